/*
 * Collects a driver's identity and vehicle certification in two on-screen steps and submits both
 * as one form. On start it fetches any saved certification, prefills the text fields and image
 * previews, and marks the saved vehicle-category choices. To fill an image slot, a click records
 * the slot in pictureType and opens the chooser dialog. The chooser leads through a permission
 * request to the camera or gallery, then onActivityResult shows a preview, and the uploadPic
 * response stores the returned URL in that slot's field. The params map is shared by every step:
 * prefill, the car type dialog and both validation buttons write into it, and submitAuth sends it.
 * authStatus records which step is shown and drives back navigation.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.library.picture.PictureHelper;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.AppPaths;
import com.qualanex.toolslibrary.utils.CollectionUtils;
import com.qualanex.toolslibrary.utils.DensityUtils;
import com.qualanex.toolslibrary.widget.loading.LoadingDialog;
import com.qualanex.xlty.driver.App;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.CarRequireBean;
import com.qualanex.xlty.driver.bean.CarTypeBean;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.bean.UploadPicBean;
import com.qualanex.xlty.driver.ui.activity.callback.CarRequireListCallback;
import com.qualanex.xlty.driver.ui.activity.callback.IntCallback;
import com.qualanex.xlty.driver.ui.fragment.CarTypeDialogFragment;
import com.qualanex.xlty.driver.ui.fragment.PhotoDialogFragment;
import com.qualanex.xlty.driver.util.Logger;
import com.trello.rxlifecycle2.android.ActivityEvent;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 司机认证界面
 */
