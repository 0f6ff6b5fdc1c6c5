/*
 * Lets an HR user edit their display name and save it. main() takes the HrInfoVM shared through
 * the hosting activity, and initView() fills the field with the cached name. handleClick() wires
 * the save button: an empty field is ignored, and an unchanged name only shows a toast. Otherwise
 * two requests start side by side. One logs in to IM and then updates the IM profile name. The
 * other sends the name to the server; when that succeeds, the cached HrInfo is updated and the
 * screen is popped.
 */
package com.cq1080.jianzhao.client_hr.fragment;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_hr.vm.HrInfoVM;
import com.cq1080.jianzhao.databinding.FragmentHrModifyNameBinding;
import com.cq1080.jianzhao.imp.LimitInputCountWatcher;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.TIMUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyNameFragment extends BaseFragment<FragmentHrModifyNameBinding> {

    HrInfoVM hrInfoVM;

    @Override
    protected int layout() {
        return R.layout.fragment_hr_modify_name;
    }

    @Override
    protected void main() {
        // Scoping the ViewModel to the activity, not this fragment, makes it return the HrInfo
        // that other screens of the same activity stored, and lets them see the new name later.
        hrInfoVM = new ViewModelProvider(mActivity).get(HrInfoVM.class);

        initView();
    }

    private void initView() {
        tvBaseFunction.setText("保存");
        tvBaseFunction.setTextColor(ContextCompat.getColor(mActivity, R.color.c_3DBCE4));

        if (hrInfoVM != null && hrInfoVM.getInfo() != null) {
            binding.etKeyword.setText(hrInfoVM.getInfo().getName());
            // Moves the cursor to the end of the prefilled name so typing appends rather than
            // inserts at the start.
            binding.etKeyword.setSelection(binding.etKeyword.length());
            // The counter is seeded here by hand because the watcher is only added on the next
            // line, so it never sees this initial setText.
            binding.tvKeywordNum.setText(binding.etKeyword.length() + "");
        }

        binding.etKeyword.addTextChangedListener(new LimitInputCountWatcher(binding.etKeyword, binding.tvKeywordNum, 12));
    }

    @Override
    protected void handleClick() {
        tvBaseFunction.setOnClickListener(v -> {
            // An empty field makes the click a silent no-op, with no toast and no request.
            if (binding.etKeyword.getText().length() <= 0) {
                return;
            }

            // Without cached info, any non-empty name is submitted; with it, only a changed one
            // is. For example, cached "张三" and typed "张三" falls through to the toast in the else
            // branch.
            if (hrInfoVM.getInfo() == null || !binding.etKeyword.getText().toString().equals(hrInfoVM.getInfo().getName())) {
                loading();

                Map<Object, Object> params = new HashMap<>();
                params.put("name", binding.etKeyword.getText().toString());

                // The IM login and profile update are not awaited by the server call below; IM
                // success is ignored and IM errors only show their message.
                TIMUtil.loginIM(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        TIMUtil.updateInfoName(binding.etKeyword.getText().toString(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(int code, String desc) {
                                ToastUtil.toastShortMessage(desc);
                            }
                        });
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                });

                // loaded() runs in both callbacks so the loading() state begun above ends whatever
                // the outcome; only success closes the screen.
                APIService.call(
                        APIService.api().modifyHrInfo(APIUtil.requestMap(params)),
                        new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                loaded();
                                ToastUtil.toastShortMessage("修改成功");

                                // The cached name is updated only after the server accepts it, and
                                // only if info was cached, so the shared ViewModel never shows a
                                // name the server rejected.
                                if (hrInfoVM.getInfo() != null)
                                    hrInfoVM.getInfo().setName(binding.etKeyword.getText().toString());
                                controller.popBackStack();
                            }

                            @Override
                            public void onError(String msg) {
                                loaded();
                            }
                        }
                );
            } else {
                ToastUtil.toastShortMessage("你没有修改名字");
            }
        });
    }
}
