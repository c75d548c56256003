/*
 * Lets a screen pick images from the Matisse gallery or take a photo with the system camera, then
 * optionally crops or compresses the result before giving paths to a callback. openGallery and
 * openCamera start the external screen with one of three request codes. The host must forward its
 * result to onActivityResult, which routes each code to handleSelectedPaths. That method sends a
 * single non-GIF image to uCrop, whose own result comes back later under the crop code, or runs
 * compression on a background thread, or returns the paths unchanged. A fragment, when set, takes
 * precedence over the activity for launching and lifecycle binding. Only the camera path, photo
 * URI and selection flags survive parcelling, so an activity or fragment must be set again after
 * restore.
 */
package com.qualanex.toolslibrary.library.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.qualanex.toolslibrary.R;
import com.qualanex.toolslibrary.utils.AppPaths;
import com.qualanex.toolslibrary.utils.CollectionUtils;
import com.qualanex.toolslibrary.utils.FileUtils;
import com.qualanex.toolslibrary.utils.ImageUtils;
import com.qualanex.toolslibrary.widget.loading.SpotsDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 图片选择
 */
public class PictureHelper implements Parcelable {

    //调用系统相机的请求码
    public static final int REQUEST_TAKE_PHOTO = 20000;
    //图片裁剪的请求码
    private static final int REQUEST_CROP = 20001;
    //多选的请求码
    private static final int REQUEST_PICK_IMAGE = 20002;

    //图片选择器是否显示数字
    private boolean countable = true;
    //是否裁剪
    private boolean cropEnabled = false;
    //是否压缩
    private boolean compressEnabled = false;
    //选择照片的最大数量
    private int maxSelectable = 1;

    /**
     * Content URI of the camera output file, made by FileProvider so the camera app can write to
     * it.
     */
    private Uri photoUri;

    /**
     * Set by createCaptureIntent and not written to the parcel, so it is null again after the
     * helper is restored.
     */
    private File photoFile = null;

    /**
     * Holds at most one dialog at a time: each new compression dismisses the previous dialog
     * before creating its own.
     */
    protected SpotsDialog loadingDialog;
    //是否显示加载框
    private boolean showProgress = true;
    /**
     * Absolute path the camera writes to; after the camera returns, onActivityResult reads it to
     * find the photo.
     */
    private String cameraPath;
    private RxAppCompatActivity activity;
    private RxFragment fragment;

    /**
     * When non-null, openGallery uses this builder as it is and skips its own configuration.
     */
    private SelectionCreator selectorBuilder;

    public PictureHelper(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    private PictureHelper() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: string, URI, int, then three
     * flag bytes.
     */
    protected PictureHelper(Parcel in) {
        cameraPath = in.readString();
        photoUri = in.readParcelable(Uri.class.getClassLoader());
        maxSelectable = in.readInt();
        countable = in.readByte() != 0;
        cropEnabled = in.readByte() != 0;
        compressEnabled = in.readByte() != 0;
    }

    /**
     * 释放资源
     */
    public void release() {
        // The dialog is dismissed before the references are dropped. Calling any launch method
        // afterwards needs setActivity or setFragment first.
        dismissLoading();
        activity = null;
        fragment = null;
    }

    /**
     * 照片返回处理函数，要在activity onResult函数中调用
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, final PictureCallback callback) {
        // A cancelled or failed result returns silently, with neither onSuccess nor onFailure
        // called.
        if (resultCode != Activity.RESULT_OK || callback == null) return;
        //系统相机指定了输出文件时可能不返回data
        if (data == null && requestCode != REQUEST_TAKE_PHOTO) return;
        // A crop result delivers one path, the local file path of uCrop's output URI.
        if (requestCode == REQUEST_CROP) { //图片剪切返回
            Uri output = UCrop.getOutput(data);
            if (null != output) {
                String path = output.getPath();
                List<String> paths = new ArrayList<>();
                paths.add(path);
                callback.onSuccess(paths);
            } else {
                callback.onFailure();
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) { //多选照片
            List<String> pathList = Matisse.obtainPathResult(data);
            if (CollectionUtils.isNotEmpty(pathList)) {
                handleSelectedPaths(pathList, callback);
            } else {
                callback.onFailure();
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // The camera reports success even when nothing was saved, so the file's existence
            // decides between success and failure.
            File cameraFile = new File(cameraPath);
            if (cameraFile.exists()) {
                List<String> pathList = new ArrayList<>();
                pathList.add(cameraPath);
                handleSelectedPaths(pathList, callback);
            } else {
                callback.onFailure();
            }

        }
    }

    /**
     * 获取拍照照片文件，一般在拍照完成后可以使用获取照片文件的文件路径
     */
    public File getPhotoFile() {
        return photoFile;
    }

    public void setActivity(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void setFragment(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 压缩图片
     */
    private void compressImages(final List<String> imagePaths, LifecycleTransformer<String> lifecycleTransformer, final PictureCallback compressCallback) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (String imagePath : imagePaths) {
                    // GIFs go through unchanged; every other path is replaced by the path
                    // compressImage returns. Paths are emitted in input order.
                    String extension = FileUtils.getFileExtension(imagePath);
                    if ("gif".equalsIgnoreCase(extension)) {
                        emitter.onNext(imagePath);
                    } else {
                        emitter.onNext(ImageUtils.compressImage(imagePath));
                    }
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer).subscribe(new Observer<String>() {

            // Collects each emitted path until onComplete hands the whole list to the callback.
            List<String> paths = new ArrayList<>();

            @Override
            public void onSubscribe(Disposable d) {
                // Dismisses any dialog still showing before a new one replaces the field, so no
                // dialog is left without a reference.
                dismissLoading();
                if (showProgress) {
                    loadingDialog = new SpotsDialog(getContext());
                    loadingDialog.show();
                }
            }

            @Override
            public void onNext(String path) {
                paths.add(path);
            }

            @Override
            public void onError(Throwable e) {
                // Paths already compressed are dropped; the callback only gets onFailure.
                compressCallback.onFailure();
                dismissLoading();
            }

            @Override
            public void onComplete() {
                dismissLoading();
                compressCallback.onSuccess(paths);
            }
        });
    }


    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // The field is cleared only when the dialog was showing; a dialog that is not showing
            // keeps its reference until the next call.
            loadingDialog = null;
        }
    }