public class DriverAuthActivity extends BaseActivity {
    @BindView(R.id.delete_back_iv)
    ImageView deleteBackIv;
    @BindView(R.id.delete_front_iv)
    ImageView deleteFrontIv;
    @BindView(R.id.delete_main_iv)
    ImageView deleteMainIv;
    @BindView(R.id.delete_sub_iv)
    ImageView deleteSubIv;
    @BindView(R.id.delete_carrier_insurance_iv)
    ImageView deleteCarrierIv;
    @BindView(R.id.delete_traffic_insurance_iv)
    ImageView deleteTrafficIv;
    @BindView(R.id.cargo_insurance_delete1_iv)
    ImageView deleteCargo1Iv;
    @BindView(R.id.cargo_insurance_delete2_iv)
    ImageView deleteCargo2Iv;
    @BindView(R.id.carrier_insurance_iv)
    ImageView carrierInsuranceIv;
    @BindView(R.id.carrier_insurance_et)
    EditText carrierInsuranceEt;
    @BindView(R.id.traffic_insurance_iv)
    ImageView trafficInsuranceIv;
    @BindView(R.id.cargo_insurance_main_iv)
    ImageView cargoInsuranceMainIv;
    @BindView(R.id.cargo_insurance_sub_iv)
    ImageView cargoInsuranceSubIv;
    @BindView(R.id.car_num_et)
    EditText carNumEt;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.car_type_ll)
    LinearLayout carTypeLl;
    @BindView(R.id.driver_id_et)
    EditText driverIdEt;
    @BindView(R.id.license_front_iv)
    ImageView licenseFrontIv;
    @BindView(R.id.license_back_iv)
    ImageView licenseBackIv;
    @BindView(R.id.driving_main_iv)
    ImageView drivingMainIv;
    @BindView(R.id.driving_sub_iv)
    ImageView drivingSubIv;
    @BindView(R.id.driver_name_et)
    EditText driverNameEt;
    @BindView(R.id.car_auth_sv)
    ScrollView scrollView;
    @BindView(R.id.driver_auth_ll)
    LinearLayout driverAuthLl;

    /**
     * The activity itself, set in initView; Glide and the loading dialog use it as their context.
     */
    private Context context;
    /**
     * Values for each form entry, mostly server URLs of uploaded images. A null or empty value
     * means the slot is unfilled, which the step validation in onViewClicked rejects. The delete
     * buttons reset image slots to "".
     */
    private String realName, idCard, frontPic, backPic, driverFontPic, driverBackPic, carNo
            , liability, liabilityImg, jqxImg, cargoFontPic, cargoBackPic;
    /**
     * Photo file read from pictureHelper once the camera returns; its path is what gets uploaded.
     */
    private File cameraFile;
    /**
     * Form body that submitAuth sends, keyed by server field names. The shown code only puts
     * entries, never removes them. Prefill, the car type dialog callback and the validation of
     * each step all write into it.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * pictureType is the slot code 1 to 8, set by a slot click before the chooser opens. It is
     * read both when the photo returns and when the upload response arrives. pickMode is 1 for
     * camera and 2 for gallery; pickPicture does nothing for any other value.
     */
    private int pictureType, pickMode;
    /**
     * Latest selection delivered by the car type dialog, replaced whole on each callback.
     */
    private List<CarRequireBean> requireList = new ArrayList<>();
    /**
     * Created lazily on the camera path and kept in a field, because onActivityResult reads the
     * photo file back from this same instance.
     */
    private PictureHelper pictureHelper;
    private IntCallback pickerListener;
    private CarRequireListCallback requireListener;
    private LoadingDialog loadingDialog;
    private CarTypeDialogFragment carTypeDialog;
    /**
     * Option groups from the server. Each group's value names the params key its selected item
     * fills, for example "category_id".
     */
    private List<CarTypeBean.CategoryBean> categories = new ArrayList<>();
    /**
     * -1, 0 or 1 as reported by the server. The activity sets 2 locally when the driver step
     * passes validation and the vehicle step is shown.
     */
    private int authStatus = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_auth;
    }

    @Override
    protected void initView() {
        // Binding must happen before any view field is touched, including in the listeners created
        // below.
        ButterKnife.bind(this);
        context = this;
        setTopTitle("司机认证");
        // pickMode is stored before the permission request because pickPicture runs later and
        // reads it.
        pickerListener = new IntCallback() {
            @Override
            public void onIntValue(int pickMode) {
                DriverAuthActivity.this.pickMode = pickMode;
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                // 1001 must match @AfterPermissionGranted on pickPicture, which runs once storage
                // and camera permissions are held.
                requestPermission(1001, permissions);
            }
        };
        // Receives the selection from the car type dialog and turns it into both the label text
        // and params entries.
        requireListener = new CarRequireListCallback() {
            @Override
            public void onCarRequiresLoaded(List<CarRequireBean> list) {
                // Replaces the previous selection rather than appending, so reopening the dialog
                // cannot accumulate stale items.
                requireList.clear();
                requireList.addAll(list);
                // Joins item names with "/" and no trailing separator; names "A", "B", "C" give
                // the label "A/B/C".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    if (i == list.size() - 1) {
                        sb.append(list.get(i).getItemName());
                    } else {
                        sb.append(list.get(i).getItemName() + "/");
                    }
                    Logger.debug("", "板车要求 = " + list.get(i).getValue() + ", " + list.get(i).getItemId() + ", " + list.get(i).getItemName());
                    // Each item writes its group key to its item id. An item with value
                    // "category_id" and id "5" puts category_id=5, which is the entry the submit
                    // validation checks.
                    params.put(list.get(i).getValue(), list.get(i).getItemId());
                }
                carTypeTv.setText(sb.toString());
            }
        };
        // Called last so that both listeners already exist by the time any response or dialog can
        // use them.
        loadAuthInfo();
    }

    /**
     * 获取认证信息
     */
    private void loadAuthInfo() {
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so the
        // callback never touches views that are gone.
        ApiClient.getService().getCarAuthInfo()
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<CarTypeBean>>() {
                    @Override
                    public void onResult(BaseResultBean<CarTypeBean> dataBean) {
                        // Any code other than 1 is ignored silently: nothing is prefilled and no
                        // categories are loaded.
                        if (dataBean.getCode() == 1) {
                            authStatus = dataBean.getData().getAuth();
                            // The ids stay empty unless a saved certification supplies them. Since
                            // no item id equals "", every item is then unselected.
                            String category_id = "", freight_id = "", plate_id = "";
                            // -1 and 0 show the driver section for a fresh entry. 1 prefills both
                            // sections from auth_info, when there is one, and remembers its three
                            // ids for marking below.
                            if (authStatus == -1 || authStatus == 0) {
                                driverAuthLl.setVisibility(View.VISIBLE);
                            } else if (authStatus == 1) {
                                CarTypeBean.AuthInfoBean authInfoBean = dataBean.getData().getAuth_info();
                                fillAuthInfo(authInfoBean);
                                if (authInfoBean != null) {
                                    category_id = authInfoBean.getCategory_id();
                                    freight_id = authInfoBean.getFreight_id();
                                    plate_id = authInfoBean.getPlate_id();
                                }
                            }
                            // The list is replaced in place. The same list object is later handed
                            // to the car type dialog, so the selected flags set below travel with
                            // it.
                            categories.clear();
                            categories.addAll(dataBean.getData().getCategory());
                            for (CarTypeBean.CategoryBean category : categories) {
                                // Groups are matched by their value string; a group whose value is
                                // none of the three keys keeps its items' flags untouched.
                                if ("category_id".equals(category.getValue())) {
                                    for (CarTypeBean.CategoryBean.ItemBean itemBean : category.getItem()) {
                                        // Exactly the item whose id equals the saved id is
                                        // selected. With category_id "3" and item ids "2" and "3",
                                        // only "3" is marked.
                                        if (itemBean.getId().equals(category_id)) {
                                            itemBean.setSelected(true);
                                        } else {
                                            itemBean.setSelected(false);
                                        }
                                    }
                                } else if ("freight_id".equals(category.getValue())) {
                                    for (CarTypeBean.CategoryBean.ItemBean itemBean : category.getItem()) {
                                        if (itemBean.getId().equals(freight_id)) {
                                            itemBean.setSelected(true);
                                        } else {
                                            itemBean.setSelected(false);
                                        }
                                    }
                                } else if ("plate_id".equals(category.getValue())) {
                                    for (CarTypeBean.CategoryBean.ItemBean itemBean : category.getItem()) {
                                        if (itemBean.getId().equals(plate_id)) {
                                            itemBean.setSelected(true);
                                        } else {
                                            itemBean.setSelected(false);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures are turned into a readable message and shown
                        // as a toast.
                        String errorMsg = ExceptionHandle.handleException(e).message;
                        showToast(errorMsg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void fillAuthInfo(CarTypeBean.AuthInfoBean authInfoBean) {
        if (authInfoBean == null) {
            return;
        }
        realName = authInfoBean.getReal_name();
        if (!TextUtils.isEmpty(realName)) {
            driverNameEt.setText(realName);
            // Moves the cursor to the end of the prefilled name.
            driverNameEt.setSelection(realName.length());
            params.put("real_name", realName);
        }
        idCard = authInfoBean.getId_card();
        if (!TextUtils.isEmpty(idCard)) {
            driverIdEt.setText(idCard);
            params.put("id_card", idCard);
        }
        // Shared by every preview below: a placeholder and error image, plus a center-crop and 4dp
        // rounded-corner transform.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_image_circle);
        options.error(R.drawable.default_image_circle)
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(4f)));

        frontPic = authInfoBean.getFront_pic();
        if (!TextUtils.isEmpty(frontPic)) {
            Glide.with(context).load(frontPic).apply(options).into(licenseFrontIv);
            // The delete button appears only for slots that actually have a saved URL.
            deleteFrontIv.setVisibility(View.VISIBLE);
            params.put("front_pic", frontPic);
        }
        backPic = authInfoBean.getBack_pic();
        if (!TextUtils.isEmpty(backPic)) {
            Glide.with(context).load(backPic).apply(options).into(licenseBackIv);
            deleteBackIv.setVisibility(View.VISIBLE);
            params.put("back_pic", backPic);
        }
        driverFontPic = authInfoBean.getDriver_font();
        if (!TextUtils.isEmpty(driverFontPic)) {
            Glide.with(context).load(driverFontPic).apply(options).into(drivingMainIv);
            deleteMainIv.setVisibility(View.VISIBLE);
            params.put("driver_font", driverFontPic);
        }
        driverBackPic = authInfoBean.getDriver_back();
        if (!TextUtils.isEmpty(driverBackPic)) {
            Glide.with(context).load(driverBackPic).apply(options).into(drivingSubIv);
            deleteSubIv.setVisibility(View.VISIBLE);
            params.put("driver_back", driverBackPic);
        }

        carNo = authInfoBean.getNo();
        carNumEt.setText(TextUtils.isEmpty(carNo) ? "" : carNo);
        params.put("no", carNo);
        String category_id = authInfoBean.getCategory_id();
        // Missing ids are stored as "" rather than null, so the submit check reads an absent
        // category as unselected.
        params.put("category_id", TextUtils.isEmpty(category_id) ? "" : category_id);
        String freight_id = authInfoBean.getFreight_id();
        params.put("freight_id", TextUtils.isEmpty(freight_id) ? "" : freight_id);
        String plate_id = authInfoBean.getPlate_id();
        params.put("plate_id", TextUtils.isEmpty(plate_id) ? "" : plate_id);
        String requires = authInfoBean.getRequire();
        // Only the display text of the requirements is restored. Their params entries come from
        // the three ids above, not from this string.
        carTypeTv.setText(TextUtils.isEmpty(requires) ? "" : requires);
        liability = authInfoBean.getLiability();
        carrierInsuranceEt.setText(TextUtils.isEmpty(liability) ? "" : liability);
        params.put("liability", liability);
        liabilityImg = authInfoBean.getLiability_img();
        if (!TextUtils.isEmpty(liabilityImg)) {
            Glide.with(context).load(liabilityImg).apply(options).into(carrierInsuranceIv);
            deleteCarrierIv.setVisibility(View.VISIBLE);
            params.put("liability_img", liabilityImg);
        }
        jqxImg = authInfoBean.getJqx_img();
        if (!TextUtils.isEmpty(jqxImg)) {
            Glide.with(context).load(jqxImg).apply(options).into(trafficInsuranceIv);
            deleteTrafficIv.setVisibility(View.VISIBLE);
            params.put("jqx_img", jqxImg);
        }
        cargoFontPic = authInfoBean.getCargo_insurance_font();
        if (!TextUtils.isEmpty(cargoFontPic)) {
            Glide.with(context).load(cargoFontPic).apply(options).into(cargoInsuranceMainIv);
            deleteCargo1Iv.setVisibility(View.VISIBLE);
            params.put("cargo_insurance_font", cargoFontPic);
        }
        cargoBackPic = authInfoBean.getCargo_insurance_back();
        if (!TextUtils.isEmpty(cargoBackPic)) {
            Glide.with(context).load(cargoBackPic).apply(options).into(cargoInsuranceSubIv);
            deleteCargo2Iv.setVisibility(View.VISIBLE);
            params.put("cargo_insurance_back", cargoBackPic);
        }
    }

    /**
     * Opens the camera or gallery chooser. Its callback is pickerListener, which requests
     * permissions and then reaches pickPicture.
     */
    private void showPickerDialog() {
        PhotoDialogFragment photoDialog = new PhotoDialogFragment();
        photoDialog.setStyle(PhotoDialogFragment.STYLE_NORMAL, R.style.DialogTranslucentTheme);
        photoDialog.setListener(pickerListener);
        photoDialog.show(getSupportFragmentManager(), "");
        // Slides the dialog up from the bottom while the activity stays still.
        overridePendingTransition(R.anim.anim_silent, R.anim.push_bottom_in);
    }

    /**
     * EasyPermissions invokes this after request 1001 is granted. It picks camera or gallery from
     * the stored pickMode.
     */
    @AfterPermissionGranted(1001)
    private void pickPicture() {
        if (pickMode == 1) {
            // Ensures the image directory exists before the camera writes a photo into it.
            AppPaths.createDir(App.getInstance().getImagePath());
            if (pictureHelper == null) pictureHelper = new PictureHelper(this);
            pictureHelper.openCamera();
        } else if (pickMode == 2) {
            PictureHelper helper = getPictureHelper();
            // Gallery picking is limited to one compressed, uncropped image; the result handler
            // uses only the first path.
            helper.setMaxSelectable(1);
            helper.setCompressEnabled(true);
            helper.setCountable(false);
            helper.setCropEnabled(false);
            helper.openGallery();
        }
    }

    /**
     * Single handler for every slot, delete button, the car type row and both step buttons.
     */
    @OnClick({R.id.license_front_iv, R.id.license_back_iv, R.id.driving_main_iv, R.id.driving_sub_iv
            , R.id.driver_auth_next_tv, R.id.carrier_insurance_iv, R.id.traffic_insurance_iv, R.id.cargo_insurance_main_iv
            , R.id.cargo_insurance_sub_iv, R.id.car_type_ll, R.id.delete_front_iv, R.id.delete_main_iv, R.id.delete_sub_iv
            , R.id.delete_carrier_insurance_iv, R.id.delete_traffic_insurance_iv, R.id.cargo_insurance_delete1_iv
            , R.id.cargo_insurance_delete2_iv, R.id.delete_back_iv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each delete case restores the slot's placeholder, clears its field to "" and hides
            // its own delete button. The stale URL may remain in params, but validation checks the
            // field first and stops.
            case R.id.delete_back_iv://删除驾驶证背面照
                licenseBackIv.setImageResource(R.drawable.driver_license_sub);
                backPic = "";
                deleteBackIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.cargo_insurance_delete2_iv://删除货物保险副页
                cargoInsuranceSubIv.setImageResource(R.drawable.click_upload);
                cargoBackPic = "";
                deleteCargo2Iv.setVisibility(View.INVISIBLE);
                break;
            case R.id.cargo_insurance_delete1_iv://删除货物保险主页
                cargoInsuranceMainIv.setImageResource(R.drawable.click_upload);
                cargoFontPic = "";
                deleteCargo1Iv.setVisibility(View.INVISIBLE);
                break;
            case R.id.delete_traffic_insurance_iv://删除交强险照片
                trafficInsuranceIv.setImageResource(R.drawable.click_upload);
                jqxImg = "";
                deleteTrafficIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.delete_carrier_insurance_iv://删除承运人责任险照片
                carrierInsuranceIv.setImageResource(R.drawable.click_upload);
                liabilityImg = "";
                deleteCarrierIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.delete_sub_iv://删除行驶证副页
                drivingSubIv.setImageResource(R.drawable.driving_license_sub);
                driverBackPic = "";
                deleteSubIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.delete_main_iv://删除行驶证主页
                drivingMainIv.setImageResource(R.drawable.driving_license_main);
                driverFontPic = "";
                deleteMainIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.delete_front_iv://删除驾驶证正面照
                licenseFrontIv.setImageResource(R.drawable.driver_license_main);
                frontPic = "";
                deleteFrontIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.car_type_ll://车辆类型
                // The dialog is created once and reused. It gets the listener and the current
                // categories again on every open, so it sees flags updated by loadAuthInfo.
                if (carTypeDialog == null) carTypeDialog = new CarTypeDialogFragment();
                carTypeDialog.setData(requireListener, categories);
                carTypeDialog.show(getSupportFragmentManager(), "");
                overridePendingTransition(R.anim.anim_silent, R.anim.push_bottom_in);
                break;
            // Checks name, ID number, license front and license back in that order; the first
            // missing one shows its toast and stops.
            case R.id.driver_auth_next_tv://驾驶证认证下一步
                realName = driverNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(realName)) {
                    showToast("请输入姓名");
                    return;
                }
                params.put("real_name", realName);
                idCard = driverIdEt.getText().toString().trim();
                if (TextUtils.isEmpty(idCard)) {
                    showToast("请输入身份证号");
                    return;
                }
                params.put("id_card", idCard);
                if (TextUtils.isEmpty(frontPic)) {
                    showToast("请上传驾驶证正面");
                    return;
                }
                params.put("front_pic", frontPic);
                if (TextUtils.isEmpty(backPic)) {
                    showToast("请上传驾驶证背面");
                    return;
                }
                params.put("back_pic", backPic);
                // Status 2 marks the vehicle step, which onBackPressed uses to return here instead
                // of leaving.
                authStatus = 2;
                driverAuthLl.setVisibility(View.GONE);
                // Scrolls to the top so the vehicle section starts in view after the driver
                // section collapses.
                scrollView.scrollTo(0, 0);
                break;
            // Validates the vehicle step in a fixed order and submits only if every check passes.
            case R.id.submit_tv://车辆认证-提交认证
                if (TextUtils.isEmpty(driverFontPic)) {
                    showToast("请上传行驶证主页照片");
                    return;
                }
                params.put("driver_font", driverFontPic);
                if (TextUtils.isEmpty(driverBackPic)) {
                    showToast("请上传行驶证副页照片");
                    return;
                }
                params.put("driver_back", driverBackPic);
                // Read from params rather than a field, since only prefill or the car type dialog
                // fill it.
                String category_id = params.get("category_id");
                if (TextUtils.isEmpty(category_id)) {
                    showToast("请选择板车类型");
                    return;
                }
                carNo = carNumEt.getText().toString().trim();
                if (TextUtils.isEmpty(carNo)) {
                    showToast("请输入车牌号");
                    return;
                }
                params.put("no", carNo);
                liability = carrierInsuranceEt.getText().toString().trim();
                if (TextUtils.isEmpty(liability)) {
                    showToast("请输入承运人责任险");
                    return;
                }
                params.put("liability", liability);
                if (TextUtils.isEmpty(liabilityImg)) {
                    showToast("请上传责任险照片");
                    return;
                }
                params.put("liability_img", liabilityImg);
                if (TextUtils.isEmpty(jqxImg)) {
                    showToast("请上传交强险照片");
                    return;
                }
                params.put("jqx_img", jqxImg);
                if (TextUtils.isEmpty(cargoFontPic)) {
                    showToast("请上传货物险照片正面");
                    return;
                }
                params.put("cargo_insurance_font", cargoFontPic);
                if (TextUtils.isEmpty(cargoBackPic)) {
                    showToast("请上传货物险照片背面");
                    return;
                }
                params.put("cargo_insurance_back", cargoBackPic);
                submitAuth();
                break;
            // Each slot click records its code before opening the chooser, because the preview and
            // the upload response both pick their target from pictureType.
            case R.id.driving_main_iv://行驶证主页
                pictureType = 3;
                showPickerDialog();
                break;
            case R.id.driving_sub_iv://行驶证副页
                pictureType = 4;
                showPickerDialog();
                break;
            case R.id.license_front_iv://驾驶证正面
                pictureType = 1;
                showPickerDialog();
                break;
            case R.id.license_back_iv://驾驶证背面
                pictureType = 2;
                showPickerDialog();
                break;
            case R.id.carrier_insurance_iv://承运人责任险
                pictureType = 5;
                showPickerDialog();
                break;
            case R.id.traffic_insurance_iv://交强险
                pictureType = 6;
                showPickerDialog();
                break;
            case R.id.cargo_insurance_main_iv://货物险正面
                pictureType = 7;
                showPickerDialog();
                break;
            case R.id.cargo_insurance_sub_iv://货物险背面
                pictureType = 8;
                showPickerDialog();
                break;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are processed for pictures; a cancelled camera or gallery leaves
        // the slot as it was.
        switch (resultCode) {
            case Activity.RESULT_OK://返回结果正确
                switch (requestCode) {
                    // Camera result: the saved file is decoded to a bitmap for the preview, then
                    // the file path itself is uploaded.
                    case PictureHelper.REQUEST_TAKE_PHOTO://拍照
                        cameraFile = pictureHelper.getPhotoFile();
                        FileInputStream inputStream = null;
                        try {
                            inputStream = new FileInputStream(cameraFile);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_image_circle);
                            options.error(R.drawable.default_image_circle)
                                    .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(4f)));
                            // Codes follow the slot clicks: 1 and 2 are license front and back, 3
                            // and 4 are driving license pages, 5 and 6 are insurance photos, and 7
                            // and 8 are cargo insurance sides.
                            if (pictureType == 1) {//上传驾驶证正面照
                                Glide.with(context).load(bitmap).apply(options).into(licenseFrontIv);
                            } else if (pictureType == 2) {//上传驾驶证背面照
                                Glide.with(context).load(bitmap).apply(options).into(licenseBackIv);
                            } else if (pictureType == 3) {//上传行驶证主页照
                                Glide.with(context).load(bitmap).apply(options).into(drivingMainIv);
                            } else if (pictureType == 4) {//上传行驶证副页照
                                Glide.with(context).load(bitmap).apply(options).into(drivingSubIv);
                            } else if (pictureType == 5) {//上传承运人照
                                Glide.with(context).load(bitmap).apply(options).into(carrierInsuranceIv);
                            } else if (pictureType == 6) {//上传交强险照片
                                Glide.with(context).load(bitmap).apply(options).into(trafficInsuranceIv);
                            } else if (pictureType == 7) {//货物险正面照片
                                Glide.with(context).load(bitmap).apply(options).into(cargoInsuranceMainIv);
                            } else if (pictureType == 8) {//货物险背面照片
                                Glide.with(context).load(bitmap).apply(options).into(cargoInsuranceSubIv);
                            }
                            Logger.debug("", "拍摄的图片路径：" + cameraFile.toString());
                            // The upload sits inside the try, so a failure while opening or
                            // decoding the file skips the upload entirely.
                            uploadPic(cameraFile.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The stream is closed in finally whether decoding succeeded or threw.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                    // Every other request code goes to the gallery helper, which reports the
                    // chosen paths through the callback.
                    default://从相册选择图片
                        getPictureHelper().onActivityResult(requestCode, resultCode, data, new PictureHelper.PictureCallback() {
                            @Override
                            public void onSuccess(List<String> photos) {
                                // An empty result is ignored; otherwise only the first path is
                                // previewed and uploaded.
                                if (CollectionUtils.isNotEmpty(photos)) {
                                    String path = photos.get(0);
                                    RequestOptions options = RequestOptions.placeholderOf(R.drawable.default_image_circle);
                                    options.error(R.drawable.default_image_circle)
                                            .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(4f)));
                                    if (pictureType == 1) {//上传驾驶证正面照
                                        Glide.with(context).load(path).apply(options).into(licenseFrontIv);
                                    } else if (pictureType == 2) {//上传驾驶证背面照
                                        Glide.with(context).load(path).apply(options).into(licenseBackIv);
                                    } else if (pictureType == 3) {//上传行驶证主页照
                                        Glide.with(context).load(path).apply(options).into(drivingMainIv);
                                    } else if (pictureType == 4) {//上传行驶证副页照
                                        Glide.with(context).load(path).apply(options).into(drivingSubIv);
                                    } else if (pictureType == 5) {//上传承运人照
                                        Glide.with(context).load(path).apply(options).into(carrierInsuranceIv);
                                    } else if (pictureType == 6) {//上传交强险照片
                                        Glide.with(context).load(path).apply(options).into(trafficInsuranceIv);
                                    } else if (pictureType == 7) {//货物险正面照片
                                        Glide.with(context).load(path).apply(options).into(cargoInsuranceMainIv);
                                    } else if (pictureType == 8) {//货物险背面照片
                                        Glide.with(context).load(path).apply(options).into(cargoInsuranceSubIv);
                                    }
                                    Logger.debug("", "选择的图片路径：" + path);
                                    uploadPic(path);
                                }
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
                        break;
                }
                break;
            case 400:
                if (requestCode == 101 && data != null) {
                    String nickName = data.getStringExtra("nick_name");
                    if (!TextUtils.isEmpty(nickName)) {

                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // From status 1 the back press leaves the activity.
        if (authStatus == 1) {
            super.onBackPressed();
            return;
        } else if (authStatus == 2) {
            authStatus = 1;
            driverAuthLl.setVisibility(View.VISIBLE);
            return;
        }
        // Statuses -1 and 0 also leave normally.
        super.onBackPressed();
    }

    /**
     * 提交认证
     */
    private void submitAuth() {
        // Sends every accumulated params entry, including ones filled by prefill and the car type
        // dialog.
        ApiClient.getService().submitDriverAuth(params)
                .compose(ApiClient.applyNoDataTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean>() {
                    @Override
                    public void onResult(BaseResultBean baseResultBean) {
                        // Only code 1 counts as success. It shows the server message or a default
                        // text, sends the submit event and closes the screen; any other code does
                        // nothing.
                        if (baseResultBean.getCode() == 1) {
                            showToast(TextUtils.isEmpty(baseResultBean.getMsg()) ? "提交成功" : baseResultBean.getMsg());
                            Analytics.send(EventType.DRIVER_AUTH_SUBMIT);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show a toast and keep the screen open, so the driver can retry.
                        String errorMsg = ExceptionHandle.handleException(e).message;
                        showToast(errorMsg);
                    }
                });
    }

    /**
     * 上传图片文件
     */
    private void uploadPic(String filePath) {
        // A new dialog is made only when none is showing, so back-to-back uploads share the one
        // already visible.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(context, "正在上传文件...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
        final File file = new File(filePath);
        // The file is sent as a multipart part named "file", under its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ApiClient.getService().uploadFile(part)
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<UploadPicBean>>() {
                    @Override
                    public void onResult(BaseResultBean<UploadPicBean> dataBean) {
                        // The dialog is dismissed before the response is applied to a slot.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // pictureType at response time picks the slot. With pictureType 5, the
                        // returned URL becomes liabilityImg and the carrier-insurance delete
                        // button appears.
                        String fullurl = dataBean.getData().getFullurl();
                        if (pictureType == 1) {//上传驾驶证正面照
                            frontPic = fullurl;
                            deleteFrontIv.setVisibility(View.VISIBLE);
                        } else if (pictureType == 2) {//上传驾驶证背面照
                            backPic = fullurl;
                            deleteBackIv.setVisibility(View.VISIBLE);
                        } else if (pictureType == 3) {//上传行驶证主页照
                            driverFontPic = fullurl;
                            deleteMainIv.setVisibility(View.VISIBLE);
                        } else if (pictureType == 4) {//上传行驶证副页照
                            driverBackPic = fullurl;
                            deleteSubIv.setVisibility(View.VISIBLE);
                        } else if (pictureType == 5) {//上传承运人照
                            liabilityImg = fullurl;
                            deleteCarrierIv.setVisibility(View.VISIBLE);
                        } else if (pictureType == 6) {//上传交强险照片
                            jqxImg = fullurl;
                            deleteTrafficIv.setVisibility(View.VISIBLE);
                        } else if (pictureType == 7) {//货物险正面照片
                            cargoFontPic = fullurl;
                            deleteCargo1Iv.setVisibility(View.VISIBLE);
                        } else if (pictureType == 8) {//货物险背面照片
                            cargoBackPic = fullurl;
                            deleteCargo2Iv.setVisibility(View.VISIBLE);
                        }
                        // The URL is stored before the code is checked; the success toast appears
                        // only for code 1.
                        if (dataBean.getCode() == 1) showToast("上传成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, the dialog is dismissed. The slot's field
                        // keeps its previous value, so a previously empty slot still fails
                        // validation.
                        super.onError(e);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }
}
