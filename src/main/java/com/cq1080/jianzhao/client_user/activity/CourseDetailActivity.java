/*
 * Shows one course item, fetched by the integer "id" extra, and lets the viewer watch its video,
 * like it, buy it or move its earnings to a wallet. main() reads the extras and calls requsetData.
 * On success that runs initView, which picks the buyer or author layout, then initPlayer, which
 * builds the player, and only then wires the like button. The fields orientationUtils, isPlay and
 * isPause are shared by the player callbacks and the lifecycle overrides (pause, resume, back,
 * rotation, destroy). Each like goes through setLike, which then calls refreshLike to re-fetch the
 * item for the new count.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.XiaoDingDetails;
import com.cq1080.jianzhao.databinding.ActivityCourseDetailBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.ShareUtil;
import com.cq1080.jianzhao.utils.StringUtils;
import com.cq1080.jianzhao.view.ShareDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.Map;

public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding> {

    /**
     * Course id from the intent, or 0 when the extra is missing; refreshLike sends this value, not
     * the id in the response.
     */
    private int mId;
    private boolean isPlay = false;   //判断播放状态
    private boolean isPause = false;   //判断页面暂停状态

    @Override
    protected void main() {
        // Defaults to 0; in initView a value of 1 takes the author/wallet branch even when the
        // server says the user is not the author.
        status = getIntent().getIntExtra("status", 0);
        mId = getIntent().getIntExtra("id", 0);
        requsetData(mId);
    }

    /**
     * 初始化播放器
     *
     * @param xiaoDingDetails
     */
    private void initPlayer(XiaoDingDetails xiaoDingDetails) {
        // Thumbnail shown before playback, used only by the non-type-2 player.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String imageUrl = xiaoDingDetails.getCover();
        CommonUtil.loadPic(imageUrl, imageView);

        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // The helper is always bound to binding.video, even when type 2 builds into video2.
        orientationUtils = new OrientationUtils(this, binding.video);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(xiaoDingDetails.getUrl())
                .setCacheWithPlay(false)
                .setVideoTitle(xiaoDingDetails.getName())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From here on, onConfigurationChanged forwards rotation to the player and
                        // onDestroy releases both players.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when fullscreen is left.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });

        // Type 2 builds into video2 with its own cover and hides video, and other types build into
        // video with the thumbnail. The unused view is made INVISIBLE rather than GONE, and
        // onPause/onResume test video for INVISIBLE to find the active player.
        if (xiaoDingDetails.getType() == 2) {
            binding.video.setVisibility(View.INVISIBLE);
            binding.video2.loadCoverImage(xiaoDingDetails.getCover(), 0);
            gsyVideoOption.build(binding.video2);
        } else {
            gsyVideoOption.setThumbImageView(imageView)
                    .build(binding.video);
            binding.video2.setVisibility(View.INVISIBLE);
        }

        // This listener is attached to binding.video only, whatever the type.
        binding.video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//直接横屏
                // Rotates to landscape first, then opens the fullscreen window.
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                binding.video.startWindowFullscreen(CourseDetailActivity.this, true, true);
            }
        });
    }

    private int status;

    /**
     * 请求数据
     *
     * @param id
     */
    final void requsetData(int id) {
        // Request body with the single "id" key, passed through APIUtil.requestMap before the
        // call.
        Map<Object, Object> map = new HashMap<>();
        map.put("id", id);
        // Both callbacks call loaded(), so the loading state ends on success and on error.
        loading();
        APIService.call(APIService.api().getXiaoDingInfo(APIUtil.requestMap(map)), new OnCallBack<XiaoDingDetails>() {
            @Override
            public void onSuccess(XiaoDingDetails xiaoDingDetails) {
                loaded();
                initView(xiaoDingDetails);
                initPlayer(xiaoDingDetails);
                // tvLike gets no listener until the details arrive, so taps before that do
                // nothing.
                binding.tvLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setLike(xiaoDingDetails.getId());
                    }
                });
            }

            @Override
            public void onError(String message) {
                loaded();
                toast(message);
            }
        });
    }

    /**
     * 购买小叮
     *
     * @param id
     */
    private void buy(int id) {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", id);
        // On success the buy overlay is removed and the button is greyed and disabled; on error
        // the screen is left as it was.
        APIService.call(APIService.api().userBuyXiaoding(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object objects) {
                binding.view1.setVisibility(View.GONE);
                binding.tvPay.setText("已支付");
                binding.tvPay.setBackgroundColor(Color.parseColor("#CDCBCC"));
                binding.tvPay.setClickable(false);
                toast("购买成功");
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    private void initView(XiaoDingDetails xiaoDingDetails) {
        binding.tvName.setText(xiaoDingDetails.getName());
        binding.tvConent.setText(xiaoDingDetails.getIntroduce());
        // Concatenating with "" makes a String, so the text overload of setText is used instead of
        // the resource-id overload.
        binding.tvLike.setText("" + xiaoDingDetails.getLike_num());
        binding.tvLook.setText("" + xiaoDingDetails.getPlay_num());
        //判断是否购买，是否有资格存入钱包
        binding.view1.setVisibility(xiaoDingDetails.getIs_buy() == 1 ? View.GONE : View.VISIBLE);
        // is_author arrives as a string and is parsed with Integer.parseInt, which throws
        // NumberFormatException for non-numeric text.
        if (status == 1 || Integer.parseInt(xiaoDingDetails.getIs_author()) == 1) {
            //作者自己不需要支付
            binding.view1.setVisibility(View.GONE);
            binding.tvPay.setText("存入钱包");
            binding.tvMoney.setText("当前简币: " + xiaoDingDetails.getLecturer_money() + " ,可提现");
            binding.tvRealMoney.setText(xiaoDingDetails.getTransferable_amount());
            // The exchange request is wired only when the transferable amount, reduced by
            // keepNumbers, is above 0. Otherwise the button only shows the minimum amount and is
            // greyed.
            if (StringUtils.keepNumbers(xiaoDingDetails.getTransferable_amount()) > 0) {
                binding.tvPay.setOnClickListener(view -> {
                    Map<Object, Object> map = new HashMap<>();
                    map.put("id", xiaoDingDetails.getId());
                    loading();
                    APIService.call(APIService.api().courseExchangeMoney(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // Re-fetching rebuilds the whole screen, including the player and
                            // every listener, with the new balance.
                            requsetData(xiaoDingDetails.getId());
                            toast("已存入钱包，请前往钱包查看");
                            loaded();
                        }

                        @Override
                        public void onError(String message) {
                            loaded();
                        }
                    });
                });
            } else {
                binding.tvPay.setOnClickListener(view -> {
                    toast("满" + xiaoDingDetails.getHow_many_money_exchange() + "可提现");
                });
                binding.tvPay.setBackgroundResource(R.color.c_999999);
                binding.tvPay.setTextColor(Color.parseColor("#ffffff"));
            }

        } else {
            binding.llMoney.setVisibility(View.GONE);
            // Buyer branch: the wallet row is hidden and a tap buys the item unless the loaded
            // details already say it was bought.
            binding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (xiaoDingDetails.getIs_buy() == 1) {
                        toast("已购买");
                    } else {
                        buy(xiaoDingDetails.getId());
                    }
                }
            });
            if (xiaoDingDetails.getIs_buy() == 0) {
                binding.tvPay.setText("支付" + xiaoDingDetails.getMoney() + "简币");
                binding.tvPay.setBackgroundColor(Color.parseColor("#3DBCE4"));
                // setOnClickListener above makes the view clickable, so these setClickable calls
                // must come after it to take effect.
                binding.tvPay.setClickable(true);
            } else {
                binding.tvPay.setText("已支付");
                binding.tvPay.setBackgroundColor(Color.parseColor("#CDCBCC"));
                binding.tvPay.setClickable(false);
            }
        }
    }

    @Override
    protected void handleClick() {
        // The overlay consumes taps on the content it covers while the item is unpaid.
        binding.view1.setOnClickListener(view -> {
            toast("请先购买");
        });
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivShare.setOnClickListener(view -> share());
    }

    /**
     * 分享
     */
    private void share() {
        ShareDialog dialog = new ShareDialog(CourseDetailActivity.this);
        // Two targets: the first shares with code 2 and the share picture, the second with code 1
        // and no image, both using ShareUtil's fixed text, link and title.
        dialog.builder().setCancel()
                .setShare(v -> ShareUtil.share(2, ShareUtil.content, CommonUtil.getSharePic(this), ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE),
                        v -> ShareUtil.share(1, ShareUtil.content, null, ShareUtil.SHARE_URL, ShareUtil.SHARE_TITLE)).show();
    }

    /**
     * 点赞
     *
     * @param id
     */
    private void setLike(int id) {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", id);
        APIService.call(APIService.api().likeXiaoDing(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The like count is not computed locally; the server's new state is fetched
                // instead.
                refreshLike();
            }

            @Override
            public void onError(String s) {

            }
        });
    }

    /**
     * 刷新点赞数
     */
    private void refreshLike() {
        Map<Object, Object> map = new HashMap<>();
        map.put("id", mId);
        APIService.call(APIService.api().getXiaoDingInfo(APIUtil.requestMap(map)), new OnCallBack<XiaoDingDetails>() {
            @Override
            public void onSuccess(XiaoDingDetails xiaoDingDetails) {
                binding.tvLike.setText("" + xiaoDingDetails.getLike_num());
                // is_like from the fresh details decides which toast appears, so the same tap
                // reports either a like or an unlike.
                if (xiaoDingDetails.getIs_like() == 1) {
                    toast("点赞成功");
                } else {
                    toast("取消点赞成功");
                }
            }

            @Override
            public void onError(String s) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Resets the orientation first; backFromWindowFull returns true when it closed a
            // fullscreen window, and in that case the back press is consumed instead of finishing.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // An invisible video means type 2, so video2 holds the active player.
        if (binding.video.getVisibility() == View.INVISIBLE) {
            binding.video2.getCurrentPlayer().onVideoPause();
        } else {
            binding.video.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        // Set after super.onPause so rotation events are ignored while the page is in the
        // background.
        isPause = true;
    }

    @Override
    protected void onResume() {
        if (binding.video.getVisibility() == View.INVISIBLE) {
            binding.video2.getCurrentPlayer().onVideoResume(false);
        } else {
            binding.video.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Players are released only after a video reached the prepared state; both views are
        // released whichever one was used.
        if (isPlay) {
            binding.video.getCurrentPlayer().release();
            binding.video2.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Null until the first successful load, hence the null checks in the callbacks and lifecycle
     * methods.
     */
    OrientationUtils orientationUtils;

    //播放中且页面未暂停时，交给播放器处理屏幕旋转
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only binding.video receives the configuration change, and only while playing in the
        // foreground.
        if (isPlay && !isPause) {
            binding.video.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected int layout() {
        // Layout inflated by BaseActivity into the binding.
        return R.layout.activity_course_detail;
    }
}
