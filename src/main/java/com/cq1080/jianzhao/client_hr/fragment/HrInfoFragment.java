/*
 * Shows and edits the HR user's profile. The name and company rows open their own screens, and
 * tapping the avatar runs a pick, upload and save chain. Profile data comes from the
 * activity-scoped HrInfoVM that the mine screen fills, so nothing is bound while it is null. For
 * an avatar change, the compressed image is uploaded as multipart and the first returned URL goes
 * to both the IM SDK and the HR profile endpoint. Only the profile call's success updates the
 * cached info and the on-screen image.
 */
package com.cq1080.jianzhao.client_hr.fragment;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_hr.vm.HrInfoVM;
import com.cq1080.jianzhao.databinding.FragmentHrInfoBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.GlideEngine;
import com.cq1080.jianzhao.utils.TIMUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HrInfoFragment extends BaseFragment<FragmentHrInfoBinding> {
    HrInfoVM hrInfoVM;

    @Override
    protected int layout() {
        return R.layout.fragment_hr_info;
    }

    @Override
    protected void main() {
        // Taking the ViewModel from mActivity rather than from this fragment is what lets data
        // fetched on the mine screen be read here.
        hrInfoVM = new ViewModelProvider(mActivity).get(HrInfoVM.class);
        initView();
    }

    private void initView() {
        ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        if (hrInfoVM.getInfo() != null)
            binding.setHrInfo(hrInfoVM.getInfo());
    }

    /**
     * Wraps a string as a text/plain body; because the type names no charset, OkHttp encodes the
     * text as UTF-8.
     */
    public static RequestBody toRequestBodyOfText(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);

    }

    public static RequestBody toRequestBodyOfImage(File param) {
        return RequestBody.create(MediaType.parse("image/*"), param);
    }

    @Override
    protected void handleClick() {

        binding.clName.setOnClickListener(v -> {
            nav(R.id.action_hrInfoFragment_to_modifyNameFragment);
        });
        binding.clCompanyName.setOnClickListener(v -> {
            nav(R.id.action_hrInfoFragment_to_hrMyCompanyFragment);
        });
        binding.imgAvatar.setOnClickListener(v -> {
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isCompress(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // selectionMode(PictureConfig.SINGLE) allows a single pick, so only index 0 is read. The
                            // compressed path is used because isCompress(true) was requested.
                            Uri uri = Uri.parse(result.get(0).getCompressPath());
                            // For a plain path such as /data/x.jpg, Uri.parse followed by toString
                            // gives the same string back, so the File points at the compressed
                            // file.
                            File file = new File(uri.toString());
                            Map<String, RequestBody> map = new HashMap<>();
                            // The image part is added only when the file exists. Otherwise the map
                            // stays empty, and the upload below is still sent with it.
                            if (file.exists()) {
                                RequestBody requestFile = toRequestBodyOfImage(file);
                                // The key closes the part name's quote and appends a filename
                                // attribute. A header written as name="<key>" then reads
                                // name="file0"; filename="a.jpg" for a file named a.jpg.
                                map.put("file0\"; filename=\"" + file.getName(), requestFile);
                            }
                            //请求图片上传
                            loading();
                            APIService.call(
                                    APIService.api().uploadImg(map),
                                    new OnCallBack<List<String>>() {
                                        @Override
                                        public void onSuccess(List<String> data) {

                                            // The loader is dismissed as soon as the upload
                                            // answers, before the profile request starts.
                                            loaded();

                                            // Only the first returned URL is used; a null or empty
                                            // list ends the chain with nothing changed.
                                            if (data != null && data.size() > 0) {
                                                //请求修改头像
                                                Map<Object, Object> modifyMap = new HashMap<>();
                                                modifyMap.put("avatar", data.get(0));

                                                //修改im头像
                                                TIMUtil.loginIM(new IUIKitCallBack() {
                                                    @Override
                                                    public void onSuccess(Object o) {
                                                        TIMUtil.updateInfoAva(data.get(0), new V2TIMCallback() {
                                                            @Override
                                                            public void onSuccess() {
                                                            }

                                                            @Override
                                                            public void onError(int i, String s) {
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onError(String s, int i, String s1) {

                                                    }
                                                });


                                                APIService.call(
                                                        APIService.api().modifyHrInfo(APIUtil.requestMap(modifyMap)),
                                                        new OnCallBack<Object>() {
                                                            @Override
                                                            public void onSuccess(Object o) {
                                                                // The cached info is patched only when present,
                                                                // which keeps the other HR screens consistent. The
                                                                // view shows the locally picked image rather than
                                                                // loading the uploaded URL.
                                                                if (hrInfoVM.getInfo() != null)
                                                                    hrInfoVM.getInfo().setShow_avatar(data.get(0));
                                                                binding.imgAvatar.setImageURI(uri);
                                                                loaded();
                                                                ToastUtil.toastShortMessage("修改成功");
                                                            }

                                                            @Override
                                                            public void onError(String error) {
                                                                loaded();
                                                            }
                                                        }
                                                );
                                            }


                                        }

                                        @Override
                                        public void onError(String error) {
                                            // An upload failure only dismisses the loader; no
                                            // profile or IM change is attempted.
                                            loaded();
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
    }
}
