/*
 * Shows the user's profile page and routes its entries either to their screens or to login,
 * depending on whether a token is stored. On every resume, and whenever the fragment is shown
 * again, click installs the listeners for the current login state, and main then reloads the
 * profile through requestData. requestUserInfo fills the binding from the server and then replaces
 * the listeners for the course, share and wallet entries, so those three follow the profile
 * response rather than click. The job-intention dialog updates the label at once and restores the
 * previous label if the server rejects the change.
 */
package com.cq1080.jianzhao.client_user.fragment.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.bean.PersonalInfo;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_user.activity.ClientUserMainActivity;
import com.cq1080.jianzhao.client_user.activity.ContactUsActivity;
import com.cq1080.jianzhao.client_user.activity.EditResumeActivity;
import com.cq1080.jianzhao.client_user.activity.JianBiTaskActivity;
import com.cq1080.jianzhao.client_user.activity.MyCollectActivity;
import com.cq1080.jianzhao.client_user.activity.MyComminuteActivity;
import com.cq1080.jianzhao.client_user.activity.MyDeliveryActivity;
import com.cq1080.jianzhao.client_user.activity.MyInviteActivity;
import com.cq1080.jianzhao.client_user.activity.MyJianBActivity;
import com.cq1080.jianzhao.client_user.activity.MyWallectActivity;
import com.cq1080.jianzhao.client_user.activity.SetTopActivity;
import com.cq1080.jianzhao.client_user.activity.SettingActivity;
import com.cq1080.jianzhao.client_user.activity.ThirdServiceActivity;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.MyCoursesTheacher;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.ShareDialogFragment;
import com.cq1080.jianzhao.client_user.fragment.mine.minechild.ShareMidActivity;
import com.cq1080.jianzhao.client_user.vm.MineVM;
import com.cq1080.jianzhao.databinding.FragmentUserMineBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.cq1080.jianzhao.view.ShareDialog;
import com.brirotia.dialog.expand.BottomChooseDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMine extends BaseFragment2<FragmentUserMineBinding> {

    /**
     * Obtained from the activity's ViewModelProvider, so this is the instance scoped to the host
     * activity and not to this fragment.
     */
    private MineVM mineVM;
    /**
     * Choices offered by the intention dialog; modifyIntention sends a choice's position plus one
     * as job_status, so this order must match the server's codes 1 to 5.
     */
    private List<String> list = Arrays.asList("离职-随时到岗",
            "在职-月内到岗", "在职-考虑机会",
            "在职-暂不考虑", "找兼职");
    private BottomChooseDialog<String> intentManageDialog;
    private ShareDialogFragment shareDialogFragment;
    /**
     * Set each time the share entry is tapped while the lottery count is non-zero.
     */
    private ShareDialogFragment dialog;
    /**
     * Label that was shown before the last dialog choice, used to roll the label back when
     * modifyIntention fails.
     */
    private String intentBeforeChange = "";

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_user_mine;
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected void main() {
        // Retrieved again on every main call; after the first call ViewModelProvider returns the
        // instance it already holds for the activity.
        mineVM = new ViewModelProvider(mActivity).get(MineVM.class);
        requestData();

    }

    private void requestData() {
        // A non-empty stored token counts as logged in. Otherwise a placeholder profile with only
        // the name set is bound, the teacher section is hidden, and no request is made.
        if (!SPUtil.getString("token").isEmpty()) {
            requestUserInfo();
        } else {
            PersonalInfo personalInfo = new PersonalInfo();
            personalInfo.setName("未登录");
            binding.setPersonalInfo(personalInfo);
            binding.teach.setVisibility(View.GONE);
        }
    }

    private void requestUserInfo() {
        APIService.call(APIService.api().getPersonalInfo(APIUtil.requestMap(null)), new OnCallBack<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo personalInfo) {
                binding.setPersonalInfo(personalInfo);
                initView();
                // Type 2 shows the teacher section and any other type hides it; in either case
                // tvMyCourse opens MyCoursesTheacher.
                if (personalInfo.getType() == 2) {
                    binding.teach.setVisibility(View.VISIBLE);
                    binding.tvMyCourse.setOnClickListener(view -> startActivity(new Intent(mActivity, MyCoursesTheacher.class)));
                } else {
                    binding.teach.setVisibility(View.GONE);
                    binding.tvMyCourse.setOnClickListener(view -> startActivity(new Intent(mActivity, MyCoursesTheacher.class)));
                }
                // Maps job_status codes 1 to 5 to a label, and any other code leaves the label
                // empty. For example, job_status 3 shows the third label.
                String intent = "";
                int job_status = personalInfo.getJob_status();
                if (job_status == 1) {
                    intent = "离职随时到岗";
                } else if (job_status == 2) {
                    intent = "在职一月内到岗";
                } else if (job_status == 3) {
                    intent = "在职考虑机会";
                } else if (job_status == 4) {
                    intent = "在职暂不考虑";
                } else if (job_status == 5) {
                    intent = "找兼职";
                }
                binding.tvIntent.setText(intent);
                //是否置顶 1=是
                int is_top = personalInfo.getIs_top();
                logE("置顶"+is_top);
                // When the profile is pinned, the ic_zhiding drawable is drawn left of the text.
                // setBounds to the intrinsic size is needed because setCompoundDrawables, unlike
                // its WithIntrinsicBounds variant, uses the bounds the drawable already has.
                if (is_top == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_zhiding);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    binding.tvTopResume.setCompoundDrawables(drawable, null, null, null);
                } else {
                    // Clears the icon, so a later response with is_top other than 1 removes an
                    // icon set earlier.
                    binding.tvTopResume.setCompoundDrawables(null, null, null, null);
                }
                // lottery_num arrives as a string and must be a decimal integer; parseInt throws
                // NumberFormatException on null or other text, which ends this callback before the
                // listeners below are set.
                int lottery_num = Integer.parseInt(personalInfo.getLottery_num());
                // With a non-zero count, the badge shows the number and the share entry opens
                // ShareDialogFragment, which is given requestUserInfo as its callback so the count
                // and listeners can be reloaded. With zero, the entry opens the plain share
                // dialog.
                if (lottery_num != 0) {
                    binding.ivShareRed.setVisibility(View.VISIBLE);
                    binding.ivShareRed.setText(lottery_num + "");
                    binding.tvSystemShare.setOnClickListener(view -> {
                        dialog = new ShareDialogFragment(() -> requestUserInfo());
                        dialog.setCancelable(true);
                        dialog.show(getParentFragmentManager(), "share");
                    });
                } else {
                    binding.ivShareRed.setVisibility(View.GONE);
                    binding.tvSystemShare.setOnClickListener(view -> {
                        share();
                    });
                }
                // Set only after a successful load; for a logged-out user, click sends this entry
                // to login instead.
                binding.tvMyWallect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mActivity, MyWallectActivity.class));
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // Only this exact message switches the header to the logged-out look; any other
                // error leaves the current display as it is.
                if (msg.equals("需要登录")) {
                    binding.teach.setVisibility(View.GONE);
                    binding.tvName.setText("未登录");
                }

            }
        });
    }

    private void initView() {

    }

    /**
     * Both share buttons call ShareUtil.share with the same content, picture, link and title and
     * differ only in the first argument, 2 for the first button and 1 for the second.
     */
    private void share() {
        new ShareDialog(mActivity).builder()
                .setCancel().setShare(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.share(2, ShareUtil.content, CommonUtil.getSharePic(mActivity), ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtil.share(1, ShareUtil.content, CommonUtil.getSharePic(mActivity), ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE);
            }
        }).show();
    }

    /**
     * The dialog is built on the first call and reused on later calls.
     */
    private void showIntentManageDialog() {
        if (intentManageDialog == null) {
            (intentManageDialog = new BottomChooseDialog<String>(mActivity) {
                @Override
                public List<String> getDataList() {
                    return list;
                }

                @Override
                protected void onConfirmClicked(String data) {
                    // The old label is saved before the new one is shown, so that onError in
                    // modifyIntention can put it back.
                    intentBeforeChange = binding.tvIntent.getText().toString();
                    binding.tvIntent.setText(data);
                    modifyIntention(data);
                }

                @Override
                protected String getTitle() {
                    return "意向管理";
                }
            }).setConfirmStyle("确认", 0xFF3DBCE4, 14);
        }
        intentManageDialog.show();
    }

    //修改意向
    private void modifyIntention(String data) {
        // Position plus one gives the job_status code: the first choice sends 1 and the fifth
        // sends 5. A string that is not in the list gives -1 + 1 = 0.
        int i = list.lastIndexOf(data)+1;
        Map<Object, Object> map = new HashMap<>();
        map.put("job_status", i);
        APIService.call(APIService.api().modifyIntention(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(String msg) {
                // Only a failure reverts the label; on success the label chosen in the dialog
                // stays.
                binding.tvIntent.setText(intentBeforeChange);
            }
        });

    }

    /**
     * Installs listeners according to the token at call time, so it must run again after login or
     * logout; onResume and onHiddenChanged both call it. When logged out, every entry opens
     * LoginAct, including the three that requestUserInfo would otherwise set.
     */
    public void click() {
        if (!SPUtil.getString("token").isEmpty()) {
            binding.tvMyJianb.setOnClickListener(view -> startActivity(new Intent(mActivity, MyJianBActivity.class).putExtra("scene", "1")));
            binding.tvIntentManage.setOnClickListener(view -> showIntentManageDialog());
            binding.tvLook.setOnClickListener(view -> startActivity(new Intent(mActivity, EditResumeActivity.class)));
            binding.tvTopResume.setOnClickListener(view -> startActivity(new Intent(mActivity, SetTopActivity.class)));
            binding.tvSystemSettings.setOnClickListener(view -> startActivity(new Intent(mActivity, SettingActivity.class)));
            binding.tvContactUs.setOnClickListener(view -> startActivity(new Intent(mActivity, ContactUsActivity.class)));
            // The same ThirdServiceActivity opens in SHOPPING mode here and in ZHENG_SHU mode from
            // cvThirdService.
            binding.flCityPartner.setOnClickListener(view -> startActivity(new Intent(mActivity, ThirdServiceActivity.class).putExtra("type", ThirdServiceActivity.SHOPPING)));
            binding.tvSwIdentity.setOnClickListener(view -> {
                Intent intent = new Intent(mActivity, SwitchIdentityActivity.class);
                intent.putExtra("scene", "1");
                startActivity(intent);
            });
            binding.cvThirdService.setOnClickListener(view -> startActivity(new Intent(mActivity, ThirdServiceActivity.class).putExtra("type", ThirdServiceActivity.ZHENG_SHU)));
            binding.tvSign.setOnClickListener(view -> startActivity(new Intent(mActivity, JianBiTaskActivity.class)));
            binding.rlToudi.setOnClickListener(view -> {
                startActivity(new Intent(mActivity, MyDeliveryActivity.class));
            });
            binding.rlGoutong.setOnClickListener(view -> {
                startActivity(new Intent(mActivity, MyComminuteActivity.class));
            });
            binding.rlMianshiNum.setOnClickListener(view -> {
                startActivity(new Intent(mActivity, MyInviteActivity.class));
            });
            binding.rlShoucangNum.setOnClickListener(view -> {
                startActivity(new Intent(mActivity, MyCollectActivity.class));
            });
            binding.tvMyTuijian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mActivity, ShareMidActivity.class));
                }
            });
            binding.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    share();
                }
            });
        } else {
            binding.tvMyJianb.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvIntentManage.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvLook.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvTopResume.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvSystemSettings.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvContactUs.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.flCityPartner.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvSwIdentity.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.cvThirdService.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvSign.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.rlToudi.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.rlGoutong.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.rlMianshiNum.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.rlShoucangNum.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvMyTuijian.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvMyWallect.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvShare.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvMyCourse.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
            binding.tvSystemShare.setOnClickListener(view -> startActivity(new Intent(mActivity, LoginAct.class)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ClientUserMainActivity) mActivity).showBtmNav();
        // click runs before main so the login-state listeners exist at once, and the later profile
        // response can then override the course, share and wallet entries.
        click();
        main();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload when the fragment becomes visible again
        if (!hidden) {
            // Switching fragments with hide and show does not call onResume, so this repeats the
            // same refresh when the page is shown again.
            click();
            main();
        }
    }
}
