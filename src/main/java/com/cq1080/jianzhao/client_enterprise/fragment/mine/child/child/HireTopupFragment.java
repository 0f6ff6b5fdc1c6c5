/*
 * Shows a purchase screen for a recruitment service in three terms (1, 6 or 12 months) and pays
 * for the chosen term from the account's coin balance. main picks the enterprise or school path by
 * the host activity's type, reads the balance and the three prices from the shared
 * RecruitmentInfoVM, and fills a grid whose adapter keeps the one selected index in isCheck and
 * refreshes payMoney and the pay button label on each tap. The pay button checks the selection,
 * the agreement checkbox and the balance, then asks for confirmation before calling the enterprise
 * or school purchase endpoint. On success the price is subtracted locally, written back to the
 * view model and passed to mMoneyChagedlintener, so that listener should be set before a purchase
 * is made.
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

public class HireTopupFragment extends BaseFragment<FragmentHireTopupBinding> {


    /**
     * Receives the new balance as a decimal string after each successful purchase, from either the
     * enterprise or the school path.
     */
    MoneyChagedlintener mMoneyChagedlintener;

    public void setmMoneyChagedlintener(MoneyChagedlintener mMoneyChagedlintener) {
        this.mMoneyChagedlintener = mMoneyChagedlintener;
    }

    /**
     * Term lengths in months; index i here lines up with index i in mMoney, and the selected index
     * picks both the "month" request value and the price.
     */
    List<String> mItem = Arrays.asList("1", "6", "12");
    /**
     * Prices as strings in the order one, six and twelve months. They are read with
     * Integer.parseInt, so a non-numeric price throws NumberFormatException when the grid is set
     * up or tapped.
     */
    private List<String> mMoney;
    /**
     * Holds the selected grid index. After setup it holds one entry, and each tap on an unselected
     * cell clears it and adds the new index.
     */
    ArrayList<Integer> isCheck = new ArrayList<>();
    RecruitmentInfoVM recruitmentInfoVM;
    /**
     * Balance as known to this screen. It is only reduced locally after a successful purchase and
     * is not fetched again here.
     */
    int myMoney;
    /**
     * Price of the current selection, used both for the button label and for the balance check in
     * pay.
     */
    int payMoney;

    @Override
    protected void main() {
        // Scoped to the activity, so this fragment sees the same recruitment info instance as
        // other screens of that activity.
        recruitmentInfoVM = new ViewModelProvider(mActivity).get(RecruitmentInfoVM.class);
        // With any other host activity neither grid is built and isCheck stays empty, so tapping
        // pay only shows the "select" toast.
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
    protected int layout() {
        return R.layout.fragment_hire_topup;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void handleClick() {
        binding.xieyi.setOnClickListener(v -> WebActivity.startWeb(mActivity, "https://service.example//user/agreement.html?ids=1", "充值服务协议"));
        pay();
    }

    /**
     * The checks run in this order: a selection exists, the agreement box is ticked, and the
     * balance covers the price. Only then is the confirm dialog shown.
     */
    private void pay() {
        binding.tvPay.setOnClickListener(v -> {
            if (isCheck.size() > 0) {
                if (binding.cbIscheked.isChecked()) {
                    // Equal amounts are allowed. For example, a balance of 100 covers a price of
                    // 100 or 60, while a price of 120 shows the insufficient-balance toast.
                    if (payMoney <= myMoney) {
                        new CentreDialog(mActivity).builder().setCancelable(true).setCancelOutside(true).setTitle("确定要支付吗").setDialogWidth(0.75f).setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, String> map = new HashMap<>();
                                final int price = payMoney;
                                // Only the month count goes in the request, for example "6" for
                                // index 1. The amount deducted locally is the price held on the
                                // client.
                                map.put("month", mItem.get(isCheck.get(0)));
                                if (mActivity instanceof EnterpriseMainActivity) {
                                    APIService.call(APIService.api().buyRecruit(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object object) {
                                            ToastUtil.toastShortMessage("充值成功，已为您开通服务");
                                            // The deduction uses the price taken when the dialog
                                            // was confirmed, so changing the selection while the
                                            // request is in flight does not alter it.
                                            myMoney = myMoney - price;
                                            // Writing the balance back to the shared view model
                                            // lets other screens of the same activity read the
                                            // reduced amount.
                                            recruitmentInfoVM.getCompanyRecruitmentInfo().setMoney(myMoney);
                                            // String concatenation turns the int balance into
                                            // text, for example 40 becomes "40".
                                            mMoneyChagedlintener.onCallBack(myMoney + "");
                                        }

                                        @Override
                                        public void onError(String error) {

                                        }
                                    });
                                } else if (mActivity instanceof SchoolActivity) {
                                    // Same flow as the enterprise branch but on the school
                                    // endpoint, and the balance is written to the school
                                    // recruitment info.
                                    APIService.call(APIService.api().buySchoolRecruit(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object object) {
                                            ToastUtil.toastShortMessage("充值成功，已为您开通服务");
                                            myMoney = myMoney - price;
                                            recruitmentInfoVM.getSchoolRecruitmentInfo().setMoney(myMoney);
                                            mMoneyChagedlintener.onCallBack(myMoney + "");
                                        }

                                        @Override
                                        public void onError(String error) {

                                        }
                                    });
                                }
                            }
                        }).setNegativeButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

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

    /**
     * Builds the enterprise grid. It reads the three prices, selects the first term by default and
     * sets the pay label before the adapter is attached.
     */
    public void initView() {
        mMoney = new ArrayList<>();
        mMoney.add(recruitmentInfoVM.getCompanyRecruitmentInfo().getRecruit_one_month());
        mMoney.add(recruitmentInfoVM.getCompanyRecruitmentInfo().getRecruit_six_month());
        mMoney.add(recruitmentInfoVM.getCompanyRecruitmentInfo().getRecruit_twelve_month());
        //默认选中第一项
        isCheck.add(0);
        // The default price is the one-month price. For example, "30" becomes payMoney 30.
        payMoney = Integer.parseInt(mMoney.get(0));
        // With a balance of 50 and a price of 80, the label shows the shortfall of 30 coins
        // instead of the pay-now text.
        if (myMoney >= payMoney) {
            binding.tvPay.setText("立即支付" + payMoney + "简币");
        } else {
            binding.tvPay.setText("简币不足,请充值" + (payMoney - myMoney) + "简币");
        }

        // Fixed three-cell adapter. Cell data comes straight from mItem and mMoney by position,
        // not from getItem.
        binding.hireGv.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return mItem.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder vh;
                // Recycled cells keep their ViewHolder in the view tag, so the child lookups
                // happen only when a cell is first inflated.
                if (convertView == null) {
                    convertView = mActivity.getLayoutInflater().inflate(R.layout.item_recharge, viewGroup, false);
                    vh = new ViewHolder();
                    vh.num = convertView.findViewById(R.id.num);
                    vh.month = convertView.findViewById(R.id.month);
                    vh.money = convertView.findViewById(R.id.money);
                    vh.one_month=convertView.findViewById(R.id.one_month);
                    convertView.setTag(vh);
                } else {
                    vh = (ViewHolder) convertView.getTag();
                }
                // A cell is highlighted when its position is the stored selection. Every other
                // cell is reset to the plain style, which is needed because recycled views keep
                // their old colors.
                if (isCheck.contains(position)) {
                    vh.one_month.setBackgroundResource(R.drawable.bg_select_view);
                    vh.num.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    vh.month.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    vh.money.setTextColor(ContextCompat.getColor(mActivity, R.color.c_3DBCE4));
                } else {
                    vh.one_month.setBackgroundResource(R.drawable.bg_b3b7ba_r10);
                    vh.num.setTextColor(ContextCompat.getColor(mActivity, R.color.c_666666));
                    vh.month.setTextColor(ContextCompat.getColor(mActivity, R.color.c_666666));
                    vh.money.setTextColor(ContextCompat.getColor(mActivity, R.color.c_333333));
                }
                vh.num.setText(mItem.get(position));
                vh.month.setText("个月");
                vh.money.setText(mMoney.get(position) + "简币");
                // The click listener is set again on every bind, so it always captures the current
                // position for this cell.
                vh.one_month.setOnClickListener(v -> {
                    if (isCheck.contains(position)) {
                        vh.one_month.setClickable(false);
                    } else {
                        // Clearing before adding keeps at most one selected index.
                        isCheck.clear();
                        isCheck.add(position);
                    }
                    if (isCheck.size() > 0) {
                        // The price and label are refreshed from the tapped position, including
                        // when it was already selected.
                        payMoney = Integer.parseInt(mMoney.get(position));
                        if (myMoney >= payMoney) {
                            binding.tvPay.setText("立即支付" + payMoney + "简币");
                        } else {
                            binding.tvPay.setText("简币不足,请充值" + (payMoney - myMoney) + "简币");
                        }
                    } else {
                        binding.tvPay.setText("请选择");
                    }
                    // Rebinding every cell repaints the old and new selection after the change.
                    notifyDataSetChanged();
                });
                return convertView;
            }

            class ViewHolder {
                LinearLayout one_month;
                TextView num, month, money;

            }
        });
    }
    /**
     * School version of initView. It takes the three prices from the school recruitment info and
     * builds the same grid with the same default selection.
     */
    private void initSchoolView() {
        mMoney = new ArrayList<>();
        mMoney.add(recruitmentInfoVM.getSchoolRecruitmentInfo().getRecruit_one_month());
        mMoney.add(recruitmentInfoVM.getSchoolRecruitmentInfo().getRecruit_six_month());
        mMoney.add(recruitmentInfoVM.getSchoolRecruitmentInfo().getRecruit_twelve_month());
        //默认选中第一项
        isCheck.add(0);
        payMoney = Integer.parseInt(mMoney.get(0));
        if (myMoney >= payMoney) {
            binding.tvPay.setText("立即支付" + payMoney + "简币");
        } else {
            binding.tvPay.setText("简币不足,请充值" + (payMoney - myMoney) + "简币");
        }

        binding.hireGv.setAdapter(new BaseAdapter() {

            @Override
            public int getCount() {
                return mItem.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder vh;
                if (convertView == null) {
                    convertView = mActivity.getLayoutInflater().inflate(R.layout.item_recharge, viewGroup, false);
                    vh = new ViewHolder();
                    vh.num = convertView.findViewById(R.id.num);
                    vh.month = convertView.findViewById(R.id.month);
                    vh.money = convertView.findViewById(R.id.money);
                    vh.one_month=convertView.findViewById(R.id.one_month);
                    convertView.setTag(vh);
                } else {
                    vh = (ViewHolder) convertView.getTag();
                }
                if (isCheck.contains(position)) {
                    vh.one_month.setBackgroundResource(R.drawable.bg_select_view);
                    vh.num.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    vh.month.setTextColor(ContextCompat.getColor(mActivity, R.color.c_4DA2DF));
                    vh.money.setTextColor(ContextCompat.getColor(mActivity, R.color.c_3DBCE4));
                } else {
                    vh.one_month.setBackgroundResource(R.drawable.bg_b3b7ba_r10);
                    vh.num.setTextColor(ContextCompat.getColor(mActivity, R.color.c_666666));
                    vh.month.setTextColor(ContextCompat.getColor(mActivity, R.color.c_666666));
                    vh.money.setTextColor(ContextCompat.getColor(mActivity, R.color.c_333333));
                }
                vh.num.setText(mItem.get(position));
                vh.month.setText("个月");
                vh.money.setText(mMoney.get(position) + "简币");
                vh.one_month.setOnClickListener(v -> {
                    if (isCheck.contains(position)) {
                        vh.one_month.setClickable(false);
                    } else {
                        isCheck.clear();
                        isCheck.add(position);
                    }
                    if (isCheck.size() >= 0) {
                        // Same price and label refresh as the enterprise grid. For example,
                        // tapping the twelve-month cell with a balance of 100 and a price of 150
                        // shows a shortfall of 50.
                        payMoney = Integer.parseInt(mMoney.get(position));
                        if (myMoney >= payMoney) {
                            binding.tvPay.setText("立即支付" + payMoney + "简币");
                        } else {
                            binding.tvPay.setText("简币不足,请充值" + (payMoney - myMoney) + "简币");
                        }
                    } else {
                        binding.tvPay.setText("请选择");
                    }
                    // Rebinds every cell so the highlight moves to the tapped term.
                    notifyDataSetChanged();
                });
                return convertView;
            }

            class ViewHolder {
                LinearLayout one_month;
                TextView num, month, money;

            }
        });
    }
}
