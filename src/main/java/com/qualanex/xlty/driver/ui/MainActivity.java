/*
 * Runs the driver home screen. It mounts the order list fragment and loads province and city data
 * from a bundled JSON asset into memory and the city database. It builds option pickers whose
 * selections go to the fragment as list filters. When a login is stored, it fetches the driver
 * profile and auth status over the network, and EventBus events repeat those fetches later. A push
 * broadcast receiver plays a sound for notifications, and location starts after permission request
 * 10010 is granted. onDestroy undoes the EventBus registration, the receiver, location and the
 * sound pool that initView and the permission callback set up.
 */
package com.qualanex.xlty.driver.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.event.MessageEvent;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ImageLoader;
import com.qualanex.toolslibrary.utils.StatusBarUtils;
import com.qualanex.toolslibrary.widget.ConfirmDialog;
import com.qualanex.xlty.driver.App;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.CarTypeBean;
import com.qualanex.xlty.driver.bean.CityDbBean;
import com.qualanex.xlty.driver.bean.DriverInfoBean;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.bean.ProvinceBean;
import com.qualanex.xlty.driver.bean.ProvinceDbBean;
import com.qualanex.xlty.driver.bean.ReleaseTypeBean;
import com.qualanex.xlty.driver.jpush.JPushBroadcastManager;
import com.qualanex.xlty.driver.util.LocationHelper;
import com.qualanex.xlty.driver.util.LocationReporter;
import com.qualanex.xlty.driver.util.Logger;
import com.qualanex.xlty.driver.util.UserStore;
import com.qualanex.xlty.driver.room.CityDatabase;
import com.qualanex.xlty.driver.ui.activity.ContactServiceActivity;
import com.qualanex.xlty.driver.ui.activity.DriverAuthActivity;
import com.qualanex.xlty.driver.ui.activity.FeedbackActivity;
import com.qualanex.xlty.driver.ui.activity.InviteActivity;
import com.qualanex.xlty.driver.ui.activity.OrderActivity;
import com.qualanex.xlty.driver.ui.activity.SystemSetActivity;
import com.qualanex.xlty.driver.ui.activity.UserInfoActivity;
import com.qualanex.xlty.driver.ui.activity.WalletActivity;
import com.qualanex.xlty.driver.ui.fragment.HomeOrderFragment;
import com.qualanex.xlty.driver.ui.fragment.SystemMsgFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;

// 主页

public class MainActivity extends BaseActivity {
    /**
     * Static, so other classes can read it without an instance; onResume sets it true and onPause
     * sets it false.
     */
    public static boolean isResumed = false;

    @BindView(R.id.avatar_iv)
    ImageView avatarIv;

    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @BindView(R.id.auth_state_tv)
    TextView authStateTv;

