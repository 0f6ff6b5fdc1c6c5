package com.brirotia.dialog.expand;

import android.content.Context;

import com.brirotia.dialog.base.DialogType;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/** Picks a salary range in k on two wheels; the maximum is kept at or above the minimum. */
public class ChooseSalaryRangeDialog extends BaseChooseDialog {
    private final List<String> values = new ArrayList<>();
    private final WheelView wvMin, wvMax;
    private OnConfirmListener listener;

    public ChooseSalaryRangeDialog(Context context, DialogType dialogType) {
        super(context);
        for (int i = 1; i <= 50; i++) values.add(String.valueOf(i));
        wvMin = addWheel(values, "k");
        wvMax = addWheel(values, "k");
        wvMin.setOnItemSelectedListener(index -> {
            if (wvMax.getCurrentItem() < index) wvMax.setCurrentItem(index);
        });
        wvMax.setOnItemSelectedListener(index -> {
            if (wvMin.getCurrentItem() > index) wvMin.setCurrentItem(index);
        });
    }

    /** True shows the unit only on the current item, false on every item. */
    public void isCenterLabel(boolean centerLabel) {
        wvMin.isCenterLabel(centerLabel);
        wvMax.isCenterLabel(centerLabel);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) listener.onConfirm(values.get(wvMin.getCurrentItem()), values.get(wvMax.getCurrentItem()));
    }

    public interface OnConfirmListener {
        void onConfirm(String minSalary, String maxSalary);
    }
}
