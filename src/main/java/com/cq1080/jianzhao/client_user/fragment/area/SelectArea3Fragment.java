/*
 * Shows the last step of the area picker: it fetches the children of the adcode passed in its
 * arguments and lists them. Tapping a row stores the district in the activity-scoped SelectAreaVM.
 * It then sets RESULT_OK on the host activity with province, city and district as extras and
 * finishes it. It relies on the first two pages having already set province and city on the same
 * ViewModel instance.
 */
package com.cq1080.jianzhao.client_user.fragment.area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.Area;
import com.cq1080.jianzhao.client_user.activity.PersonalInfoActivity;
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

public class SelectArea3Fragment extends BaseFragment<FragmentSelectAreaBinding> {

    private SelectAreaVM mVm;

    @Override
    protected int layout() {
        return R.layout.fragment_select_area;
    }

    @Override
    protected void main() {
        tvBaseTitle.setText("选择地区");
        // Shares the instance the earlier pages filled, so getProvince() and getCity() below
        // return their picks.
        mVm = new ViewModelProvider(mActivity).get(SelectAreaVM.class);

        // 请求数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt falls back to 0 when the key is absent, which would request the top level
            // instead of districts.
            requestAreaData(bundle.getInt("adcode"));
        }
    }

    @Override
    protected void handleClick() {

    }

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

    // 初始化区
    private void initArea(List<Area> list) {
        RVBindingAdapter<Area> adapter = new RVBindingAdapter<Area>(mActivity, 0) {

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                Area area = getDataList().get(position);
                ((ItemRvAreaBinding) holder.getBinding()).tvName.setText(getDataList().get(position).getName());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before building the result so that getDistrict() below returns this
                        // row's name; rows on this page end the pick instead of navigating
                        // further.
                        mVm.setDistrict(area.getName());

                        // 关闭页面
                        // 区级的最后一级，直接关闭就好
                        mActivity.setResult(Activity.RESULT_OK,
                                new Intent(mActivity, PersonalInfoActivity.class)
                                .putExtra("province", mVm.getProvince())
                                .putExtra("city", mVm.getCity())
                                .putExtra("district", mVm.getDistrict()));
                        // Finishing the host activity closes the whole picker at once, and the
                        // caller reads the names under the extras "province", "city" and
                        // "district".
                        mActivity.finish();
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
