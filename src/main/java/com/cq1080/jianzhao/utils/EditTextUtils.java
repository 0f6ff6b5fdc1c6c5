package com.cq1080.jianzhao.utils;

import android.text.Editable;
import android.widget.EditText;

public class EditTextUtils {

    /** Cuts the text of editText to maxLen characters (cursor to the end) and returns its length. */
    public static int limitInput(EditText editText, int maxLen) {
        Editable text = editText.getText();
        if (text.length() > maxLen) {
            editText.setText(text.subSequence(0, maxLen));
            editText.setSelection(maxLen);
        }
        return editText.getText().length();
    }
}
