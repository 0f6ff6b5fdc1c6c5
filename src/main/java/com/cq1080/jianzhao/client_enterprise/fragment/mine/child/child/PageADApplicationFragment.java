/*
 * Collects a name, a phone number and a future display time for an advertisement application and
 * submits them in one request, together with whether a checkbox is ticked. The type passed at
 * construction (1 for enterprise, otherwise school) only changes the name label. Five index fields
 * hold the wheel positions of the date-time dialog. onCreate seeds them from the current clock,
 * and each selection writes them back so the dialog reopens at the last choice. isOk() validates
 * the form and copies the inputs into the name, phone and time fields that the submit handler puts
 * in the request.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child.child;

import android.os.Bundle;
import android.view.View;

import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.databinding.FragmentPageADApplicationBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.BottomTwoChooseDialog;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.DateUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class PageADApplicationFragment extends BaseFragment<FragmentPageADApplicationBinding> {
    /**
     * Zero-based positions of the year, month, day, hour and minute wheels in the dialog.
     */
    private int index1, index2, index3, index4, index5;
    private String name = "", phone = "", time = "";
    private int type; //1为企业，2为学校；

    /** Used when the framework recreates the fragment; onCreate takes the type back from the arguments. */
    public PageADApplicationFragment() {
    }

    /**
     * The type is also put in the arguments so that, when the framework recreates the fragment
     * through the no-argument constructor, onCreate can restore it.
     */
    public PageADApplicationFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) type = getArguments().getInt("type");
        Calendar calendar = Calendar.getInstance();
        // index1 is the position of the current year's label in the joined year list; if that year
        // is not in the list, indexOf gives -1.
        index1 = CommonUtil.jointList(Constants.WORK_YEAR_DATA, "年").indexOf(calendar.get(Calendar.YEAR) + "年");
        // Calendar.MONTH is already zero-based, and the day is shifted down by one to match. For
        // the fifth day of the third month this gives index2 = 2 and index3 = 4.
        index2 = calendar.get(Calendar.MONTH);
        index3 = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        index4 = calendar.get(Calendar.HOUR_OF_DAY);
        index5 = calendar.get(Calendar.MINUTE);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_page_a_d_application;
    }

    @Override
    protected void main() {
        if (type == 1) {//企业
            binding.textView10.setText("企业名称");
            binding.textviewphone.setText("联系电话");
        } else {//学校
            binding.textView10.setText("学校名称");
            binding.textviewphone.setText("联系电话");
        }
    }

    @Override
    protected void handleClick() {
        binding.clSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTwoDateChooseDialog();
            }
        });
        binding.tvPay.setOnClickListener(view -> {
            if (isOk()){

                loading();
                Map<Object, Object> map = new HashMap<>();
                map.put("name", name);
                map.put("phone", phone);
                map.put("show_time", time);
                // A ticked checkbox is sent as "2" and an unticked one as "1".
                map.put("is_give",binding.cbIscheked.isChecked()?"2":"1");
                APIService.call(APIService.api().AdvertApply(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        loaded();
                        ToastUtil.toastShortMessage("提交成功，我们将尽快与你联系！");
                        // Only the views are cleared after success. The name, phone and time
                        // fields and the dialog indexes keep the submitted values until the next
                        // isOk() call overwrites them.
                        binding.editText.setText("");
                        binding.etPhone.setText("");
                        binding.tvTime.setText("");

                    }

                    @Override
                    public void onError(String msg) {
                        loaded();
                    }
                });
            }

        });

        binding.xieyi.setOnClickListener(view -> {
            WebActivity.startWeb(mActivity,"https://recruit-portal.example//user/agreement.html?ids=8","赠送协议");
        });
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    private void showTwoDateChooseDialog() {
        new BottomTwoChooseDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setData(index1, index2, index3)
                .setTimeData(index4, index5)
                .setOnSelectedListener(new BottomTwoChooseDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String year, String month, String day, String hour, String minute) {
                        // Each label is cut at its suffix character, so a month label such as
                        // "12月" contributes "12". The result has the shape year-month-day
                        // hour:minute, which isOk() parses.
                        binding.tvTime.setText(year.split("年")[0] + "-" + month.split("月")[0] + "-" + day.split("日")[0] + " " + hour + ":" + minute);
                    }

                    @Override
                    public void onPosition(int year, int month, int day, int hour, int minute) {
                        // The dialog reports wheel positions separately from labels; storing them
                        // here makes the next showTwoDateChooseDialog() open at this choice.
                        index1 = year;
                        index2 = month;
                        index3 = day;
                        index4 = hour;
                        index5 = minute;
                    }
                }).show();
    }

    private boolean isOk() {
        name = binding.editText.getText().toString();
        phone = binding.etPhone.getText().toString();
        time = binding.tvTime.getText().toString();

        if (name.length() <= 0) {
            ToastUtil.toastShortMessage("请完善信息");
            return false;
        } else if (phone.length() <= 0) {
            ToastUtil.toastShortMessage("请完善信息");
            return false;
        }

        // The local variable time below holds the current epoch milliseconds and hides the field
        // of the same name. The later checks therefore use this.time for the text and l for the
        // parsed selection.
        long l = DateUtil.getTimeforShijianchuo(time, "yy-MM-dd HH:mm");
        long time = Calendar.getInstance().getTimeInMillis();

        if (this.time.length() <= 0) {
            ToastUtil.toastShortMessage("请完善信息");
            return false;
        } else if (l <= time) {
            ToastUtil.toastShortMessage("请填写正确时间");
            return false;
        } else if (!(binding.etPhone.getText().toString().matches("^(13[0-9]|14[5|7]|15[0|1|2|3|5|6|7|8|9]|18[0|1|2|3|5|6|7|8|9]|17[0|1|6|7])\\d{8}$"))) {
            ToastUtil.toastShortMessage("请输入正确手机号");
            return false;
        }
        return true;
    }
}
