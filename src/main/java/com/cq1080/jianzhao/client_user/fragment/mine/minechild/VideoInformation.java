/*
 * Activity screen for publishing one course: it loads storage settings, upload length limits and
 * the category tree, then lets the user pick a video or audio file and a cover image and submit
 * them with a title, price and introduction. The selected media goes to object storage through
 * MyOSSUtils, and the cover goes to the image upload API. Each step writes its result into the
 * shared VidelInformation object. The submit button checks that object with isOk and posts it to
 * the save API. On success it broadcasts an EventVideo and closes.
 */
package com.cq1080.jianzhao.client_user.fragment.mine.minechild;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.OssConfig;
import com.cq1080.jianzhao.bean.VidelInformation;
import com.cq1080.jianzhao.bean.XiaoDingClassify;
import com.cq1080.jianzhao.client_all.activity.WebActivity;
import com.cq1080.jianzhao.client_user.fragment.mine.EventVideo;
import com.cq1080.jianzhao.databinding.ActivityVideoInformationBinding;
import com.cq1080.jianzhao.imp.LimitInputCountWatcher;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.GlideEngine;
import com.cq1080.jianzhao.view.BottomChooseLinkage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import oss.Config;
import oss.MyOSSUtils;

public class VideoInformation extends BaseActivity<ActivityVideoInformationBinding> {
    //上传进度相关变量
    private Handler handler;
    /**
     * Upload speed bookkeeping; total is overwritten by every progress callback and lastTimeTotal
     * is the baseline the once-a-second speed calculation compares it against.
     */
    private long lastTimeTotal = 0L, total = 0L, speed = 0L;//上次的总量、当前总量、上传速度
    private int time = 0;//剩余时间
    /**
     * Volatile because it is set from the progress callback and cleared inside the posted
     * Runnable; it keeps at most one pending speed calculation at a time.
     */
    private volatile boolean speedScheduled = false;//是否已安排速度计算
    /**
     * Both stay 0 until the OSS config request succeeds, so an upload started before then passes a
     * 0-second limit to the picker.
     */
    private int mp3Min, mp4Min; //mp3、mp4的最大长度限制（分钟）

    /**
     * Accumulates every field of the submission; the category id, category pid, URL, duration and
     * cover are filled by asynchronous callbacks before submit reads them.
     */
    VidelInformation information;

    private List<String> category1 = new ArrayList<>(); //一级分类
    private List<String> category2 = new ArrayList<>(); //二级分类


    @Override
    protected int layout() {
        return R.layout.activity_video_information;
    }

    @Override
    protected void main() {
        information = new VidelInformation();
        // Type starts as "1" and is not changed anywhere else in this class, so every submission
        // sends "1".
        information.setType("1");
        category1 = new ArrayList<>();
        category2 = new ArrayList<>();
        getData();
    }

