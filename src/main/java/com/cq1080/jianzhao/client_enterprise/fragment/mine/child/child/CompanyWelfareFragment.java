/*
 * Lets an enterprise user pick, add and save company welfare tags. On start it fetches the
 * server's welfare list, appends any of the enterprise's current welfare names the server lacks,
 * and seeds the view model's working selection with those current names. A grid adapter highlights
 * each entry whose name is in that selection, and tapping an entry toggles its membership. The add
 * button appends a new entry and selects it. The save button copies the selection into the
 * enterprise info and leaves the screen.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CompanyWelfare;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.databinding.FragmentCompanyWelfareBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CompanyWelfareFragment extends BaseFragment<FragmentCompanyWelfareBinding> {


    /**
     * Backing list for the grid, read by position: server entries first, then enterprise-only
     * names, then names added here.
     */
    private List<CompanyWelfare> welfares = new ArrayList<>();
    /**
     * Scoped to the host activity, so its enterprise info and working selection are shared with
     * other fragments of that activity.
     */
    private PersonalCenterVM personalCenterVM;
    /**
     * Stays null until the fetch succeeds, so the add handler must check it before notifying.
     */
    private BaseAdapter adapter;

    @Override
    protected int layout() {
        return R.layout.fragment_company_welfare;
    }

    @Override
    protected void main() {
        personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
        initView();
    }

    @Override
    protected void handleClick() {
        tvBaseFunction.setOnClickListener(v -> {
            // Clearing and then refilling replaces the enterprise welfare with the selection, so
            // any name left unselected is dropped on save.
            personalCenterVM.getEnterpriseInfo().getWelfare().clear();
            personalCenterVM.getEnterpriseInfo().getWelfare().addAll(personalCenterVM.getWelfareList());
            controller.popBackStack();
        });
        binding.btAdd.setOnClickListener(v -> {
            String content = binding.edWelfare.getText().toString().trim();
            // Input that is empty or only whitespace after trimming is rejected.
            if (content == null || content.length() == 0) {
                ToastUtil.toastShortMessage("请输入内容");
                return;
            }
            // Duplicates are matched by exact, case-sensitive name against every grid entry,
            // whether selected or not.
            for (CompanyWelfare welfare :
                    welfares) {
                if (welfare.getName().equals(binding.edWelfare.getText().toString())) {
                    toast("不能添加相同内容");
                    return;
                }
            }
            CompanyWelfare welfare = new CompanyWelfare();
            welfare.setName(binding.edWelfare.getText().toString());
            welfares.add(welfare);
            // A newly added name is selected at once, so the notify below redraws it highlighted.
            personalCenterVM.getWelfareList().add(welfare.getName());
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }


    public void initView() {
        // The loading state ends in both onSuccess and onError through loaded().
        loading();
        if (mActivity instanceof EnterpriseMainActivity) {
            ((EnterpriseMainActivity) mActivity).getNavView(). setVisibility(View.GONE);
        }
        tvBaseTitle.setText("公司福利");
        tvBaseFunction.setText("保存");

        // Both lists are emptied before the fetch so re-entering this screen does not stack
        // entries; any unsaved toggles are lost because the selection is rebuilt from enterprise
        // info.
        welfares.clear();
        personalCenterVM.getWelfareList().clear();
        APIService.call(APIService.api().getCompanyWelfare(APIUtil.requestMap(null)), new OnCallBack<List<CompanyWelfare>>() {
            @Override
            public void onSuccess(List<CompanyWelfare> data) {
                loaded();
                welfares.addAll(data);
                List<CompanyWelfare> enterPosition = new ArrayList<>();

                // Append the enterprise's own welfare entries that the server list lacks
                for (int i = 0; i < personalCenterVM.getEnterpriseInfo().getWelfare().size(); i++) {
                    // Example: if the server returns [A, B] and the enterprise has [B, C], only C
                    // is appended, giving the grid [A, B, C].
                    boolean isExist = false;
                    for (int j = 0; j < welfares.size(); j++) {
                        if (welfares.get(j).getName().equals(personalCenterVM.getEnterpriseInfo().getWelfare().get(i))) {
                            isExist = true;
                            break;
                        }
                    }
                    CompanyWelfare welfare = new CompanyWelfare();
                    if (!isExist) {
                        welfare.setName(personalCenterVM.getEnterpriseInfo().getWelfare().get(i));
                        enterPosition.add(welfare);
                    }
                }
                welfares.addAll(enterPosition);

                // The enterprise's own welfare entries start out in the working selection.
                for (String name : personalCenterVM.getEnterpriseInfo().getWelfare()) {
                    // The contains check keeps a name from entering the selection twice, even when
                    // the enterprise list repeats it.
                    if (!personalCenterVM.getWelfareList().contains(name))
                        personalCenterVM.getWelfareList().add(name);
                }

                adapter = new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return welfares.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return null;
                    }

                    @Override
                    public long getItemId(int position) {
                        // The position doubles as the item id, since entries carry no id of their
                        // own.
                        return position;
                    }

                    // Caches the item's views and its checked state, so a recycled view can be
                    // rebound without calling findViewById again.
                    class ViewHolder {
                        TextView textView;
                        View view;
                        boolean isCheck;
                    }

                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {
                        final ViewHolder holder;
                        // Inflation happens only when the grid has no recycled view to reuse.
                        if (convertView == null) {
                            holder = new ViewHolder();
                            convertView = mActivity.getLayoutInflater().
                                    inflate(R.layout.item_gv_history, parent, false);
                            holder.textView = (TextView) convertView.findViewById(R.id.history_item);
                            holder.view = convertView.findViewById(R.id.item_bg);
                            convertView.setTag(holder);
                        } else {
                            holder = (ViewHolder) convertView.getTag();
                        }
                        holder.textView.setText(welfares.get(position).getName());
                        // Any item whose name is in the working selection shows as selected, and
                        // every other item is reset, because getView runs again on scroll and on
                        // notify with recycled views.
                        if (personalCenterVM.getWelfareList().contains(welfares.get(position).getName())) {
                            holder.view.setBackgroundResource(R.color.c_ecf9ff);
                            holder.textView.setTextColor(getResources().getColor(R.color.c_3DBCE4));
                            holder.isCheck = true;
                        } else {
                            holder.view.setBackgroundResource(R.color.c_f9f9f9);
                            holder.textView.setTextColor(getResources().getColor(R.color.c_666666));
                            holder.isCheck = false;
                        }
                        // The listener is replaced on every bind so it acts on this holder's
                        // current item; the displayed text is the key added to or removed from the
                        // selection, and remove drops only its first match.
                        holder.textView.setOnClickListener(v -> {
                            if (!holder.isCheck) {
                                holder.view.setBackgroundResource(R.color.c_ecf9ff);
                                holder.textView.setTextColor(getResources().getColor(R.color.c_3DBCE4));
                                holder.isCheck = true;
                                personalCenterVM.getWelfareList().add(holder.textView.getText().toString());
                            } else {
                                holder.view.setBackgroundResource(R.color.c_f9f9f9);
                                holder.textView.setTextColor(getResources().getColor(R.color.c_666666));
                                holder.isCheck = false;
                                personalCenterVM.getWelfareList().remove(holder.textView.getText().toString());
                            }
                        });
                        return convertView;
                    }
                };

                // The adapter is attached only after the data has arrived, so the grid stays empty
                // until then.
                binding.wekfareGrid.setAdapter(adapter);
            }

            @Override
            public void onError(String errorMsg) {
                // On failure only the loading state ends, so the adapter stays null and the grid
                // shows nothing.
                loaded();
            }
        });
    }
}
