/*
 * Lets the user edit a self-assessment text of at most 500 characters and save it to the server.
 * main pre-fills the field from the "content" extra, handleClick wires a watcher that trims
 * overlong input and updates the counter, and modifyEvaluation sends the trimmed text and closes
 * the screen with RESULT_OK on success.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.databinding.ActivitySelfAssessmentBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 自我评价
 */
public class SelfAssessmentActivity extends BaseActivity<ActivitySelfAssessmentBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_self_assessment;
    }

    @Override
    protected void main() {

        if (getIntent() != null) {
            String content = getIntent().getStringExtra("content");
            if (content != null && !content.isEmpty()) {
                binding.etContent.setText(content);
                // Puts the cursor after the pre-filled text so that typing continues at the end
                // instead of the start.
                binding.etContent.setSelection(binding.etContent.getText().length());
            }
        }
    }

    @Override
    protected void handleClick() {

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // limitInput may call setText, which fires this watcher again; the nested call
                // sees at most 500 characters and returns the length unchanged, so the re-entry
                // stops after one level and the counter never shows more than 500.
                binding.tvNum.setText(String.valueOf(limitInput(binding.etContent, 500)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvFunc.setOnClickListener(v -> {

            modifyEvaluation();
        });

        binding.ivBack.setOnClickListener(v -> {

            finish();
        });
    }

    /**
     * 修改自我评估
     */
    private void modifyEvaluation() {

        String evaluation = binding.etContent.getText().toString().trim();

        if (TextUtils.isEmpty(evaluation)) {

            toast("请填写自我评价");
            return;
        }

        Map<Object, Object> map = new HashMap<>();
        map.put("evaluation", evaluation);

        APIService.call(APIService.api().modifyEvaluation(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {

                // RESULT_OK tells the opening screen the text was saved; on error nothing is shown
                // and the screen stays open.
                setResult(Activity.RESULT_OK);
                toast("保存成功");
                finish();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Cuts the field to its first count characters when it is longer and returns the resulting
     * length. Example with count 500: pasting up to 520 characters with the cursor at the end
     * keeps characters 0 to 499, clamps the cursor from 520 to 500 and returns 500; a cursor at 10
     * stays at 10.
     */
    private int limitInput(EditText editText, int count) {

        Editable editable = editText.getText();

        int len = editable.length();

        if (len > count) {

            int selEndIndex = Selection.getSelectionEnd(editable);

            String str = editable.toString();

            //截取新字符串

            String newStr = str.substring(0, count);

            editText.setText(newStr);

            editable = editText.getText();

            //新字符串的长度

            int newLen = editable.length();

            //旧光标位置超过字符串长度

            if (selEndIndex > newLen) {

                selEndIndex = editable.length();

            }

            //设置新光标所在的位置

            Selection.setSelection(editable, selEndIndex);

            return count;
        }
        return len;
    }

}
