/*
 * Lets a user enter an invite code or skip it. Both paths end in
 * SwitchIdentityActivity.switchIdentity with the identity code and home screen chosen from the
 * "identity" extra. main disables the confirm button, sets the title and skip label, and reads the
 * identity. InviteCodeTextWatcher then toggles the button as text appears or is cleared. Confirm
 * posts the trimmed code through fillInvitation; only on success does it switch identity and
 * toast.
 */
package com.cq1080.jianzhao.client_all.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.databinding.ActivityInviteCodeBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请码页面
 */
public class InviteCodeActivity extends BaseActivity<ActivityInviteCodeBinding> {

    //0个人端，1企业端，其它学校端
    private int mIdentity;

    @Override
    protected int layout() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void main() {
        // The button starts disabled because the field starts empty; the watcher calls initBtn
        // with true once text exists.
        CommonUtil.initBtn(binding.btnSure, false);
        binding.tvTitle.setText("填写邀请码");
        binding.tvFunc.setText("跳过");

        // 获取身份
        mIdentity = getIntent().getIntExtra("identity", 0);
    }

    @Override
    protected void handleClick() {
        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identity 0 maps to "1" with ClientUserMainActivity, 1 to "2" with
                // EnterpriseMainActivity, and any other value to "3" with SchoolActivity, e.g. 5
                // goes to the school home. The same mapping is repeated in saveInviteCode's
                // success path, so a change must be made in both places.
                if(mIdentity == 0){
                    SwitchIdentityActivity.switchIdentity(InviteCodeActivity.this, "1", ClientUserMainActivity.class, InviteCodeActivity.this);
                }else if(mIdentity == 1){
                    SwitchIdentityActivity.switchIdentity(InviteCodeActivity.this, "2", EnterpriseMainActivity.class, InviteCodeActivity.this);
                }else{
                    SwitchIdentityActivity.switchIdentity(InviteCodeActivity.this, "3", SchoolActivity.class, InviteCodeActivity.this);
                }
            }
        });

        binding.btnSure.setOnClickListener(v -> saveInviteCode());

        binding.etInviteCode.addTextChangedListener(new InviteCodeTextWatcher());
    }

    /**
     * 保存邀请码
     */
    private void saveInviteCode() {
        // Only an empty field is rejected here; spaces pass this check and are trimmed away when
        // the map is built.
        if(binding.etInviteCode.getText().toString().isEmpty()){
            toast("请填写正确邀请码");
            return;
        }

        Map<Object, Object> map = new HashMap<>();
        map.put("invite_code", binding.etInviteCode.getText().toString().trim());
        // The code goes through APIUtil.requestMap to fillInvitation. Identity is switched only
        // after the server accepts it, and the success toast follows that switch call.
        APIService.call(APIService.api().fillInvitation(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if(mIdentity == 0){
                    SwitchIdentityActivity.switchIdentity(InviteCodeActivity.this, "1", ClientUserMainActivity.class, InviteCodeActivity.this);
                }else if(mIdentity == 1){
                    SwitchIdentityActivity.switchIdentity(InviteCodeActivity.this, "2", EnterpriseMainActivity.class, InviteCodeActivity.this);
                }else{
                    SwitchIdentityActivity.switchIdentity(InviteCodeActivity.this, "3", SchoolActivity.class, InviteCodeActivity.this);
                }
                toast("填写邀请码成功");
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Declared as an inner class rather than a static one so it can reach the activity's binding.
     */
    class InviteCodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing the field disables the button again, while any character, a single space
            // included, enables it.
            if(TextUtils.isEmpty(s.toString())){
                CommonUtil.initBtn(binding.btnSure, false);
            }else{
                CommonUtil.initBtn(binding.btnSure, true);
            }
        }
    }
}
