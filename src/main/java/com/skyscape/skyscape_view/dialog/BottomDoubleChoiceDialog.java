package com.skyscape.skyscape_view.dialog;

import android.content.Context;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a pair on two wheels; 确定 hands both values and indexes to the positive listener. It then closes, unless
 * the chain ended with build(): such a dialog is closed by its caller (dissmiss), so a rejected pair keeps it open.
 */
public class BottomDoubleChoiceDialog extends BaseBottomDialog<BottomDoubleChoiceDialog> {
    private List<String> left = new ArrayList<>(), right = new ArrayList<>();
    private int leftIndex, rightIndex;
    private boolean colon, built;
    private OnClickListener positive;
    private WheelView wvLeft, wvRight;

    public BottomDoubleChoiceDialog(Context context) {
        super(context);
    }

    @Override
    public BottomDoubleChoiceDialog builder() {
        built = false;
        colon = false;
        return super.builder();
    }

    public BottomDoubleChoiceDialog setData(List<String> left, List<String> right) {
        return setData(left, right, 0, 0);
    }

    /** leftIndex and rightIndex are the items the wheels open at. */
    public BottomDoubleChoiceDialog setData(List<String> left, List<String> right, int leftIndex, int rightIndex) {
        this.left = left;
        this.right = right;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
        return this;
    }

    /** Shows a colon between the wheels (hour:minute). */
    public BottomDoubleChoiceDialog setColonVisible() {
        colon = true;
        return this;
    }

    public BottomDoubleChoiceDialog setPositiveButton(OnClickListener listener) {
        positive = listener;
        return this;
    }

    public BottomDoubleChoiceDialog build() {
        built = true;
        return this;
    }

    @Override
    protected void fill() {
        wvLeft = addWheel(left, leftIndex);
        if (colon) addText(":");
        wvRight = addWheel(right, rightIndex);
    }

    @Override
    protected void onConfirm() {
        if (positive != null)
            positive.onClick(current(left, wvLeft), current(right, wvRight), wvLeft.getCurrentItem(), wvRight.getCurrentItem());
        if (!built) dissmiss();
    }

    public interface OnClickListener {
        void onClick(String left, String right, int leftIndex, int rightIndex);
    }
}
