/*
 * Displays and edits a school's profile, keeping every value in the SchoolBean of an
 * activity-scoped SchoolVm so that the introduction and address screens reached from here read and
 * change the same object. Text fields are copied into the bean by savaMsg before each navigation
 * or save, while each picked image is uploaded at once and only the returned server path is
 * stored. The save button validates the bean, posts it, and separately logs into IM to update the
 * display name and avatar. The host activity decides the flow: editing inside SchoolActivity pops
 * back after saving, while ImproveSchoolInfoActivity switches identity and closes all collected
 * activities.
 */
package com.cq1080.jianzhao.client_school.fragment.mine.child;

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
import com.cq1080.jianzhao.bean.SchoolAddress;
import com.cq1080.jianzhao.bean.SchoolBean;
import com.cq1080.jianzhao.client_all.activity.ImproveSchoolInfoActivity;
import com.cq1080.jianzhao.client_all.activity.SwitchIdentityActivity;
import com.cq1080.jianzhao.client_all.activity.map.ActivityCollector;
import com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child.EditType;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolAddressVM;
import com.cq1080.jianzhao.client_school.vm.SchoolVm;
import com.cq1080.jianzhao.databinding.FragmentSchoolCenterBinding;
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
 * @Description 学校中心
 */
public class SchoolCenterFragment extends BaseFragment<FragmentSchoolCenterBinding> {
    /**
     * Upper bound on enterprise photos in the grid; the add cell uses it to cap how many more
     * images the picker may return.
     */
    private static final int PHOTOS_MAX_SIZE = 8;
    /**
     * Obtained from the activity's ViewModelProvider, so the bean and photo list outlive this
     * fragment and are shared with sibling fragments of the same activity.
     */
    SchoolVm schoolVm;
    /**
     * Activity-scoped carrier for the address and edit mode handed to the address-picking
     * fragment.
     */
    private SchoolAddressVM schoolAddressVM;
    private GridView mGridView;
    /**
     * Anonymous grid adapter built in initView; callbacks reassign it to the grid to force every
     * cell to rebind after the photo list changes.
     */
    private BaseAdapter adapter;

    private String imgURL;


    @Override
    protected void main() {
        // Both view models must be scoped to mActivity rather than to the fragment, or the address
        // and introduction screens would receive separate, empty instances.
        schoolVm = new ViewModelProvider(mActivity).get(SchoolVm.class);
        schoolAddressVM = new ViewModelProvider(mActivity).get(SchoolAddressVM.class);
        // initView reads schoolVm, so it must run after the view models are fetched.
        initView();
    }

    public static RequestBody toRequestBodyOfImage(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return requestBody;
    }

