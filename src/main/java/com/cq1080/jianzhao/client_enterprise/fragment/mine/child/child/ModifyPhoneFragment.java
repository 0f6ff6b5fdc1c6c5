/*
 * Lets an enterprise or school account replace its login phone number by requesting an SMS code
 * for a new number and then submitting the number with that code. main() checks the host activity
 * to pick the activity-scoped ViewModel that holds the current account. It then shows the current
 * number and wires the confirm and get-code buttons. When the replace request succeeds, the cached
 * account object in that ViewModel gets the new number before the fragment pops itself off the
 * back stack.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolVm;
import com.cq1080.jianzhao.databinding.FragmentModifyPhoneBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.getcode.GetCodeUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;

public class ModifyPhoneFragment extends BaseFragment<FragmentModifyPhoneBinding> {

    GetCodeUtil getCodeUtil;

    /**
     * Only one of these two ViewModels is set, chosen by the host activity type in main(). The
     * other stays null, which is why every later use checks the activity type again.
     */
    private PersonalCenterVM personalCenterVM;
    private SchoolVm schoolVm;
    private String mPhone, mCode;

    @Override
    protected int layout() {
        return R.layout.fragment_modify_phone;
    }

    @Override
    protected void main() {
        if (mActivity instanceof EnterpriseMainActivity){
            // A ViewModelProvider scoped to the activity returns the same instance that other
            // fragments of that activity use, so the account data read here and updated after
            // success is shared.
            personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
            initView();
        } else if (mActivity instanceof SchoolActivity){
            schoolVm = new ViewModelProvider(mActivity).get(SchoolVm.class);
            initSchoolView();
        }
        tvBaseFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyPhone();
            }
        });

        binding.tvGetCode.setOnClickListener( v -> getCode() );
    }

    private void initView() {
        tvBaseTitle.setText("修改手机号");
        tvBaseFunction.setText("确认更改");
        binding.phoneNum.setText(personalCenterVM.getEnterpriseInfo().getLogin_phone());
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The get-code button is enabled only when the input is 11 characters long and
                // matches the pattern. Any other edit, such as deleting one digit, dims it to half
                // alpha and disables it. This watcher exists only on the enterprise path.
                if (s.length() == 11 && s.toString().matches("^(13[0-9]|14[5|7]|15[0|1|2|3|5|6|7|8|9]|18[0|1|2|3|5|6|7|8|9]|17[0|1|6|7])\\d{8}$")){
                    binding.tvGetCode.setAlpha(1);
                    binding.tvGetCode.setEnabled(true);
                } else {
                    binding.tvGetCode.setAlpha(0.5f);
                    binding.tvGetCode.setEnabled(false);
                }
            }
        });
    }

    /**
     * Unlike initView(), this attaches no watcher, so the get-code button keeps whatever state the
     * layout gives it and getCode() does the validation alone.
     */
    private void initSchoolView() {
        tvBaseTitle.setText("修改手机号");
        tvBaseFunction.setText("确认更改");
        binding.phoneNum.setText(schoolVm.getSchoolBean().getLogin_phone());
    }

    private void modifyPhone() {
        // isOk() must run first, because it is what copies the trimmed inputs into mPhone and
        // mCode, which the request map below reads.
        if (!isOk()) {
            ToastUtil.toastShortMessage("请输入号码或验证码");
            return;
        }

        loading();
        HashMap<Object, Object> map = new HashMap<>();
        map.put("code", mCode);
        map.put("phone", mPhone);
        APIService.call(APIService.api().replaceUserPhone(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.toastShortMessage("修改成功");
                // Writing the new number into the shared cached account keeps other screens of the
                // same activity in step without a reload.
                if (mActivity instanceof EnterpriseMainActivity){
                    personalCenterVM.getEnterpriseInfo().setLogin_phone(mPhone);
                } else if (mActivity instanceof SchoolActivity){
                    schoolVm.getSchoolBean().setLogin_phone(mPhone);
                }
                loaded();
                controller.popBackStack();
            }

            @Override
            public void onError(String msg) {
                // On failure only the loading state is cleared; the inputs and the page stay, so
                // the user can retry.
                loaded();
            }
        });
    }

    @Override
    protected void handleClick() {

    }

    private boolean isOk() {
        mPhone = binding.etPhone.getText().toString().trim();
        mCode = binding.etCode.getText().toString().trim();

        return !TextUtils.isEmpty(mPhone) && !TextUtils.isEmpty(mCode);
    }

    private void getCode() {
        String phone = binding.etPhone.getText().toString();
        // Rejects the request when the entered text equals the number currently shown in phoneNum.
        if (phone.equals(binding.phoneNum.getText().toString().trim())) {
            ToastUtil.toastShortMessage("不能与原号码一致");
            return;
        }
        // The double negative reads as: proceed only when the text has at least 11 characters and
        // matches the pattern. Since the pattern allows exactly 11 digits, a 12-character entry
        // still falls through to the error toast.
        if (!(phone.length() < 11 || !phone.matches("^(13[0-9]|14[5|7]|15[0|1|2|3|5|6|7|8|9]|18[0|1|2|3|5|6|7|8|9]|17[0|1|6|7])\\d{8}$"))) {
            // One GetCodeUtil is created lazily and reused for later taps; it receives the button
            // and the fragment lifecycle.
            if (getCodeUtil == null) {
                getCodeUtil = new GetCodeUtil();
            }
            getCodeUtil.getCode(phone, 3, binding.tvGetCode, getLifecycle());
        } else {
            ToastUtil.toastShortMessage("请输入正确手机号");
        }
    }
}
