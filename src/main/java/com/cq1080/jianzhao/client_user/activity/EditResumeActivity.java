/*
 * Shows the resume for editing. Each call of main(), which onResume also makes, fetches the resume
 * details, binds them to the layout and rebuilds the work, education and life-photo lists. Tapping
 * a work or education row opens its editor with the row's bean as the "data" extra; other buttons
 * open editors for new entries or other sections, and any returning activity result reloads the
 * details. Life photos are edited in place: adding uploads the picked images and deleting drops
 * one position. Either way the whole resulting list is sent as one comma-joined "photos_life"
 * value, and the grid and mPhotos are replaced only after the server accepts it.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.UserResumeDetails;
import com.cq1080.jianzhao.databinding.ActivityEditResumeBinding;
import com.cq1080.jianzhao.databinding.ItemRvPhotoBinding;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.cq1080.jianzhao.utils.ComUtil;
import com.brirotia.refreshview.DensityUtil;
import com.cq1080.jianzhao.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.skyscape.skyscape_view.decoration.GridSpacingItemDecoration;
import com.skyscape.skyscape_view.dialog.CentreDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditResumeActivity extends BaseActivity<ActivityEditResumeBinding> {


    /**
     * Adapter of the life-photo grid. It is recreated on every successful load, and its data list
     * is what add and delete copy before editing.
     */
    private RVBindingAdapter<String> mAdapter;
    /**
     * Assigned from each response but not read by this class; edits work on a copy of the grid's
     * list.
     */
    private List<String> mPhotos_life_show = new ArrayList<>();
    /**
     * Copy of the life-photo addresses. Add and delete send an edited copy of the grid's list as
     * "photos_life", and this list takes it once the server accepts it.
     */
    private List<String> mPhotos;

    @Override
    protected int layout() {
        return R.layout.activity_edit_resume;
    }

    /**
     * Starts a fresh mPhotos, then loads. This also runs from onResume and after the study section
     * is emptied, so every path that needs fresh data goes through here.
     */
    @Override
    protected void main() {
        mPhotos = new ArrayList<>();

        requestUserInfo();
    }

    /**
     * Reloads each time the screen comes back to the front, so entries saved in the editor screens
     * it opens show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        main();
    }

    /**
     * Fetches the resume with no extra parameters. All screen content is built in the success
     * callback, so nothing here is filled until the server answers.
     */
    private void requestUserInfo() {
        APIService.call(APIService.api().getUserResumeInfo(APIUtil.requestMap(null)), new OnCallBack<UserResumeDetails>() {
            @Override
            public void onSuccess(UserResumeDetails userResumeDetails) {
                binding.setUserResumeDetails(userResumeDetails);
                mPhotos_life_show = userResumeDetails.getPhotos_life_show();
                // The add-photo buttons are wired only once a response has arrived, because
                // selectPhoto reads mAdapter's list size. The adapter is created by initView
                // further down in this callback, before any click can run, and each reload
                // replaces these listeners.
                binding.tvAddLifePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPhoto();
                    }
                });
                binding.tvAddLifePhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPhoto();
                    }
                });

                // Same order as the adapter's list, so an adapter position i is also index i here.
                // Cleared first: the loads of onCreate and onResume can both be answered.
                mPhotos.clear();
                mPhotos.addAll(userResumeDetails.getPhotos_life_show());
                initView(userResumeDetails);
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * The grid is fed getPhotos_life_show, the same list copied into mPhotos, so grid positions
     * and mPhotos indexes match.
     */
    private void initView(UserResumeDetails userResumeDetails) {

        List<UserResumeDetails.UserWorkListBean> user_work_list = userResumeDetails.getUser_work_list();
        List<UserResumeDetails.UserSchoolListBean> user_school_list = userResumeDetails.getUser_school_list();
        List<String> photos_life = userResumeDetails.getPhotos_life_show();


        initWork(user_work_list);
        initEducation(user_school_list);
        initLifePhoto(userResumeDetails.getPhotos_life(), photos_life);
    }

    /**
     * Builds a new photo adapter over photos_life on every load. Each cell loads its address with
     * Glide, falls back to R.drawable.xx on error, and has a delete button that saves the list
     * without that position.
     */
    private void initLifePhoto(String s, List<String> photos_life) {
        mAdapter = new RVBindingAdapter<String>(this, BR.data) {
            @Override
            public void setPresentor(SuperBindingViewHolder superBindingViewHolder, int i) {

                ItemRvPhotoBinding binding = (ItemRvPhotoBinding) superBindingViewHolder.getBinding();
                Glide.with(binding.photoCandeleted)
                        .load(getDataList().get(i))
                        .error(R.drawable.xx)
                        .into(binding.photoCandeleted);
                //删除
                binding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is the position captured at bind time. notifyDataSetChanged after a
                        // successful delete rebinds every item, so the positions stay aligned with
                        // the grid's list.
                        List<String> photos = new ArrayList<>(getDataList());
                        photos.remove(i);
                        //将列表中的每一个元素拼接成字符串
                        //调用接口
                        Map<Object,Object> map = new HashMap<>();
                        // Joins with a comma between items and none after the last: [a, b, c]
                        // gives "a,b,c". Deleting the only photo leaves an empty list and an empty
                        // value.
                        StringBuilder builder = new StringBuilder();
                        int index = 0;
                        for (String s : photos) {
                            if (index == photos.size() - 1) {
                                builder.append(s);
                            } else {
                                builder.append(s);
                                builder.append(",");
                            }
                            index++;
                        }
                        map.put("photos_life",builder);
                        APIService.call(APIService.api().modifyPhoto(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The adapter list and mPhotos are refilled from the edited copy
                                // only after the server accepts the change. If the call fails,
                                // both keep the old photos.
                                mPhotos.clear();
                                mPhotos.addAll(photos);
                                mAdapter.getDataList().clear();
                                mAdapter.getDataList().addAll(photos);
                                ToastUtil.toastShortMessage("刪除成功");
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(String errorMsg) {

                            }
                        });

                    }
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_photo;
            }
        };


        mAdapter.setDataList(photos_life);
        binding.rvLifePhoto.setAdapter(mAdapter);
        // initLifePhoto runs on every reload against the same RecyclerView, so the 4-column, 10 dp
        // spacing decoration is added only when none is present; adding it on each load would
        // stack the spacing.
        if (binding.rvLifePhoto.getItemDecorationCount() > 0) {
            if (binding.rvLifePhoto.getItemDecorationAt(0) == null) {
                binding.rvLifePhoto.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(10.0F), false));
            }
        } else {
            binding.rvLifePhoto.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(10.0F), false));
        }
    }



    private void uploadPic(List<String> photos) {
        //将photos中的字符串集合变成字符串用逗号分割
        String s = ComUtil.splicingStr(photos, ',');
        //调用接口
        HashMap<Object, Object> map = new HashMap<>();
        map.put("photos_life", s);
        APIService.call(APIService.api().modifyPhoto(APIUtil.requestMap(map)), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                requestUserInfo();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Each row opens EducationExperienceActivity with its bean as the "data" extra, which that
     * screen uses to prefill the form and show its delete button. The cast needs the bean to be
     * Serializable at click time.
     */
    private void initEducation(List<UserResumeDetails.UserSchoolListBean> user_school_list) {
        RVBindingAdapter<UserResumeDetails.UserSchoolListBean> schoolAdapter = new RVBindingAdapter<UserResumeDetails.UserSchoolListBean>(this, BR.data) {
            @Override
            public void setPresentor(SuperBindingViewHolder superBindingViewHolder, int i) {
                superBindingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EditResumeActivity.this, EducationExperienceActivity.class);
                        intent.putExtra("data", (Serializable) getDataList().get(i));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_education_experience;
            }
        };

        schoolAdapter.setDataList(user_school_list);
        binding.rvEducationExperience.setAdapter(schoolAdapter);
    }

    /**
     * Same pattern for work entries, opening WorkExperienceActivity with the tapped bean as
     * "data".
     */
    private void initWork(List<UserResumeDetails.UserWorkListBean> user_work_list) {
        RVBindingAdapter<UserResumeDetails.UserWorkListBean> workAdapter = new RVBindingAdapter<UserResumeDetails.UserWorkListBean>(this, BR.data) {
            @Override
            public void setPresentor(SuperBindingViewHolder superBindingViewHolder, int i) {
                superBindingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EditResumeActivity.this, WorkExperienceActivity.class);
                        intent.putExtra("data", (Serializable) getDataList().get(i));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_work_experience;
            }
        };

        workAdapter.setDataList(user_work_list);
        binding.rvWorkExperience.setAdapter(workAdapter);

    }

    /**
     * Wires only the fixed buttons; list rows and the add-photo buttons get their listeners when
     * data arrives in requestUserInfo.
     */
    @Override
    protected void handleClick() {
        binding.tvFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditResumeActivity.this, PreViewActivity.class));
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvEditBaseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditResumeActivity.this, PersonalInfoActivity.class));
            }
        });
        binding.tvApplyJobInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only screen opened for a result, with request code 3. onActivityResult does
                // not check the code and reloads anyway.
                startActivityForResult(new Intent(EditResumeActivity.this, ApplytWorkInfoActivity.class), 3);
            }
        });
        binding.tvApplyEducationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditResumeActivity.this, ApplyEducationInfoActivity.class));
            }
        });

        binding.tvAddWorkExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditResumeActivity.this, WorkExperienceActivity.class));
            }
        });

        binding.tvAddWorkExperience1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditResumeActivity.this, WorkExperienceActivity.class));
            }
        });
        binding.tvAddEducationExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditResumeActivity.this, EducationExperienceActivity.class));
            }
        });

        binding.tvAddEducationExperience1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditResumeActivity.this, EducationExperienceActivity.class));
            }
        });

        binding.tvAddSelfAssessment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //传跳转
                Intent intent = new Intent(EditResumeActivity.this, SelfAssessmentActivity.class).putExtra("content", binding.education.getText().toString());
                startActivity(intent);
            }
        });


        binding.tvAddSelfAssessment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditResumeActivity.this, SelfAssessmentActivity.class));
            }
        });

        // Asks for confirmation before calling emptyStudy. On success main() runs again, so the
        // emptied section is reloaded from the server.
        binding.ivDelete.setOnClickListener(view -> new CentreDialog(EditResumeActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("是否清空求学信息")
                .setNegativeButton(view1 -> {
                })
                .setPositiveButton(view1 -> {
                    APIService.call(APIService.api().emptyStudy(APIUtil.requestMap(null)), new OnCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {

                            toast("清空成功");
                            main();

                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
                })
                .show());

    }

    /**
     * Reloads after any returning result, whatever requestCode and resultCode are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        requestUserInfo();

    }

    /**
     * Lets the user pick compressed images so the grid totals at most 8: with 3 photos shown, up
     * to 5 can be picked. The picks are uploaded first, the returned names are appended to a copy
     * of the grid list, and the full list is then saved with modifyPhoto.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(8 - mAdapter.getDataList().size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        Map map = new HashMap<>();
                        int i = 0;
                        for (LocalMedia localMedia : result) {
                            // Only files that exist at the compressed path are attached. i counts
                            // every result, so keys stay unique even when one is skipped: with
                            // results 0 and 1 where 0 has no file, only the key starting "file1"
                            // is sent.
                            Uri uri = Uri.parse(localMedia.getCompressPath());
                            File file = new File(uri.toString());
                            if (file.exists()) {
                                RequestBody requestBody = toRequestBodyOfImage(file);
                                // The key embeds '"; filename="' and the file's name, so a part
                                // header built as name="<key>" carries both the part name and the
                                // file name.
                                map.put("file" + i + "\"; filename=\"" + file.getName(), requestBody);
                            }
                            i++;
                        }

                        APIService.call(APIService.api().uploadImg(map), new OnCallBack<List<String>>() {
                            @Override
                            public void onSuccess(List<String> strings) {
                                // A null or empty answer leaves the grid and mPhotos untouched and
                                // sends nothing.
                                if (strings != null && strings.size() > 0) {
                                    List<String> photos = new ArrayList<>(mAdapter.getDataList());
                                    for (String string : strings) {

                                        // Each returned name becomes a full address through a
                                        // fixed prefix. It is added after the existing photos,
                                        // whose order is kept.
                                        photos.add("https://resume.example/" + string);
                                    }
                                    //调用接口
                                    Map<Object, Object> map = new HashMap<>();
                                    // Same comma join as the delete path: existing [a] plus
                                    // uploaded [b] is sent as "a,b".
                                    StringBuilder builder = new StringBuilder();
                                    int index = 0;
                                    for (String s : photos) {
                                        if (index == photos.size() - 1) {
                                            builder.append(s);
                                        } else {
                                            builder.append(s);
                                            builder.append(",");
                                        }
                                        index++;
                                    }
                                    map.put("photos_life", builder);

                                    APIService.call(APIService.api().modifyPhoto(APIUtil.requestMap(map)), new OnCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            // As with delete, both lists are replaced only after
                                            // the save succeeds, so a failed save leaves the grid
                                            // showing the old photos.
                                            mPhotos.clear();
                                            mPhotos.addAll(photos);
                                            mAdapter.getDataList().clear();
                                            mAdapter.getDataList().addAll(photos);
                                            ToastUtil.toastShortMessage("添加成功");

                                            mAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(String errorMsg) {

                                        }
                                    });

                                }
                            }

                            @Override
                            public void onError(String errorMsg) {

                            }
                        });

                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    public static RequestBody toRequestBodyOfImage(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        return requestBody;
    }
}
