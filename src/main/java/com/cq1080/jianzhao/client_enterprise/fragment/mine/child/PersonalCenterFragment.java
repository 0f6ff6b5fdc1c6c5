/*
 * Edits an enterprise profile and submits it, both for a newly registered enterprise and for an
 * existing one editing its data. Form values live in an EnterpriseInfo held by an activity-scoped
 * PersonalCenterVM, so the welfare, introduction and address screens reached from here share the
 * same object. Text fields are copied into it by savaMsg before each navigation and before saving.
 * Images go through PictureSelector, are uploaded, and the returned paths are written back to the
 * info. The save button checks isOk, posts every field through perfectInfo and updates the IM
 * profile in parallel.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.mine.child;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.CompanyAddress;
import com.cq1080.jianzhao.bean.EnterpriseInfo;
import com.cq1080.jianzhao.client_all.activity.ImproveEnterpriseInfoActivity;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.EditType;
import com.cq1080.jianzhao.client_enterprise.vm.AddressVM;
import com.cq1080.jianzhao.client_enterprise.vm.PersonalCenterVM;
import com.cq1080.jianzhao.databinding.FragmentPersonalCenterBinding;
import com.cq1080.jianzhao.imp.LimitInputWatcher;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.CommonUtil;
import com.cq1080.jianzhao.utils.GlideEngine;
import com.cq1080.jianzhao.utils.TIMUtil;
import com.draggable.library.extension.ImageViewerHelper;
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

/**
 * Shared by two host activities, EnterpriseMainActivity and ImproveEnterpriseInfoActivity, whose
 * navigation graphs use different action ids for the same destinations.
 */
public class PersonalCenterFragment extends BaseFragment<FragmentPersonalCenterBinding> {
    /**
     * Caps the enterprise photo grid; it limits the cell count, the add tile and how many images
     * one gallery pick may return.
     */
    private static final int PHOTOS_MAX_SIZE = 8;

    /**
     * Both view models are obtained from mActivity, not from the fragment, so their state outlives
     * this fragment while child screens are shown and it is recreated on return.
     */
    PersonalCenterVM personalCenterVM;
    private AddressVM addressVM;
    private List<String> photos;
    /**
     * Refreshed by calling setAdapter again with the same adapter after each add or delete.
     */
    private GridView mGridView;
    private BaseAdapter adapter;
    /**
     * Comma-joined welfare list built in initView and sent as the "welfare" parameter on save.
     */
    private StringBuilder welfare;

    @Override
    protected void main() {
        // Must run before initView, which reads and may create the enterprise info in this view
        // model.
        personalCenterVM = new ViewModelProvider(mActivity).get(PersonalCenterVM.class);
        addressVM = new ViewModelProvider(mActivity).get(AddressVM.class);
        initView();
    }

