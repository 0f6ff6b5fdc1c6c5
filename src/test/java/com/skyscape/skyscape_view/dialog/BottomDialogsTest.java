/*
 * Checks two bottom dialogs from skyscape_view in a bare activity. The date dialog is set up with
 * builder(), setData(), setPositiveButton() and show(), and confirming hands labelled strings to
 * the callback and closes it. The double-choice dialog is ended with build() and shown by the
 * caller; after confirm it stays open until the caller calls dissmiss().
 */
package com.skyscape.skyscape_view.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.skyscape.skyscape_view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BottomDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void dateYearsRunFromTheFirstYearAndDaysFitTheMonth() {
        // The lambda cannot assign local variables, so the picks are stored in this array.
        String[] picked = new String[3];
        // Years 2024 down to 1965: index 1 is 2023, whose February has 28 days, so day index 30 becomes 28日.
        new BottomDateChooseDialog(activity).builder().setData(2024, 1965, 1, 1, 30)
                .setPositiveButton((y, m, d) -> {
                    picked[0] = y;
                    picked[1] = m;
                    picked[2] = d;
                }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The callback gets display strings with their 年, 月 and 日 suffixes, and confirm closes the
        // dialog.
        assertArrayEquals(new String[]{"2023年", "2月", "28日"}, picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void doubleChoiceEndedWithBuildIsClosedByItsCaller() {
        String[] picked = new String[2];
        // The last two arguments are the start indices: left index 1 is "2" and right index 0 is
        // "3", which are the values confirmed below.
        BottomDoubleChoiceDialog choice = new BottomDoubleChoiceDialog(activity).builder()
                .setData(Arrays.asList("1", "2"), Arrays.asList("3", "4"), 1, 0)
                .setPositiveButton((l, r, li, ri) -> {
                    picked[0] = l;
                    picked[1] = r;
                }).build();
        choice.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertArrayEquals(new String[]{"2", "3"}, picked);
        // A dialog ended with build() stays open after confirm, so the caller must close it.
        assertTrue(dialog.isShowing());
        choice.dissmiss();
        assertFalse(dialog.isShowing());
    }
}
