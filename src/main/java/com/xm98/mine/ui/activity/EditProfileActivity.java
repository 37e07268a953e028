/*
 * Lets the current user edit their profile: avatar, one video, up to four album photos, nickname,
 * birthday, sign and city, with gender shown from the stored value. initData binds the views, sets
 * up the horizontal photo list and calls bindUserInfo, which fills every field from the cached
 * current user. Clicks go through onViewClicked to date and city pickers or to the media album.
 * The album's results come back in onActivityResult under request codes 4096, 4102 and 4114 and
 * update avatarResource, videoResource and imageResources, mostly through showMediaPreview. The
 * shared hasChanges flag decides on save whether saveProfile sends data to the presenter or the
 * screen just closes, and onSaveSuccess or onSaveFailure ends the loading state that saveProfile
 * starts.
 */
package com.xm98.mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.CityBean;
import com.xm98.common.bean.Resource;
import com.xm98.common.bean.User;
import com.xm98.common.dialog.PickDialog;
import com.xm98.common.constant.Positions;
import com.xm98.common.router.RouterManager;
import com.xm98.common.util.CommonHelper;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.base.ViewConfig;
import com.xm98.core.pager.BaseObserver;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.util.MessageUtils;
import com.xm98.core.util.ToastHelper;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.mine.R;
import com.xm98.mine.component.EditProfileComponentImpl;
import com.xm98.mine.contract.UserInfoEditContract;
import com.xm98.mine.di.module.PerfectProfileModule;
import com.xm98.mine.databinding.UserActivityEditProfileBinding;
import com.xm98.mine.presenter.EditProfilePresenter;
import com.xm98.mine.ui.adapter.AddImageAdapter;
import com.xm98.mine.widget.EditProfileAvatarGifDialog;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@Route(path = "/user/editprofile")
public class EditProfileActivity extends BaseActivity<UserActivityEditProfileBinding, EditProfilePresenter> implements UserInfoEditContract.UserInfoEditView {

    /**
     * Snapshot taken in bindUserInfo; the save path compares the typed nickname and sign against
     * it to detect edits and to skip word checks on unchanged text.
     */
    User currentUser;
    /**
     * Set only when the 4102 avatar result returns a picture, and reported by isInputValid.
     */
    boolean avatarChanged; // 头像是否已修改

    // 城市选择
    private OptionsPickerView cityPicker;
    RecyclerView imageList;
    RadiusImageView avatarView;
    ImageView avatarAddView;
    View avatarEditView;
    ImageView videoView;
    ImageView videoAddView;
    View videoEditView;
    TextView birthdayView;
    TextView cityView;
    TextView genderView;
    EditText nicknameEdit;
    EditText signEdit;
    /**
     * Backing list of imageAdapter: stored and newly picked photos, plus one trailing Resource
     * with an empty path that acts as the add slot while there are fewer than maxImageCount
     * photos; saveProfile strips that slot before submitting.
     */
    private ArrayList<Resource> imageResources;
    private AddImageAdapter imageAdapter;
    private int maxImageCount = 4;  // 最多选择图片数量
    /**
     * The constructor argument matches the type value 0 that showMediaPreview uses for the avatar;
     * path and status are filled in there.
     */
    private Resource avatarResource = new Resource(0);
    private Resource videoResource = new Resource(2);
    /**
     * Set by the replace option in the photo dialog just before opening the album, then read when
     * the 4114 result arrives.
     */
    private int editImageIndex = -1;  // 修改相册中单图的下标
    private boolean hasChanges = false; // 资料是否有修改
    /**
     * Maps code 2 to the female label, 1 to the male label and any other value, such as 0, to the
     * unknown label.
     */
    private void setGenderText(int gender) {
        if (gender == 2) {
            genderView.setText(getString(R.string.editprofile_gender_female));
        } else if (gender == 1) {
            genderView.setText(getString(R.string.editprofile_gender_male));
        } else {
            genderView.setText(getString(R.string.editprofile_gender_unknow));
        }
    }

    /**
     * Outer picker column; cityOptions is kept parallel to it, so entry i of cityOptions holds a
     * copy of cityList.get(i).getCities().
     */
    private List<CityBean> cityList = new ArrayList<>();
    private List<List<CityBean>> cityOptions = new ArrayList<>();
    /**
     * Clears both lists before refilling them, so index i in one always lines up with index i in
     * the other, which the linked picker columns rely on.
     */
    private void fillCityOptions(List<CityBean> result) {
        cityList.clear();
        cityOptions.clear();
        cityList.addAll(result);
        for (int i = 0; i < cityList.size(); i++) {
            final List<CityBean> childs = new ArrayList<>(cityList.get(i).getCities());
            cityOptions.add(childs);
        }
    }

