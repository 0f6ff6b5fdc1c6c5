/*
 * Drives the enterprise form for publishing a new job posting or editing an existing one, keeping
 * the draft in an activity-scoped PostPositionVM so values survive trips to child screens. main
 * picks the mode: add mode and plain returns repaint the form from the view model, while edit mode
 * first loads the posting by id from the server, copies it into the view model, then repaints.
 * Before leaving for the description, category or address screens, saveMsg copies the visible
 * fields back into the view model, and a chosen category arrives as an EventBus event. publish
 * validates through isOk, builds a key-sorted request map, and on success clears the view model
 * and pops back.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.PositionCategoryBean;
import com.cq1080.jianzhao.bean.PositionInfo;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.SelectionActivity;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.databinding.FragmentPostPositionBinding;
import com.cq1080.jianzhao.imp.LimitInputWatcher;
import com.cq1080.jianzhao.imp.LimitInputCountWatcher;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.StringUtils;
import com.skyscape.skyscape_view.dialog.BottomChooseDialog;
import com.skyscape.skyscape_view.dialog.BottomDoubleChoiceDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostPositionFragment extends BaseFragment<FragmentPostPositionBinding> {

    String chooseContent = null;

    /**
     * Holds the most recent range dialog so the confirm listeners passed from handleClick can
     * dismiss it; it is replaced each time showDoubleChoiceDialog runs.
     */
    private BottomDoubleChoiceDialog mDialog;

    private PostPositionVM mPostPositionVM;

    /**
     * The m-prefixed fields hold the latest raw read of the form made by isOk, and are filled even
     * when validation fails, which is why saveMsg can use them.
     */
    private String mJob;

    private String mEducation;

    private String mExperience;

    private String mEmolument;

    private String mAge;

    private String mNumPeople;

    private String mAddress;

    private String mKeyword;

    private String mDescription;

    private String mJobType;

    /**
     * 1 when the stick checkbox is checked, 0 otherwise, as read in isOk.
     */
    private int mIsTop;

    /**
     * Taken from the view model, not from a view, so the address label alone cannot satisfy
     * validation.
     */
    private String addressId;

    private String jobId;

    /**
     * The unprefixed fields below are assigned only after every check in isOk passes; publish
     * reads these, never the m-prefixed ones.
     */
    private String name;

    private String jobType;

    private String job;

    private String education;

    private String experience;

    private String emolument;

    private String age;

    private String numPeople;

    private String address;

    private String keyword;

    private String description;

    /**
     * View model id; non-empty only after edit mode loaded a posting, and then sent as "id" so the
     * server treats the request as an edit.
     */
    private String id;

    private int isTop;

    private String mName;
    private ProgressDialog progDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than with the view keeps the fragment subscribed while
        // another screen, such as the category selection activity, is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private int leftPosition = 0;
    private int rightPosition = 0;

    /**
     * Runs on the main thread for each posted PositionCategoryBean, so it can touch the binding;
     * it updates both the label and the view model so the choice survives the next initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(PositionCategoryBean bean) {
        binding.tvJob.setText(bean.getName());


        mPostPositionVM.setPosition_category_name(bean.getName());
        jobId = bean.getId() + "";
        mPostPositionVM.setPosition_category_id(bean.getId() + "");
    }

    @Override
    protected void main() {
        // Scoped to the activity, so the same instance is shared with the child fragments this
        // screen navigates to and outlives this fragment's view.
        mPostPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
        if (mPostPositionVM.isAdd()) {
            initView();
            tvBaseTitle.setText("发布职位");
        } else {
            // Edit mode also needs arguments carrying the id; without them no title is set and the
            // form is left unpainted. The stick row is hidden when editing.
            if (mPostPositionVM.isEdit()) {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    editPosition(bundle);
                    tvBaseTitle.setText("编辑职位");
                    binding.isLlCheck.setVisibility(View.GONE);
                }
            } else {
                // Neither add nor edit: the form is repainted from whatever the view model already
                // holds, as on return from a child screen.
                tvBaseTitle.setText("编辑职位");
                initView();
            }
        }
    }

    public void editPosition(Bundle bundle) {
        tvBaseTitle.setText("编辑职位");
        Map<Object, Object> map = new HashMap<>();
        map.put("id", bundle.getString("id"));
        // initView runs only inside onSuccess, so in edit mode the form stays blank until the
        // response arrives, and stays blank on error because onError does nothing.
        APIService.call(APIService.api().getPositionInfo(APIUtil.requestMap(map)), new OnCallBack<PositionInfo>() {
            @Override
            public void onSuccess(PositionInfo info) {
                mPostPositionVM.setCompany_work_id(info.getId() + "");
                // Type 1 maps to "全职" (full-time) and any other value to "兼职", matching the
                // strings publish maps back to "1" and "2".
                mPostPositionVM.setJobType(info.getType() == 1 ? "全职" : "兼职");
                mPostPositionVM.setJobName(info.getName());
                mPostPositionVM.setEducation(info.getEducation());
                mPostPositionVM.setExperience(info.getWork_experience());
                mPostPositionVM.setEmolument(info.getSalary());
                mPostPositionVM.setAge(info.getAge());
                mPostPositionVM.setNumPeople(info.getHiring() + "");
                mPostPositionVM.setAddress(info.getCompany_work_address());
                mPostPositionVM.setCompany_work_id(info.getCompany_work_id() + "");
                mPostPositionVM.setKeyword(info.getSearch_key());
                mPostPositionVM.setDescription(info.getDescribe());
                mPostPositionVM.setStick(info.getIs_top());
                mPostPositionVM.setPosition_category_id(info.getPosition_category_id() + "");
                mPostPositionVM.setId(info.getId() + "");
                mPostPositionVM.setPosition_category_name(info.getPosition_category_name());
                logE("getPosition_category_id:" + mPostPositionVM.getPosition_category_id());
                initView();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void handleClick() {
        // Single-choice pickers write the chosen text straight into the label; it reaches the view
        // model only through saveMsg or publish.
        binding.clJobType.setOnClickListener(view -> {
            showChooseDialog(binding
                    .tvJobType, "职位类型", Arrays.asList("全职", "兼职"));
        });
        binding.clEducation.setOnClickListener(view -> {
            showChooseDialog(binding
                    .tvEducation, "学历", Arrays.asList("不限", "初中及以下", "中专/中技", "高中", "大专", "本科", "研究生", "博士"));
        });
        binding.clExperience.setOnClickListener(view -> {
            showChooseDialog(binding
                    .tvExperience, "经验要求", Arrays.asList("不限", "1年以内", "1-3年", "3-5年", "5-10年", "10年以上"));
        });
        binding.clEmolument.setOnClickListener(view -> {
            // Both wheels get the same list; the listener runs only for a valid range and closes
            // the dialog. The final argument selects salary formatting (1) or age formatting (2).
            showDoubleChoiceDialog(binding
                    .tvEmolument, "薪资范围", initEmolumentData(), initEmolumentData(), v -> {
                mDialog.dissmiss();
            }, 1);
        });
        binding.clAge.setOnClickListener(view -> {
            showDoubleChoiceDialog(binding
                    .tvAge, "年龄要求", initAgeData(), initAgeData(), v -> {
                mDialog.dissmiss();
            }, 2);
        });
        binding.etNumberPeople.addTextChangedListener(new LimitInputWatcher(binding.etNumberPeople, 2));
        binding.etKeyword.addTextChangedListener(new LimitInputCountWatcher(binding.etKeyword, binding.tvKeywordNum, 5));

        // saveMsg must run before each navigation, since the view is rebuilt on return and
        // initView can only restore what the view model holds.
        binding.clJobDescription.setOnClickListener(view -> {
            saveMsg();
            nav(R.id.action_postPositionFragment_to_jobDescriptionFragment);
        });

        binding.clSelectJob.setOnClickListener(view -> {
            saveMsg();
            startActivity(new Intent(mActivity, SelectionActivity.class).putExtra("type", 1));
        });

        // Clearing the view model before popping makes the next visit start with an empty draft
        // instead of this one.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPostPositionVM.clear();
                controller.popBackStack();
            }
        });

        // Keeps the view model's stick flag in step with the checkbox; isLlCheck toggles the box,
        // which also fires this listener when the state changes.
        binding.cbStick.setOnCheckedChangeListener((compoundButton, b) -> {
            mPostPositionVM.setStick(b ? 1 : 0);
        });

        binding.clAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveMsg();
                // The existing address id is passed on only when one has already been chosen;
                // otherwise the address screen opens without arguments.
                if (mPostPositionVM.getCompany_work_id() == null) {
                    nav(R.id.action_postPositionFragment_to_workAddressFragment);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("addressId", mPostPositionVM.getCompany_work_id());
                    nav(R.id.action_postPositionFragment_to_workAddressFragment, bundle);
                }
            }
        });

        binding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publish();
            }
        });

        binding.isLlCheck.setOnClickListener(v -> {
            binding.cbStick.setChecked(!binding.cbStick.isChecked());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused, otherwise the key listener below receives
        // no hardware key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is handled on ACTION_DOWN by clearing the draft and popping, mirroring
                // ivBack; the matching ACTION_UP and other keys return false and pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        mPostPositionVM.clear();
                        controller.popBackStack();
                        return true;
                    }

                    return false;
                }

                return false;
            }

        });
    }

    /**
     * Assumes the host activity is an EnterpriseMainActivity; the cast fails with any other host.
     */
    private void initView() {
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        setText(binding.tvJobType, mPostPositionVM.getJobType());
        setText(binding.positionName, mPostPositionVM.getJobName());
        setText(binding.tvJob, mPostPositionVM.getPosition_category_name());
        setText(binding.tvEducation, mPostPositionVM.getEducation());
        setText(binding.tvExperience, mPostPositionVM.getExperience());
        setText(binding.tvEmolument, mPostPositionVM.getEmolument());
        setText(binding.tvAge, mPostPositionVM.getAge());
        setText(binding.etNumberPeople, mPostPositionVM.getNumPeople());
        setText(binding.tvAddress, mPostPositionVM.getAddress());
        setText(binding.etKeyword, mPostPositionVM.getKeyword());
        setText(binding.tvDescription, mPostPositionVM.getDescription());
        binding.cbStick.setChecked(mPostPositionVM.isStick() == 1);
    }

    /**
     * Null values are skipped so a field the view model never set keeps its layout default rather
     * than being blanked.
     */
    private void setText(TextView tv, String str) {
        if (str != null)
            tv.setText(str);

    }

    /**
     * isOk is called only for its side effect of reading every view into the m-prefixed fields;
     * its result is ignored so a partly filled draft is still saved.
     */
    private void saveMsg() {
        isOk();
        mPostPositionVM.setJobType(mJobType);
        mPostPositionVM.setEducation(mEducation);
        mPostPositionVM.setExperience(mExperience);
        mPostPositionVM.setEmolument(mEmolument);
        mPostPositionVM.setAge(mAge);
        mPostPositionVM.setNumPeople(mNumPeople);
        mPostPositionVM.setAddress(mAddress);
        mPostPositionVM.setKeyword(mKeyword);
        mPostPositionVM.setStick(mIsTop);
        mPostPositionVM.setJobName(mName);
    }

    private void publish() {
        if (isOk()) {
            loading();
            // Any type other than "全职" is sent as "2".
            String s = jobType.equals("全职") ? "1" : "2";
            SortedMap<Object, Object> map = new TreeMap<>();
            // Age text is "不限" or "min-max" as written by showDoubleChoiceDialog, e.g. "20-30"
            // gives min_age "20" and max_age "30".
            if (!age.equals("不限")) {
                String[] aa = age.split("-");
                map.put("min_age", aa[0]);
                map.put("max_age", aa[1]);
            } else {
                map.put("min_age", "不限");
                map.put("max_age", "不限");
            }
            // Salary text is "面谈", "50k以上" or a range such as "5-10k"; for the range, each half
            // goes through keepNumbers, so the "k" on the right half is dropped before sending.
            if (emolument.contains("面谈")) {
                map.put("min_salary", "面谈");
                map.put("max_salary", "面谈");
            } else if (emolument.contains("50k")) {
                map.put("min_salary", "50k以上");
                map.put("max_salary", "50k以上");
            } else {
                String[] ss = emolument.split("-");
                map.put("min_salary", StringUtils.keepNumbers(ss[0]));
                map.put("max_salary", StringUtils.keepNumbers(ss[1]));
            }
            if (id != null && id.length() > 0) {//编辑职位传入id
                map.put("id", id);
            }

            map.put("name", name);
            map.put("type", s);
            map.put("position_category_id", jobId);
            map.put("education", education);
            map.put("work_experience", experience);
            map.put("hiring", numPeople);
            map.put("company_work_id", addressId);
            map.put("search_key", keyword);
            map.put("describe", description);
            if (isTop == 0) {
                map.put("is_top", isTop);
            }
            // The TreeMap keeps the keys in sorted order when handed to APIUtil.requestMap.
            Map<Object, Object> objectObjectMap = APIUtil.requestMap(map);
            APIService.call(APIService.api().savaPosition(APIUtil.requestMap(objectObjectMap)), new OnCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    loaded();
                    ToastUtil.toastLongMessage("发布成功");
                    mPostPositionVM.clear();
                    controller.popBackStack();
                }

                @Override
                public void onError(String msg) {
                    loaded();
                    ToastUtil.toastLongMessage("发布失败" + msg);
                }
            });
        } else {
            toast("请完善信息");
        }
    }

    /**
     * Every field must be non-empty after trimming; the first empty one returns false and leaves
     * the unprefixed fields holding their previous values.
     */
    private boolean isOk() {
        mJobType = binding.tvJobType.getText().toString().trim();
        mJob = binding.tvJob.getText().toString().trim();
        mEducation = binding.tvEducation.getText().toString().trim();
        mExperience = binding.tvExperience.getText().toString().trim();
        mEmolument = binding.tvEmolument.getText().toString().trim();
        mAge = binding.tvAge.getText().toString().trim();
        mNumPeople = binding.etNumberPeople.getText().toString().trim();
        mAddress = binding.tvAddress.getText().toString().trim();
        // Address and category ids come from the view model, set by the child screens, the
        // category event or edit loading.
        addressId = mPostPositionVM.getCompany_work_id();
        jobId = mPostPositionVM.getPosition_category_id();
        mKeyword = binding.etKeyword.getText().toString().trim();
        mDescription = binding.tvDescription.getText().toString().trim();
        mIsTop = binding.cbStick.isChecked() ? 1 : 0;

        id = mPostPositionVM.getId();
        mName = binding.positionName.getText().toString().trim();
        if (mJobType == null || mJobType.length() == 0) {
            return false;
        }
        if (mJob == null || mJob.length() == 0) {
            return false;
        }
        if (mEducation == null || mEducation.length() == 0) {
            return false;
        }
        if (mExperience == null || mExperience.length() == 0) {
            return false;
        }
        if (mAge == null || mAge.length() == 0) {
            return false;
        }
        if (mNumPeople == null || mNumPeople.length() == 0) {
            return false;
        }
        if (mAddress == null || mAddress.length() == 0) {
            return false;
        }
        if (mKeyword == null || mKeyword.length() == 0) {
            return false;
        }
        if (mDescription == null || mDescription.length() == 0) {
            return false;
        }
        if (mEmolument == null || mEmolument.length() == 0) {
            return false;
        }
        if (addressId == null || addressId.length() == 0) {
            return false;
        }
        if (jobId == null || jobId.length() == 0) {
            return false;
        }
        if (mName == null || mName.length() == 0) {
            return false;
        }


        // Reached only when all thirteen checks pass; publish then relies on these being non-null.
        name = mName;
        jobType = mJobType;
        job = mJob;
        education = mEducation;
        experience = mExperience;
        emolument = mEmolument;
        age = mAge;
        numPeople = mNumPeople;
        address = mAddress;
        keyword = mKeyword;
        description = mDescription;
        isTop = mIsTop;
        return true;
    }

    /**
     * The dialog opens on the current label's index, or 0 when the label is empty; List.indexOf
     * gives -1 for text that is not one of the options.
     */
    private void showChooseDialog(TextView tv, String title, List<String> data) {
        int selectPosition = 0;
        if (!tv.getText().toString().isEmpty()) {
            selectPosition = data.indexOf(tv.getText().toString().trim());
        }

        new BottomChooseDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(data, selectPosition)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int position, String content) {
                        if (content != null) {
                            tv.setText(content);
                        }

                    }
                })
                .setNegativeButton(view -> {
                })
                .show();
    }

    private void showDoubleChoiceDialog(TextView tv, String title, List<String> leftData, List<String> rightData, View.OnClickListener linster, int i) {
        int leftSelectPosition = 0;
        int rightSelectPosition = 0;

        // Rebuilds wheel positions from the label: for salary "5-10k", if keepNumbers gives 5 and
        // 10, the lookups are "5k" at index 4 and "10k" at index 9 of initEmolumentData. For age
        // "20-30", "20" sits at index 3 of initAgeData. Labels without exactly one "-" keep both
        // wheels at 0.
        if (i == 1) {
            if (tv.getText().toString().trim().split("-").length == 2) {
                leftSelectPosition = leftData.indexOf(StringUtils.keepNumbers(tv.getText().toString().trim().split("-")[0]) + "k");
                rightSelectPosition = rightData.indexOf(StringUtils.keepNumbers(tv.getText().toString().trim().split("-")[1]) + "k");
            }
        } else {
            if (tv.getText().toString().trim().split("-").length == 2) {
                leftSelectPosition = leftData.indexOf("" + StringUtils.keepNumbers(tv.getText().toString().trim().split("-")[0]));
                rightSelectPosition = rightData.indexOf("" + StringUtils.keepNumbers(tv.getText().toString().trim().split("-")[1]));
            }
        }

        mDialog = new BottomDoubleChoiceDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setData(leftData, rightData, leftSelectPosition, rightSelectPosition)
                .setPositiveButton(new BottomDoubleChoiceDialog.OnClickListener() {
                    @Override
                    public void onClick(String s, String s1, int leftP, int rightP) {
                        if (linster != null) {
                            // "面谈", "不限" or "50k以上" on either wheel replaces the whole range with
                            // that single word, checked in that order.
                            if (s.contains("面谈") || s1.contains("面谈")) {
                                tv.setText("面谈");
                            } else if (s.contains("不限") || s1.contains("不限")) {
                                tv.setText("不限");
                            } else if (s.contains("50k以上") || s1.contains("50k以上")) {
                                tv.setText("50k以上");
                            } else {
                                // A zero value on either side skips the ordering check; otherwise
                                // the left must be strictly lower, so choosing 10k and 10k shows
                                // "请重新选择" and leaves the dialog open.
                                if (StringUtils.keepNumbers(s) == 0 || StringUtils.keepNumbers(s1) == 0) {
                                    if (i == 1) {
                                        // Salary labels drop the left "k": choosing "5k" and "10k"
                                        // writes "5-10k"; age labels keep both values, e.g.
                                        // "20-30".
                                        tv.setText(StringUtils.keepNumbers(s) + "-" + s1);
                                    } else {
                                        tv.setText(s + "-" + s1);
                                    }
                                    linster.onClick(tv);
                                } else if (StringUtils.keepNumbers(s) >= StringUtils.keepNumbers(s1)) {
                                    toast("请重新选择");
                                } else {
                                    if (i == 1) {
                                        tv.setText(StringUtils.keepNumbers(s) + "-" + s1);
                                    } else {
                                        tv.setText(s + "-" + s1);
                                    }
                                    linster.onClick(tv);
                                }
                            }
                        }
                    }
                })
                .setNegativeButton(view -> {
                })
                .build();
        mDialog.show();
    }

    /**
     * Builds 50 entries: "面谈" at index 0, "2k" to "49k" at indexes 1 to 48, and "50k以上" at index
     * 49.
     */
    private List<String> initEmolumentData() {
        List<String> data = new ArrayList<String>();
        data.add("面谈");
        String str;
        for (int i = 2; i <= 50; i++) {
            if (i < 50) {
                str = i + "k";
                data.add(str);
            } else {
                str = "50k以上";
                data.add(str);
            }
        }

        return data;
    }

    /**
     * Builds 49 entries: "不限" at index 0, then ages 18 to 65 at indexes 1 to 48.
     */
    private List<String> initAgeData() {
        List<String> data = new ArrayList<>();
        data.add("不限");
        for (int i = 18; i <= 65; i++) {
            data.add(String.valueOf(i));
        }

        return data;
    }

    private void showProgressDialog() {
        // Created once and reused, so repeated calls reset the same dialog's style and message
        // before showing it.
        if (progDialog == null)
            progDialog = new ProgressDialog(mActivity);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在保存");
        progDialog.show();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_post_position;
    }
}
