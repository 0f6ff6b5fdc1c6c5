/*
 * Shows a full-screen red-packet dialog. Tapping the open image asks the server to grant coins,
 * and on success the first panel is swapped for a second one showing the amount won. From that
 * panel the user can jump to MyJianBActivity. Cancel, a tap on the background, and the dialog's
 * own pause or stop all dismiss it, so it does not outlive its screen leaving the foreground.
 */
package com.cq1080.jianzhao.client_user.fragment.home.homechild;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.RedPacket;
import com.cq1080.jianzhao.client_user.activity.MyJianBActivity;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;

import java.util.Map;

import com.cq1080.jianzhao.net.API;

import io.reactivex.Observable;

public class RedPacketFragment extends DialogFragment implements LifecycleObserver {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate because the dialog and its window are created afterwards;
        // STYLE_NO_TITLE removes the title bar and DialogFullScreen supplies the theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_red_packet, container, false);
        initView(root);
        return root;
    }

    private void initView(View root) {
        ImageView iv_open = root.findViewById(R.id.iv_open);
        ConstraintLayout clSp1 = root.findViewById(R.id.cl_sp1);
        LinearLayout ll_sp2 = root.findViewById(R.id.ll_sp2);
        ImageView iv_look = root.findViewById(R.id.iv_look);
        TextView tv_money = root.findViewById(R.id.tv_money);

        iv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null map is passed, so the request carries only what APIUtil.requestMap builds
                // on its own.
                Map<Object, Object> params = APIUtil.requestMap(null);
                Observable<API<RedPacket>> call = APIService.api().receiveCoin(params);
                APIService.call(call, new OnCallBack<RedPacket>() {
                    @Override
                    public void onSuccess(RedPacket result) {
                        // Success hides the opening panel and shows the result panel, e.g. a money
                        // value of 5 displays "+5". On error nothing changes and the open image
                        // stays tappable for another try.
                        clSp1.setVisibility(View.GONE);
                        ll_sp2.setVisibility(View.VISIBLE);
                        tv_money.setText("+" + result.getMoney());
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });

            }
        });

        iv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens MyJianBActivity with a scene extra of "1" and closes the dialog so it is
                // not left over the new screen.
                startActivity(new Intent(getActivity(), MyJianBActivity.class).putExtra("scene","1"));
                dismiss();
            }
        });
        ImageView iv_cancel = root.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(v -> {dismiss();});

        // Taps anywhere on the root close the dialog. The open, look and cancel images handle
        // their own clicks, so tapping them does not reach this listener.
        root.setOnClickListener(v -> {dismiss();});
    }

    /**
     * Runs as the dialog's own onPause. Through the annotation it also runs on ON_PAUSE of any
     * lifecycle this object is registered with as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    /**
     * Same dual role as onPause, for the stop event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        super.onStop();
        dismiss();
    }

    /**
     * Overrides nothing, so it runs only through the ON_DESTROY annotation when this object
     * observes a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        dismiss();
    }
}
