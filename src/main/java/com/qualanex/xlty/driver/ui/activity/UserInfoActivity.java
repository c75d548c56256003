/*
 * Shows and edits the driver's avatar, nickname and phone, starting from the profile passed in the
 * driver_info_bean extra. An avatar change runs through several steps: tapping the avatar enters
 * edit state 2, a source dialog and permission request lead to the camera or gallery, and
 * onActivityResult previews and uploads the image. The upload stores the returned URL in
 * avatarUrl, and saving sends that URL in a profile update and returns to state 1. Nickname and
 * phone edits happen in child screens started for result; those screens answer with result code
 * 400 under request codes 101 and 102.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.library.picture.PictureHelper;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.AppPaths;
import com.qualanex.toolslibrary.utils.ImageLoader;
import com.qualanex.toolslibrary.utils.CollectionUtils;
import com.qualanex.toolslibrary.widget.loading.LoadingDialog;
import com.qualanex.xlty.driver.App;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.DriverInfoBean;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.bean.UploadPicBean;
import com.qualanex.xlty.driver.ui.activity.callback.IntCallback;
import com.qualanex.xlty.driver.ui.fragment.PhotoDialogFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.modify_name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.update_avatar_ll)
    LinearLayout updateAvatarLl;
    @BindView(R.id.update_avatar_iv)
    ImageView updateAvatarIv;
    @BindView(R.id.update_avatar_tv)
    TextView updateAvatarTv;
    @BindView(R.id.save_update_avatar_tv)
    TextView saveAvatarTv;
    @BindView(R.id.origin_ll)
    LinearLayout originLl;
    /**
     * This activity, set in initView and used for dialogs, Glide loads and intents.
     */
    private Context context;
    /**
     * Created by the camera branch of pickPicture and read back in onActivityResult to get the
     * photo file. Gallery results go through getPictureHelper() instead.
     */
    private PictureHelper pictureHelper = null;
    private File tempFile;
    private DriverInfoBean driverInfo;
    /**
     * Full URL from the last upload that returned code 1. It is empty until then, which blocks
     * saving. It stays set after a save, so saving again resends the same URL.
     */
    private String avatarUrl;
    /**
     * Created on the first tap and reused for later taps.
     */
    private PhotoDialogFragment avatarDialog = null;
    private IntCallback pickListener;
    /**
     * 1 means camera and 2 means gallery. pickListener sets it before asking for permissions, and
     * pickPicture reads it afterwards.
     */
    private int pickType = 0;
    //1.原态 2.更新头像
    private int editState = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * A null or empty nickname or mobile becomes empty text, so the bound views are always
     * overwritten.
     */
    private void showUserInfo(DriverInfoBean bean) {
        String avatar = bean.getAvatar();
        ImageLoader.load(avatarIv, avatar, R.mipmap.user_avatar_default);
        String nickname = bean.getNickname();
        nameTv.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
        String mobile = bean.getMobile();
        phoneTv.setText(TextUtils.isEmpty(mobile) ? "" : mobile);
    }

    /**
     * Pass an empty string for whichever of avatar and nickname is not changing. The avatarUrl
     * parameter hides the field of the same name, and the check below reads the parameter. On code
     * 1 the toast shows the server message, or fixed text when it is empty. Only an avatar update
     * also closes the edit panel and sends the analytics event; a nickname update leaves the
     * panels as they are.
     */
    private void updateUserInfo(final String avatarUrl, String nickName) {
        Map<String, String> params = new HashMap<>();
        params.put("avatar", TextUtils.isEmpty(avatarUrl) ? "" : avatarUrl);
        params.put("username", "");
        params.put("nickname", TextUtils.isEmpty(nickName) ? "" : nickName);
        params.put("pay_password", "");
        params.put("bio", "");
        ApiClient.getService().updateProfile(params).compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean baseResultBean) {
                        if (1 == baseResultBean.getCode()) {
                            String msg = baseResultBean.getMsg();
                            showToast(TextUtils.isEmpty(msg) ? "设置成功" : msg);
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                editState = 1;
                                originLl.setVisibility(View.VISIBLE);
                                updateAvatarLl.setVisibility(View.GONE);
                                saveAvatarTv.setVisibility(View.GONE);
                                Analytics.send(EventType.UPDATE_USER_INFO);
                            }
                        }
                    }
                });
    }

    /**
     * Uploads the file at avatarPath as the multipart field "file", with its own file name. A
     * loading dialog is created only when none is showing, and the user cannot cancel it, so it
     * stays up until onResult or onError dismisses it.
     */
    private void uploadAvatar(String avatarPath) {
        if (null == loadingDialog || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(context, "正在上传文件...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
        File file = new File(avatarPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ApiClient.getService().uploadFile(part)
                .compose(ApiClient.ioMainSchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<UploadPicBean>>() {

                    @Override
                    public void onResult(BaseResultBean<UploadPicBean> uploadResultBean) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The dialog is dismissed whatever the code is; a refused upload has no
                        // URL, so avatarUrl keeps what it had.
                        if (uploadResultBean.getCode() == 1) {
                            avatarUrl = uploadResultBean.getData().getFullurl();
                            showToast("上传成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Runs after the storage and camera permissions for request 1001 are granted, through the
     * matching annotation. pickType 1 creates the app storage directory and opens the camera
     * through the pictureHelper field; 2 opens the gallery for one compressed, uncropped picture;
     * any other value does nothing.
     */
    @AfterPermissionGranted(1001)
    private void pickPicture() {
        if (pickType == 1) {
            AppPaths.createDir(App.getInstance().getStoragePath());
            if (pictureHelper == null) pictureHelper = new PictureHelper(this);
            pictureHelper.openCamera();
        } else if (pickType == 2) {
            // This local variable hides the field. Gallery results come back through
            // getPictureHelper() in onActivityResult, not through the field.
            PictureHelper pictureHelper = getPictureHelper();
            pictureHelper.setMaxSelectable(1);
            pictureHelper.setCompressEnabled(true);
            pictureHelper.setCountable(false);
            pictureHelper.setCropEnabled(false);
            pictureHelper.openGallery();
        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("个人信息");
        // Overrides the back action so that in edit state 2 it only returns to the original panel,
        // while in state 1 it closes the screen.
        if (backIv != null) {
            backIv.setOnClickListener(view -> {
                if (editState == 1) finish();
                else if (editState == 2) {
                    editState = 1;
                    originLl.setVisibility(View.VISIBLE);
                    updateAvatarLl.setVisibility(View.GONE);
                    saveAvatarTv.setVisibility(View.GONE);
                }
            });
        }
        pickListener = new IntCallback() {
            @Override
            public void onIntValue(int value) {
                pickType = value;
                // Request code 1001 matches the annotation on pickPicture, so the chosen source
                // opens once all three permissions are granted.
                requestPermission(1001, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
        };
        // May be null. In that case the views keep their layout text and the phone screen gets no
        // current phone.
        driverInfo = getIntent().getParcelableExtra("driver_info_bean");
        if (driverInfo != null) showUserInfo(driverInfo);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three outcomes are handled: RESULT_OK from the camera, RESULT_OK from the gallery, and
        // result code 400 from the nickname (101) or phone (102) screen. Any other combination is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureHelper.REQUEST_TAKE_PHOTO) {
                // The camera photo is decoded, displayed and uploaded here, not through
                // PictureHelper.
                tempFile = pictureHelper.getPhotoFile();
                FileInputStream fileInputStream = null;
                try {
                    // The decoded bitmap is shown round-cropped in both the main and the edit
                    // avatar views. The file itself is uploaded, not the bitmap. If opening the
                    // file throws, the catch only prints the error and no upload happens.
                    fileInputStream = new FileInputStream(tempFile);
                    Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream);
                    RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_image_circle);
                    options.error(R.drawable.default_image_circle).circleCrop();
                    Glide.with(context).load(bitmap).apply(options).into(avatarIv);
                    Glide.with(context).load(bitmap).apply(options).into(updateAvatarIv);
                    uploadAvatar(tempFile.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed here whether or not decoding succeeded.
                    try {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Only the first path is used, matching the one-picture limit set in pickPicture.
                // An empty result or onFailure leaves the screen unchanged.
                getPictureHelper().onActivityResult(requestCode, resultCode, data, new PictureHelper.PictureCallback() {
                    @Override
                    public void onSuccess(List<String> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            final String path = result.get(0);
                            ImageLoader.load(avatarIv, path, R.drawable.default_image_circle);
                            ImageLoader.load(updateAvatarIv, path, R.drawable.default_image_circle);
                            uploadAvatar(path);
                        }

                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        } else if (resultCode == 400) {
            //更新名称
            if (requestCode == 101) {
                // The nickname appears at once, before the server confirms it. It is sent with an
                // empty avatar, so the avatar panels stay as they are.
                String nickName = data.getStringExtra("nick_name");
                if (!TextUtils.isEmpty(nickName)) {
                    nameTv.setText(nickName);
                    updateUserInfo("", nickName);
                }
            } else if (requestCode == 102) {
                // The phone is only displayed; no profile update is sent from here.
                String phone = data.getStringExtra("phone");
                if (!TextUtils.isEmpty(phone)) {
                    phoneTv.setText(phone);
                }
            }
        }
    }

    @OnClick({R.id.avatar_iv, R.id.update_avatar_tv, R.id.save_update_avatar_tv, R.id.modify_name_ll, R.id.modify_phone_ll})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Class<?> cls = null;
        switch (view.getId()) {
            // Tapping the avatar enters edit state 2, hiding the original panel and showing the
            // update panel and save button.
            case R.id.avatar_iv:
                editState = 2;
                originLl.setVisibility(View.GONE);
                updateAvatarLl.setVisibility(View.VISIBLE);
                saveAvatarTv.setVisibility(View.VISIBLE);
                break;
            case R.id.update_avatar_tv:
                if (avatarDialog == null) avatarDialog = new PhotoDialogFragment();
                // The style and listener are set again before every show, and the activity's
                // transition is overridden right after the dialog is shown.
                avatarDialog.setStyle(PhotoDialogFragment.STYLE_NORMAL, R.style.DialogTranslucentTheme);
                avatarDialog.setListener(pickListener);
                avatarDialog.show(getSupportFragmentManager(), "");
                overridePendingTransition(R.anim.anim_silent, R.anim.push_bottom_in);
                break;
            case R.id.save_update_avatar_tv:
                // avatarUrl is filled only by an upload with code 1. Saving before any successful
                // upload therefore just shows a toast and stops here.
                if (TextUtils.isEmpty(avatarUrl)) {
                    showToast("未获取头像");
                    return;
                }
                updateUserInfo(avatarUrl, "");
                break;
            case R.id.modify_name_ll:
                //修改名称
                cls = ModifyNickNameActivity.class;
                break;
            case R.id.modify_phone_ll:
                String phoneStr = driverInfo == null ? null : driverInfo.getMobile();
                //修改手机
                cls = ModifyPhoneActivity.class;
                intent.putExtra("current_phone", phoneStr);
                break;
        }
        if (cls != null) {
            intent.setClass(context, cls);
            // Request codes 101 and 102 are the ones onActivityResult checks for the nickname and
            // phone results.
            if (view.getId() == R.id.modify_name_ll) startActivityForResult(intent, 101);
            else if (view.getId() == R.id.modify_phone_ll) startActivityForResult(intent, 102);
            else startActivity(intent);
        }
    }
}