    private void getData() {
        //获取oss 基础配置
        APIService.call(APIService.api().getOssConfig(APIUtil.requestMap(null)), new OnCallBack<OssConfig>() {
            @Override
            public void onSuccess(OssConfig data) {
                Config.setBucketName(data.getStorage_oss_bucket());
                // The scheme flag from the server is joined with the host, e.g. "https" + "://" +
                // the endpoint host, giving a full endpoint URL.
                Config.setOssEndpoint(data.getStorage_oss_is_https() + "://" + data.getStorage_oss_endpoint());
                // Fixed address of the token service that Config hands to the storage uploader.
                String url = "https://recruit.example/" + "/ali/sts-server/sts.php";
                Config.setStorageOssDomain(data.getStorage_oss_is_https() + "://" + data.getStorage_oss_domain());
                Config.setURL(url);
                //设置上传时长限制
                mp3Min = Integer.parseInt(data.getXiaoding_audio_minute());
                mp4Min = Integer.parseInt(data.getXiaoding_video_minute());
            }

            @Override
            public void onError(String msg) {
            }
        });
        //获取课程分类
        APIService.call(APIService.api().getXiaoDingCategory(APIUtil.requestMap(null)), new OnCallBack<XiaoDingClassify>() {
            @Override
            public void onSuccess(XiaoDingClassify data) {
                //监听单选框 去上传
                binding.rgCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // A chosen sub-category belongs to the previously selected parent, so
                        // switching media type clears it and its label.
                        if (information.getXiaoding_category_id() != null) {
                            information.setXiaoding_category_id(null);
                            binding.tvJobType.setText("");
                        }
                        if (checkedId == R.id.mp3) {
                            binding.updateMp3.setVisibility(View.VISIBLE);
                            binding.updatePic.setVisibility(View.GONE);
                            binding.clJobType.setOnClickListener(view -> {
                                showChooseDialog(binding.tvJobType, data, 2);
                            });
                            // Audio uses the second top-level category (index 1) as parent and
                            // video the first (index 0); both assume the list has at least two
                            // entries.
                            information.setXiaoding_category_pid("" + data.getCategory().get(1).getId());
                        } else if (checkedId == R.id.mp4) {
                            binding.updateMp3.setVisibility(View.GONE);
                            binding.updatePic.setVisibility(View.VISIBLE);
                            binding.clJobType.setOnClickListener(view -> {
                                showChooseDialog(binding.tvJobType, data, 1);
                            });
                            information.setXiaoding_category_pid("" + data.getCategory().get(0).getId());
                        }
                    }
                });
                //默认选中 视频
                binding.mp4.setChecked(true);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


    /**
     * 上传 音频、视频
     */
    public void upData(int type, int min) {
        //上传相关变量
        lastTimeTotal = 0L;
        // Counters are reset on every pick so speed and remaining time are not measured against a
        // previous upload.
        total = 0L;
        speed = 0L;
        time = 0;
        // The handler is bound to the main looper, so the delayed speed Runnable can update the
        // speed label directly.
        handler = new Handler(Looper.getMainLooper());
        PictureSelector.create(this)
                .openGallery(type)//选择视频或音频
                .isCompress(true)//压缩
                .videoMaxSecond(min * 60)//选择视频最大时长
                .recordVideoSecond(0)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        //获取视频截图（FULL_SCREEN_KIND）
                        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(result.get(0).getRealPath(), 2);
                        if (type == PictureMimeType.ofVideo()) {
                            binding.updatePic.setBackground(new BitmapDrawable(getResources(), bitmap));
                        } else {
                            binding.updateMp3.setBackground(ContextCompat.getDrawable(VideoInformation.this,R.drawable.mp3_bg));
                        }
                        //开始上传 视频、音频
                        String url = "";
                        if (type == PictureMimeType.ofVideo()) {
                            // The storage object key is the prefix "video" or "audit" followed by
                            // the local file name.
                            url = "video" + result.get(0).getFileName();
                        } else {
                            url = "audit" + result.get(0).getFileName();
                        }
                        binding.llProgress.setVisibility(View.VISIBLE);
                        MyOSSUtils.getInstance().upVideo(VideoInformation.this, new MyOSSUtils.OssUpCallback() {
                            @Override
                            public void successImg(String url) {
                            }

                            @Override
                            public void successVideo(String url) {
                                // The upload callback may arrive off the UI thread, so the view
                                // changes and the state update are posted to it.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toast("上传成功");
                                        binding.llProgress.setVisibility(View.GONE);
                                        information.setUrl(url);
                                        //获取视频长度 秒
                                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                        // Duration is read from the local file, not the uploaded
                                        // copy.
                                        mmr.setDataSource(result.get(0).getRealPath());
                                        String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                        try {
                                            mmr.release();
                                        } catch (Exception ignored) {
                                        }
                                        // The metadata value is in milliseconds and is cut to
                                        // whole seconds, e.g. "95800" becomes 95.
                                        int dur = Integer.parseInt(duration) / 1000;
                                        information.setDuration("" + dur);
                                    }
                                });
                            }

                            @Override
                            public void inProgress(long uploadedLength, long totalLength) {
                                //一秒后计算上传速度和剩余时间
                                total = uploadedLength;
                                if (!speedScheduled) {
                                speedScheduled = true;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        speedScheduled = false;
                                        // Example: total 3,145,728 and lastTimeTotal 1,048,576
                                        // give 2,097,152 bytes, so speed is 2048 K/s.
                                        speed = (total - lastTimeTotal) / 1024; // k/s
                                        if (speed != 0) {
                                            // Continuing the example with totalLength 10,485,760:
                                            // 7,340,032 remaining bytes divided by 2,097,152 bytes
                                            // per second gives 3 seconds after integer truncation.
                                            time = (int) ((totalLength - total) / (speed * 1024));//剩余时间（s）
                                            // The baseline moves only when a non-zero speed was
                                            // measured, so a stalled second is folded into the
                                            // next window.
                                            lastTimeTotal = total;
                                            //刷新UI 需要在主线程
                                            if (speed > 0) {
                                                binding.tvSpeed.setText(speed + "K/s  预计还需 " + time + "秒");
                                            }

                                        }
                                    }
                                }, 1000);
                                }
                                // Percent from the float ratio, e.g. 5,242,880 of 10,485,760 gives
                                // 50.
                                binding.pbMainDownload.setProgress((int) (((float) uploadedLength / (float) totalLength) * 100f));
                            }

                            @Override
                            public void failure() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toast("服务器错误，请稍后重试");
                                        binding.llProgress.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, url, result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    @Override
    protected void handleClick() {
        //基本点击效果
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.xiaoding.setOnClickListener(view -> {
            // Opens the course agreement page in the in-app web view; the checkbox for it is
            // enforced in isOk.
            WebActivity.startWeb(this, "https://recruit.example//user/agreement.html?ids=5", "小丁学习协议");
        });
        //内容监听
        binding.etKeyword.addTextChangedListener(new LimitInputCountWatcher(binding.etKeyword, binding.tvKeywordNum, 200));
        //上传
        binding.updatePic.setOnClickListener(view -> {
            // Each button reads the current limit at click time, so it uses whatever value the
            // config request has set by then.
            upData(PictureMimeType.ofVideo(), mp4Min);
        });
        binding.updateMp3.setOnClickListener(view -> {
            upData(PictureMimeType.ofAudio(), mp3Min);
        });
        //上传图片
        binding.imgPic.setOnClickListener(view -> {
            PictureSelector.create(VideoInformation.this)
                    .openGallery(PictureMimeType.ofImage())
                    .isCompress(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            //图片地址
                            Uri uri = Uri.parse(result.get(0).getCompressPath());
                            File file = new File(uri.toString());
                            Map<String, RequestBody> map = new HashMap<>();
                            if (file.exists()) {
                                RequestBody requestBody = toRequestBodyOfImage(file);
                                // The key closes the part name with a quote and appends a filename
                                // parameter, so the part's disposition header carries the file
                                // name; if the file is missing, the request is still sent with an
                                // empty map.
                                map.put("file0\"; filename=\"" + file.getName(), requestBody);
                            }
                            loading();
                            APIService.call(APIService.api().uploadImg(map), new OnCallBack<List<String>>() {
                                @Override
                                public void onSuccess(List<String> data) {
                                    loaded();
                                    if (data == null) {
                                        return;
                                    }
                                    if (data.size() > 0) {
                                        // The cover is shown and stored only when the server
                                        // returns at least one URL, and the first one is kept.
                                        binding.imgPic.setScaleType(ImageView.ScaleType.FIT_XY);
                                        binding.imgPic.setImageURI(uri);
                                        information.setCover(data.get(0));
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    loaded();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        // 点击上传
        binding.btPush.setOnClickListener(view -> {
            // The spinner is shown before validation, so each branch below must call loaded.
            loading();
            // Price comes from tvJobType2 and title from tvJobType1; both are trimmed so
            // whitespace-only input fails the empty checks in isOk.
            information.setMoney(binding.tvJobType2.getText().toString().trim());
            information.setName(binding.tvJobType1.getText().toString().trim());
            information.setIntroduce(binding.etKeyword.getText().toString().trim());
            if (isOk()) {
                Map<Object, Object> map = new HashMap<>();
                map.put("cover", information.getCover());
                map.put("name", information.getName());
                map.put("url", information.getUrl());
                map.put("xiaoding_category_pid", information.getXiaoding_category_pid());
                map.put("xiaoding_category_id", information.getXiaoding_category_id());
                map.put("money", information.getMoney());
                map.put("introduce", information.getIntroduce());
                map.put("duration", information.getDuration());
                map.put("type", information.getType());
                APIService.call(APIService.api().userSaveXiaoding(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        loaded();
                        toast("上传成功");
                        // Reset before finishing, so nothing from this submission stays in the
                        // activity's state; other screens learn of the new course through the
                        // EventBus post.
                        information = new VidelInformation();
                        EventBus.getDefault().post(new EventVideo("click"));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        loaded();
                    }
                });
            } else {
                // Validation failure shows this general message after any specific message isOk
                // has already shown.
                loaded();
                toast("输入内容不全");
            }
        });
    }

    //验证提交信息是否完整
    private boolean isOk() {
        //封面
        if (information.getCover() == null || information.getCover().isEmpty()) {
            toast("选择封面");
            return false;
        }
        //标题
        if (information.getName() == null || information.getName().isEmpty()) {
            toast("请填写标题");
            return false;
        }
        if (information.getUrl() == null || information.getUrl().isEmpty()) {
            toast("请上传课程");
            return false;
        }
        if (information.getXiaoding_category_id() == null || information.getXiaoding_category_id().isEmpty()) {
            toast("请选择课程");
            return false;
        }
        if (information.getXiaoding_category_pid() == null || information.getXiaoding_category_pid().isEmpty()) {
            toast("请选择课程");
            return false;
        }
        if (information.getMoney() == null || information.getMoney().isEmpty()) {
            toast("请填写简币");
            return false;
        }
        if (information.getIntroduce() == null || information.getIntroduce().isEmpty()) {
            toast("请填写介绍");
            return false;
        }
        if (information.getDuration() == null || information.getDuration().isEmpty()) {
            return false;
        }
        if (information.getType() == null || information.getType().isEmpty()) {
            // The type check reuses the cover prompt.
            toast("选择封面");
            return false;
        }
        if (!binding.cbAgree.isChecked()) {
            toast("请勾选小丁协议");
            return false;
        }
        return true;
    }

    public static RequestBody toRequestBodyOfImage(File file) {
        // Wraps the whole file as a request body with a wildcard image media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return requestBody;
    }

    /**
     * 分类选择
     */
    private void showChooseDialog(TextView tv, XiaoDingClassify data, int position) {
        // The dialog receives the full category tree and the position argument (2 for audio, 1 for
        // video) chosen by the radio listener.
        new BottomChooseLinkage(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("课程分类")
                .setData(data, position)
                .setPositiveButton(new BottomChooseLinkage.OnClickListener() {
                    @Override
                    public void onClick(int position, String name, XiaoDingClassify.CategoryBean.SubBean select) {
                        // 判断 是否达到上传的max
                        if (select.getNow_upload() < select.getMax_num()) {
                            information.setXiaoding_category_id("" + select.getId());
                            tv.setText(name);
                        } else {
                            toast("已达到最大上传数，不能继续上传了");
                        }
                    }
                })
                .setNegativeButton(view -> {
                })
                .show();
    }
}
