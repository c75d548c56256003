/*
 * Shows one order's details: reads "order_no" from the intent, fetches the order through
 * ApiClient, fills the text views, centres a Baidu map on the pickup point and draws a driving
 * route to the drop-off point. initView binds the views, starts the request, sets up the map,
 * creates routePlanSearch with this activity as its listener, and then asks for location
 * permission with request code 10010. Once permission is granted, getDriverLocation starts a
 * LocationHelper that writes the driver's coordinates into currentLat and currentLng. The route
 * search answers in onGetDrivingRouteResult, which draws the first route found. The pause, resume
 * and destroy callbacks pass the lifecycle on to mapView, and onDestroy also releases the locator,
 * the timer and the search.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.HomeOrderDetailBean;
import com.qualanex.xlty.driver.util.LocationHelper;
import com.qualanex.xlty.driver.util.Logger;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import pub.devrel.easypermissions.AfterPermissionGranted;

public class HomeOrderDetailActivity extends BaseActivity implements OnGetRoutePlanResultListener {
    private Context context;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.freight_tv)
    TextView freightTv;
    private BaiduMap baiduMap;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    /**
     * Created in initView and destroyed in onDestroy; it delivers its results to this activity's
     * OnGetRoutePlanResultListener methods.
     */
    private RoutePlanSearch routePlanSearch;
    private UiSettings uiSettings;
    @BindView(R.id.end_address_tv)
    TextView eAddressTv;
    @BindView(R.id.end_building_name_tv)
    TextView eBuildingNameTv;
    @BindView(R.id.expand_fold_ll)
    LinearLayout expandFoldLl;
    @BindView(R.id.bd_map_view)
    TextureMapView mapView;
    private String orderNo;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.require_tv)
    TextView requireTv;
    @BindView(R.id.start_address_tv)
    TextView sAddressTv;
    @BindView(R.id.start_building_name_tv)
    TextView sBuildingNameTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    private LocationHelper locator;
    private CountDownTimer countDownTimer;
    /**
     * Both coordinates stay 0.0 until the first location callback runs and are replaced on every
     * later fix.
     */
    private double currentLat = 0.0d;
    private double currentLng = 0.0d;
    /**
     * Stays null until a response carries non-null data.
     */
    private HomeOrderDetailBean orderDetail = null;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_order_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        this.context = this;
        setTopTitle( "订单详情");
        setTopRightVisible(false);
        // Missing or empty order_no skips the request, so the page keeps its layout defaults; the
        // map and permission steps still run.
        this.orderNo = getIntent().getStringExtra("order_no");
        Logger.debug("", "未登录用户查看订单：" + this.orderNo);
        if (!TextUtils.isEmpty(this.orderNo)) {
            loadOrderDetail(this.orderNo);
        }
        initMap();
        // Registering this activity as the listener is what routes planRoute's results to
        // onGetDrivingRouteResult.
        this.routePlanSearch = RoutePlanSearch.newInstance();
        this.routePlanSearch.setOnGetRoutePlanResultListener(this);
        // 10010 is the same code that tags getDriverLocation, which ties the grant of both
        // location permissions to that method.
        requestPermission(10010, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void loadOrderDetail(String orderNo) {
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
        // onResult and onError do not touch views after that point.
        ApiClient.getService().getUserOrderDetail(orderNo).compose(ApiClient.applyResultTransformer()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new BaseObserver<BaseResultBean<HomeOrderDetailBean>>() {
            @Override
            public void onResult(BaseResultBean<HomeOrderDetailBean> bean) {
                HomeOrderDetailActivity.this.orderDetail = bean.getData();
                // A response with null data changes nothing on screen and shows no toast.
                if (HomeOrderDetailActivity.this.orderDetail != null) {
                    HomeOrderDetailActivity.this.showOrderDetail(HomeOrderDetailActivity.this.orderDetail);
                }
            }

            @Override
            public void onError(Throwable error) {
                // ExceptionHandle turns the throwable into a message, which is shown as a toast;
                // the fields stay empty.
                String errorMsg = ExceptionHandle.handleException(error).message;
                HomeOrderDetailActivity.this.showToast(errorMsg);
            }
        });
    }

    private void initMap() {
        // mapView comes from ButterKnife.bind, so initMap has to run after the bind in initView.
        this.baiduMap = this.mapView.getMap();
        this.baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        this.baiduMap.setTrafficEnabled(false);
        this.baiduMap.setBaiduHeatMapEnabled(false);
        this.baiduMap.setMyLocationEnabled(true);
        // Hide the map's logo / zoom child view
        View child = this.mapView.getChildAt(1);
        // Only the child at index 1 is hidden, and only when it is an ImageView or ZoomControls;
        // if there is no such child, or it has another type, nothing changes.
        if (child != null && ((child instanceof ImageView) || (child instanceof ZoomControls))) {
            // INVISIBLE keeps the child's place in the layout but does not draw it.
            child.setVisibility(View.INVISIBLE);
        }
        this.mapView.showScaleControl(false);
        this.mapView.showZoomControls(false);
        this.uiSettings = this.baiduMap.getUiSettings();
        // Scroll and pinch zoom stay on, while tilt and rotate are off, so the map stays flat and
        // north-up.
        this.uiSettings.setScrollGesturesEnabled(true);
        this.uiSettings.setZoomGesturesEnabled(true);
        this.uiSettings.setOverlookingGesturesEnabled(false);
        this.uiSettings.setRotateGesturesEnabled(false);
    }

    /**
     * Each end of the route is optional. lat and lng must be numeric strings or empty, because
     * parseDouble throws otherwise. A point counts only when both values are above 0.0, so zero,
     * negative or missing coordinates are treated as absent. The route is requested only when both
     * ends are usable, and the map is centred on pickup alone.
     */
    private void showOrderDetail(HomeOrderDetailBean data) {
        String buildingName;
        String address;
        HomeOrderDetailBean.FirstAddressInfoBean addressInfoBean = data.getFirst_address_info();
        HomeOrderDetailBean.LastAddressInfoBean lastAddressInfo = data.getLast_address_info();
        LatLng sp = null;
        LatLng ep = null;
        if (addressInfoBean != null) {
            buildingName = addressInfoBean.getBuilding_name();
            address = addressInfoBean.getAddress();
            this.sBuildingNameTv.setText(TextUtils.isEmpty(buildingName) ? "" : buildingName);
            this.sAddressTv.setText(TextUtils.isEmpty(address) ? "" : address);
            // Example: lat "31.23" and lng "121.47" give sp = (31.23, 121.47), and the map
            // animates there; an empty lat becomes 0.0, so there is no pickup point and no route
            // request.
            double lat = TextUtils.isEmpty(addressInfoBean.getLat()) ? 0.0d : Double.parseDouble(addressInfoBean.getLat());
            double lng = TextUtils.isEmpty(addressInfoBean.getLng()) ? 0.0d : Double.parseDouble(addressInfoBean.getLng());
            if (lat > 0.0d && lng > 0.0d) {
                sp = new LatLng(lat, lng);
                moveMapTo(lat, lng);
            }
        }
        if (lastAddressInfo != null) {
            buildingName = lastAddressInfo.getBuilding_name();
            address = lastAddressInfo.getAddress();
            this.eBuildingNameTv.setText(TextUtils.isEmpty(buildingName) ? "" : buildingName);
            this.eAddressTv.setText(TextUtils.isEmpty(address) ? "" : address);
            double lat = TextUtils.isEmpty(lastAddressInfo.getLat()) ? 0.0d : Double.parseDouble(lastAddressInfo.getLat());
            double lng = TextUtils.isEmpty(lastAddressInfo.getLng()) ? 0.0d : Double.parseDouble(lastAddressInfo.getLng());
            if (lat > 0.0d && lng > 0.0d) {
                ep = new LatLng(lat, lng);
            }
        }
        if (sp != null && ep != null) {
            planRoute(sp, ep);
        }
        // String concatenation turns a null start time into the text "null" after the prefix.
        String startTime = data.getStart_time();
        this.startTimeTv.setText("装车时间：" + startTime);
        // If the distance is 0 or less, distanceTv is left as it was.
        if (data.getDistance() > 0) {
            String distance = UserStore.formatDistance(data.getDistance());
            this.distanceTv.setText(!TextUtils.isEmpty(distance) ? distance : "");
        }
        String carName = data.getCar_name();
        // Each label keeps its fixed prefix; an empty value shows the fallback text in its place.
        this.carTypeTv.setText(TextUtils.isEmpty(carName) ? "车型：无" : "车型：" + carName);
        String require = data.getRequire();
        this.requireTv.setText(TextUtils.isEmpty(require) ? "要求：无" : "要求：" + require);
        String remark = data.getRemark();
        this.remarkTv.setText(TextUtils.isEmpty(remark) ? "备注：无" : "备注：" + remark);
        String freight = data.getPay_money();
        // An empty pay_money shows the fixed zero amount instead.
        this.freightTv.setText(TextUtils.isEmpty(freight) ? "运费：¥0.00" : "运费：¥" + freight);
    }

    private void planRoute(LatLng sp, LatLng ep) {
        PlanNode startPoint = PlanNode.withLocation(sp);
        PlanNode endPoint = PlanNode.withLocation(ep);
        // Creates a search instance if the field is null when a route is requested.
        if (this.routePlanSearch == null) {
            this.routePlanSearch = RoutePlanSearch.newInstance();
        }
        // drivingSearch returns at once; the route arrives later through onGetDrivingRouteResult.
        this.routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(startPoint).to(endPoint));
    }

    private void moveMapTo(double lat, double lng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        LatLng target = new LatLng(lat, lng);
        // Zoom 18.0 is a close street-level view; animateMapStatus moves the map there gradually
        // instead of jumping.
        builder.target(target).zoom(18.0f);
        this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @AfterPermissionGranted(10010)
    private void getDriverLocation() {
        Logger.debug("", "首页定位开始");
        // The helper is created only once, so a later grant reuses it and just calls start again.
        if (this.locator == null) {
            this.locator = new LocationHelper(new LocationHelper.LocationCallback() {
                @Override
                public void onLocation(LocationHelper.LocationInfo info, BDLocation location) {
                    HomeOrderDetailActivity.this.currentLat = info.getLatitude();
                    HomeOrderDetailActivity.this.currentLng = info.getLongitude();
                    Logger.debug("", "司机端订单详情页定位结果 currentLat = " + HomeOrderDetailActivity.this.currentLat + ", currentLng = " + HomeOrderDetailActivity.this.currentLng);
                }
            });
        }
        this.locator.start();
    }

    /**
     * Can run more than once: the timer is nulled after cancel, so it is cancelled only once, and
     * the locator is stopped again only if it exists.
     */
    public void releaseResources() {
        if (this.locator != null) {
            this.locator.stop();
        }
        if (this.countDownTimer != null) {
            Logger.debug("", "定时器停止");
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // baiduMap.clear removes the route overlay before the map view is destroyed.
        // routePlanSearch.destroy relies on the instance created in initView.
        super.onDestroy();
        releaseResources();
        this.baiduMap.clear();
        this.mapView.onDestroy();
        this.routePlanSearch.destroy();
    }

    /**
     * Only driving searches are issued, so the walking, transit, mass transit, indoor and biking
     * callbacks do nothing.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // The overlay is built every time, but it is filled and added only when at least one route
        // line exists. Only the first line, index 0, is drawn.
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(this.baiduMap);
        if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own pause and resumed before its resume,
        // which keeps the map in step with the activity lifecycle.
        this.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        this.mapView.onResume();
        super.onResume();
    }

    @OnClick({R.id.open_fold_iv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.open_fold_iv) {
            // GONE removes the panel from the layout, so the views below it move up. Any state
            // other than VISIBLE, INVISIBLE included, switches the panel to VISIBLE.
            if (this.expandFoldLl.getVisibility() == View.VISIBLE) {
                this.expandFoldLl.setVisibility(View.GONE);
            } else {
                this.expandFoldLl.setVisibility(View.VISIBLE);
            }
        }
    }
}
