/*
 * Text watcher that, on each change to mEditText, passes the field and maxLen to
 * EditTextUtils.limitInput and writes the returned number into mTextView.
 */
package com.cq1080.jianzhao.imp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.cq1080.jianzhao.utils.EditTextUtils;

/**
 * Like LimitInputWatcher, but also shows limitInput's return value in mTextView.
 */
public class LimitInputCountWatcher implements TextWatcher {

    private EditText mEditText;
    private TextView mTextView;
    private int maxLen;

    public LimitInputCountWatcher(EditText mEditText, TextView mTextView, int maxLen) {
        this.mEditText = mEditText;
        this.mTextView = mTextView;
        this.maxLen = maxLen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs during every edit, so the label follows the field as the user types; the before and
        // after callbacks do nothing.
        mTextView.setText(String.valueOf(EditTextUtils.limitInput(mEditText, maxLen)));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
