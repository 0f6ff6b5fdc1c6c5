/*
 * Lists the user's school addresses page by page and lets them pick one to return to the
 * enrollment flow, add or edit one on another screen, or delete one. main reads an optional
 * addressId argument, gets two activity-scoped view models and calls initView. initView builds a
 * RefreshViewUtil list whose refresh and load-more callbacks call getSchoolAddressList and copy
 * each page into schoolAddressVM. The chosen row is kept as a viewType value in isCheck. Saving
 * looks that value up as an index in schoolAddressVM's state list, writes the address and its id
 * into SchoolPostEnrollmentVM and pops back.
 */
package com.cq1080.jianzhao.client_school.fragment.home.child;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.SchoolAddress;
import com.cq1080.jianzhao.client_all.util.RefreshViewUtil;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.EditType;
import com.cq1080.jianzhao.client_school.vm.SchoolAddressVM;
import com.cq1080.jianzhao.client_school.vm.SchoolPostEnrollmentVM;
import com.cq1080.jianzhao.databinding.FragmentWorkAddressBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.RefreshView;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolWorkAddressFragment extends BaseFragment<FragmentWorkAddressBinding> {
    private SchoolAddressVM schoolAddressVM;
    AlertDialog alertDialog;
    List<SchoolAddress> mCompanyAddresses;
    /**
     * Created the first time showProgressDialog runs and reused for each delete; both delete
     * callbacks dismiss it.
     */
    private ProgressDialog progDialog = null;
    /**
     * Holds the selected row's viewType value; the save button reads only the first entry.
     */
    ArrayList<Integer> isCheck=new ArrayList<>();
    private SchoolPostEnrollmentVM schoolPostEnrollmentVM;
    /**
     * A non-empty value asks for the row with that id to be preselected; setPresentor clears it
     * once that row is bound.
     */
    private String addressId = "";
    @Override
    protected void main() {
        Bundle arguments = getArguments();
        // Reset before the arguments are read, so missing arguments leave it empty.
        addressId = "";
        if (arguments!=null){
           addressId = arguments.getString("addressId");
        }
        // Both view models are scoped to the activity, so the add/edit screen and the enrollment
        // screen see the same instances.
        schoolAddressVM = new ViewModelProvider(mActivity).get(SchoolAddressVM.class);
        schoolPostEnrollmentVM = new ViewModelProvider(mActivity).get(SchoolPostEnrollmentVM.class);
        initView();
    }

    @Override
    protected void handleClick() {
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new empty SchoolAddress plus Add mode makes the next screen start blank rather
                // than showing the last edited address.
                schoolAddressVM.setEditType(EditType.Add);
                schoolAddressVM.setSchoolAddress(new SchoolAddress());
                nav(R.id.action_schoolworkAddressFragment_to_addAddressFragment2);
            }
        });

    }

    private void initView() {
        tvBaseTitle.setText("学习地址");
        tvBaseFunction.setText("保存");
        // && binds before ||, so value 0 is added whenever addressId is null, but an empty
        // addressId adds it only while isCheck is still empty.
        if (addressId==null||addressId.isEmpty()&&isCheck.size()==0){
            isCheck.add(0);
        }
        RefreshViewUtil<SchoolAddress> viewUtil = new RefreshViewUtil<>(mActivity, binding.container);
        RefreshView refreshView = viewUtil.getRefreshView();
        // Both requestRefresh overloads fetch the given page and replace the list; the one that
        // receives a RefreshLayout also ends that layout's refresh state.
        viewUtil.createAdapter(R.layout.item_school_work_address_layout, BR.schoolAddress).handleRefresh().setCallBack(new RefreshViewUtil.AllCallBack2<SchoolAddress>() {
            @Override
            public void requestRefresh(int page, int pageSize, RVBindingAdapter<SchoolAddress> adapter) {
                Map<Object, Object> request = new HashMap<>();
                request.put("page",page);
                request.put("pageSize",pageSize);
                // page and pageSize go through APIUtil.requestMap; an empty or null result shows
                // the no-data view and gives schoolAddressVM an empty list, so the save button
                // then finds no address.
                APIService.call(APIService.api().getSchoolAddressList(APIUtil.requestMap(request)), new OnCallBack<List<SchoolAddress>>() {
                    @Override
                    public void onSuccess(List<SchoolAddress> list) {
                        if (list !=null&&list.size() >0) {
                            refreshView.removeNoDataView();
                            // schoolAddressVM must hold rows in the same order as the adapter,
                            // because the save button uses the isCheck value as an index into its
                            // list.
                            schoolAddressVM.setDataList(list);
                        } else {
                            refreshView.showNoDataView();
                            schoolAddressVM.setDataList(new ArrayList<>());
                        }
                        adapter.refresh(list);
                    }

                    @Override
                    public void onError(String errText) {

                    }
                });
            }

            @Override
            public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<SchoolAddress> adapter) {
                Map<Object, Object> request = new HashMap<>();
                request.put("page",page);
                request.put("pageSize",pageSize);
                APIService.call(APIService.api().getSchoolAddressList(APIUtil.requestMap(request)), new OnCallBack<List<SchoolAddress>>() {
                    @Override
                    public void onSuccess(List<SchoolAddress> list) {
                        if (list != null && list.size() > 0) {
                            // A non-empty page is added to the adapter and passed to
                            // schoolAddressVM.onLoadMore; an empty page marks the list as having
                            // no more data.
                            adapter.loadMore(list);
                            refreshLayout.finishLoadMore(true);
                            schoolAddressVM.onLoadMore(list);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String s) {
                        // A failed page only ends the load-more state as failed; the adapter and
                        // view model are left unchanged.
                        refreshLayout.finishLoadMore(false);
                    }
                });


            }

            @Override
            public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<SchoolAddress> adapter) {
                Map<Object, Object> request = new HashMap<>();
                request.put("page",page);
                request.put("pageSize",pageSize);
                APIService.call(APIService.api().getSchoolAddressList(APIUtil.requestMap(request)), new OnCallBack<List<SchoolAddress>>() {
                    @Override
                    public void onSuccess(List<SchoolAddress> list) {
                        if (list !=null&&list.size() >0) {
                            refreshView.removeNoDataView();
                            refreshLayout.finishRefresh();

                            schoolAddressVM.setDataList(list);
                        } else {
                            refreshView.showNoDataView();
                            schoolAddressVM.setDataList(new ArrayList<>());
                        }
                        adapter.refresh(list);
                        refreshLayout.finishRefresh(true);
                    }
                    @Override
                    public void onError(String errText) {
                        refreshLayout.finishRefresh(false);
                    }
                });
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, SchoolAddress pos, int viewType, RVBindingAdapter<SchoolAddress> adapter) {
                // Runs for each bound row, so every listener below is set again whenever a row is
                // rebound.
                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                View selectAddress = holder.itemView.findViewById(R.id.select_address);
                // Marks the row matching the passed id when no row is picked yet, then clears
                // addressId so later rebinds don't add it again. addressId must parse as a decimal
                // integer or parseInt throws.
                if (addressId != null&&!addressId.isEmpty()){
                if (pos.getId()==Integer.parseInt(addressId)){
                    if (isCheck.isEmpty()) {
                        isCheck.add(viewType);
                    }
                    addressId = "";
                }
                }
                // Set on every bind because rows are recycled; a reused row would otherwise keep
                // the checked state of the row it last showed.
                checkBox.setChecked(isCheck.contains(viewType));
                holder.itemView.findViewById(R.id.textView6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Edit mode gets this row's own object, so the edit screen opens with its
                        // current fields.
                        schoolAddressVM.setEditType(EditType.Edit);
                        schoolAddressVM.setSchoolAddress(pos);
                        nav(R.id.action_schoolworkAddressFragment_to_addAddressFragment2);
                    }

                });
                TextView textView7 = holder.itemView.findViewById(R.id.textView7);
                // Rows with is_school equal to 1 hide the delete label; INVISIBLE keeps its space,
                // so the row layout stays the same.
                if (pos.getIs_school()==1){
                    textView7.setVisibility(View.INVISIBLE);
                }else {
                    textView7.setVisibility(View.VISIBLE);
                    textView7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new CentreDialog(mActivity).builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle("确定要删除吗")
                                    .setDialogWidth(0.75f)

                                    .setPositiveButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The delete request sends only the row's id; on
                                            // success autoRefresh reloads the list, and isCheck is
                                            // left unchanged, so the selection stays on the same
                                            // position.
                                            Map<Object, Object> data = new HashMap<>();
                                            data.put("id", pos.getId());
                                            showProgressDialog();
                                            APIService.call(APIService.api().deleteSchoolAddress(APIUtil.requestMap(data)), new OnCallBack<Object>() {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    progDialog.dismiss();
                                                    refreshView.autoRefresh();
                                                    ToastUtil.toastLongMessage("删除成功");
                                                    alertDialog = null;

                                                }

                                                @Override
                                                public void onError(String errText) {
                                                    progDialog.dismiss();

                                                    ToastUtil.toastLongMessage("删除失败");
                                                    alertDialog = null;
                                                }
                                            });
                                        }
                                    })
                                    .setNegativeButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }).show();
                        }
                    });
                }
                selectAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Tapping the selected row only makes its checkbox non-clickable; tapping
                        // any other row replaces the single selection, and notifyDataSetChanged
                        // rebinds every row so the old checkbox clears.
                        if (isCheck.contains(viewType)) {
                            checkBox.setClickable(false);
                        } else {
                            isCheck.clear();
                            isCheck.add(viewType);
                            checkBox.setChecked(true);

                        }
                        adapter.notifyDataSetChanged();

                    }
                });
                // Set again on every bind, so the last bound row's listener is the active one;
                // every copy reads the same fields, so the result does not depend on which row set
                // it.
                tvBaseFunction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first isCheck value must be a valid index into the loaded list: for
                        // example, isCheck [3] with two loaded addresses fails the check and shows
                        // the select-address toast.
                        if (isCheck != null && schoolAddressVM.getStateDataList() != null && isCheck.size() > 0 && schoolAddressVM.getStateDataList().size() > 0
                                && isCheck.get(0) < schoolAddressVM.getStateDataList().size()) {
                            int choice = isCheck.get(0);
                            SchoolAddress datum = schoolAddressVM.getStateDataList().get(choice);
                            schoolPostEnrollmentVM.setAddress(datum.getAddress());
                            // The id is written as a decimal string built from the integer id.
                            schoolPostEnrollmentVM.setSchool_work_id(""+datum.getId());
                            schoolPostEnrollmentVM.setEdit(false);
                            controller.popBackStack();
                        }else {
                            ToastUtil.toastShortMessage("请选择地址");
                        }
                    }
                });

            }





        });
        // Starts the first page load without the pull-down animation; until it returns, the list
        // is empty.
        refreshView.noAnimAutoRefresh();
    }

    /**
     * Style, message and cancelable flag are set again on each call, so a reused dialog always
     * shows the same spinner that the user cannot dismiss.
     */
    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(mActivity);
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在保存");
        progDialog.show();
    }

    @Override
    public void onDestroy() {
        // Clears the enrollment view model's edit flag even when the screen is left without
        // saving.
        schoolPostEnrollmentVM.setEdit(false);
        super.onDestroy();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_work_address;
    }
}