    @Override
    protected void handleClick() {
        binding.schoolName.addTextChangedListener(new LimitInputWatcher(binding.schoolName, 18));//设置文字最大个数18位
        binding.contactName.addTextChangedListener(new LimitInputWatcher(binding.contactName, 18));
        // Unit introduction: the navigation action depends on which activity hosts this fragment,
        // since each activity has its own graph and action ids.
        binding.rlIntroduction.setOnClickListener(view -> {
            // Typed text is saved first so it survives the trip to the next screen and back.
            savaMsg();
            if (mActivity instanceof SchoolActivity) {
                nav(R.id.action_schoolCenterFragment_to_companyIntroduction2);

            }
            if (mActivity instanceof ImproveSchoolInfoActivity) {
                nav(R.id.action_schoolCenterFragment3_to_companyIntroduction4);
            }
        });//单位介绍

        binding.rlAddress.setOnClickListener(view -> {
            savaMsg();
            // Seeds the address screen with the bean's current coordinates and address so it can
            // start from the existing location instead of an empty one.
            SchoolAddress mSchoolAddress = new SchoolAddress();
            mSchoolAddress.setLat(schoolVm.getSchoolBean().getLat());
            mSchoolAddress.setLng(schoolVm.getSchoolBean().getLng());
            mSchoolAddress.setAddress(schoolVm.getSchoolBean().getAddress());
            schoolAddressVM.setSchoolAddress(mSchoolAddress);
            if (mActivity instanceof SchoolActivity) {
                // The edit type tells the shared address view model which flow opened it, paired
                // with the navigation action for that activity.
                schoolAddressVM.setEditType(EditType.PersonalCenter);
                nav(R.id.action_schoolCenterFragment_to_addAddressFragment2);

            }
            if (mActivity instanceof ImproveSchoolInfoActivity) {
                schoolAddressVM.setEditType(EditType.ImproveSchool);
                nav(R.id.action_schoolCenterFragment3_to_addAddressFragment4);
            }
        });//地址,

        // Business licence: the picker allows a single compressed image, which is uploaded
        // immediately.
        binding.businessLicense.setOnClickListener(view -> PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // The compressed path is used both as the file to send and, unchanged, as
                        // the local preview source after the upload succeeds.
                        Uri uri = Uri.parse(list.get(0).getCompressPath());
                        File file = new File(uri.toString());
                        Map<String, RequestBody> requestBodyMap = new HashMap<>();
                        // If the compressed file is missing the map stays empty, yet the upload
                        // request below is still sent.
                        if (file.exists()) {
                            RequestBody requestBody = toRequestBodyOfImage(file);
                            // The key appends the file name to the part name with quote
                            // delimiters, so the file name travels with the part named file0.
                            requestBodyMap.put("file0" + "\"; filename=\"" + file.getName(), requestBody);
                        }
                        loading();
                        APIService.call(APIService.api().uploadImg(requestBodyMap), new OnCallBack<List<String>>() {
                            @Override
                            public void onSuccess(List<String> data) {
                                if (data != null && data.size() > 0) {
                                    // Stores the server path exactly as returned, with no host
                                    // prefix, unlike the avatar and photos; isOk later requires
                                    // this field to be non-empty.
                                    schoolVm.getSchoolBean().setBusiness_license(data.get(0));
                                    // The preview shows the local compressed image, not the
                                    // uploaded copy.
                                    CommonUtil.loadPic(uri.toString(), binding.businessLicense);
                                    // The loading indicator is cleared only when the response
                                    // carries at least one path; an empty or null list leaves it
                                    // showing.
                                    loaded();
                                }

                            }

                            @Override
                            public void onError(String errorMsg) {
                                loaded();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                })
        );//营业执照

        // Save button: savaMsg has to run before isOk, because the name, contact and phone checks
        // read the bean, which only holds these values after savaMsg copies them from the fields.
        tvBaseFunction.setOnClickListener(view -> {
            savaMsg();
            if (isOk()) {

                // The request is built from the bean, except name, contact and contact_phone,
                // which are read from the fields again; these match what savaMsg just wrote.
                Map<Object, Object> params = new HashMap<>();
                params.put("name", binding.schoolName.getText().toString());
                params.put("avatar", schoolVm.getSchoolBean().getShow_avatar());
                params.put("address", schoolVm.getSchoolBean().getAddress());
                params.put("province", schoolVm.getSchoolBean().getProvince());
                params.put("city", schoolVm.getSchoolBean().getCity());
                params.put("area", schoolVm.getSchoolBean().getArea());
                params.put("lng", schoolVm.getSchoolBean().getLng());
                params.put("lat", schoolVm.getSchoolBean().getLat());
                params.put("contact", binding.contactName.getText().toString());
                params.put("contact_phone", binding.contactPhone.getText().toString());
                params.put("introduce", schoolVm.getSchoolBean().getIntroduce());
                params.put("business_license", schoolVm.getSchoolBean().getBusiness_license());
                params.put("enterprise_image", schoolVm.getSchoolBean().getEnterprise_image());
                // IM login and profile update run in parallel with the save request below; their
                // outcome has no effect on the save or on navigation.
                TIMUtil.loginIM(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // Syncs the IM nickname and face URL with the name and avatar being saved.
                        TIMUtil.updateInfo(binding.schoolName.getText().toString(), schoolVm.getSchoolBean().getShow_avatar(), new V2TIMCallback() {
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
                // Submits the profile; the success branch depends on whether this is first-time
                // completion or editing from the school area.
                APIService.call(APIService.api().perfectSchoolInfo(APIUtil.requestMap(params)), new OnCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {

                        if (mActivity instanceof ImproveSchoolInfoActivity) {
                            ToastUtil.toastShortMessage("已完善信息");
                            // First-time completion: after the toast,
                            // SwitchIdentityActivity.switchIdentity is called with the host
                            // activity, the value "3" and the SchoolActivity class, and
                            // ActivityCollector then finishes every collected activity.
                            SwitchIdentityActivity.switchIdentity(mActivity, "3", SchoolActivity.class);
                            ActivityCollector.finishAll();
                        } else {
                            ToastUtil.toastShortMessage("保存成功");
                            // Editing from SchoolActivity just returns to the previous destination
                            // in the navigation graph.
                            controller.popBackStack();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });

            }
        });

        // Avatar: same single-image pick and upload as the licence, but the stored value is a full
        // URL.
        binding.avatar.setOnClickListener(view -> PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        Uri uri = Uri.parse(list.get(0).getCompressPath());
                        // As with the licence, a missing compressed file leaves the map empty
                        // while the upload still runs.
                        File file = new File(uri.toString());
                        Map<String, RequestBody> requestBodyMap = new HashMap<>();
                        if (file.exists()) {
                            RequestBody requestBody = toRequestBodyOfImage(file);
                            requestBodyMap.put("file0" + "\"; filename=\"" + file.getName(), requestBody);
                        }
                        loading();
                        APIService.call(APIService.api().uploadImg(requestBodyMap), new OnCallBack<List<String>>() {
                            @Override
                            public void onSuccess(List<String> data) {

                                if (data != null && data.size() > 0) {
                                    // The returned path is stored with the host prefix added, so
                                    // the same value can be loaded by Glide, checked by isOk and
                                    // sent as avatar to both the server and IM.
                                    schoolVm.getSchoolBean().setShow_avatar("https://school-app.example//" + data.get(0));
                                    CommonUtil.loadPic(schoolVm.getSchoolBean().getShow_avatar(), binding.avatar);
                                    loaded();
                                    ToastUtil.toastShortMessage("上传成功");
                                }


                            }

                            @Override
                            public void onError(String errorMsg) {
                                loaded();
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                })
        );//头像

    }


    /**
     * Checks the bean fields in a fixed order and returns false on the first one that is null or
     * empty, after toasting its message; the avatar is checked first and the licence last.
     */
    private boolean isOk() {
        if (schoolVm.getSchoolBean().getShow_avatar() == null || schoolVm.getSchoolBean().getShow_avatar().length() == 0) {
            ToastUtil.toastShortMessage("请选择头像");
            return false;
        }
        if (schoolVm.getSchoolBean().getName() == null || schoolVm.getSchoolBean().getName().length() == 0) {
            ToastUtil.toastShortMessage("请输入名称");
            return false;
        }
        // Address, longitude, latitude, province, city and area all show the same prompt, since
        // they are all filled in together by the address screen.
        if (schoolVm.getSchoolBean().getAddress() == null || schoolVm.getSchoolBean().getAddress().length() == 0) {
            ToastUtil.toastShortMessage("请选择地址");
            return false;
        }
        if (schoolVm.getSchoolBean().getLng() == null || schoolVm.getSchoolBean().getLng().length() == 0) {
            ToastUtil.toastShortMessage("请选择地址");
            return false;
        }
        if (schoolVm.getSchoolBean().getLat() == null || schoolVm.getSchoolBean().getLat().length() == 0) {
            ToastUtil.toastShortMessage("请选择地址");
            return false;
        }
        if (schoolVm.getSchoolBean().getProvince() == null || schoolVm.getSchoolBean().getProvince().length() == 0) {
            ToastUtil.toastShortMessage("请选择地址");
            return false;
        }
        if (schoolVm.getSchoolBean().getCity() == null || schoolVm.getSchoolBean().getCity().length() == 0) {
            ToastUtil.toastShortMessage("请选择地址");
            return false;
        }
        if (schoolVm.getSchoolBean().getArea() == null || schoolVm.getSchoolBean().getArea().length() == 0) {
            ToastUtil.toastShortMessage("请选择地址");
            return false;
        }
        if (schoolVm.getSchoolBean().getContact() == null || schoolVm.getSchoolBean().getContact().length() == 0) {
            ToastUtil.toastShortMessage("请填写联系人名称");
            return false;
        }
        if (schoolVm.getSchoolBean().getContact_phone() == null || schoolVm.getSchoolBean().getContact_phone().length() == 0) {
            ToastUtil.toastShortMessage("请填写联系人电话");
            return false;
        }
        if (schoolVm.getSchoolBean().getIntroduce() == null || schoolVm.getSchoolBean().getIntroduce().length() == 0) {
            ToastUtil.toastShortMessage("请填写学校介绍");
            return false;
        }
        if (schoolVm.getSchoolBean().getBusiness_license() == null || schoolVm.getSchoolBean().getBusiness_license().length() == 0) {
            ToastUtil.toastShortMessage("请选择营业执照");
            return false;
        }

        return true;
    }

    /**
     * Copies the three free-text fields into the shared bean; called before leaving for another
     * screen and before validating, so typed input is neither lost nor missed by isOk.
     */
    private void savaMsg() {
        schoolVm.getSchoolBean().setName(binding.schoolName.getText().toString());
        schoolVm.getSchoolBean().setContact(binding.contactName.getText().toString());
        schoolVm.getSchoolBean().setContact_phone(binding.contactPhone.getText().toString());
    }


    /**
     * Sets the toolbar, binds the bean, loads the existing images and builds the photo grid
     * adapter.
     */
    public void initView() {

        tvBaseFunction.setText("保存");
        tvBaseTitle.setText("学校信息");
        // Inside SchoolActivity the bottom navigation view is hidden on this screen; any other
        // host gets the completion title instead.
        if (mActivity instanceof SchoolActivity) {
            ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);
        } else {
            tvBaseTitle.setText("完善信息");
        }


        mGridView = binding.businessPhotos;

        // When there is no bean yet (first-time completion), an empty one is created so later
        // getters and setters have an object to work on; otherwise the existing bean is bound to
        // the layout.
        if (schoolVm.getSchoolBean() == null) {
            schoolVm.setSchoolBean(new SchoolBean());
        } else {
            binding.setSchoolBean(schoolVm.getSchoolBean());
        }


        mGridView = binding.businessPhotos;

        if (schoolVm.getSchoolBean() == null) {
            return;
        }
        binding.setSchoolBean(schoolVm.getSchoolBean());

        // The photo list is initialised from the bean's show_enterprise_image, and the adapter
        // below reads and changes that list.
        schoolVm.setPhotoList(schoolVm.getSchoolBean().getShow_enterprise_image());

        // Rounded corners of 30 px; the fallback drawable is shown when the model passed to Glide
        // is null, for example a new bean with no licence or avatar yet.
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(30))
                .fallback(R.drawable.addphotos);
        Glide.with(mActivity)
                .load(schoolVm.getSchoolBean().getShow_business_license())
                .apply(options)
                .into(binding.businessLicense);
        Glide.with(mActivity)
                .load(schoolVm.getSchoolBean().getShow_avatar())
                .apply(options)
                .into(binding.avatar);


        adapter = new BaseAdapter() {

            @Override
            public int getCount() {
                // One cell per photo plus a trailing add cell, so an empty list still shows the
                // add button; with 3 photos the count is 4 and index 3 is the add cell.
                return schoolVm.getPhotoList().size() + 1;
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {

                ViewHolder viewHolder;
                // A new view is inflated only when none is recycled, using the add-cell layout at
                // the last index and the deletable photo layout elsewhere.
                if (view == null) {
                    LayoutInflater layoutInflater = mActivity.getLayoutInflater();
                    if (i == schoolVm.getPhotoList().size()) {
                        view = layoutInflater.inflate(R.layout.item_add_photos, viewGroup, false);

                        viewHolder = new ViewHolder();
                        viewHolder.addImageView = view.findViewById(R.id.add);

                        view.setTag(viewHolder);

                    } else {
                        view = layoutInflater.inflate(R.layout.item_photos_candeleted, viewGroup, false);

                        viewHolder = new ViewHolder();
                        viewHolder.imageView = view.findViewById(R.id.photo_candeleted);
                        viewHolder.deleteView = view.findViewById(R.id.delete);

                        view.setTag(viewHolder);
                    }
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }


                // The add cell's listener works out the remaining capacity each time it is
                // clicked, so it reflects deletions made since the cell was bound.
                if (i == schoolVm.getPhotoList().size()) {
                    viewHolder.addImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With 3 photos the picker allows 8 − 3 = 5 more; at 8 photos it does
                            // not open and a toast shows instead.
                            if (PHOTOS_MAX_SIZE - schoolVm.getPhotoList().size() > 0) {
                                PictureSelector.create(mActivity)
                                        .openGallery(PictureMimeType.ofImage())
                                        .isCompress(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(PHOTOS_MAX_SIZE - schoolVm.getPhotoList().size())
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> list) {

                                                // Counter used to give each part a distinct name:
                                                // file0, file1, and so on; it increases even for
                                                // skipped files, so the numbering can have gaps.
                                                int i = 0;
                                                Map<String, RequestBody> requestBodyMap = new HashMap<>();
                                                for (LocalMedia localMedia : list) {
                                                    Uri uri = Uri.parse(localMedia.getCompressPath());
                                                    File file = new File(uri.toString());
                                                    if (file.exists()) {
                                                        RequestBody requestBody = toRequestBodyOfImage(file);
                                                        requestBodyMap.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
                                                    }
                                                    i++;
                                                }
                                                loading();
                                                APIService.call(APIService.api().uploadImg(requestBodyMap), new OnCallBack<List<String>>() {
                                                    @Override
                                                    public void onSuccess(List<String> data) {

                                                        if (data != null && data.size() > 0) {
                                                            for (String item : data) {
                                                                // The server returns bare paths; each is prefixed
                                                                // with the host so it can be loaded and shown in the
                                                                // viewer directly.
                                                                schoolVm.getPhotoList().add("https://school-app.example/" + item);
                                                            }

                                                            int i = 0;
                                                            // Rebuilds enterprise_image from the whole list with
                                                            // the host prefix removed and commas between items,
                                                            // e.g. two photos a.jpg and b.jpg give
                                                            // "a.jpg,b.jpg".
                                                            StringBuilder images = new StringBuilder("");
                                                            for (String item : schoolVm.getPhotoList()) {
                                                                images.append(item.replace("https://school-app.example/", ""));
                                                                // A comma is added after every item except the last,
                                                                // so the string never starts or ends with one.
                                                                if (i != schoolVm.getPhotoList().size() - 1) {
                                                                    images.append(",");
                                                                }
                                                                i++;
                                                            }

                                                            schoolVm.getSchoolBean().setEnterprise_image((images.toString()));
                                                            ToastUtil.toastShortMessage("上传成功");
                                                            loaded();
                                                            // Setting the adapter again makes the grid rebind
                                                            // all cells, adding the new photos and moving the
                                                            // add cell to the end.
                                                            mGridView.setAdapter(adapter);
                                                        }


                                                    }

                                                    @Override
                                                    public void onError(String errorMsg) {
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
                } else {
                    // The photo at this position is loaded with the same 30 px rounded corners
                    // used for the licence and avatar.
                    String enterprisePhoto = schoolVm.getPhotoList().get(i).toString();
                    Glide.with(mActivity)
                            .load(enterprisePhoto)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .into(viewHolder.imageView);

                    // Opens the full-screen viewer on the whole list, starting at the tapped
                    // photo.
                    viewHolder.imageView.setOnClickListener(view1 -> ImageViewerHelper.INSTANCE.showImages(mActivity, schoolVm.getPhotoList(), i, false));
                    viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes by position, then rebuilds the comma-separated
                            // enterprise_image exactly as after an upload, so the bean stays in
                            // step with the grid.
                            schoolVm.getPhotoList().remove(i);
                            int k = 0;
                            StringBuilder images = new StringBuilder("");
                            for (String item : schoolVm.getPhotoList()) {
                                images.append(item.replace("https://school-app.example/", ""));
                                if (k != schoolVm.getPhotoList().size() - 1) {
                                    images.append(",");
                                }
                                k++;
                            }
                            schoolVm.getSchoolBean().setEnterprise_image((images.toString()));
                            // Re-setting the adapter forces all positions to rebind, since every
                            // cell's delete listener holds its own index.
                            mGridView.setAdapter(adapter);

                        }
                    });
                }
                return view;
            }

            // Holds whichever views the inflated layout provides: addImageView for the add cell,
            // imageView and deleteView for a photo cell.
            class ViewHolder {
                ImageView imageView;
                ImageView addImageView;
                ImageView deleteView;
            }
        };

        // First attachment of the adapter; later changes reattach the same instance.
        mGridView.setAdapter(adapter);
    }


    /**
     * Layout inflated by BaseFragment for this screen.
     */
    @Override
    protected int layout() {
        return R.layout.fragment_school_center;
    }
}