    /**
     * The picker is built only on the first call. Later calls reuse it and ignore the new result,
     * so the city list loaded on the first tap stays in use for the rest of the screen's life.
     */
    private void showCityPicker(List<CityBean> result) {
        if (cityPicker == null) {
            fillCityOptions(result);
            cityPicker = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
                // options1 picks the outer entry and option2 picks a city within it; the chosen id
                // goes to the presenter for the save, and the form is marked changed.
                CityBean city = (CityBean) cityList.get(options1).getCities().get(option2);
                String content = city.getName();
                cityView.setText(content);
                mPresenter.setCityId(city.getId());
                hasChanges = true;
            }).setTitleText("城市选择").setSubmitColor(getResources().getColor(R.color.colorPrimary))
                    .setCancelColor(getResources().getColor(R.color.color_bbbbbb)).setContentTextSize(20).build();
            // Two lists give two linked columns, and the third column index in the callback is not
            // used.
            cityPicker.setPicker(cityList, cityOptions);
        }
        cityPicker.show();
    }

    /**
     * Checks run in a fixed order: a GIF avatar first (a dialog is shown instead), then banned
     * words in the nickname and sign, then an empty nickname. Each failure returns before
     * showLoading, so no loading state is left open.
     */
    private void saveProfile() {
        if (CommonHelper.isGifImage(avatarResource.getPath())) {
            EditProfileAvatarGifDialog.Companion.newInstance().show(getSupportFragmentManager());
            return;
        }

        String nick = nicknameEdit.getText().toString().trim();
        // An unchanged nickname skips the sensitive-word check, so a stored name is not rejected
        // again; the sign check below works the same way.
        if (currentUser != null && !TextUtils.equals(currentUser.getNickName(), nick) && CommonHelper.containsSensitiveWord(nick)) {
            ToastHelper.showToast("昵称含有违规词汇，请重新设置");
            return;
        }
        String gender = genderView.getText().toString().trim();
        String birthday = birthdayView.getText().toString().trim();
        String sign = signEdit.getText().toString().trim();
        if (currentUser != null && !TextUtils.equals(currentUser.getDetail().getSign(), sign) && CommonHelper.containsSensitiveWord(sign)) {
            ToastHelper.showToast("签名中含有违规词汇，请重新设置");
            return;
        }

        if (TextUtils.isEmpty(nick)) {
            ToastHelper.showToast("昵称不能为空");
            return;
        }

        // Works on a copy, so removing the add slot does not change the adapter's list while the
        // screen is still showing.
        ArrayList<Resource> submitImages = new ArrayList<>(imageResources);
        if (submitImages.size() > 0) {
            // 如果最后一个是空的"添加" holder占位，则移除掉
            if (TextUtils.isEmpty(submitImages.get(submitImages.size() - 1).getPath())) {
                submitImages.remove(submitImages.size() - 1);
            }
        }

        // 绘制表情的处理
        nick = nick.replaceAll("\u200d", "*");

        showLoading();
        // Gender and birthday are sent as their displayed text; the loading shown just before is
        // hidden by onSaveSuccess or onSaveFailure.
        mPresenter.submitProfile(submitImages, avatarResource, videoResource, nick, gender, birthday, null, -100, sign);
    }

    /**
     * Must run after initData has created imageResources and imageAdapter, since it appends to
     * that list and then refreshes the adapter.
     */
    private void bindUserInfo() {
        // 基础信息
        currentUser = CommonHelper.getCurrentUser();

        // With no avatar an empty string is passed, so showMediaPreview shows the add icon. With a
        // stored avatar the URL equals the stored one, so avatarResource gets status 2.
        showMediaPreview(avatarView, avatarAddView, avatarEditView, currentUser.getAvatar() == null ? "" : currentUser.getAvatar(), 0);

        // 视频初始化
        Resource video = currentUser.getVideo();
        // Copies the stored video's id, status and type, so videoResource carries them into
        // submitProfile; showMediaPreview below then sets status 2 because the path matches.
        if (video != null) {
            videoResource.setPath(video.getPath());
            videoResource.setId(video.getId());
            videoResource.setStatus(video.getStatus());
            videoResource.setType(video.getType());
        }
        showMediaPreview(videoView, videoAddView, videoEditView, currentUser.getVideo() == null ? "" : currentUser.getVideo().getPath(), 2);

        // 添加图片holder占位符
        List<Resource> images = currentUser.getPhotos();
        if (images != null) {
            for (Resource image : images) {
                // Only type 1 entries go into the album; any other stored media is left out of the
                // list.
                if (image.getType() == 1) {
                    imageResources.add(image);
                }
            }
        }

        // Example: three stored photos get a placeholder appended, making four entries; four
        // stored photos get none, because the album is full.
        if (imageResources.size() < maxImageCount) {
            imageResources.add(new Resource());
        }
        imageAdapter.notifyDataSetChanged();

        nicknameEdit.setText(currentUser.getNickName());
        setGenderText(currentUser.getGender());
        birthdayView.setText(currentUser.getBirthday());
        // Sign and city are read from the nested detail object rather than from currentUser
        // itself.
        User detail = currentUser.getDetail();
        signEdit.setText(detail.getSign());
        cityView.setText(detail.getCity());
    }

    /**
     * Handles three request codes: 4096 for the video picker and for adding album photos, 4102 for
     * the avatar and 4114 for replacing one photo. Each branch acts only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 视频
        if (resultCode == Activity.RESULT_OK && requestCode == 4096) {
            // Code 4096 is shared by the video picker and the album add slot, so both extras are
            // read and whichever is present is applied.
            String videoPath = data.getStringExtra("key_video_path");
            if (!TextUtils.isEmpty(videoPath)) {
                hasChanges = true;
                showMediaPreview(videoView, videoAddView, videoEditView, videoPath, 2);
            }
            // 相册
            ArrayList<String> pictures = data.getStringArrayListExtra("key_picture_arraylist");
            if (!CollectionUtils.isEmpty(pictures)) {
                for (String picture : pictures) {
                    hasChanges = true;
                    // Each picture is inserted before the last entry, which is the add slot.
                    // Example: [a, slot] plus b and c gives [a, b, c, slot]; [a, b, c, slot] plus
                    // d gives five entries, so the check below drops the slot.
                    imageResources.add(imageResources.size() - 1, new Resource(picture, 1, 1));
                }

                // Once the album exceeds maxImageCount, the trailing entry (the add slot) is
                // removed, leaving no add item.
                if (imageResources.size() > maxImageCount) {
                    imageResources.remove(imageResources.size() - 1);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }

        // 头像返回
        if (resultCode == Activity.RESULT_OK && requestCode == 4102) {
            // The avatar picker is opened with a count of 1, so only the first path is used.
            ArrayList<String> img = data.getStringArrayListExtra("key_picture_arraylist");
            if (!CollectionUtils.isEmpty(img)) {
                hasChanges = true;
                avatarChanged = true;
                showMediaPreview(avatarView, avatarAddView, avatarEditView, img.get(0), 0);
            }
        }


        // 编辑单张图片
        if (resultCode == Activity.RESULT_OK && requestCode == 4114) {
            ArrayList<String> img = data.getStringArrayListExtra("key_picture_arraylist");
            if (!CollectionUtils.isEmpty(img)) {
                hasChanges = true;
                // Replaces the photo in place at editImageIndex; status 1 marks it as a new
                // upload, following the status convention noted in showMediaPreview.
                Resource resource = imageResources.get(editImageIndex);
                resource.setPath(img.get(0));
                resource.setStatus(1);
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Single dispatcher for every click listener registered in initViews, choosing a branch by
     * view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.user_tv_editprofile_birthday) {
            // The start date comes from the cached user, not from birthdayView, so the picker
            // opens at the stored birthday even after a new date has been picked.
            String date = CommonHelper.getCurrentUser().getBirthday();
            Calendar calendar = Calendar.getInstance();
            // Example: "2000-05-09" splits into three parts and sets 2000, month index 4 (Calendar
            // months start at 0) and day 9; an empty value or one with fewer than three parts
            // falls back to 1 January 1998.
            if (TextUtils.isEmpty(date) || date.split("-").length <= 2) {
                calendar.set(1998, 0, 1);
            } else {
                String[] split = date.split("-");
                calendar.set(Integer.valueOf(split[0]), Integer.valueOf(split[1]) - 1, Integer.valueOf(split[2]));
            }
            CommonHelper.showBirthdayPicker(this, (date1, v) -> {
                // Formats the result back to yyyy-MM-dd, the same shape that is parsed above.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String strDate = format.format(date1);
                birthdayView.setText(strDate);
                hasChanges = true;
            }, calendar);
        } else if (id == R.id.user_iv_editprofile_avatar || id == R.id.user_iv_editprofile_edit_avatar) {
            RouterManager.getInstance().getMediaNavigator().openAlbum((Activity) this, 4102, 1, false, true);
        } else if (id == R.id.user_iv_editprofile_video || id == R.id.user_iv_editprofile_edit_video) {
            // With no video the picker opens directly; otherwise a dialog offers to replace or
            // delete the existing one.
            if (TextUtils.isEmpty(videoResource.getPath())) {
                RouterManager.getInstance().getMediaNavigator().openAlbum(this, 4096, 1, true, false);
            } else {
                PickDialog.build(this, 0)
                        .setNegativeButton(R.string.editprofile_update_video, dialog -> {
                            // hasChanges is set as soon as replace is chosen, even if the picker
                            // is then cancelled.
                            RouterManager.getInstance().getMediaNavigator().openAlbum(this, 4096, 1, true, false);
                            dialog.dismiss();
                            hasChanges = true;
                            return null;
                        })
                        .setPositiveButton(R.string.delete, dialog -> {
                            // The path is cleared here because showMediaPreview only updates the
                            // views for an empty URL and leaves videoResource untouched.
                            videoResource.setPath("");
                            showMediaPreview(videoView, videoAddView, videoEditView, "", 2);
                            dialog.dismiss();
                            hasChanges = true;
                            return null;
                        })
                        .setContent(getString(R.string.editprofile_update_video_message))
                        .show();
            }
        } else if (id == R.id.user_tv_editprofile_save) {
            // Text fields are compared here because typing does not set hasChanges. This expects
            // the stored nickname to be non-null; a user may have no sign.
            if (!currentUser.getNickName().equals(nicknameEdit.getText().toString()) || !TextUtils.equals(currentUser.getDetail().getSign(), signEdit.getText().toString())) {
                hasChanges = true;
            }
            // With nothing changed, the success toast is shown and the screen closes without
            // sending a request.
            if (hasChanges) {
                saveProfile();
            } else {
                ToastHelper.showToast(getString(R.string.editprofile_save_success));
                killMyself();
            }
        } else if (id == R.id.user_tv_editprofile_city) {
            // Cities are requested on every tap; a failure does nothing, so the picker simply does
            // not open.
            mPresenter.loadCities(new BaseObserver<List<CityBean>>(this) {
                @Override
                public void onFailure(int errorCode, String message) {

                }

                @Override
                public void onNext(List<CityBean> cities) {
                    showCityPicker(cities);
                }
            });
        }
    }

    @Override
    public void onSaveFailure() {
        hideLoading();
    }

    /**
     * Posts the update_user_info event, returns RESULT_OK to the caller and then closes the
     * screen.
     */
    @Override
    public void onSaveSuccess() {
        hideLoading();

        ToastHelper.showToast(getString(R.string.editprofile_save_success));
        MessageUtils.postEvent("update_user_info");
        setResult(Activity.RESULT_OK);
        killMyself();
    }

    /**
     * True only after a new avatar has come back from the 4102 result.
     */
    @Override
    public boolean isInputValid() {
        return avatarChanged;
    }

    /**
     * Injects the presenter, so it must run before any mPresenter call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        EditProfileComponentImpl.builder().appComponent(appComponent).perfectProfileModule(new PerfectProfileModule(this)).build().inject(this);
    }

    @Override
    protected UserActivityEditProfileBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return UserActivityEditProfileBinding.inflate(inflater);
    }

    @Override
    public void onCitySelected() {

    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().withShowToolbar(true);
    }

    /**
     * Each listener forwards to onViewClicked and then reports the click to the Sensors analytics
     * helper.
     */
    @Override
    protected void initViews() {
        binding.userTvEditprofileSave.setOnClickListener(view -> {
            onViewClicked(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.userIvEditprofileAvatar.setOnClickListener(view -> {
            onViewClicked(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.userIvEditprofileEditAvatar.setOnClickListener(view -> {
            onViewClicked(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.userIvEditprofileVideo.setOnClickListener(view -> {
            onViewClicked(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.userIvEditprofileEditVideo.setOnClickListener(view -> {
            onViewClicked(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.userTvEditprofileBirthday.setOnClickListener(view -> {
            onViewClicked(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.userTvEditprofileCity.setOnClickListener(view -> {
            onViewClicked(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Views and the adapter are set up before bindUserInfo is called at the end, which fills them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageList = binding.userRcvEditprofileImgs;
        avatarView = binding.userIvEditprofileAvatar;
        avatarAddView = binding.userIvEditprofileAvatarAdd;
        avatarEditView = binding.userIvEditprofileEditAvatar;
        videoView = binding.userIvEditprofileVideo;
        videoAddView = binding.userIvEditprofileVideoAdd;
        videoEditView = binding.userIvEditprofileEditVideo;
        birthdayView = binding.userTvEditprofileBirthday;
        cityView = binding.userTvEditprofileCity;
        genderView = binding.userTvEditprofileGender;
        nicknameEdit = binding.userEtEditprofileNickname;
        signEdit = binding.userEtEditprofileSign;
        imageResources = new ArrayList<>();
        imageAdapter = new AddImageAdapter(R.layout.user_recycle_item_editprofile_add_imags, imageResources);
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageList.setAdapter(imageAdapter);
        // Tapping a photo that has a path opens a replace-or-delete dialog; tapping the empty add
        // slot opens the album to add photos.
        imageAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            int id = v.getId();
            if (id == R.id.user_recycler_item_add_imgs_picture || id == R.id.user_recycler_item_add_imgs_edit) {
                if (!TextUtils.isEmpty(imageResources.get(position).getPath())) {
                    PickDialog.build(v.getContext(), 0)
                            .setNegativeButton(R.string.editprofile_update_album, dialog -> {
                                editImageIndex = position;
                                RouterManager.getInstance().getMediaNavigator().openAlbum(this, 4114, 1, false, false);
                                dialog.dismiss();
                                hasChanges = true;
                                return null;
                            })
                            .setPositiveButton(R.string.delete, dialog -> {
                                // After the removal, if the last entry has a path then there was
                                // no add slot (the album was full), so one is added back. Example:
                                // deleting b from [a, b, c, d] gives [a, c, d, slot].
                                imageResources.remove(position);
                                if (!TextUtils.isEmpty(imageResources.get(imageResources.size() - 1).getPath())) {
                                    imageResources.add(new Resource());
                                }
                                imageAdapter.notifyDataSetChanged();
                                dialog.dismiss();
                                hasChanges = true;
                                return null;
                            })
                            .setContent(getString(R.string.editprofile_update_album_message))
                            .show();
                } else {
                    // The count asked for equals the free slots. Example: [a, slot] has size 2, so
                    // 4 - 2 + 1 = 3, because the +1 counts the placeholder itself as free.
                    RouterManager.getInstance().getMediaNavigator().openAlbum(this, 4096, maxImageCount - imageResources.size() + 1, false, false);
                    hasChanges = true;
                }
            }
        });

        imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item except the first gets a 13dp left gap, so no space appears before the
                // first photo.
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.left = SizeUtils.dp2px(13f);
                }
            }
        });

        bindUserInfo();
    }

    /**
     * 展示媒体预览
     *
     * @param imageView    媒体预览View
     * @param addView      添加图标View
     * @param action       操作View(编辑/播放)
     * @param url          路径
     * @param type         上传时的业务类型
     */
    public void showMediaPreview(ImageView imageView, ImageView addView, View action, String url, @Positions.Marker int type) {
        // An empty URL shows the add icon and a grey fill and hides the action view, without
        // clearing avatarResource or videoResource. A non-empty URL updates the resource that
        // matches the type: 0 for the avatar, 2 for the video.
        if (TextUtils.isEmpty(url)) {
            addView.setVisibility(View.VISIBLE);
            action.setVisibility(View.GONE);
            imageView.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color_eeeeee)));
        } else {
            addView.setVisibility(View.GONE);
            action.setVisibility(View.VISIBLE);
            if (type == 0) {
                // 媒体资源状态：与原资源相同2 新上传1
                avatarResource.setPath(url);
                // Status 2 is used when the URL equals the stored avatar, and 1 when it is a new
                // pick that still needs uploading.
                if (url.equals(CommonHelper.getCurrentUser().getAvatar())) {
                    avatarResource.setStatus(2);
                } else {
                    avatarResource.setStatus(1);
                }
                ImageLoader.loadMogr(imageView, url, SizeUtils.dp2px(150f), 0, options -> {
                    options.setCornerRadius(10);
                    return null;
                });
            } else if (type == 2) {
                ImageLoader.loadVideoThumbnail(imageView, url);
                videoResource.setPath(url);
                // The stored video is checked for null first, because a user may have none; in
                // that case any URL counts as new (status 1).
                if (CommonHelper.getCurrentUser().getVideo() != null && url.equals(CommonHelper.getCurrentUser().getVideo().getPath())) {
                    videoResource.setStatus(2);
                } else {
                    videoResource.setStatus(1);
                }
            }
        }
    }
}
