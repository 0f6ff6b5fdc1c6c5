/*
 * Shows a titled two-column grid of child categories under one parent id. Type 1 loads position
 * categories and any other value loads school majors; both calls return PositionCategoryBean
 * lists. Tapping an item posts that bean on the default EventBus and finishes the host activity,
 * so the choice reaches whatever subscriber is registered. The request starts from handleClick,
 * while main only sets up the header.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.PositionCategoryBean;
import com.cq1080.jianzhao.databinding.FragmentCategoriesBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CategoriesFragment extends BaseFragment<FragmentCategoriesBinding> {

    /**
     * title, id and type are read back from the arguments in onCreate, so they survive the
     * framework recreating the fragment.
     */
    private String title;
    private int id;
    // 1 查询职位分类，其他查询学校专业
    private int type;


    /**
     * Used when the framework recreates the fragment; onCreate takes title, id and type back from
     * the arguments.
     */
    public CategoriesFragment() {
    }

    /**
     * The values go both into the fields and into the arguments bundle; onCreate later overwrites
     * the fields with the same values.
     */
    public CategoriesFragment(int id, String tab, int type) {
        this.title = tab;
        this.id = id;
        this.type = type;
        Bundle args = new Bundle();
        args.putString("title", tab);
        args.putInt("id", id);
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults (null title, id 0, type 0), and type 0
        // selects the majors request.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            id = getArguments().getInt("id");
            type = getArguments().getInt("type");
        }
    }

    @Override
    protected void handleClick() {
        // Both branches send the same single "id" parameter and differ only in the endpoint they
        // call.
        if(type == 1){
            Map<Object, Object> map = new HashMap<>();
            map.put("id", id);
            // The spinner is cleared on both success and error; on error nothing else happens, so
            // the grid stays empty.
            loading();
            APIService.call(APIService.api().getPositionCategoryBean(APIUtil.requestMap(map)), new OnCallBack<List<PositionCategoryBean>>() {
                @Override
                public void onSuccess(List<PositionCategoryBean> positionCategoryBean) {
                    loaded();
                    setList(positionCategoryBean);
                }

                @Override
                public void onError(String msg) {
                    loaded();
                }


            });
        }else{
            Map<Object, Object> map = new HashMap<>();
            map.put("id", id);
            loading();
            APIService.call(APIService.api().getSchoolProfessionalBean(APIUtil.requestMap(map)), new OnCallBack<List<PositionCategoryBean>>() {
                @Override
                public void onSuccess(List<PositionCategoryBean> positionCategoryBean) {
                    loaded();
                    setList(positionCategoryBean);
                }

                @Override
                public void onError(String msg) {
                    loaded();
                }


            });
        }


    }

    private void setList(List<PositionCategoryBean> positionCategoryBean){
        // A new adapter is built on every load and binds each item through the BR.type layout
        // variable.
        RVBindingAdapter<PositionCategoryBean> adapter = new RVBindingAdapter<PositionCategoryBean>(mActivity, BR.type) {

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                holder.itemView.setOnClickListener(v -> {
                    // The item is marked selected just before the activity finishes.
                    holder.itemView.setSelected(true);
                    // The posted bean is taken from the list passed to setList, indexed by the
                    // clicked position.
                    EventBus.getDefault().post(positionCategoryBean.get(position));
                    mActivity.finish();
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_categories;
            }
        };
        adapter.refresh(positionCategoryBean);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void main() {
        // The status-bar view from the base fragment is hidden here, and the header shows the
        // title taken from the arguments.
        mSta_bar.setVisibility(View.GONE);
        binding.title.setText(title);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_categories;
    }
}
