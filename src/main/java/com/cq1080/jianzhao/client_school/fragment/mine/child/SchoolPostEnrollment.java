/*
 * Form screen for publishing or editing a school enrollment entry. Every field value lives in an
 * activity-scoped SchoolPostEnrollmentVM, so values survive trips to the description, address and
 * specialty screens. saveMsg copies view text into the view model before each such trip and before
 * publishing, and initView copies it back into the views. main picks one of three entry modes, and
 * in edit mode editPosition first fetches the entry from the server into the view model. The
 * specialty arrives as an EventBus event, and publishing validates with isOk, builds the request
 * map and hands the reply to SaveEnrollmentCallback.
 */
package com.cq1080.jianzhao.client_school.fragment.mine.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.PositionCategoryBean;
import com.cq1080.jianzhao.bean.SchoolProfessionInfo;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.SelectionActivity;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolPostEnrollmentVM;
import com.cq1080.jianzhao.databinding.FragmentSchoolPostEnrollmentBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolPostEnrollment extends BaseFragment<FragmentSchoolPostEnrollmentBinding> {
    /**
     * Shared with other screens of the same activity and package-visible so SaveEnrollmentCallback
     * can clear it; it is assigned in main, so it is null before then.
     */
    SchoolPostEnrollmentVM schoolPostEnrollmentVM;
    /**
     * Holds the last age dialog shown, so the confirm listener passed in from handleClick can
     * dismiss it.
     */
    private BottomDoubleChoiceDialog mDialog;
    private String message;
    /**
     * Server id of the entry being edited, set by editPosition; when non-empty it is sent with the
     * save request, otherwise the request carries no id.
     */
    private String id;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment lifetime rather than only while resumed, so
        // events that arrive while another activity covers this screen are still delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a chosen specialty on the main thread and is the only user-driven path that sets
     * school_professional_id, because saveMsg copies only the displayed name; the id is stored as
     * text, e.g. 12 becomes "12".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(PositionCategoryBean bean) {
        binding.tvProfessional.setText(bean.getName());
        schoolPostEnrollmentVM.setSchool_professional(bean.getName());
        schoolPostEnrollmentVM.setSchool_professional_id(bean.getId() + "");
    }

    @Override
    protected int layout() {
        return R.layout.fragment_school_post_enrollment;
    }

    @Override
    protected void main() {
        // The provider is scoped to the activity rather than the fragment, so the same instance
        // and its values come back each time this form is re-created after returning from a child
        // screen.
        schoolPostEnrollmentVM = new ViewModelProvider(mActivity).get(SchoolPostEnrollmentVM.class);
        ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
        // Add mode fills the views from whatever the view model holds, and edit mode fills them
        // only after the server reply. Any other state is treated as returning to a form in
        // progress and refills from the view model.
        if (schoolPostEnrollmentVM.isAdd()) {
            initView();
            tvBaseTitle.setText("发布专业");
        } else if (schoolPostEnrollmentVM.isEdit()) {
            // Without arguments there is no id to load, so edit mode leaves the views and the
            // title unset.
            if (getArguments() != null) {
                editPosition(getArguments());
                tvBaseTitle.setText("编辑专业");
                binding.isLlCheck.setVisibility(View.GONE);
            }
        } else {
            tvBaseTitle.setText("编辑专业");
            initView();
        }
    }

    /**
     * Fetches the entry with the given id, writes each field into the view model and only then
     * calls initView, so the views are filled after the reply arrives. Type 1 maps to "技能类" and
     * any other value to "专业类", and numeric fields are stored as strings through concatenation.
     */
    public void editPosition(Bundle bundle) {
        loading();
        tvBaseTitle.setText("编辑职位");
        Map<Object, Object> map = new HashMap<>();
        id = bundle.getString("id");
        map.put("id", bundle.getString("id"));
        APIService.call(APIService.api().getSchoolProfessionalInfo(APIUtil.requestMap(map)), new OnCallBack<SchoolProfessionInfo>() {
            @Override
            public void onSuccess(SchoolProfessionInfo response) {
                loaded();
                schoolPostEnrollmentVM.setName(response.getName());
                schoolPostEnrollmentVM.setType(response.getType() == 1 ? "技能类" : "专业类");
                schoolPostEnrollmentVM.setSchool_professional_id(response.getSchool_professional_id() + "");
                schoolPostEnrollmentVM.setSchool_professional(response.getProfessional_category_name());
                schoolPostEnrollmentVM.setTuition(response.getTuition() + "");
                schoolPostEnrollmentVM.setMin_age(response.getMin_age());
                schoolPostEnrollmentVM.setMax_age(response.getMax_age());
                // Builds the same "min-max" text the age dialog produces, e.g. "18-30", so that
                // saveMsg can split it back apart.
                schoolPostEnrollmentVM.setAge(response.getMin_age() + "-" + response.getMax_age());
                schoolPostEnrollmentVM.setSchool_work_id(response.getSchool_work_id() + "");
                schoolPostEnrollmentVM.setSearch_key(response.getSearch_key());
                schoolPostEnrollmentVM.setAddress(response.getSchool_work_address());
                schoolPostEnrollmentVM.setIs_top(response.getIs_top() + "");
                schoolPostEnrollmentVM.setDescription(response.getDescription());
                logE("getPosition_category_id:" + response.getSchool_professional_id());
                initView();
            }

            @Override
            public void onError(String error) {
                // A failure only ends the loading state, and the view model keeps whatever it held
                // before.
                loaded();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus to receive key events; otherwise the back
        // listener below would not fire.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        // Back clears the shared view model before leaving, so a later visit to this form does not
        // show stale values.
        getView().setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                schoolPostEnrollmentVM.clear();
                controller.popBackStack();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void handleClick() {

//        招生类型
        binding.clJobType.setOnClickListener(view ->
                showChooseDialog(binding.tvProfessionalType, "招生类型", Arrays.asList("技能类", "专业类")));

        //   年龄要求
        binding.clAge.setOnClickListener(v -> {
            // Each column gets its own fresh copy of the age list, and the passed listener only
            // closes the dialog once a selection has been accepted.
            showDoubleChoiceDialog(binding.tvAge, "年龄要求", initAgeData(), initAgeData(),
                    view1 -> {
                        mDialog.dissmiss();
                    });
        });

        binding.cbStick.setOnCheckedChangeListener((buttonView, isChecked) -> {
            schoolPostEnrollmentVM.setIs_top(isChecked ? "1" : "0");
        });
        binding.clJobDescription.setOnClickListener(view -> {
            // Typed values are copied into the view model before leaving, because this form is
            // rebuilt from the view model when it is shown again.
            saveMsg();
            nav(R.id.action_schoolPostEnrollment_to_jobDescriptionFragment2);
        });
        binding.clSelectSpecialty.setOnClickListener(view -> {
            saveMsg();
            startActivity(new Intent(mActivity, SelectionActivity.class).putExtra("type", 2));
        });
        binding.clAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveMsg();
                // Without a saved address id the address screen opens with no arguments; otherwise
                // the current id is passed as "addressId".
                if (schoolPostEnrollmentVM.getSchool_work_id() == null) {
                    nav(R.id.action_schoolPostEnrollment_to_schoolworkAddressFragment);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("addressId", schoolPostEnrollmentVM.getSchool_work_id());
                    nav(R.id.action_schoolPostEnrollment_to_schoolworkAddressFragment, bundle);
                }
            }
        });
        tvBaseLeftFunction.setOnClickListener(view -> {
            schoolPostEnrollmentVM.clear();
        });
        // Connects the keyword field to LimitInputCountWatcher, passing tvKeywordNum and a limit
        // argument of 5.
        binding.etKeyword.addTextChangedListener(new LimitInputCountWatcher(binding.etKeyword, binding.tvKeywordNum, 5));
        binding.tvPublish.setOnClickListener(view -> {
            // saveMsg must run first so that isOk and the request read the latest on-screen text
            // rather than values saved at the last navigation.
            saveMsg();
            if (isOk()) {
                loading();
                Map<Object, Object> map = new HashMap<>();
                if (id != null && id.length() > 0) {
                    map.put("id", id);
                }
                map.put("name", schoolPostEnrollmentVM.getName());
                // isOk guarantees type is non-empty here; "技能类" is sent as "1" and any other value
                // as "2", mirroring the mapping in editPosition.
                map.put("type", schoolPostEnrollmentVM.getType().equals("技能类") ? "1" : "2");
                map.put("school_professional_id", schoolPostEnrollmentVM.getSchool_professional_id());
                map.put("tuition", schoolPostEnrollmentVM.getTuition());
                map.put("min_age", schoolPostEnrollmentVM.getMin_age());
                map.put("max_age", schoolPostEnrollmentVM.getMax_age());
                map.put("school_work_id", schoolPostEnrollmentVM.getSchool_work_id());
                map.put("search_key", schoolPostEnrollmentVM.getSearch_key());
                if (Integer.parseInt(schoolPostEnrollmentVM.getIs_top()) == 0) {
                    map.put("is_top", schoolPostEnrollmentVM.getIs_top());
                }
                map.put("description", schoolPostEnrollmentVM.getDescription());
                APIService.call(APIService.api().saveEnrollment(APIUtil.requestMap(map)),
                        new SaveEnrollmentCallback(this));
            } else {
                ToastUtil.toastShortMessage("请完善信息");
            }
        });
    }

    /**
     * Returns true only when all eleven checked fields are non-null and non-empty; is_top is not
     * checked, and ages set to "不限" count as filled.
     */
    private boolean isOk() {
        return !(schoolPostEnrollmentVM.getName() == null || schoolPostEnrollmentVM.getName().length() == 0 ||
                schoolPostEnrollmentVM.getType() == null || schoolPostEnrollmentVM.getType().length() == 0 ||
                schoolPostEnrollmentVM.getSchool_professional_id() == null || schoolPostEnrollmentVM.getSchool_professional_id().length() == 0 ||
                schoolPostEnrollmentVM.getTuition() == null || schoolPostEnrollmentVM.getTuition().length() == 0 ||
                schoolPostEnrollmentVM.getMin_age() == null || schoolPostEnrollmentVM.getMin_age().length() == 0 ||
                schoolPostEnrollmentVM.getMax_age() == null || schoolPostEnrollmentVM.getMax_age().length() == 0 ||
                schoolPostEnrollmentVM.getDescription() == null || schoolPostEnrollmentVM.getDescription().length() == 0 ||
                schoolPostEnrollmentVM.getAddress() == null || schoolPostEnrollmentVM.getAddress().length() == 0 ||
                schoolPostEnrollmentVM.getSearch_key() == null || schoolPostEnrollmentVM.getSearch_key().length() == 0 ||
                schoolPostEnrollmentVM.getSchool_work_id() == null || schoolPostEnrollmentVM.getSchool_work_id().length() == 0 ||
                schoolPostEnrollmentVM.getSchool_professional() == null || schoolPostEnrollmentVM.getSchool_professional().length() == 0
        );
    }


    /**
     * Pushes view model values into the views; it is called in add mode, after the edit fetch and
     * when returning to the form.
     */
    private void initView() {
        binding.professionalName.setText(schoolPostEnrollmentVM.getName());
        binding.tvProfessionalType.setText(schoolPostEnrollmentVM.getType());
        binding.tvProfessional.setText(schoolPostEnrollmentVM.getSchool_professional());
        if (schoolPostEnrollmentVM.getTuition() != null && !schoolPostEnrollmentVM.getTuition().isEmpty()) {
            // Tuition is shown truncated to an integer, e.g. "1500.75" becomes 1500; text that is
            // not a number would make parseDouble throw.
            double a = Double.parseDouble(schoolPostEnrollmentVM.getTuition());
            binding.tvTuition.setText((((int) a) + ""));
        }
        if (schoolPostEnrollmentVM.getMin_age() != null && schoolPostEnrollmentVM.getMax_age() != null) {
            // If either bound holds "不限", the whole range is shown as "不限", matching what the age
            // dialog writes.
            if (schoolPostEnrollmentVM.getMin_age().contains("不限") || schoolPostEnrollmentVM.getMax_age().contains("不限")) {
                binding.tvAge.setText("不限");
            } else {
                binding.tvAge.setText(schoolPostEnrollmentVM.getMin_age() + "-" + schoolPostEnrollmentVM.getMax_age());
            }
        }
        binding.tvDescription.setText(schoolPostEnrollmentVM.getDescription());
        binding.tvAddress.setText(schoolPostEnrollmentVM.getAddress());
        binding.etKeyword.setText(schoolPostEnrollmentVM.getSearch_key());
        // The checkbox is left untouched when is_top is unset, and only "1" checks it.
        if (schoolPostEnrollmentVM.getIs_top() != null && schoolPostEnrollmentVM.getIs_top().length() != 0) {
            binding.cbStick.setChecked(schoolPostEnrollmentVM.getIs_top().equals("1"));
        }
    }

    /**
     * Copies trimmed on-screen text back into the view model. Ages are split on "-", so "20-30"
     * gives min "20" and max "30", while text without exactly one "-", such as an empty field,
     * leaves both unchanged. school_professional_id and school_work_id are not read from views and
     * keep the values set elsewhere.
     */
    private void saveMsg() {
        schoolPostEnrollmentVM.setType(binding.tvProfessionalType.getText().toString().trim());
        schoolPostEnrollmentVM.setSchool_professional(binding.tvProfessional.getText().toString().trim());
        schoolPostEnrollmentVM.setTuition(binding.tvTuition.getText().toString().trim());
        if (!binding.tvAge.getText().toString().contains("不限")) {
            String[] strings = binding.tvAge.getText().toString().split("-");
            if (strings.length == 2) {
                schoolPostEnrollmentVM.setMin_age(strings[0]);
                schoolPostEnrollmentVM.setMax_age(strings[1]);
            }
        } else {
            schoolPostEnrollmentVM.setMin_age("不限");
            schoolPostEnrollmentVM.setMax_age("不限");
        }

        schoolPostEnrollmentVM.setName(binding.professionalName.getText().toString().trim());
        schoolPostEnrollmentVM.setDescription(binding.tvDescription.getText().toString().trim());
        schoolPostEnrollmentVM.setAddress(binding.tvAddress.getText().toString().trim());
        schoolPostEnrollmentVM.setSearch_key(binding.etKeyword.getText().toString().trim());
    }

    /**
     * Preselects the option equal to the current text; indexOf yields -1 when that text is not
     * among the options, and an empty text keeps index 0. Confirming with a non-null choice writes
     * it into tv, while cancelling changes nothing.
     */
    private void showChooseDialog(TextView tv, String title, List<String> list) {
        message = "";
        int index = 0;
        if (!tv.getText().toString().isEmpty()) {
            index = list.indexOf(tv.getText().toString().trim());
        }
        new BottomChooseDialog(mActivity).builder().setCancelable(true).setCancelOutside(true)
                .setTitle(title).setData(list, index)
                .setPositiveButton(new BottomChooseDialog.OnClickListener() {
                    @Override
                    public void onClick(int position, String text) {
                        if (text != null) {
                            tv.setText(text);
                        }
                    }
                })
                .setNegativeButton((view) ->
                {

                }).show();
    }

    /**
     * Accepts the pair when either side contains "不限" (shown as "不限"), when either side's
     * keepNumbers value is 0, or when left is strictly below right. For example, 20 and 30 gives
     * "20-30", while 30 and 20 or 25 and 25 toasts and leaves tv unchanged. The listener runs only
     * on the two numeric accept paths, not for "不限".
     */
    private void showDoubleChoiceDialog(TextView tv, String title, List<String> listLeft, List<String> listRight
            , View.OnClickListener listener) {
        message = "";
        mDialog = new BottomDoubleChoiceDialog(mActivity).builder().setCancelable(true).setCancelOutside(true)
                .setTitle(title).setData(listLeft, listRight)
                .setPositiveButton(new BottomDoubleChoiceDialog.OnClickListener() {
                    @Override
                    public void onClick(String l, String r, int leftPosition, int rightPosition) {
                        if (l.contains("不限") || r.contains("不限")) {
                            tv.setText("不限");
                        } else {
                            if (StringUtils.keepNumbers(l) == 0 || StringUtils.keepNumbers(r) == 0) {
                                tv.setText(l + "-" + r);
                                listener.onClick(tv);
                            } else {
                                if (StringUtils.keepNumbers(l) < StringUtils.keepNumbers(r)) {
                                    tv.setText(l + "-" + r);
                                    listener.onClick(tv);
                                } else {
                                    toast("请重新选择");
                                }
                            }
                        }
                    }
                })
                .setNegativeButton((view) ->
                {

                }).build();
        mDialog.show();
    }

    /**
     * Returns a new list of 49 entries: "不限" followed by 18 through 65.
     */
    private List<String> initAgeData() {
        List<String> listLeft = new ArrayList<>();
        listLeft.add("不限");
        for (int i = 18; i <= 65; i++) {
            listLeft.add(String.valueOf(i));
        }
        return listLeft;
    }
}
