package com.cq1080.jianzhao.utils.getcode;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an SMS code and turns the tapped button into a 60 s countdown, after which it can be tapped again;
 * a refused send gives the button back at once. The countdown ends with the page's lifecycle.
 */
public class GetCodeUtil {
    private static final int SECONDS = 60;

    /** scene: what the code is for (1 register/login, 2 forgotten password, 3 new phone). */
    public void getCode(String phone, int scene, TextView button, Lifecycle lifecycle) {
        CharSequence text = button.getText();
        button.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long left) {
                button.setText((left + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                button.setText("重新获取");
                button.setEnabled(true);
            }
        }.start();
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) timer.cancel();
        });
        Map<Object, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("scene", scene);
        APIService.call(APIService.api().sendCode(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onError(String msg) {
                timer.cancel();
                button.setText(text);
                button.setEnabled(true);
            }
        });
    }
}
