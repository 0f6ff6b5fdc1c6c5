/*
 * Attached with addTextChangedListener, it keeps the field and the limit given at construction and
 * does all its work in onTextChanged. The before and after hooks are left empty.
 */
package com.cq1080.jianzhao.imp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cq1080.jianzhao.utils.EditTextUtils;

/**
 * Re-applies EditTextUtils.limitInput with maxLen to the watched EditText on every text change.
 */
public class LimitInputWatcher implements TextWatcher {

    private EditText mEditText;
    private int maxLen;

    public LimitInputWatcher(EditText mEditText, int maxLen) {
        this.mEditText = mEditText;
        this.maxLen = maxLen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When limitInput trims, it calls setText, which fires this watcher again; on that pass
        // the text is already maxLen long, so nothing changes and the repeat stops. The returned
        // length is not used here.
        EditTextUtils.limitInput(mEditText, maxLen);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
