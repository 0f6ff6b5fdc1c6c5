/*
 * Picks a range in a custom bottom dialog with two wheels, both listing 1k to 15k, and writes it
 * into tvMoney as "left-right". The dialog, its list, adapter and listeners are built once on the
 * first tap and reused. lCon and rCon hold the latest wheel selections; confirm re-reads both
 * wheels before writing.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment2;
import com.cq1080.jianzhao.databinding.DialogBottomDcBinding;
import com.cq1080.jianzhao.databinding.FragmentEditWantSchoolBinding;
import com.brirotia.dialog.base.BaseBottomRoundDialog;

import java.util.ArrayList;
import java.util.List;

public class EditWantSchool extends BaseFragment2<FragmentEditWantSchoolBinding> {

    private BaseBottomRoundDialog<DialogBottomDcBinding> chooseMoney;

    /**
     * The latest labels chosen on the left and right wheels. They are null until a wheel reports a
     * selection or confirm is pressed.
     */
    String lCon,rCon;

    @Override
    protected void handleClick() {
        binding.tvMoney.setOnClickListener(v -> showChooseMoneyDialog());
    }

    private void showChooseMoneyDialog() {
        if (chooseMoney == null) {
            chooseMoney = new BaseBottomRoundDialog<>(mActivity);
            List<String> list = new ArrayList<>();
            // Builds 15 labels: index i holds (i+1)+"k", so index 0 is "1k" and index 14 is "15k".
            for (int i=0;i<15;i++) {
                list.add((i + 1) + "k");
            }

            DialogBottomDcBinding dialogBinding = chooseMoney.bindView(R.layout.dialog_bottom_dc);

            // One adapter over the same list serves both wheels, so both offer the same choices
            // and a wheel index maps directly to a list position.
            WheelAdapter wheelAdapter = new WheelAdapter<String>() {
                @Override
                public int getItemsCount() {
                    return list.size();
                }

                @Override
                public String getItem(int index) {
                    return list.get(index);
                }

                @Override
                public int indexOf(String o) {
                    return list.indexOf(o);
                }
            };

            dialogBinding.wvLeft.setAdapter(wheelAdapter);
            dialogBinding.wvRight.setAdapter(wheelAdapter);

            dialogBinding.wvLeft.setLineSpacingMultiplier(3);
            dialogBinding.wvRight.setLineSpacingMultiplier(3);

            // These only update the fields; tvMoney changes only on confirm.
            dialogBinding.wvLeft.setOnItemSelectedListener(index -> lCon = list.get(index));
            dialogBinding.wvRight.setOnItemSelectedListener(index -> rCon = list.get(index));

            // Joins the two values currently shown on the wheels with a dash, for example "3k-8k", then closes the
            // dialog.
            dialogBinding.tvConfirm.setOnClickListener(v -> {
                // Reading getCurrentItem covers confirming without scrolling a wheel, when its
                // selection listener may not have fired and the field could still be null.
                lCon = list.get(dialogBinding.wvLeft.getCurrentItem());
                rCon = list.get(dialogBinding.wvRight.getCurrentItem());
                binding.tvMoney.setText(lCon+"-"+rCon);
                chooseMoney.dismiss();
            });

            // Cancel closes without touching tvMoney, though the fields may already hold values
            // from scrolling.
            dialogBinding.tvCancel.setOnClickListener(v -> chooseMoney.dismiss());
        }

        chooseMoney.show();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_edit_want_school;
    }

    @Override
    protected void main() {

    }

    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("求学信息");
    }

    @Override
    public void setTvBaseFunction() {
        tvBaseFunction.setText("保存");
    }

    @Override
    public void fitSysWindow(View view) {
        view.setFitsSystemWindows(true);
    }
}
