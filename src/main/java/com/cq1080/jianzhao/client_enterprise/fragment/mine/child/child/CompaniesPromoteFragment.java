/*
 * Sells promotion packages of 3, 6 or 12 months, paid from the app's coin balance, for either an
 * enterprise or a school host activity. main reads the balance from the shared RecruitmentInfoVM
 * and calls initView or initSchoolView. Each loads the three prices, preselects the first tile,
 * labels the pay button and attaches a grid adapter whose tile clicks update isCheck and payMoney.
 * The pay button listener set in handleClick reads that same state, asks for confirmation, calls
 * the matching purchase endpoint and, on success, lowers the balance in the view model and reports
 * it through the money listener.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.RecruitmentInfoVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.databinding.FragmentHireTopupBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompaniesPromoteFragment extends BaseFragment<FragmentHireTopupBinding> {


    //定义数据

    List<String> mItem = Arrays.asList("3", "6", "12");

    /**
     * Prices as strings for the three tiles, in the same order as mItem, so index i gives both a
     * month count and its price. It is filled by initView or initSchoolView.
     */
    private List<String> mMoney;

    /**
     * Indices of selected tiles, read by getView and by the pay button. After main it holds 0
     * twice, since main and the init method each add it; the first click on another tile clears it
     * down to a single entry.
     */
    ArrayList<Integer> isCheck = new ArrayList<>();


    /**
     * Activity-scoped view model shared with the host activity. It supplies the balance and the
     * prices, and it receives the new balance after a purchase.
     */
    RecruitmentInfoVM recruitmentInfoVM;

    /**
     * Price of the selected tile, parsed from mMoney and compared with myMoney to label the button
     * and to gate payment.
     */
    int payMoney;
    /**
     * Coin balance copied from the view model in main and lowered locally after each successful
     * purchase.
     */
    int myMoney;

    /**
     * Registers the receiver of the new balance. onSuccess calls it directly, so it must be set
     * before any payment can succeed.
     */
    public void setmMoneyChagedlintener(MoneyChagedlintener mMoneyChagedlintener) {
        this.mMoneyChagedlintener = mMoneyChagedlintener;
    }

    MoneyChagedlintener mMoneyChagedlintener;


    @Override
    protected int layout() {
        return R.layout.fragment_hire_topup;
    }

    @Override
    protected void main() {

        //默认选中第一个
        isCheck.add(0);
        // Keyed on mActivity, so the fragment gets the same RecruitmentInfoVM instance as its host
        // activity and any other fragment in it.
        recruitmentInfoVM = new ViewModelProvider(mActivity).get(RecruitmentInfoVM.class);

        // The host type chooses both the balance source and the grid setup. In any other host
        // neither runs, and mMoney and the grid stay unset.
        if (mActivity instanceof EnterpriseMainActivity) {
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
            myMoney = recruitmentInfoVM.getCompanyRecruitmentInfo().getMoney();
            initView();
        } else if (mActivity instanceof SchoolActivity) {
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
            myMoney = recruitmentInfoVM.getSchoolRecruitmentInfo().getMoney();
            initSchoolView();
        }

    }

    @Override
    protected void handleClick() {
        // Opens the recharge service agreement in the in-app web page. Payment separately requires
        // cbIscheked to be ticked.
        binding.xieyi.setOnClickListener(view -> WebActivity.startWeb(mActivity, "https://agreement.example//user/agreement.html?ids=1", "充值服务协议"));
        pay();
    }

    /**
     * Checks run in a fixed order, each with its own toast: a tile is selected, the agreement box
     * is ticked, and payMoney is at most myMoney. Only then does the confirm dialog appear.
     * Example: a balance of 100 and a price of 120 show the not-enough-balance toast and send no
     * request.
     */
    private void pay() {
        binding.tvPay.setOnClickListener(view -> {
            if (isCheck.size() > 0) {
                if (binding.cbIscheked.isChecked()) {
                    if (payMoney <= myMoney) {
                        new CentreDialog(mActivity).builder().setCancelable(true).setCancelOutside(true).setTitle("确定要支付吗").setDialogWidth(0.75f).setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Map<String, Object> map = new HashMap<>();
                                // Captures the price at the moment of confirming, so the
                                // subtraction in onSuccess uses that amount even if another tile
                                // is tapped while the request is in flight.
                                final int price = payMoney;

                                // The request carries the month count of the selected tile, not
                                // its price; for example, index 1 sends "6".
                                map.put("month", mItem.get(isCheck.get(0)));

                                // The endpoint follows the host activity, matching the branch main
                                // took.
                                if (mActivity instanceof EnterpriseMainActivity) {
                                    APIService.call(APIService.api().buyPromote(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            ToastUtil.toastShortMessage("充值成功，已为您开通服务");
                                            //设置简币余额
                                            myMoney = myMoney - price;
                                            // Writing the new balance back to the shared view
                                            // model keeps it equal to myMoney for other screens
                                            // that read it. Example: a balance of 100 and a price
                                            // of 60 leave 40 in both places.
                                            recruitmentInfoVM.getCompanyRecruitmentInfo().setMoney(myMoney);
                                            // The listener receives the balance as a decimal
                                            // string.
                                            mMoneyChagedlintener.onCallBack(myMoney + "");
                                        }

                                        @Override
                                        public void onError(String msg) {

                                        }
                                    });
                                } else if (mActivity instanceof SchoolActivity) {
                                    // Same flow as the enterprise branch, but against the school
                                    // endpoint and the school info in the view model.
                                    APIService.call(APIService.api().buySchoolPromote(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            ToastUtil.toastShortMessage("充值成功，已为您开通服务");
                                            //设置简币余额
                                            myMoney = myMoney - price;
                                            recruitmentInfoVM.getSchoolRecruitmentInfo().setMoney(myMoney);
                                            mMoneyChagedlintener.onCallBack(myMoney + "");
                                        }

                                        @Override
                                        public void onError(String msg) {

                                        }
                                    });
                                }


                            }
                        }).setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                            }
                        }).show();

                    } else {
                        ToastUtil.toastShortMessage("余额不足，请先充值");

                    }
                } else {
                    ToastUtil.toastShortMessage("请先阅读并同意充值服务协议");
                }
            } else {
                ToastUtil.toastShortMessage("请选择");
            }


        });
    }


    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    /**
     * Enterprise setup: loads the three prices, preselects tile 0, labels the pay button, then
     * attaches the grid adapter. It relies on recruitmentInfoVM and myMoney already being set by
     * main.
     */
    public void initView() {


        // Creates a fresh list on each call, so running setup again replaces the prices rather
        // than appending to them.
        mMoney = new ArrayList<>();
        //初始化数据
        mMoney.add(recruitmentInfoVM.getCompanyRecruitmentInfo().getPush_one_month());
        mMoney.add(recruitmentInfoVM.getCompanyRecruitmentInfo().getPush_six_month());
        mMoney.add(recruitmentInfoVM.getCompanyRecruitmentInfo().getPush_twelve_month());


        isCheck.add(0);
        // parseInt throws NumberFormatException if the price string is null or not a whole number,
        // so prices from the view model must be plain integers.
        payMoney = Integer.parseInt(mMoney.get(0));

        // The label shows either the price or the shortfall. Example: a balance of 50 and a price
        // of 80 ask for a top-up of 30.
        if (myMoney >= payMoney) {
            binding.tvPay.setText("立即支付" + payMoney + "简币");
        } else {
            binding.tvPay.setText("简币不足,请充值" + (payMoney - myMoney) + "简币");

        }


        //创建适配器
        BaseAdapter baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // The tile count follows mItem, so mMoney needs at least as many entries.
                return mItem.size();
            }

            @Override
            public Object getItem(int i) {
                // Not used by this adapter; getView reads mItem and mMoney by position directly.
                return null;
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                ViewHolder holder;

                // View holder pattern: a row is inflated and its child views cached in its tag
                // only when no recycled view is passed in; otherwise the cached holder is reused.
                if (convertView == null) {
                    convertView = mActivity.getLayoutInflater().inflate(R.layout.item_recharge, viewGroup, false);
                    holder = new ViewHolder();
                    holder.num = (TextView) convertView.findViewById(R.id.num);
                    holder.month = (TextView) convertView.findViewById(R.id.month);
                    holder.money = (TextView) convertView.findViewById(R.id.money);
                    holder.one_month = (LinearLayout) convertView.findViewById(R.id.one_month);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // Every bind restyles the tile from isCheck, so a recycled view never keeps a
                // stale highlight.
                if (isCheck.contains(position)) {
                    holder.one_month.setBackgroundResource(R.drawable.bg_select_view);
                    holder.num.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    holder.month.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    holder.money.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                } else {
                    holder.one_month.setBackgroundResource(R.drawable.bg_b3b7ba_r10);
                    holder.num.setTextColor(ContextCompat.getColor(mActivity, R.color.c_666666));
                    holder.month.setTextColor(ContextCompat.getColor(mActivity, R.color.c_666666));
                    holder.money.setTextColor(ContextCompat.getColor(mActivity, R.color.c_333333));
                }

                holder.num.setText(mItem.get(position));
                holder.month.setText("个月");
                holder.money.setText(mMoney.get(position) + "简币");
                // The click lambda captures this holder to reach the tapped tile's layout.
                ViewHolder finalHolder = holder;
                holder.one_month.setOnClickListener(view -> {
                    // Tapping the tile that is already selected only disables its clicks. Tapping
                    // another tile replaces the selection, so isCheck keeps a single index.
                    if (isCheck.contains(position)) {
                        finalHolder.one_month.setClickable(false);
                    } else {
                        isCheck.clear();
                        isCheck.add(position);
                    }

                    if (isCheck.size() > 0) {
                        // Re-reads the price at the tapped position and relabels the button using
                        // the same rule as setup.
                        payMoney = Integer.parseInt(mMoney.get(position));
                        if (myMoney >= payMoney) {
                            binding.tvPay.setText("立即支付" + payMoney + "简币");
                        } else {
                            binding.tvPay.setText("简币不足,请充值" + (payMoney - myMoney) + "简币");
                        }
                    } else {
                        binding.tvPay.setText("请选择");
                    }

                    // Rebinds every tile, so the old selection loses its highlight and the new one
                    // gains it.
                    notifyDataSetChanged();
                });

                return convertView;
            }

            class ViewHolder {
                TextView num, month, money;

                LinearLayout one_month;
            }
        };

        // Setting the adapter draws the three tiles; later clicks inside it change isCheck and
        // payMoney.
        binding.hireGv.setAdapter(baseAdapter);
    }

    /**
     * School version of initView, with the same price order, preselection and tile behaviour.
     * Prices come from the school info, and the selected price text uses a different colour.
     */
    private void initSchoolView() {


        mMoney = new ArrayList<>();
        //初始化数据
        mMoney.add(recruitmentInfoVM.getSchoolRecruitmentInfo().getPush_one_month());
        mMoney.add(recruitmentInfoVM.getSchoolRecruitmentInfo().getPush_six_month());
        mMoney.add(recruitmentInfoVM.getSchoolRecruitmentInfo().getPush_twelve_month());


        isCheck.add(0);
        payMoney = Integer.parseInt(mMoney.get(0));

        if (myMoney >= payMoney) {
            binding.tvPay.setText("立即支付" + payMoney + "简币");
        } else {
            binding.tvPay.setText("简币不足,请充值" + (payMoney - myMoney) + "简币");

        }


        //创建适配器
        BaseAdapter baseAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mItem.size();
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                ViewHolder holder;

                if (convertView == null) {
                    convertView = mActivity.getLayoutInflater().inflate(R.layout.item_recharge, viewGroup, false);
                    holder = new ViewHolder();
                    holder.num = (TextView) convertView.findViewById(R.id.num);
                    holder.month = (TextView) convertView.findViewById(R.id.month);
                    holder.money = (TextView) convertView.findViewById(R.id.money);
                    holder.one_month = (LinearLayout) convertView.findViewById(R.id.one_month);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                if (isCheck.contains(position)) {
                    holder.one_month.setBackgroundResource(R.drawable.bg_select_view);
                    holder.num.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    holder.month.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    // The one styling difference from the enterprise grid: the selected price text
                    // uses c_3DBCE4.
                    holder.money.setTextColor(ContextCompat.getColor(mActivity, R.color.c_3DBCE4));
                } else {
                    holder.one_month.setBackgroundResource(R.drawable.bg_b3b7ba_r10);
                    holder.num.setTextColor(ContextCompat.getColor(mActivity, R.color.c_666666));
                    holder.month.setTextColor(ContextCompat.getColor(mActivity, R.color.c_666666));
                    holder.money.setTextColor(ContextCompat.getColor(mActivity, R.color.c_333333));
                }

                holder.num.setText(mItem.get(position));
                holder.month.setText("个月");
                holder.money.setText(mMoney.get(position) + "简币");
                ViewHolder finalHolder = holder;
                holder.one_month.setOnClickListener(view -> {
                    if (isCheck.contains(position)) {
                        finalHolder.one_month.setClickable(false);
                    } else {
                        isCheck.clear();
                        isCheck.add(position);
                    }

                    if (isCheck.size() > 0) {
                        payMoney = Integer.parseInt(mMoney.get(position));
                        if (myMoney >= payMoney) {
                            binding.tvPay.setText("立即支付" + payMoney + "简币");
                        } else {
                            binding.tvPay.setText("简币不足,请充值" + (payMoney - myMoney) + "简币");
                        }
                    } else {
                        binding.tvPay.setText("请选择");
                    }

                    notifyDataSetChanged();
                });

                return convertView;
            }

            class ViewHolder {
                TextView num, month, money;

                LinearLayout one_month;
            }
        };

        // After this the school grid behaves like the enterprise one, feeding the same payMoney
        // and isCheck to the pay button.
        binding.hireGv.setAdapter(baseAdapter);
    }

}