    /**
     * 是否显示数字CheckBox
     */
    public PictureHelper setCountable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /**
     * 是否启用图片裁剪
     */
    public PictureHelper setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    /**
     * 是否压缩
     */
    public PictureHelper setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
        return this;
    }

    /**
     * 设置最大可选数量
     */
    public PictureHelper setMaxSelectable(int maxSelectable) {
        // Zero or negative values become 1, for example -3 gives 1.
        this.maxSelectable = maxSelectable <= 0 ? 1 : maxSelectable;
        return this;
    }

    private void handleSelectedPaths(final List<String> pathList, final PictureCallback comressCallback) {
        // The extension is taken from the first path only; it decides the crop rule when a single
        // path is given.
        String extension = FileUtils.getFileExtension(pathList.get(0));
        //如果启用裁剪，则进入裁剪流程
        if (cropEnabled && pathList.size() == 1 && !"gif".equalsIgnoreCase(extension)) {
            // The callback is not called here; the cropped path arrives later through
            // onActivityResult with REQUEST_CROP.
            startCrop(pathList.get(0), buildCropOptions());
        }

        //否则，如果启用压缩图片，则进行压缩图片操作
        else if (compressEnabled) {
            // The lifecycle comes from the fragment when one is set, otherwise from the activity.
            if (fragment != null) {
                compressImages(pathList, fragment.bindToLifecycle(), comressCallback);
            } else {
                compressImages(pathList, activity.bindToLifecycle(), comressCallback);
            }
        }

        //未开启图片裁剪或图片压缩
        else {
            comressCallback.onSuccess(pathList);
        }
    }

    /**
     * 在有裁剪的情况下再开启压缩去
     */
    private UCrop.Options buildCropOptions() {
        // Uses JPEG at quality 90. The frame starts as a 1:1 square, and free-style cropping lets
        // the user resize it. Compression after cropping follows compressEnabled through
        // setImageNeddZip.
        UCrop.Options options = new UCrop.Options();
        //设置格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        //设置质量
        options.setCompressionQuality(90);
        //设置宽高比例
        options.withAspectRatio(1, 1);
        options.setFreeStyleCropEnabled(true);
        //开启压缩图片
        options.setImageNeddZip(compressEnabled);
        return options;
    }

    /**
     * 创建系统相机Intent
     */
    private Intent createCaptureIntent(Context context) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app can handle the intent, it is returned without an output file or URI.
        if (captureIntent.resolveActivity(context.getPackageManager()) != null) {
            try {
                // Create an image file name
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus ".FileProvider", the same one given to
                // Matisse's capture strategy. It must match a provider declared by the app.
                cameraPath = photoFile.getAbsolutePath();
                photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", photoFile);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // On these older versions the grant flag on the intent alone does not reach the
                // camera app. Each matching package therefore gets explicit read and write
                // permission on the URI.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    //兼容5.0以下
                    List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        context.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
            }
        }
        return captureIntent;
    }

    /**
     * Launching through the fragment sends the result to the fragment's onActivityResult rather
     * than the activity's.
     */
    private void startActivityForResult(Intent captureIntent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(captureIntent, requestCode);
        } else {
            activity.startActivityForResult(captureIntent, requestCode);
        }
    }

    /**
     * 图片裁剪保存的地址
     *
     * @param cameraPath 照片地址
     * @param options    设置裁剪属性
     */
    private void startCrop(String cameraPath, UCrop.Options options) {
        Date date = new Date();
        // The output name is the current time in milliseconds plus ".jpg" inside CROP_DIR. The
        // directory is created first if missing, so uCrop can write there.
        String descFile = AppPaths.CROP_DIR + date.getTime() + ".jpg";
        File f = new File(AppPaths.CROP_DIR);
        if (!f.exists()) {
            f.mkdirs();

        }
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(cameraPath)), Uri.fromFile(new File(descFile)));
        uCrop.withOptions(options);
        if (fragment != null) {
            uCrop.start(fragment.getContext(), fragment, REQUEST_CROP);
        } else {
            uCrop.start(activity, REQUEST_CROP);
        }
    }

    /**
     * 打开图库，多选图片
     */
    public void openGallery() {
        SelectionCreator builder = selectorBuilder;
        if (builder == null) {
            Matisse specs;
            if (fragment != null) {
                specs = Matisse.from(fragment);
            } else {
                specs = Matisse.from(activity);
            }
            // Configures the picker for images only, with an in-picker camera and a numbered or
            // plain check box. It limits selection to maxSelectable and keeps portrait
            // orientation. The SizeFilter takes at least 320 by 320 pixels and at most 5 * 1024 *
            // 1024 = 5,242,880 bytes.
            builder = specs.choose(MimeType.ofImage(), true);
            builder.capture(true);
            builder.countable(countable);
            builder.captureStrategy(new CaptureStrategy(true, getContext().getPackageName() + ".FileProvider"));
            builder.maxSelectable(maxSelectable);
            builder.showSingleMediaType(true);
            builder.addFilter(new com.zhihu.matisse.filter.SizeFilter(320, 320, 5 * 1024 * 1024));
            builder.gridExpectedSize(getContext().getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
            builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            builder.thumbnailScale(0.85f);
            builder.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
        }
        // The result comes back under REQUEST_PICK_IMAGE and is read with
        // Matisse.obtainPathResult.
        builder.forResult(PictureHelper.REQUEST_PICK_IMAGE);
    }

    /**
     * 打开相机拍摄照片
     */
    public void openCamera() {
        // The activity result must be forwarded to onActivityResult so the saved cameraPath can be
        // checked and processed.
        startActivityForResult(createCaptureIntent(getContext()), REQUEST_TAKE_PHOTO);
    }

    /**
     * 创建拍照的全教片文件
     *
     * @throws IOException
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        // The name has one-second resolution, so two calls within the same second give the same
        // path.
        String timeStamp = sdf.format(new Date());
        String imageFileName = AppPaths.APP_DIR_NAME + "_" + timeStamp
                + ".jpg";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppPaths.APP_DIR_NAME);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // Only a File object is returned; the file itself is created when the camera writes to it.
        return new File(storageDir, imageFileName);
    }

    private Context getContext() {
        // Uses the fragment's activity when a fragment is set, which is null while the fragment is
        // detached.
        return fragment != null ? fragment.getActivity() : activity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must stay in step with the Parcel constructor.
        dest.writeString(cameraPath);
        dest.writeParcelable(photoUri, flags);
        dest.writeInt(maxSelectable);
        dest.writeByte((byte) (countable ? 1 : 0));
        dest.writeByte((byte) (cropEnabled ? 1 : 0));
        dest.writeByte((byte) (compressEnabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureHelper> CREATOR = new Creator<PictureHelper>() {
        @Override
        public PictureHelper createFromParcel(Parcel in) {
            return new PictureHelper(in);
        }

        @Override
        public PictureHelper[] newArray(int size) {
            return new PictureHelper[size];
        }
    };

    /**
     * 照片获取回调
     */
    public interface PictureCallback {
        /**
         * Receives the final paths: cropped, compressed, or as selected, depending on the options.
         */
        void onSuccess(List<String> pathlist);

        void onFailure();
    }
}