    @Override
    protected void handleClick() {
        // Name and contact fields get an input watcher constructed with the value 18.
        binding.tvName.addTextChangedListener(new LimitInputWatcher(binding.tvName, 18));
        binding.tvContact.addTextChangedListener(new LimitInputWatcher(binding.tvContact, 18));
        // savaMsg runs first so typed text is kept in the shared info; initView rebinds from that
        // info when the user comes back.
        binding.rlWelfare.setOnClickListener(view -> {
            savaMsg();
            // Only the action id matching the host activity is fired; in any other host the click
            // only saves the text.
            if (mActivity instanceof EnterpriseMainActivity)
                nav(R.id.action_personalCenterFragment_to_companyWelfareFragment);
            if (mActivity instanceof ImproveEnterpriseInfoActivity) {
                nav(R.id.action_personalCenterFragment3_to_companyWelfareFragment2);
            }
        });

        binding.rlIntroduction.setOnClickListener(view -> {
            savaMsg();
            if (mActivity instanceof EnterpriseMainActivity)
                nav(R.id.action_personalCenterFragment_to_companyIntroduction);
            if (mActivity instanceof ImproveEnterpriseInfoActivity) {
                nav(R.id.action_personalCenterFragment3_to_companyIntroduction3);
            }
        });

        // Seeds AddressVM with the current coordinates and address so the address editor opens on
        // the existing location.
        binding.rlAddress.setOnClickListener(view -> {
            savaMsg();
            CompanyAddress companyAddress = new CompanyAddress();
            companyAddress.setLat(personalCenterVM.getEnterpriseInfo().getLat());
            companyAddress.setLng(personalCenterVM.getEnterpriseInfo().getLng());
            companyAddress.setAddress(personalCenterVM.getEnterpriseInfo().getAddress());
            addressVM.setCompanyAddress(companyAddress);
            if (mActivity instanceof EnterpriseMainActivity) {
                // The edit type tells the address editor which flow opened it.
                addressVM.setEditType(EditType.PersonalCenter);
                nav(R.id.action_personalCenterFragment_to_addAddressFragment);
            }
            if (mActivity instanceof ImproveEnterpriseInfoActivity) {
                addressVM.setEditType(EditType.ImproveEnterprise);
                nav(R.id.action_personalCenterFragment3_to_addAddressFragment3);
            }
        });


        // Save: validate, copy the text fields into the info, then send the full profile.
        tvBaseFunction.setOnClickListener(view -> {
            // isOk reads the values stored in the shared info plus the welfare text view; if any
            // is empty a long "please complete the information" toast is shown and nothing is
            // sent.
            if (isOk()) {
                loading();
                savaMsg();
                Map<Object, Object> params = new HashMap<>();
                params.put("name", binding.tvName.getText().toString());
                // The avatar is sent as its full display URL, as set by the avatar upload below.
                params.put("avatar", personalCenterVM.getEnterpriseInfo().getShow_avatar());
                params.put("address", personalCenterVM.getEnterpriseInfo().getAddress());
                params.put("province", personalCenterVM.getEnterpriseInfo().getProvince());
                params.put("city", personalCenterVM.getEnterpriseInfo().getCity());
                params.put("area", personalCenterVM.getEnterpriseInfo().getArea());
                params.put("lng", personalCenterVM.getEnterpriseInfo().getLng());
                params.put("lat", personalCenterVM.getEnterpriseInfo().getLat());
                params.put("contact", binding.tvContact.getText().toString());
                params.put("contact_phone", binding.etPhone.getText().toString());
                // Uses the string joined in initView, not the info's welfare list.
                params.put("welfare", welfare.toString());
                params.put("introduce", personalCenterVM.getEnterpriseInfo().getIntroduce());
                params.put("business_license", personalCenterVM.getEnterpriseInfo().getBusiness_license());
                params.put("enterprise_image", personalCenterVM.getEnterpriseInfo().getEnterprise_image());
                // The IM login and profile update run alongside the save request; their results
                // are ignored and do not block or change the save outcome.
                TIMUtil.loginIM(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        TIMUtil.updateInfo(binding.tvName.getText().toString(), personalCenterVM.getEnterpriseInfo().getShow_avatar(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                // requestMap wraps the parameter map for the perfectInfo call; loading() above is
                // ended by loaded() in both callbacks.
                APIService.call(APIService.api().perfectInfo(APIUtil.requestMap(params)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        loaded();
                        // In the onboarding host, a success toast says the information is complete
                        // and switchIdentity is called with "2" and EnterpriseMainActivity;
                        // otherwise it shows "saved successfully" and pops back to the previous
                        // screen.
                        if (mActivity instanceof ImproveEnterpriseInfoActivity) {
                            ToastUtil.toastShortMessage("已完善信息");
                            SwitchIdentityActivity.switchIdentity(mActivity, "2", EnterpriseMainActivity.class);
                        } else {
                            ToastUtil.toastShortMessage("保存成功");
                            controller.popBackStack();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        loaded();
                    }
                });
            } else {
                ToastUtil.toastLongMessage("请完善信息");
            }
        });


        // Avatar: a single image is picked, compressed and uploaded at once, before the profile is
        // saved.
        binding.avatar.setOnClickListener(view -> {
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isCompress(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The compressed file path is read back through a Uri string and
                            // wrapped in a File.
                            Uri uri = Uri.parse(result.get(0).getCompressPath());
                            File file = new File(uri.toString());
                            Map<String, RequestBody> map1 = new HashMap<>();
                            // If the compressed file does not exist, the map stays empty and the
                            // upload request is still sent.
                            if (file.exists()) {
                                RequestBody requestBody = toRequestBodyOfImage(file);
                                map1.put("file0\"; filename=\"" + file.getName(), requestBody);
                            }
                            loading();
                            APIService.call(APIService.api().uploadImg(map1), new OnCallBack<List<String>>() {
                                @Override
                                public void onSuccess(List<String> data) {
                                    if (data != null && data.size() > 0) {
                                        // The server returns a relative path; a fixed host prefix
                                        // is added so the value can be loaded and shown directly.
                                        personalCenterVM.getEnterpriseInfo().setShow_avatar("https://jianzhao.example//" + data.get(0));
                                        CommonUtil.loadPic(personalCenterVM.getEnterpriseInfo().getShow_avatar(), binding.avatar);
                                        loaded();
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

        binding.businessLicense.setOnClickListener(view -> {
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isCompress(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Same pick-and-upload flow as the avatar, for the business licence
                            // image.
                            Uri uri = Uri.parse(result.get(0).getCompressPath());
                            File file = new File(uri.toString());

                            Map<String, RequestBody> map1 = new HashMap<>();
                            if (file.exists()) {
                                RequestBody requestBody = toRequestBodyOfImage(file);
                                map1.put("file0\"; filename=\"" + file.getName(), requestBody);
                            }
                            loading();
                            APIService.call(APIService.api().uploadImg(map1), new OnCallBack<List<String>>() {
                                @Override
                                public void onSuccess(List<String> data) {
                                    if (data != null && data.size() > 0) {
                                        // Only the relative path returned by the server is stored;
                                        // the preview is loaded from the local file uri instead of
                                        // the uploaded copy.
                                        personalCenterVM.getEnterpriseInfo().setBusiness_license(data.get(0));
                                        CommonUtil.loadPic(uri.toString(), binding.businessLicense);
                                        loaded();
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
    }

    public static RequestBody toRequestBodyOfImage(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return requestBody;
    }


    /**
     * Copies the four editable text fields into the shared info. Welfare, introduction screen
     * data, address and images are set by other flows, not here.
     */
    private void savaMsg() {
        personalCenterVM.getEnterpriseInfo().setName(binding.tvName.getText().toString());
        personalCenterVM.getEnterpriseInfo().setContact(binding.tvContact.getText().toString());
        personalCenterVM.getEnterpriseInfo().setContact_phone(binding.etPhone.getText().toString());
        personalCenterVM.getEnterpriseInfo().setIntroduce(binding.introduction.getText().toString());
    }

    @Override
    protected int layout() {
        return R.layout.fragment_personal_center;
    }

    public void initView() {
        // The header's function button becomes "Save" and the title "Enterprise information".
        tvBaseFunction.setText("保存");
        tvBaseTitle.setText("企业信息");
        // Inside the main activity the bottom navigation is hidden; in the onboarding host the
        // title changes to "Complete information".
        if (mActivity instanceof EnterpriseMainActivity) {
            ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);
        } else {
            tvBaseTitle.setText("完善信息");
        }

        mGridView = binding.businessPhotos;

        // A fresh info object is created on first entry; an existing one is bound to the layout so
        // the fields show the saved values.
        if (personalCenterVM.getEnterpriseInfo() == null) {
            personalCenterVM.setEnterpriseInfo(new EnterpriseInfo());
        } else {
            binding.setEnterprise(personalCenterVM.getEnterpriseInfo());
        }


        // Both images get 30 px rounded corners; the fallback drawable is shown when the loaded
        // URL is null.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30)).fallback(R.drawable.addphotos);
        Glide.with(mActivity).load(personalCenterVM.getEnterpriseInfo().getShow_business_license())
                .apply(requestOptions).into(binding.businessLicense);
        Glide.with(mActivity).load(personalCenterVM.getEnterpriseInfo().getShow_avatar())
                .apply(requestOptions).into(binding.avatar);

        // The grid works on display URLs taken from the info's show_enterprise_image.
        personalCenterVM.setPhotoList(personalCenterVM.getEnterpriseInfo().getShow_enterprise_image());

        // Joins with commas and no trailing comma: ["A","B","C"] gives "A,B,C", a single item
        // gives "A", an empty list gives "". getWelfare() must not return null.
        welfare = new StringBuilder();
        for (int i = 0; i < personalCenterVM.getEnterpriseInfo().getWelfare().size(); i++) {
            if (i == personalCenterVM.getEnterpriseInfo().getWelfare().size() - 1) {
                welfare.append(personalCenterVM.getEnterpriseInfo().getWelfare().get(i));
            } else {
                welfare.append(personalCenterVM.getEnterpriseInfo().getWelfare().get(i)).append(",");
            }

        }
        binding.welfare.setText(welfare.toString());

        // The grid shows one cell per photo plus a trailing add tile while fewer than
        // PHOTOS_MAX_SIZE photos exist.
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {

                // Three photos give 4 cells (3 photos and the add tile); eight photos give 8 cells
                // and no add tile.
                if (personalCenterVM.getPhotoList().size() < PHOTOS_MAX_SIZE) {
                    return personalCenterVM.getPhotoList().size() + 1;
                } else {
                    return PHOTOS_MAX_SIZE;
                }
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @SuppressLint("ResourceType")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder = null;
                // A new cell is inflated as the add tile when its position equals the photo count,
                // otherwise as a deletable photo; the holder is stored as the tag so a recycled
                // view returns its widgets.
                if (convertView == null) {
                    LayoutInflater inflater = mActivity.getLayoutInflater();
                    if (position == personalCenterVM.getPhotoList().size()) {
                        convertView = inflater.inflate(R.layout.item_add_photos, parent, false);
                        viewHolder = new ViewHolder();
                        viewHolder.addImageView = (ImageView) convertView.findViewById(R.id.add);
                        convertView.setTag(viewHolder);
                    } else {
                        convertView = inflater.inflate(R.layout.item_photos_candeleted, parent, false);
                        viewHolder = new ViewHolder();
                        viewHolder.imageView = (ImageView) convertView.findViewById(R.id.photo_candeleted);
                        viewHolder.deleteView = (ImageView) convertView.findViewById(R.id.delete);
                        convertView.setTag(viewHolder);
                    }
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();    //convertView条目复用，可以直接取到已经初始化好的布局
                }
                // 最后一个条目
                if (position == personalCenterVM.getPhotoList().size()) {

                    // 已满时不显示加号
                    if (personalCenterVM.getPhotoList().size() == PHOTOS_MAX_SIZE) {
                        return null;
                    }
                    // The add tile opens a multi-image gallery limited to the remaining free
                    // slots.
                    viewHolder.addImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Remaining slots are PHOTOS_MAX_SIZE minus the current count, e.g. 5
                            // photos allow 3 more; with none left a toast says at most eight
                            // images may be chosen.
                            if (PHOTOS_MAX_SIZE - personalCenterVM.getPhotoList().size() > 0) {
                                PictureSelector.create(mActivity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .isCompress(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(PHOTOS_MAX_SIZE - personalCenterVM.getPhotoList().size())
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // i numbers the parts file0, file1 and so on; it
                                                // advances even when a file is missing, so part
                                                // numbers can skip.
                                                int i = 0;
                                                Map<String, RequestBody> map = new HashMap<>();
                                                for (LocalMedia localMedia : result) {
                                                    Uri uri = Uri.parse(localMedia.getCompressPath());
                                                    File file = new File(uri.toString());
                                                    if (file.exists()) {
                                                        RequestBody requestBody = toRequestBodyOfImage(file);
                                                        map.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
                                                    }
                                                    i++;
                                                }
                                                loading();
                                                APIService.call(APIService.api().uploadImg(map), new OnCallBack<List<String>>() {
                                                    @Override
                                                    public void onSuccess(List<String> data) {
                                                        if (data != null && data.size() > 0) {
                                                            // Each returned relative path is stored with the
                                                            // host prefix so Glide and the image viewer can load
                                                            // it.
                                                            for (String url : data) {
                                                                personalCenterVM.getPhotoList().add("https://jianzhao.example/" + url);
                                                            }
                                                            // Rebuilds enterprise_image from the whole list,
                                                            // stripping the prefix and joining with commas, e.g.
                                                            // prefix+"a.jpg" and prefix+"b.jpg" give
                                                            // "a.jpg,b.jpg".
                                                            int count = 0;
                                                            StringBuilder builder = new StringBuilder("");
                                                            for (String url : personalCenterVM.getPhotoList()) {
                                                                builder.append(url.replace("https://jianzhao.example/", ""));
                                                                if (count != personalCenterVM.getPhotoList().size() - 1) {
                                                                    builder.append(",");
                                                                }
                                                                count++;
                                                            }
                                                            personalCenterVM.getEnterpriseInfo().setEnterprise_image(builder.toString());
                                                            ToastUtil.toastShortMessage("上传成功");
                                                            loaded();
                                                            // Setting the same adapter again makes the grid
                                                            // redraw with the new count.
                                                            mGridView.setAdapter(adapter);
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
                            } else {
                                ToastUtil.toastLongMessage("最多选择八张图片");
                            }
                        }
                    });
                }
                // 不是最后一个条目
                else {
                    // Photo cells load the stored URL with 40 px rounded corners; tapping opens
                    // the full-screen viewer at this position.
                    String photo = personalCenterVM.getPhotoList().get(position).toString();

                    Glide.with(mActivity).load(photo).apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                            .into(viewHolder.imageView);

                    // 点击图片查看大图
                    viewHolder.imageView.setOnClickListener(view ->

                            ImageViewerHelper.INSTANCE.showImages(mActivity, personalCenterVM.getPhotoList(), position, false));

                    viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Removes by the position captured when the cell was bound, then
                            // rebuilds the comma-joined path string exactly as after an upload.
                            personalCenterVM.getPhotoList().remove(position);
                            int count = 0;
                            StringBuilder builder = new StringBuilder("");
                            for (String url : personalCenterVM.getPhotoList()) {
                                builder.append(url.replace("https://jianzhao.example/", ""));
                                if (count != personalCenterVM.getPhotoList().size() - 1) {
                                    builder.append(",");
                                }
                                count++;
                            }
                            personalCenterVM.getEnterpriseInfo().setEnterprise_image(builder.toString());
                            // Re-attaching the adapter redraws the grid so positions and the add
                            // tile match the shorter list.
                            mGridView.setAdapter(adapter);
                        }
                    });
                }
                return convertView;      //返回自定义的布局
            }

            // Photo cells fill imageView and deleteView; the add tile fills only addImageView.
            class ViewHolder {    //条目中，图片、删除按钮和添加按钮
                ImageView imageView;
                ImageView deleteView;
                ImageView addImageView;
            }
        };

        // 为网格控件设置自定义的适配器
        mGridView.setAdapter(adapter);

    }

    /**
     * Every required field must be non-empty: avatar, name, address, contact, phone, welfare text,
     * province, city, area, coordinates, introduction and business licence; enterprise images are
     * not checked.
     */
    private boolean isOk(){
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getShow_avatar())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getName())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getAddress())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getContact())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getContact_phone())) return false;
       if (isTextNull(binding.welfare.getText().toString())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getProvince())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getCity())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getArea())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getLng())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getLat())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getIntroduce())) return false;
       if (isTextNull(personalCenterVM.getEnterpriseInfo().getBusiness_license())) return false;
       return true;
    }

    /**
     * Only null or zero length counts as empty; a value of spaces passes.
     */
    private boolean isTextNull(String result){
        return result == null || result.length() == 0;
    }

}
