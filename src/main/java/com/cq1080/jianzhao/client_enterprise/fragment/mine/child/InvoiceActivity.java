/*
 * Collects invoice details in eight text fields and submits them to the make-invoice endpoint.
 * publish() runs only when isOk() finds every field filled. The request then carries each trimmed
 * value under its server key, and a success closes the screen.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child;

import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivityInfoiceBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

public class InvoiceActivity extends BaseActivity<ActivityInfoiceBinding> {
    @Override
    protected void main() {

    }

    /**
     * Checks the fields in order and returns false at the first one that is empty after trimming,
     * so a field holding only spaces fails; returns true only when all eight have text.
     */
    private boolean isOk(){
        if (binding.etAccount.getText().toString().trim().isEmpty()){
            return false;
        }
        if (binding.etAddress.getText().toString().trim().isEmpty()){
            return false;
        }
        if (binding.etBank.getText().toString().trim().isEmpty()){
            return false;
        }
        if (binding.etCode.getText().toString().trim().isEmpty()){
            return false;
        }
        if (binding.etEmail.getText().toString().trim().isEmpty()){
            return false;
        }
        if (binding.etMoney.getText().toString().trim().isEmpty()){
            return false;
        }
        if (binding.etName.getText().toString().trim().isEmpty()){
            return false;
        }
        if (binding.etPhone.getText().toString().trim().isEmpty()){
            return false;
        }
        return true;
    }

    @Override
    protected void handleClick() {
        binding.tvRight.setOnClickListener(view -> publish());
        binding.ivBack.setOnClickListener(v->{finish();});
    }

    private void publish() {
        // A failed check shows a prompt without starting the loading indicator, so there is
        // nothing to dismiss on that path.
        if (isOk()){
            loading();
            Map<Object,Object> map=new HashMap<>();
            map.put("money",binding.etMoney.getText().toString().trim());
            map.put("name",binding.etName.getText().toString().trim());
            // The server keys differ from the field names: etCode goes under "number", etBank
            // under "opening_bank" and etAccount under "opening_account".
            map.put("number",binding.etCode.getText().toString().trim());
            map.put("phone",binding.etPhone.getText().toString().trim());
            map.put("email",binding.etEmail.getText().toString().trim());
            map.put("address",binding.etAddress.getText().toString().trim());
            map.put("opening_bank",binding.etBank.getText().toString().trim());
            map.put("opening_account",binding.etAccount.getText().toString().trim());
            APIService.call(APIService.api().makeInvoice(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    loaded();
                    toast("提交成功，请等待审核");
                    finish();
                }

                @Override
                public void onError(String error) {
                    // Only the indicator is dismissed; the screen stays open with the entered
                    // values so the user can submit again.
                    loaded();
                }
            });
        }else {
            toast("请完善信息");
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_infoice;
    }
}
