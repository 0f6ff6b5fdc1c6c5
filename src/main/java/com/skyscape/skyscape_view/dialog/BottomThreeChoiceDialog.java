package com.skyscape.skyscape_view.dialog;

import android.content.Context;

/** The three-wheel bottom dialog: the app only creates it (its birthday is picked with BottomDateChooseDialog). */
public class BottomThreeChoiceDialog {
    public BottomThreeChoiceDialog(Context context) {
    }
}
