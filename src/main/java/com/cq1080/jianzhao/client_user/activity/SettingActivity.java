/*
 * Shows account settings: phone number, cache size, and two server-backed switches for resume
 * visibility and notifications, plus links to other screens and logout. requestUserInfo loads the
 * current switch states from the user resume endpoint; toggling a switch sends the new value, then
 * re-reads the resume info to show the server's state, or on failure puts the switch back without
 * firing its listener. Logout clears the stored token and chat and push credentials before opening
 * the login screen.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.databinding.ActivitySettingBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CacheDataManager;
import com.cq1080.jianzhao.utils.SPUtil;
import com.skyscape.skyscape_view.dialog.CentreDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void main() {
        initView();
        // Fills the cache label synchronously first, then asks the server for the phone number and
        // switch states, which arrive later in the callback.
        requestUserInfo();
    }

    private void requestUserInfo() {
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails userResume) {
                binding.tvPhone.setText(userResume.getLogin_phone());

                // The server uses 1 for on and any other value, 2 as sent by the switch listener,
                // for off; is_hidden 1 is shown as public.
                if (userResume.getIs_hidden() == 1) {
                    binding.switch1.setChecked(true);
                    binding.tvTipS1.setText("已公开");
                } else {
                    binding.switch1.setChecked(false);
                    binding.tvTipS1.setText("未公开");
                }
                if (userResume.getIs_notice() == 1) {
                    binding.switch2.setChecked(true);
                    binding.tvTipS2.setText("已开启");
                } else {
                    binding.switch2.setChecked(false);
                    binding.tvTipS2.setText("已关闭");
                }
            }

            @Override
            public void onError(String error) {
                loge("错误");
            }
        });
    }

    @Override
    protected void handleClick() {

        binding.tvCache.setOnClickListener(v -> {
            // Nothing is cleared unless the positive button is pressed; cancelling, or tapping
            // outside, just closes the dialog.
            new CentreDialog(SettingActivity.this).builder().setCancelable(true).
                    setCancelOutside(true).setTitle("确定要清除缓存吗").setDialogWidth(0.75f).
                    setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the cache and then measures it again so the label shows what
                            // remains; if measuring throws, the label is blanked.
                            CacheDataManager.clearAllCache(SettingActivity.this);
                            String cache = "";
                            try {
                                cache = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            binding.tvCache.setText(cache);
                        }
                    }).setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        });

        binding.clAbout.setOnClickListener(v -> {

            startActivity(new Intent(this, AboutUsActivity.class));
        });

        binding.clModifyPhone.setOnClickListener(v -> {

            startActivity(new Intent(this, ModifyPhoneActivity.class));
        });

        binding.ivBack.setOnClickListener(v -> {

            finish();
        });

        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Map<Object, Object> params = new HashMap<>();
                // Kept so that onError can re-register this same listener after detaching it.
                CompoundButton.OnCheckedChangeListener listener = this;
                if (isChecked) {
                    // Visibility is sent as an integer, 1 when checked and 2 when unchecked.
                    params.put("is_hidden", 1);
                } else {
                    params.put("is_hidden", 2);
                }
                APIService.call(APIService.api().hiddenResume(APIUtil.requestMap(params)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        // Re-reads the resume info instead of trusting the local switch state.
                        // setChecked only notifies listeners when the state actually changes, so
                        // if the server agrees with the switch no further request is sent.
                        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
                            @Override
                            public void onSuccess(UserResumeDetails userResume) {
                                if (userResume.getIs_hidden() == 1) {
                                    binding.switch1.setChecked(true);
                                    binding.tvTipS1.setText("已公开");
                                } else {
                                    binding.switch1.setChecked(false);
                                    binding.tvTipS1.setText("未公开");
                                }
                            }

                            @Override
                            public void onError(String error) {
                                loge("财务处99");
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        loge("财务处");
                        // The listener is detached while the switch is reverted; otherwise
                        // setChecked would call it again and send the opposite value to the
                        // server. The tip text is not changed here, so it keeps the last loaded
                        // wording.
                        binding.switch1.setOnCheckedChangeListener(null);
                        binding.switch1.setChecked(!isChecked);
                        binding.switch1.setOnCheckedChangeListener(listener);
                    }
                });
            }
        });
        binding.switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                Map<Object, Object> map = new HashMap<>();
                CompoundButton.OnCheckedChangeListener listener = this;

                if (isChecked) {

                    // Unlike the visibility switch, the notification state is sent as a string,
                    // "1" or "2".
                    map.put("is_notice", "1");
                } else {

                    map.put("is_notice", "2");
                }

                APIService.call(APIService.api().noticeOperation(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
                            @Override
                            public void onSuccess(UserResumeDetails userResume) {
                                if (userResume.getIs_notice() == 1) {
                                    binding.switch2.setChecked(true);
                                    binding.tvTipS2.setText("已开启");
                                } else {
                                    binding.switch2.setChecked(false);
                                    binding.tvTipS2.setText("已关闭");
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        binding.switch2.setOnCheckedChangeListener(null);
                        binding.switch2.setChecked(!isChecked);
                        binding.switch2.setOnCheckedChangeListener(listener);
                        // Sets the tip to match the reverted position: a failed attempt to turn
                        // notifications on shows 已关闭 again.
                        binding.tvTipS2.setText(isChecked ? "已关闭" : "已开启");
                    }
                });

            }
        });
    }

    private void exit() {

        new CentreDialog(this).builder().setCancelable(true).
                setCancelOutside(true).setTitle("确定要退出登录吗").setDialogWidth(0.75f).
                setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Blanks the saved token and passes an empty token to APIService so that
                        // later requests no longer carry the old one; the chat login, push alias
                        // and startActivity entries are blanked as well.
                        SPUtil.setString("token", "");
                        APIService.setToken("");
                        SPUtil.setString("imUser", "");
                        SPUtil.setString("imPassword", "");
                        SPUtil.setString("push_alias", "");
                        SPUtil.setString("startActivity", "");
                        startActivity(new Intent(SettingActivity.this, LoginAct.class));
                    }
                }).setNegativeButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    private void initView() {

        // If measuring the cache throws, the stack trace is printed and the label is left blank.
        String cache = "";
        try {
            cache =CacheDataManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCache.setText(cache);
    }
}
