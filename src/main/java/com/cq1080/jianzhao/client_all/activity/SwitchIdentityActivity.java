/*
 * Lets the user switch between four roles, coded as scene "1" job seeker or student, "2"
 * enterprise, "3" school and "4" HR. main reads the current scene from the intent, and initView
 * shows that role's picture and hides the buttons that do not apply; for scenes "1" and "3" it
 * asks the server whether the enterprise and HR buttons may stay. Pressing a role button calls the
 * static switchIdentity, which posts the target scene and stores the returned IM user, password
 * and push alias. It then installs the new token and opens the role's main screen, or sends the
 * user to a screen to apply or complete details.
 */
package com.cq1080.jianzhao.client_all.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.SwitchCompanyIdentity;
import com.cq1080.jianzhao.bean.SwitchIdentity;
import com.cq1080.jianzhao.client_all.activity.map.ActivityCollector;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_hr.activity.HrActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.client_user.activity.PersonalInfoActivity;
import com.cq1080.jianzhao.databinding.FragmentSwitchIdentityEnterpriseBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.SPUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SwitchIdentityActivity extends BaseActivity<FragmentSwitchIdentityEnterpriseBinding> {
    /**
     * Holds the current role code, replaced in main by the "scene" extra.
     */
    private String scene = "";

    @Override
    protected void main() {
        // The indicator started here is cleared directly by initView for scenes "2" and "4", and
        // by the request callbacks for scenes "1" and "3".
        loading();
        scene = getIntent().getStringExtra("scene");
        initView();
    }

    private void initView() {
        // Each case hides the button for the current role and gives one remaining button the
        // bg_3dbce4_tv background with white text: the school button, or the enterprise button
        // when the school button is the one hidden.
        switch (scene) {
            case "1":
                binding.imageView.setImageResource(R.drawable.usetavatar);
                binding.tvIdentity.setText("求职者/求学者");
                binding.tvSchool.setBackgroundResource(R.drawable.bg_3dbce4_tv);
                binding.tvSchool.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.tvUser.setVisibility(View.GONE);
                getSwitchCompanyIdentity();
                break;
            case "2":
                binding.imageView.setImageResource(R.drawable.switch_bg_enterprise);
                binding.tvIdentity.setText("企业");
                binding.tvSchool.setBackgroundResource(R.drawable.bg_3dbce4_tv);
                binding.tvSchool.setTextColor(ContextCompat.getColor(this, R.color.white));
                // From the enterprise role both the enterprise and HR buttons are hidden, so no
                // server check is made and loading ends at once.
                binding.tvEnterprise.setVisibility(View.GONE);
                binding.tvHr.setVisibility(View.GONE);
                loaded();
                break;
            case "3":
                binding.imageView.setImageResource(R.drawable.switch_bg);
                binding.tvIdentity.setText("学校");
                binding.tvEnterprise.setBackgroundResource(R.drawable.bg_3dbce4_tv);
                binding.tvEnterprise.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.tvSchool.setVisibility(View.GONE);
                getSwitchCompanyIdentity();
                break;
            case "4":
                binding.imageView.setImageResource(R.drawable.img_hr);
                binding.tvIdentity.setText("HR");
                binding.tvSchool.setBackgroundResource(R.drawable.bg_3dbce4_tv);
                binding.tvSchool.setTextColor(ContextCompat.getColor(this, R.color.white));
                // From the HR role the same two buttons are hidden, leaving only the user and
                // school choices, so loading ends without a request.
                binding.tvHr.setVisibility(View.GONE);
                binding.tvEnterprise.setVisibility(View.GONE);
                loaded();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the common request map with no extra fields and uses the returned status to narrow the
     * buttons that initView left visible.
     */
    private void getSwitchCompanyIdentity() {
        APIService.call(APIService.api().getSwitchCompanyIdentity(
                APIUtil.requestMap(null)), new OnCallBack<SwitchCompanyIdentity>() {

            @Override
            public void onSuccess(SwitchCompanyIdentity data) {
                loaded();
                // Statuses 1 and 2 both show the enterprise button and hide HR, status 3 hides
                // both, and any other value leaves them as initView set them; for example from
                // scene "3" with status 3, the school, enterprise and HR buttons are all hidden.
                switch (data.getStatus()) {
                    case 1:
                        binding.tvEnterprise.setVisibility(View.VISIBLE);
                        binding.tvHr.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.tvEnterprise.setVisibility(View.VISIBLE);
                        binding.tvHr.setVisibility(View.GONE);
                        break;
                    case 3:
                        binding.tvEnterprise.setVisibility(View.GONE);
                        binding.tvHr.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String error) {
                // On failure only the loading indicator is cleared, so the buttons keep the
                // visibility initView gave them.
                loaded();
            }
        });
    }

    /**
     * context is cast to BaseActivity to show and clear the loading indicator, so it must be one
     * or a ClassCastException is thrown. Status 1 installs the new token and opens ToActivity.
     * Status 2 opens the info-completion screen for scenes "1" to "3". Any other status stops
     * after the IM values are stored.
     */
    public static void switchIdentity(Context context, String scene, Class<?> ToActivity) {
        Map<Object, Object> map = new HashMap<>();
        map.put("scene", scene);
        ((BaseActivity) context).loading();
        APIService.call(APIService.api().switchIdentity(
                APIUtil.requestMap(map)), new OnCallBack<SwitchIdentity>() {
            @Override
            public void onSuccess(SwitchIdentity switchIdentity) {
                ((BaseActivity) context).loaded();
                // These values are saved before any branch, so they are stored even when the user
                // is sent to an apply, pending or rejected screen.
                SPUtil.setString("imUser", switchIdentity.getIm_user());
                SPUtil.setString("imPassword", switchIdentity.getIm_password());
                SPUtil.setString("push_alias", switchIdentity.getPush_alias());
                if (scene.equals("4")) {
                    // Only hr_status "1" goes on to the status check, after opening HrActivity
                    // unless status is 1 (then it is opened below). "0", "2" and "3" open their
                    // screen and return without a new token. Any other value also falls through.
                    switch (switchIdentity.getHr_status()) {
                        case "0":
                            context.startActivity(new Intent(context, ImproveHRActivity.class));
                            ToastUtil.toastShortMessage("请申请");
                            return;
                        case "1":
                            if (switchIdentity.getStatus() != 1)
                                context.startActivity(new Intent(context, HrActivity.class));
                            break;
                        case "2":
                            context.startActivity(new Intent(context, ApplyingAcivity.class));
                            return;
                        case "3":
                            context.startActivity(new Intent(context, ApplyErrorActivity.class));
                            return;
                    }
                }
                // On status 1 the returned authorization becomes the APIService token and is also
                // written to preferences, before the IM session is logged out and the screens are
                // replaced.
                if (switchIdentity.getStatus() == 1) {
                    APIService.setToken(switchIdentity.getAuthorization());
                    SPUtil.setString("token", APIService.token);
                    // The code does not wait for logout: its success callback stores the same IM
                    // user, password and alias again, and a failed logout is ignored, so the
                    // switch goes on either way.
                    TUIKit.logout(new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            SPUtil.setString("imUser", switchIdentity.getIm_user());
                            SPUtil.setString("imPassword", switchIdentity.getIm_password());
                            SPUtil.setString("push_alias", switchIdentity.getPush_alias());
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {

                        }
                    });
                    // finishAll runs before the new screen is started, so it does not act on the
                    // activity launched just below.
                    ActivityCollector.finishAll();
                    Intent intent;
                    // hr_status "1" takes precedence over ToActivity for every scene, so a
                    // response carrying it opens HrActivity even when switching to the user,
                    // enterprise or school role.
                    if (switchIdentity.getHr_status().equals("1"))
                        intent = new Intent(context, HrActivity.class);
                    else intent = new Intent(context, ToActivity);
                    context.startActivity(intent);
                } else if (switchIdentity.getStatus() == 2) {
                    ToastUtil.toastShortMessage("需要完善信息");
                    if (scene.equals("1")) {
                        Intent intent = new Intent(context, PersonalInfoActivity.class);
                        intent.putExtra("type", "2");
                        context.startActivity(intent);
                    }

                    if (scene.equals("2")) {
                        Intent intent = new Intent(context, ImproveEnterpriseInfoActivity.class);
                        context.startActivity(intent);
                    }

                    if (scene.equals("3")) {
                        Intent intent = new Intent(context, ImproveSchoolInfoActivity.class);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String error) {
                ((BaseActivity) context).loaded();
            }
        });
    }

    /**
     * Follows the same steps as the three-argument overload, and context must likewise be a
     * BaseActivity. The difference is on failure: every status other than 1, not only 2, finishes
     * closeActivity and opens the info-completion screen for the scene.
     */
    public static void switchIdentity(Context context, String scene, Class<?> ToActivity, Activity closeActivity) {
        Map<Object, Object> map = new HashMap<>();
        map.put("scene", scene);
        ((BaseActivity) context).loading();
        APIService.call(APIService.api().switchIdentity(
                APIUtil.requestMap(map)), new OnCallBack<SwitchIdentity>() {
            @Override
            public void onSuccess(SwitchIdentity switchIdentity) {
                ((BaseActivity) context).loaded();
                SPUtil.setString("imUser", switchIdentity.getIm_user());
                SPUtil.setString("imPassword", switchIdentity.getIm_password());
                SPUtil.setString("push_alias", switchIdentity.getPush_alias());
                if (scene.equals("4")) {
                    switch (switchIdentity.getHr_status()) {
                        case "0":
                            context.startActivity(new Intent(context, ImproveHRActivity.class));
                            ToastUtil.toastShortMessage("请申请");
                            return;
                        case "1":
                            if (switchIdentity.getStatus() != 1)
                                context.startActivity(new Intent(context, HrActivity.class));
                            break;
                        case "2":
                            context.startActivity(new Intent(context, ApplyingAcivity.class));
                            return;
                        case "3":
                            context.startActivity(new Intent(context, ApplyErrorActivity.class));
                            return;
                    }
                }
                if (switchIdentity.getStatus() == 1) {
                    // Same token handling as the other overload: the new authorization is set in
                    // APIService and saved before the IM logout and screen change.
                    APIService.setToken(switchIdentity.getAuthorization());
                    SPUtil.setString("token", APIService.token);
                    TUIKit.logout(new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            SPUtil.setString("imUser", switchIdentity.getIm_user());
                            SPUtil.setString("imPassword", switchIdentity.getIm_password());
                            SPUtil.setString("push_alias", switchIdentity.getPush_alias());
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {

                        }
                    });

                    ActivityCollector.finishAll();
                    Intent intent;
                    if (switchIdentity.getHr_status().equals("1"))
                        intent = new Intent(context, HrActivity.class);
                    else intent = new Intent(context, ToActivity);
                    context.startActivity(intent);
                } else {
                    // closeActivity is finished only on this branch; the status 1 path and the
                    // early returns for hr_status "0", "2" and "3" leave it open.
                    closeActivity.finish();
                    ToastUtil.toastShortMessage("需要完善信息");
                    if (scene.equals("1")) {
                        Intent intent = new Intent(context, PersonalInfoActivity.class);
                        intent.putExtra("type", "2");
                        context.startActivity(intent);
                    }

                    if (scene.equals("2")) {
                        Intent intent = new Intent(context, ImproveEnterpriseInfoActivity.class);
                        context.startActivity(intent);
                    }

                    if (scene.equals("3")) {
                        Intent intent = new Intent(context, ImproveSchoolInfoActivity.class);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String error) {
                ((BaseActivity) context).loaded();
            }
        });
    }

    @Override
    protected void handleClick() {
        // Each button passes its scene code and that role's main screen, using the overload that
        // closes no extra activity.
        binding.tvUser.setOnClickListener(v -> switchIdentity(this, "1", ClientUserMainActivity.class));
        binding.tvEnterprise.setOnClickListener(v -> switchIdentity(this, "2", EnterpriseMainActivity.class));
        binding.tvSchool.setOnClickListener(v -> switchIdentity(this, "3", SchoolActivity.class));
        binding.tvHr.setOnClickListener(v -> switchIdentity(this, "4", HrActivity.class));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.fragment_switch_identity_enterprise;
    }
}