    @BindView(R.id.drawer_ll)
    LinearLayout drawerLl;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.top_view_bar)
    FrameLayout topViewFl;

    @BindView(R.id.top_view_left_iv)
    ImageView topViewLeftIv;

    @BindView(R.id.top_view_right_iv)
    ImageView topViewRightIv;

    /**
     * Set to this at the start of initView, before the city loader and the pickers read it.
     */
    private Context activityContext;
    private OptionsPickerView destinationPicker;
    private OptionsPickerView departurePicker;
    private OptionsPickerView releaseTimePicker;
    private HomeOrderFragment orderListFragment;

    /**
     * provinces and cities are index-aligned: cities.get(i) holds the cities of provinces.get(i),
     * and the pickers look up cities.get(options1).get(options2) on that basis.
     */
    private List<ProvinceDbBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<CityDbBean>> cities = new ArrayList<>();
    private List<ReleaseTypeBean> releaseTypes = new ArrayList<>();

    /**
     * Stays -2 until an auth response with code 1 arrives, so until then the auth page opens
     * without the pending-review check.
     */
    private int authStatus = -2;                // 2 审核中
    private DriverInfoBean driverInfo;

    /**
     * These remember the last picked wheel positions, so a picker that is rebuilt on each click
     * reopens on the previous choice.
     */
    private int departureProvinceIndex = 0;
    private int departureCityIndex = 0;
    private int destinationProvinceIndex = 0;
    private int destinationCityIndex = 0;
    private int releaseTypeIndex = 0;

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the exit
     * prompt.
     */
    private long lastBackPressTime = 0;

    /**
     * Replaced on each notification sound and released in onDestroy.
     */
    private SoundPool soundPool;
    private MessageReceiver messageReceiver;

    //百度定位
    private LocationHelper locationHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        activityContext = this;
        // Views are bound before anything touches them; the EventBus registration here is undone
        // in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setShowTitleBar(false);

        StatusBarUtils.apply(this, R.color.main_gray_color, R.id.top_view_bar);

        // Runs asynchronously, so provinces can still be empty when a location button is tapped;
        // the click handler checks for that.
        loadCityData();
        // The sort picker is built once here, unlike the location pickers, which are rebuilt on
        // every click.
        buildReleaseTypePicker();

        // The profile and auth fetches only run for a stored login; after a later login, the
        // LOGIN_SUCCESS event reloads the profile but not the auth status.
        if (UserStore.isLoggedIn()) {
            loadDriverInfo();
            loadAuthStatus();
        }

        // Reuses an existing fragment instance and puts it into orderListFl, replacing whatever
        // was there.
        if (orderListFragment == null) {
            orderListFragment = new HomeOrderFragment();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.orderListFl, orderListFragment);
        transaction.commit();

        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Request code 10010 matches the @AfterPermissionGranted annotation on getDriverLocation,
        // which runs once the request is granted.
        requestPermission(10010, permissions);

        // The receiver is registered last and unregistered in onDestroy.
        registerMessageReceiver();
    }

    //region 定位
    private boolean requireLogin() {
        // A true result lets the drawer and message actions go ahead; the decision and any prompt
        // are left to UserStore.
        return UserStore.requireLogin(activityContext);
    }

    /**
     * Creates the helper lazily with a callback that does nothing, so a repeated grant reuses the
     * same helper. The position reporter starts only for a stored login, and onDestroy stops both.
     */
    @AfterPermissionGranted(10010)
    private void getDriverLocation() {
        Logger.debug("", "首页定位开始");
        if (locationHelper == null) {
            locationHelper = new LocationHelper(new LocationHelper.LocationCallback() {
                @Override
                public void onLocation(LocationHelper.LocationInfo loc, BDLocation raw) {
                }
            });
        }
        locationHelper.start();

        if (UserStore.isLoggedIn()) {
            LocationReporter.getInstance().start();
        }
    }
    //endregion

    //region 网络请求
    private void loadAuthStatus() {
        // Bound to the activity until DESTROY. Only a response with code 1 changes authStatus, so
        // any other code keeps the previous value. Errors are turned into a message through
        // ExceptionHandle and shown.
        ApiClient.getService().getCarAuthInfo()
                .compose(ApiClient.applyResultTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResultBean<CarTypeBean>>() {
                    @Override
                    public void onResult(BaseResultBean<CarTypeBean> bean) {
                        if (bean.getCode() == 1) {
                            authStatus = bean.getData().getAuth();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String message = ExceptionHandle.handleException(t).message;
                        showMessage(message);
                    }
                });

    }

    private void loadDriverInfo() {
        // A response with code 1 sets the push alias, keeps the bean for the avatar click, and
        // fills the avatar, phone and auth label. It also stores the pay password and deposit
        // flags. No onError is overridden here, so failures go to BaseObserver's own handling.
        ApiClient.getService().getDriverInfo().compose(ApiClient.applyResultTransformer()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseResultBean<DriverInfoBean>>() {
            @Override
            public void onResult(BaseResultBean<DriverInfoBean> bean) {
                if (1 == bean.getCode()) {
                    // The alias is "uid_" plus the driver id with sequence 1; for example, id 42
                    // gives alias uid_42. exit_app_tv deletes it with the same sequence.
                    JPushInterface.setAlias(App.appContext, 1, "uid_" + bean.getData().getId());

                    driverInfo = bean.getData();
                    String avatarUrl = bean.getData().getAvatar();
                    // 头像
                    ImageLoader.load(avatarIv, avatarUrl, R.mipmap.user_avatar_default);

                    String phone = bean.getData().getMobile();
                    // 手机号
                    phoneTv.setText(TextUtils.isEmpty(phone) ? "" : phone);

                    // 认证状态
                    if (bean.getData().getAuthentication() == 1) {
                        authStateTv.setText("已认证");
                        authStateTv.setBackground(getResources().getDrawable(R.drawable.bg_yellow_gradient_radius_8));
                    } else {
                        authStateTv.setText("未认证");
                        authStateTv.setBackground(getResources().getDrawable(R.drawable.bg_gray_gradient_radius_8));
                    }

                    // The two boolean flags are stored as strings: "1" for true and "0" for false.
                    UserStore.setPayPsd(bean.getData().isIsset_pay_password() ? "1" : "0");
                    UserStore.setDeposit(bean.getData().isHas_deposit() ? "1" : "0");
                }
            }
        });
    }
    //endregion

    //region 加载所需数据
    private List<String> getInstalledPackageNames() {
        // Collects every installed package name. Any Throwable is caught, and the names gathered
        // so far are returned, possibly none, in which case isTargetAppInstalled reports false.
        List<String> packageNames = new ArrayList<>();
        try {
            PackageManager pm = getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            for (PackageInfo pi : packages) {
                packageNames.add(pi.packageName);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return packageNames;
    }

    // 从 province_city.json 读取省市信息并写入数据库
    private void loadCityData() {
        // The provinces.isEmpty guard makes a second run skip parsing and inserting, so the lists
        // are not filled twice. The task always emits one empty string, which onResult ignores;
        // only errors reach the user, as a message and a log line.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (provinces.isEmpty()) {
                    String json = UserStore.readAsset(MainActivity.this, "province_city.json");
                    List<ProvinceBean> pList = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
                    }.getType());
                    // Each province appends exactly one city list, empty when children are null or
                    // empty. For example, a province at index 5 with no children gets an empty
                    // list at cities index 5, which keeps the two lists aligned.
                    for (int i = 0; i < pList.size(); i++) {
                        String value = pList.get(i).getValue();
                        String label = pList.get(i).getLabel();
                        ProvinceDbBean itemProvince = new ProvinceDbBean(value, label);
                        provinces.add(itemProvince);

                        ArrayList<CityDbBean> cityItemList = new ArrayList<>();
                        List<ProvinceBean.ChildrenBean> cList = pList.get(i).getChildren();
                        if (cList != null && cList.size() > 0) {
                            for (int j = 0; j < cList.size(); j++) {
                                value = cList.get(j).getValue();
                                label = cList.get(j).getLabel();
                                cityItemList.add(new CityDbBean(value, label));
                            }
                        }
                        cities.add(cityItemList);
                    }

                    // Only the province list is written to the database; the cities stay in memory
                    // for the pickers.
                    CityDatabase.getDatabase(activityContext).provinceDao().insertAll(provinces);
                }
                emitter.onNext("");
            }
        }).compose(bindToLifecycle()).compose(ApiClient.ioMainSchedulers()).subscribe(new BaseObserver<String>() {
            @Override
            public void onResult(String s) {
            }

            @Override
            public void onError(Throwable t) {
                String message = ExceptionHandle.handleException(t).message;
                showMessage(message);
                Logger.debug("", "initCity = " + t);
            }
        });
    }
    //endregion

    //region 显示广播
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("", "极光推送onReceive = " + intent.getAction());
            try {
                if ("com.qualanex.xlty.driver.jpush.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    Logger.debug("", "极光推送onReceive MESSAGE_RECEIVED_ACTION = " + messge);
                } else if ("com.qualanex.xlty.driver.jpush.NOTIFICATION_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    Logger.debug("", "极光推送onReceive NOTIFICATION_RECEIVED_ACTION = " + messge);
                    if (!TextUtils.isEmpty(messge)) {
                        playNotificationSound(activityContext, R.raw.new_order);
                    }
                }
            } catch (Exception e) {
            }
        }

    }

    public void playNotificationSound(Context context, int soundId) {
        // Builds a new single-stream SoundPool on each call and replaces the soundPool field,
        // releasing the one it held. Devices on API 21 and above use AudioAttributes with the
        // legacy music stream; older ones use the system stream.
        Logger.debug("", "极光推送onReceive playSound ================== ");
        if (soundPool != null) {
            soundPool.release();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder poolBuilder = new SoundPool.Builder();
            poolBuilder.setMaxStreams(1);
            AudioAttributes.Builder aaBuilder = new AudioAttributes.Builder();
            aaBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            poolBuilder.setAudioAttributes(aaBuilder.build());
            soundPool = poolBuilder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        }

        // load is asynchronous; the listener starts playback once loading finishes. The play
        // arguments are full left and right volume, priority 0, no loop and normal rate.
        soundPool.load(context, soundId, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundPool.play(1, 1, 1, 0, 0, 1);
            }
        });
    }

    /**
     * Registers through JPushBroadcastManager rather than the system context, with the two action
     * strings the receiver checks.
     */
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.qualanex.xlty.driver.jpush.MESSAGE_RECEIVED_ACTION");
        filter.addAction("com.qualanex.xlty.driver.jpush.NOTIFICATION_RECEIVED_ACTION");
        JPushBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }
    //endregion

    //region 基础生命周期
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press and is only closed.
        if (drawerLayout.isDrawerOpen(drawerLl)) {
            drawerLayout.closeDrawer(drawerLl);
            return;
        }

        // A second press within 2000 ms falls through to the else branch. For example, presses at
        // 10000 and 11500 ms are 1500 ms apart and exit; a second press at 12500 ms is 2500 ms
        // later, so it prompts again and resets the time.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            showMessage("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // This teardown mirrors the setup in initView and getDriverLocation; locationHelper is
        // null if permission was never granted.
        EventBus.getDefault().unregister(this);
        JPushBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        LocationReporter.getInstance().stop();
        if (locationHelper != null) {
            locationHelper.stop();
        }
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. A profile change or login reloads the profile, and an auth
     * submission reloads authStatus so a pending review can block the auth page. Other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent message) {
        if (EventType.UPDATE_USER_INFO.equals(message.type)) {
            loadDriverInfo();
        } else if (EventType.LOGIN_SUCCESS.equals(message.type)) {
            loadDriverInfo();
        } else if (EventType.DRIVER_AUTH_SUBMIT.equals(message.type)) {
            loadAuthStatus();
        }
    }

    @Override
    protected void onPause() {
        isResumed = false;
        Logger.debug("", "MainActivity onPause = " + isResumed);
        super.onPause();
    }

    @Override
    protected void onResume() {
        isResumed = true;
        Logger.debug("", "MainActivity onResume = " + isResumed);
        super.onResume();
    }
    //endregion

    //region 按钮处理函数

    @OnClick({R.id.avatar_iv, R.id.top_view_left_iv, R.id.top_view_right_iv,
            R.id.release_time_tv, R.id.select_start_departure_tv, R.id.select_destination_tv,
            R.id.drawer_ll1, R.id.drawer_ll2, R.id.drawer_ll3, R.id.drawer_ll4, R.id.drawer_ll5,
            R.id.drawer_ll6, R.id.drawer_ll7, R.id.exit_app_tv, R.id.set_order_tv})

    public void onViewClicked(View v) {
        // Each case either acts directly and leaves cls null, or sets cls for the shared
        // navigation at the end. The intent is shared, and only the avatar case adds an extra:
        // driverInfo, which is still null if the profile has not loaded.
        Intent intent = new Intent();
        Class<?> cls = null;
        switch (v.getId()) {
            case R.id.avatar_iv:
                cls = UserInfoActivity.class;
                intent.putExtra("driver_info_bean", driverInfo);
                break;
            case R.id.top_view_left_iv:
                if (requireLogin()) {
                    drawerLayout.openDrawer(Gravity.START);
                }
                break;
            case R.id.top_view_right_iv:
                if (requireLogin()) {
                    startFragment(SystemMsgFragment.class);
                }
                break;
            case R.id.release_time_tv:
                if (releaseTimePicker != null) {
                    releaseTimePicker.show();
                }
                break;
            case R.id.select_start_departure_tv:
                // Guards against taps before loadCityData has filled the lists.
                if (provinces.size() == 0 || cities.size() == 0) {
                    return;
                }

                // Rebuilt on every tap so that it uses the current lists and restores the saved
                // indices.
                buildDeparturePicker();
                if (departurePicker != null) {
                    departurePicker.show();
                }
                break;
            case R.id.select_destination_tv:
                if (provinces.size() == 0 || cities.size() == 0) {
                    return;
                }

                buildDestinationPicker();
                if (destinationPicker != null) {
                    destinationPicker.show();
                }
                break;
            // left drawer
            case R.id.drawer_ll1:
                // 我的订单
                cls = OrderActivity.class;
                break;
            case R.id.drawer_ll2:
                // 司机认证
                cls = DriverAuthActivity.class;
                // A pending review (status 2) shows a message and returns before navigation, even
                // though cls is already set.
                if (authStatus == 2) {
                    showMessage("审核中");
                    return;
                }
                break;
            case R.id.drawer_ll3:
                // 我的钱包
                cls = WalletActivity.class;
                break;
            case R.id.drawer_ll4:
                // 邀请
                cls = InviteActivity.class;
                break;
            case R.id.drawer_ll5:
                // 意见反馈
                cls = FeedbackActivity.class;
                break;
            case R.id.drawer_ll6:
                // 联系客服
                cls = ContactServiceActivity.class;
                break;
            case R.id.drawer_ll7:
                // 系统设置
                cls = SystemSetActivity.class;
                break;
            case R.id.exit_app_tv:
                // Logout clears the stored user and opens LoginActivity (App.logout, as the
                // user's own), closes the drawer and deletes the push alias under sequence 1,
                // matching setAlias.
                new ConfirmDialog(activityContext, "是否退出当前账号?") {
                    @Override
                    public void onConfirm() {
                        App.logout(true);
                        drawerLayout.closeDrawer(drawerLl);
                        JPushInterface.deleteAlias(activityContext, 1);
                        super.onConfirm();
                    }
                }.show();
                break;
            case R.id.set_order_tv:
                // 接单设置
                if (isTargetAppInstalled()) {
                    try {
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.qualanex.xlty");
                        startActivity(launchIntent);
                    } catch (Exception e) {
                    }
                } else {
                    showMessage("请先安装云途速运用户端");
                }
                return;
        }

        if (cls != null) {
            // Every caller passes requestCode 0, so a plain startActivity is used.
            startActivityTo(intent, cls, 0);
        }
    }

    private void saveDepartureIndex(int provinceIndex, int cityIndex) {
        departureProvinceIndex = provinceIndex;
        departureCityIndex = cityIndex;
    }

    private void saveDestinationIndex(int provinceIndex, int cityIndex) {
        destinationProvinceIndex = provinceIndex;
        destinationCityIndex = cityIndex;
    }

    private void saveReleaseTypeIndex(int index) {
        releaseTypeIndex = index;
    }

    /**
     * A requestCode of 0 starts the activity without expecting a result; any other value uses
     * startActivityForResult.
     */
    private void startActivityTo(Intent intent, Class<?> cls, int requestCode) {
        intent.setClass(activityContext, cls);
        if (requestCode != 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }
    //endregion

    //region 选择器处理函数
    private boolean isTargetAppInstalled() {
        // Scans the full package list for an exact name match; the lookup runs again on every tap
        // of set_order_tv.
        List<String> packages = getInstalledPackageNames();
        for (String item : packages) {
            if ("com.qualanex.xlty".equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends the three sort options to releaseTypes on each call; it is called once from
     * initView.
     */
    private void buildReleaseTypePicker() {
        releaseTypes.add(new ReleaseTypeBean("1", "发布时间"));
        releaseTypes.add(new ReleaseTypeBean("2", "订单价格"));
        releaseTypes.add(new ReleaseTypeBean("3", "装车时间"));
        releaseTimePicker = new OptionsPickerBuilder(activityContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen label maps to a sort field, and createtime is the fallback. For
                // example, index 1 gives "订单价格", which maps to "price". Only the fifth setFilter
                // argument is filled; the four location arguments stay empty.
                String releaseType = releaseTypes.get(options1).getPickerViewText();
                String param = "createtime";
                if ("发布时间".equals(releaseType)) {
                    param = "createtime";
                } else if ("订单价格".equals(releaseType)) {
                    param = "price";
                } else if ("装车时间".equals(releaseType)) {
                    param = "start_time";
                }
                if (orderListFragment != null) {
                    orderListFragment.setFilter("", "", "", "", param);
                }
                saveReleaseTypeIndex(options1);
            }
        }).setLayoutRes(R.layout.release_type_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView titleTv = v.findViewById(R.id.title_tv);
                titleTv.setText("请选择");

                TextView finishBtn = v.findViewById(R.id.finish_tv);
                finishBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData reports the current wheel positions to the select listener,
                        // so the filter is applied before the picker closes; cancel only closes
                        // it.
                        releaseTimePicker.returnData();
                        releaseTimePicker.dismiss();
                    }
                });
                TextView cancelBtn = v.findViewById(R.id.cancel_tv);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        releaseTimePicker.dismiss();
                    }
                });
            }
        }).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).setTextColorCenter(0xfffebd00)         //设置选中项的颜色
                .setTextColorOut(0xff999999)     //设置没有被选中项的颜色
                .setLineSpacingMultiplier(2.0f)    //设置两横线之间的间隔倍数
                .setOutSideCancelable(false).setItemVisibleCount(6)        //设置选项布局中显示的条目数
                .isDialog(false)                 //设置显示为对话框类型
                .setBgColor(Color.TRANSPARENT)             //设置选项布局的背景颜色
                .build();
        // A single-level list, with the wheel restored to the last chosen sort index.
        releaseTimePicker.setPicker(releaseTypes);
        releaseTimePicker.setSelectOptions(releaseTypeIndex);
    }

    private void buildDeparturePicker() {
        // The departure filter fills the first two setFilter arguments and leaves the destination
        // arguments empty.
        departurePicker = new OptionsPickerBuilder(activityContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Returns without filtering if the province list is empty.
                if (provinces.size() == 0) return;

                String provinceName = provinces.get(options1).getPickerViewText();
                // Relies on the two lists being aligned by index, with options2 read from the
                // selected province's own city list.
                String cityName = cities.get(options1).get(options2).getPickerViewText();
                if (orderListFragment != null) {
                    orderListFragment.setFilter(provinceName, cityName, "", "", "");
                }

                saveDepartureIndex(options1, options2);
            }
        }).setLayoutRes(R.layout.start_end_point_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView titleTv = v.findViewById(R.id.title_tv);
                titleTv.setText("选择出发地");

                TextView finishBtn = v.findViewById(R.id.finish_tv);
                finishBtn.setOnClickListener(view -> {
                    departurePicker.returnData();
                    departurePicker.dismiss();
                });
                TextView cancelBtn = v.findViewById(R.id.cancel_tv);
                cancelBtn.setOnClickListener(view -> departurePicker.dismiss());
            }
        }).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).setTextColorCenter(0xfffebd00)         //设置选中项的颜色
                .setTextColorOut(0xff999999)     //设置没有被选中项的颜色
                .setLineSpacingMultiplier(2.0f)    //设置两横线之间的间隔倍数
                .setOutSideCancelable(false).setItemVisibleCount(6)        //设置选项布局中显示的条目数
                .isDialog(false)                 //设置显示为对话框类型
                .setBgColor(Color.TRANSPARENT)             //设置选项布局的背景颜色
                .build();
        // Provinces form the first wheel and each province's cities form the second; the saved
        // indices restore the last departure.
        departurePicker.setPicker(provinces, cities);
        departurePicker.setSelectOptions(departureProvinceIndex, departureCityIndex);
    }

    private void buildDestinationPicker() {
        // Mirrors the departure picker but fills the third and fourth setFilter arguments. It has
        // no empty-list guard of its own; the click handler builds it only when both lists are
        // non-empty.
        destinationPicker = new OptionsPickerBuilder(activityContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceName = provinces.get(options1).getPickerViewText();
                String cityName = cities.get(options1).get(options2).getPickerViewText();
                if (orderListFragment != null) {
                    orderListFragment.setFilter("", "", provinceName, cityName, "");
                }

                // Saves the positions so that the next rebuild reopens on this destination.
                saveDestinationIndex(options1, options2);
            }
        }).setLayoutRes(R.layout.start_end_point_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView titleTv = v.findViewById(R.id.title_tv);
                titleTv.setText("选择目的地");

                TextView finishBtn = v.findViewById(R.id.finish_tv);
                finishBtn.setOnClickListener(view -> {
                    destinationPicker.returnData();
                    destinationPicker.dismiss();
                });
                TextView cancelBtn = v.findViewById(R.id.cancel_tv);
                cancelBtn.setOnClickListener(view -> destinationPicker.dismiss());
            }
        }).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).setTextColorCenter(0xfffebd00)
                .setTextColorOut(0xff999999)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(false).setItemVisibleCount(6)
                .isDialog(false)
                .setBgColor(Color.TRANSPARENT)
                .build();
        // Reuses the same two aligned lists as the departure picker, restored to the destination's
        // saved indices.
        destinationPicker.setPicker(provinces, cities);
        destinationPicker.setSelectOptions(destinationProvinceIndex, destinationCityIndex);
    }
    //endregion
}
