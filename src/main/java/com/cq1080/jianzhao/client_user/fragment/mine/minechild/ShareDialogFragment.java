/*
 * Full-screen dialog that opens a share reward packet. Tapping the open image calls shareLottery;
 * a cash or 简币 result fills in the amount, notifies the caller through OnClickOpen, and swaps the
 * closed panel for the result panel, whose look button opens the wallet or the 简币 screen. Any
 * other result type, a tap on the background, or the dialog pausing or stopping dismisses it.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.bean.ShareRedKet;
import com.cq1080.jianzhao.client_user.activity.MyJianBActivity;
import com.cq1080.jianzhao.client_user.activity.MyWallectActivity;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;

public class ShareDialogFragment extends DialogFragment implements LifecycleObserver {

    public interface OnClickOpen {
        void onClickOpen();
    }

    /**
     * Called only after a cash or 简币 result, never for other types or on errors.
     */
    private OnClickOpen mOnClickOpen;

    /**
     * The listener is called without a null check, so a null here would throw on the first
     * successful draw.
     */
    public ShareDialogFragment(OnClickOpen onClickOpen) {
        mOnClickOpen = onClickOpen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the DialogFullScreen style lets the layout cover the screen.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ImageView iv_open = view.findViewById(R.id.iv_open);
        ConstraintLayout cl_sp1 = view.findViewById(R.id.cl_sp1);
        LinearLayout ll_sp2 = view.findViewById(R.id.ll_sp2);
        ImageView iv_look = view.findViewById(R.id.iv_look);
        TextView tv_money = view.findViewById(R.id.tv_money);
        TextView gongxi = view.findViewById(R.id.tv_gongxi);

        iv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent only when isFastClick() returns true.
                if (CommonUtil.isFastClick()) {
                    APIService.call(APIService.api().shareLottery(APIUtil.requestMap(null)), new OnCallBack<ShareRedKet>() {
                        @Override
                        public void onSuccess(ShareRedKet redPacket) {
                            // Type 1 is cash and shows a 元 unit, so money 5 reads "+5元"; type 2 is
                            // 简币 and shows "+5" with no unit.
                            if(redPacket.getType()==1){
                                gongxi.setText("恭喜获得现金");
                                tv_money.setText("+"+redPacket.getMoney()+"元");
                            }else if(redPacket.getType()==2){
                                gongxi.setText("恭喜获得简币");
                                tv_money.setText("+"+redPacket.getMoney());
                            }else{
                                // Unknown types close the dialog and return before the caller is
                                // notified or the panels change.
                                dismiss();
                                return;
                            }
                            mOnClickOpen.onClickOpen();
                            cl_sp1.setVisibility(View.GONE);
                            ll_sp2.setVisibility(View.VISIBLE);

                            iv_look.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only types 1 and 2 get past the check above, so this else
                                    // always means 简币; the 简币 screen is opened with scene "1".
                                    if(redPacket.getType()==1){
                                        startActivity(new Intent(getActivity(), MyWallectActivity.class));
                                    }else{
                                        startActivity(new Intent(getActivity(), MyJianBActivity.class).putExtra("scene","1"));
                                    }
                                    dismiss();
                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                }
            }
        });

        // The root view fills the dialog, so a tap outside the panels' own click handlers closes
        // it.
        view.setOnClickListener(v -> dismiss());
    }

    /**
     * Closing in both onPause and onStop means the dialog never outlives the screen going to the
     * background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        super.onStop();
        dismiss();
    }

    /**
     * This is not a fragment callback; it runs only if this object is added as an observer to some
     * lifecycle, because the annotation alone does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        dismiss();
    }

}
