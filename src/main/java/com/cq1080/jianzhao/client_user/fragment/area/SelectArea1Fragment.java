/*
 * Shows the top level of a three-step area picker. main() fetches the list for adcode 0, and
 * initArea() binds each returned Area to a row. Tapping a row records its name as the province in
 * the activity-scoped SelectAreaVM, then navigates to the next page with that row's adcode. The
 * later pages share this ViewModel and read the province back when the pick finishes.
 */
package com.cq1080.jianzhao.client_user.fragment.area;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Area;
import com.cq1080.jianzhao.client_user.vm.SelectAreaVM;
import com.cq1080.jianzhao.databinding.FragmentSelectAreaBinding;
import com.cq1080.jianzhao.databinding.ItemRvAreaBinding;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectArea1Fragment extends BaseFragment<FragmentSelectAreaBinding> {

    private SelectAreaVM mVm;

    @Override
    protected int layout() {
        return R.layout.fragment_select_area;
    }

    @Override
    protected void main() {
        tvBaseTitle.setText("选择地区");
        // Scoped to the hosting activity rather than the fragment, so the second and third pages
        // get this same instance and the province set here is still there at the end.
        mVm = new ViewModelProvider(mActivity).get(SelectAreaVM.class);

        // 请求数据
        requestAreaData(0);
    }

    @Override
    protected void handleClick() {

    }

    /**
     * Sends the code as the "adcode" entry of the request map, with 0 asking for the top level; a
     * successful reply builds and sets a fresh adapter through initArea().
     */
    public void requestAreaData(int adcode) {
        Map<Object, Object> map = new HashMap<>();
        map.put("adcode", adcode);
        APIService.call(APIService.api().getAddress(APIUtil.requestMap(map)), new OnCallBack<List<Area>>() {
            @Override
            public void onSuccess(List<Area> data) {
                initArea(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    // 初始化省
    private void initArea(List<Area> list) {
        RVBindingAdapter<Area> adapter = new RVBindingAdapter<Area>(mActivity, 0) {

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                // Read once per bind so the click handler below acts on the item shown in this
                // row.
                Area area = getDataList().get(position);
                ((ItemRvAreaBinding) holder.getBinding()).tvName.setText(getDataList().get(position).getName());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVm.setProvince(area.getName());

                        Bundle bundle = new Bundle();
                        // The key must stay "adcode", since the next page reads it from its
                        // arguments to fetch the children of this province.
                        bundle.putInt("adcode", area.getAdcode());

                        // 跳转到市级
                        nav(R.id.action_selectArea1Fragment_to_selectArea2Fragment, bundle);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_area;
            }
        };
        adapter.setDataList(list);
        binding.rvArea.setAdapter(adapter);
    }
}
