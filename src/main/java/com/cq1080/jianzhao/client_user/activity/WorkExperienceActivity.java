/*
 * Lets the user add or edit one work-history entry: name, position, start and end month, and a
 * content text capped at 500 characters. When an entry arrives as the "data" intent extra, its
 * fields are bound to the layout and its id is kept, and the delete/save bar replaces the single
 * function button. The two month pickers share one BottomDoubleChoiceDialog and write mInTime and
 * mOutTime, each checking its new value against the other so the start never falls after the end.
 * Save and delete post a map through APIService and close the screen on success.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityWorkExperienceBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.DateUtil;
import com.skyscape.skyscape_view.dialog.BottomDoubleChoiceDialog;

import java.util.HashMap;
import java.util.Map;

public class WorkExperienceActivity extends BaseActivity<ActivityWorkExperienceBinding> {
    /**
     * mInTime and mOutTime start empty so each picker can tell whether the other bound has been
     * chosen yet; id is filled from the edited entry.
     */
    private String mName, mPosition, mInTime = "", mOutTime = "", mContent, id = "";
    private BottomDoubleChoiceDialog mChooseDialog;
    /**
     * Picker column indices, passed back to setData so each dialog reopens at the indices last
     * stored.
     */
    private int lTime = 0 ,rTime = 0, lOutTime = 0, rOutTime = 0;
    @Override
    protected void main() {
        UserResumeDetails.UserWorkListBean data = (UserResumeDetails.UserWorkListBean) getIntent().getSerializableExtra("data");
        if (data!=null){
            binding.setData(data);
            // Dates from the entry get '-' in place of '.', e.g. "2020.03" becomes "2020-03", the
            // same separator the pickers produce.
            mInTime = data.getStart_time().replace(".","-");
            mOutTime = data.getEnd_time().replace(".","-");
            id = String.valueOf(data.getId());
            binding.llBtm.setVisibility(View.VISIBLE);
            binding.tvFunc.setVisibility(View.GONE);
        }
        mChooseDialog = new BottomDoubleChoiceDialog(this);
    }

    @Override
    protected void handleClick() {
        binding.tvInTime.setOnClickListener(view -> mChooseDialog.builder().setTitle("选择时间")
                .setData(Constants.YEAR_DATA, Constants.MONTH_DATA, lTime, rTime).setNegativeButton(null)
                .setPositiveButton((s, s1, l, r) -> {
                    String oldInTime = mInTime;
                    // The labels are cut at '年' and '月', so picks of "2020年" and "3月" give
                    // "2020-3".
                    mInTime = s.split("年")[0] + "-" + s1.split("月")[0];
                    // The order check runs only against a concrete end month; with "至今" as the end
                    // any start is accepted. The indices are stored only inside this branch, so
                    // with no end chosen the dialog reopens at its earlier position.
                    if (!mOutTime.isEmpty()) {
                        if (!mOutTime.equals("至今")){
                            // A start later than the end (equal months pass) restores the previous
                            // start and returns before the label changes, so the text view keeps
                            // the last accepted value.
                            if (DateUtil.getTimeforShijianchuo(mInTime, "yy-MM")>DateUtil.getTimeforShijianchuo(mOutTime, "yy-MM")){
                                mInTime = oldInTime;
                                toast("请重新选择");
                                return;
                            }else {
                                lTime = l;
                                rTime = r;
                            }
                        }else {
                            lTime = l;
                            rTime = r;
                        }
                    }
                    binding.tvInTime.setText(mInTime);
                }).show());
        binding.tvOutTime.setOnClickListener(view -> mChooseDialog.builder().setTitle("选择时间")
                .setData(Constants.YEAR_DATA1, Constants.MONTH_DATA1, lOutTime, rOutTime).setNegativeButton(null)
                .setPositiveButton((s, s1, l, r) -> {
                    // "至今" in either column sets the end with no order check and without storing
                    // the indices.
                    if (s.equals("至今")||s1.equals("至今")) {
                        mOutTime = "至今";
                    }else {
                        String oldOutTime = mOutTime;
                        mOutTime = s.split("年")[0] + "-" + s1.split("月")[0];
                        if (!mInTime.isEmpty()) {
                            // Checked only once a start exists; an end before the start is rolled
                            // back as in the start picker.
                            if (DateUtil.getTimeforShijianchuo(mInTime, "yy-MM")>DateUtil.getTimeforShijianchuo(mOutTime, "yy-MM")){
                                mOutTime = oldOutTime;
                                toast("请重新选择");
                                return;
                            }else {
                                lOutTime = l;
                                rOutTime = r;
                            }
                        }
                    }
                    binding.tvOutTime.setText(mOutTime);
                }).show());
        binding.tvSave.setOnClickListener(view -> saveWork());
        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveWork();
            }
        });
        //返回
        binding.ivBack.setOnClickListener(view -> finish());
        //删除
        binding.tvDel.setOnClickListener(view -> {
            del();
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tvNum.setText(String.valueOf(limitInput(binding.etContent,500)));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.tvNum.setText(String.valueOf(limitInput(binding.etContent,500)));
            }
        });
    }
    /**
     * Trims eT to limit characters and returns the resulting length. E.g. 505 characters with the
     * cursor at 503: the text becomes its first 500, the cursor is clamped to 500 and 500 is
     * returned. setText fires the TextWatcher again; that nested call sees 500, not over the
     * limit, and only sets the count.
     */
    private int limitInput(EditText eT, int limit) {
        Editable editable = eT.getText();
        int len = editable.length();
        if (len > limit) {
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            String newStr = str.substring(0, limit);
            eT.setText(newStr);
            // setText replaces the buffer, so the cursor must be set on the new Editable, not the
            // old one.
            editable = eT.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            len = newLen;
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        }
        return len;
    }

    private void del() {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().deleteUserWork(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object datas) {
                toast("删除成功");
                finish();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
    /**
     * isOk also copies the form into the m* fields, which are then posted with the id.
     */
    private void saveWork() {
        if (!isOk()) {
            toast("请完善信息");
            return;
        }
        Map<Object, Object> map = new HashMap<>();
        if (id!=null){
            map.put("id",id);
        }
        map.put("name", mName);
        map.put("position_name", mPosition);
        map.put("start_time", mInTime);
        map.put("end_time", mOutTime);
        map.put("work_content", mContent);
        APIService.call(APIService.api().saveUserWork(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object datas) {
                toast("保存成功");
                finish();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * In edit mode the times are re-read from the text views, which hold the accepted values.
     */
    private boolean isOk() {
        mName = binding.etName.getText().toString().trim();
        mPosition = binding.etPosition.getText().toString().trim();
        mContent = binding.etContent.getText().toString().trim();
        if (!id.equals("")){
            mInTime = binding.tvInTime.getText().toString().trim();
            mOutTime = binding.tvOutTime.getText().toString().trim();
        }
        return !TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mPosition) && !TextUtils.isEmpty(mContent)
                && !TextUtils.isEmpty(mInTime) && !TextUtils.isEmpty(mOutTime);
    }

    @Override
    protected int layout() {
        return R.layout.activity_work_experience;
    }
}
