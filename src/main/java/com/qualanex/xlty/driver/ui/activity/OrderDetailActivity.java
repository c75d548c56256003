/*
 * Shows one transport order to the driver and lets them move it through its states. The order id
 * and order number come from the launching intent: the id drives fetching and deletion, and the
 * number drives the cancel, load-done and arrival calls. A fetched detail fills the text views and
 * centers the Baidu map on the loading point. When both end points have usable coordinates, it
 * also starts a driving-route search whose first route line is drawn by the listener callback.
 * Each state-changing action asks for confirmation, calls the API, and on success reloads the
 * detail so the status switch re-decides which action buttons appear. Location runs only after
 * permission request 10010 is granted. The map view's pause, resume and destroy calls are
 * forwarded from the activity.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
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
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.IntentUtils;
import com.qualanex.toolslibrary.widget.ConfirmDialog;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.OrderDetailBean;
import com.qualanex.xlty.driver.util.LocationHelper;
import com.qualanex.xlty.driver.util.Logger;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 司机端订单详情页
 */
public class OrderDetailActivity extends BaseActivity implements OnGetRoutePlanResultListener {

    /**
     * These view fields stay null until ButterKnife.bind runs in initView, so nothing may touch
     * them before that call.
     */
    @BindView(R.id.receiver_tv)
    TextView receiverTv;
    @BindView(R.id.sender_tv)
    TextView senderTv;
    @BindView(R.id.start_building_name_tv)
    TextView sBuildingNameTv;
    @BindView(R.id.start_address_tv)
    TextView sAddressTv;
    @BindView(R.id.end_building_name_tv)
    TextView eBuildingNameTv;
    @BindView(R.id.end_address_tv)
    TextView eAddressTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.require_tv)
    TextView requireTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.freight_tv)
    TextView freightTv;
    @BindView(R.id.order_state_tv)
    TextView orderStateTv;
    @BindView(R.id.arrived_tv)
    TextView arrivedTv;
    @BindView(R.id.delete_order_tv)
    TextView deleteOrderTv;
    @BindView(R.id.load_done_tv)
    TextView loadDoneTv;
    @BindView(R.id.bd_map_view)
    TextureMapView mapView;
    @BindView(R.id.expand_fold_ll)
    LinearLayout expandFoldLl;
    @BindView(R.id.receiver_tel_iv)
    ImageView receiverTelIv;
    @BindView(R.id.sender_tel_iv)
    ImageView senderTelIv;

    /**
     * Holds this activity itself and is passed as the owner of every confirm dialog.
     */
    private Context context;
    private BaiduMap baiduMap;
    private UiSettings uiSettings;

    /**
     * Both values come from intent extras and may be null. The click handlers and initView check
     * them before use, so a missing extra means the matching action or load simply does not
     * happen.
     */
    private String orderNo, orderId;
    private RoutePlanSearch routePlanSearch;
    /**
     * This is the most recent successfully fetched detail. It stays null until the first response
     * and is replaced on every reload.
     */
    private OrderDetailBean orderDetail = null;
    /**
     * stopTracking cancels the timer and resets it to null, so a repeated stop skips it.
     */
    private CountDownTimer timer;

    /**
     * Created lazily the first time location starts and reused on later starts, so only one
     * callback ever writes the coordinates.
     */
    private LocationHelper driverLocator;

    /**
     * 坐标
     */
    private double currentLat = 0, currentLng = 0;

    /**
     * The order of steps matters. Views are bound first, and the detail request only starts here,
     * while its result later needs baiduMap from initMap. The route searcher gets this activity as
     * its listener before any route can be requested.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("订单详情");
        setTopRightVisible(false);
        Log.d("apptrace", "----> OrderDetailActivity");
        orderNo = getIntent().getStringExtra("order_no");
        orderId = getIntent().getStringExtra("order_id");

        if (!TextUtils.isEmpty(orderId)) {
            loadOrderDetail(orderId);
        }

        initMap();

        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(this);
        // Request code 10010 matches the @AfterPermissionGranted annotation on getDriverLocation,
        // which is how location starts once both location permissions are held.
        requestPermission(10010, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderNo) {
        // Nothing is sent until the driver confirms. The cancel call uses the order number, and a
        // successful response reloads the detail so the status text and buttons reflect the new
        // state.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否取消该订单?") {
            @Override
            public void onConfirm() {
                ApiClient.getService()
                        .cancelOrder(orderNo)
                        .compose(ApiClient.applyNoDataTransformer())
                        .compose(OrderDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new BaseObserver<BaseResultBean>() {
                            @Override
                            public void onResult(BaseResultBean resultBean) {
                                // The reload uses the orderId field, not the order number passed
                                // to this method.
                                if (!TextUtils.isEmpty(orderId)) {
                                    loadOrderDetail(orderId);
                                }
                            }
                        });
                super.onConfirm();
            }
        };
        confirmDialog.show();
    }

    /**
     * 确认送达
     */
    private void confirmDelivery(String orderNo) {
        // This follows the same confirm, call and reload flow as cancelOrder, but sends the
        // arrival call. The arrival button is shown only while the status is 4.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否确认送达?") {
            @Override
            public void onConfirm() {
                ApiClient.getService()
                    .arriveOrder(orderNo)
                    .compose(ApiClient.applyNoDataTransformer())
                    .compose(OrderDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseResultBean>() {
                        @Override
                        public void onResult(BaseResultBean resultBean) {
                            if (!TextUtils.isEmpty(orderId)) {
                                loadOrderDetail(orderId);
                            }
                        }
                    });
                super.onConfirm();
            }
        };
        confirmDialog.show();
    }

    /**
     * 装车完成
     */
    private void confirmLoadDone(String orderNo) {
        // The load-done call follows the same confirm, call and reload flow. Its button is shown
        // only while the status is 31.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否已完成装车?") {
            @Override
            public void onConfirm() {
                ApiClient.getService()
                    .readyOrder(orderNo)
                    .compose(ApiClient.applyNoDataTransformer())
                    .compose(OrderDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseResultBean>() {
                        @Override
                        public void onResult(BaseResultBean resultBean) {
                            if (!TextUtils.isEmpty(orderId)) {
                                loadOrderDetail(orderId);
                            }
                        }
                    });
                super.onConfirm();
            }
        };
        confirmDialog.show();
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String orderId) {
        // Deletion is keyed by the order id rather than the number. The success handler is empty,
        // so the page keeps showing the last loaded detail afterwards.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "是否删除该订单?") {
            @Override
            public void onConfirm() {
                ApiClient.getService()
                    .deleteOrder(orderId)
                    .compose(ApiClient.applyNoDataTransformer())
                    .compose(OrderDetailActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<BaseResultBean>() {
                        @Override
                        public void onResult(BaseResultBean resultBean) {
                        }
                    });
                super.onConfirm();
            }
        };
        confirmDialog.show();
    }

    /**
     * 请求并加载订单详情数据
     */
    private void loadOrderDetail(String orderId) {
        // Unlike the action calls, this uses the result transformer because the response carries
        // an OrderDetailBean.
        ApiClient.getService()
            .getOrderDetail(orderId)
            .compose(ApiClient.applyResultTransformer())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new BaseObserver<BaseResultBean<OrderDetailBean>>() {
                @Override
                public void onResult(BaseResultBean<OrderDetailBean> resultBean) {
                    orderDetail = resultBean.getData();
                    // A response with no data leaves every view and the map as they were.
                    if (orderDetail != null) {
                        showOrderDetail(orderDetail);
                    }
                }
            });
    }

    /**
     * The camera animates to the point at a fixed zoom of 18, whatever the current zoom is.
     */
    private void moveMapTo(double latitude, double longitude) {
        //定义Maker坐标点
        LatLng point = new LatLng(latitude, longitude);

        //构建MapStatus
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Called once from initView. It sets the baiduMap field that moveMapTo and the route overlay
     * depend on.
     */
    private void initMap() {
        baiduMap = mapView.getMap();
        //设置地图类型为普通地图
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        baiduMap.setTrafficEnabled(false);

        // 关闭百度城市热力图图层
        baiduMap.setBaiduHeatMapEnabled(false);

        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);


        //获取缩放控件
        View childView = mapView.getChildAt(1);
        // The child at index 1 is hidden only when it is an ImageView or ZoomControls. Any other
        // view at that index is left alone.
        if (childView != null && (childView instanceof ImageView || childView instanceof ZoomControls)) {
            childView.setVisibility(View.INVISIBLE);//隐藏
        }
        mapView.showScaleControl(false); //不显示比例尺控件
        mapView.showZoomControls(false); //不显示缩放按钮


        /*********** 地图手势控制设置 **************/
        uiSettings = baiduMap.getUiSettings();
        //允许平移和缩放手势
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        //禁用俯视手势
        uiSettings.setOverlookingGesturesEnabled(false);
        //禁用旋转手势
        uiSettings.setRotateGesturesEnabled(false);
    }

    /**
     * EasyPermissions invokes this after request 10010 is granted. Each call starts the helper
     * again, and the callback only stores the latest latitude and longitude in currentLat and
     * currentLng.
     */
    @AfterPermissionGranted(10010)
    private void getDriverLocation() {
        Logger.debug("", "首页定位开始");
        if (driverLocator == null) {
            driverLocator = new LocationHelper(new LocationHelper.LocationCallback() {
                @Override
                public void onLocation(LocationHelper.LocationInfo locationInfo, BDLocation bdLocation) {
                    currentLat = locationInfo.getLatitude();
                    currentLng = locationInfo.getLongitude();
                    Logger.debug("", "司机端订单详情页定位结果 currentLat = " + currentLat + ", currentLng = " + currentLng);
                }
            });
        }

        driverLocator.start();
    }

    /**
     * 停止定位和定时器
     */
    public void stopTracking() {
        // The null checks let this run before location or the timer ever started, as happens when
        // onDestroy follows a denied permission.
        if (driverLocator != null) {
            driverLocator.stop();
        }
        if (timer != null) {
            Logger.debug("", "定时器停止");
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 显示订单详情
     */
    private void showOrderDetail(OrderDetailBean orderDetail) {
        // Either address block may be null. That section is then skipped, and its views and phone
        // number keep earlier values.
        OrderDetailBean.FirstAddressInfoBean first_address_info = orderDetail.getFirst_address_info();
        OrderDetailBean.LastAddressInfoBean last_address_info = orderDetail.getLast_address_info();

        // 装车地址
        LatLng firstLatLng = null;
        if (first_address_info != null) {
            String startBuildingName = first_address_info.getBuilding_name();
            String startAddress = first_address_info.getAddress();
            sBuildingNameTv.setText(TextUtils.isEmpty(startBuildingName) ? "" : startBuildingName);
            sAddressTv.setText(TextUtils.isEmpty(startAddress) ? "" : startAddress);
            // An empty string becomes 0, while a non-numeric string makes Double.parseDouble
            // throw. For example, lat "31.2" and lng "121.5" pass the positive check, set
            // firstLatLng and move the map there. Zero or negative values leave firstLatLng null.
            double startLat = TextUtils.isEmpty(first_address_info.getLat()) ? 0 : Double.parseDouble(first_address_info.getLat());
            double startLng = TextUtils.isEmpty(first_address_info.getLng()) ? 0 : Double.parseDouble(first_address_info.getLng());
            if (startLat > 0 && startLng > 0) {
                firstLatLng = new LatLng(startLat, startLng);
                moveMapTo(startLat, startLng);
            }
            String senderName = first_address_info.getName();
            // An empty name shows only the placeholder. Otherwise the label prefix is followed by
            // the name.
            senderTv.setText(TextUtils.isEmpty(senderName) ? "无" : "发车人：" + senderName);
            // Read later by the sender phone icon. A null or empty value makes that tap do
            // nothing.
            senderMobile = first_address_info.getMobile();
        }

        // 目的地址
        LatLng lastLatLng = null;
        if (last_address_info != null) {
            String endBuildingName = last_address_info.getBuilding_name();
            String endAddress = last_address_info.getAddress();
            eBuildingNameTv.setText(TextUtils.isEmpty(endBuildingName) ? "" : endBuildingName);
            eAddressTv.setText(TextUtils.isEmpty(endAddress) ? "" : endAddress);
            // These are parsed like the loading point. The destination is not used to move the
            // map; it only feeds the route search.
            double endLat = TextUtils.isEmpty(last_address_info.getLat()) ? 0 : Double.parseDouble(last_address_info.getLat());
            double endLng = TextUtils.isEmpty(last_address_info.getLng()) ? 0 : Double.parseDouble(last_address_info.getLng());
            if (endLat > 0 && endLng > 0) {
                lastLatLng = new LatLng(endLat, endLng);
            }
            String receiveName = last_address_info.getName();
            receiverTv.setText(TextUtils.isEmpty(receiveName) ? "无" : "接车人：" + receiveName);
            receiverMobile = last_address_info.getMobile();
        }

        // A route is requested only when both end points parsed to positive coordinates. Every
        // reload that meets this condition issues a new search.
        if (firstLatLng != null && lastLatLng != null) {
            searchRoute(firstLatLng, lastLatLng);
        }


        // 装车时间
        String startTime = orderDetail.getStart_time();
        startTimeTv.setText("装车时间：" + startTime);

        // 距离
        double distance = orderDetail.getDistance();
        // A distance of zero or less leaves distanceTv with whatever text it already had.
        if (distance > 0) {
            String distanceStr = UserStore.formatDistance(distance);
            distanceTv.setText(TextUtils.isEmpty(distanceStr) ? "" : distanceStr);
        }

        // 车型
        String carName = orderDetail.getCar_name();
        carTypeTv.setText(TextUtils.isEmpty(carName) ? "车型：无" : "车型：" + carName);

        // 要求
        String requireStr = orderDetail.getRequire();
        requireTv.setText(TextUtils.isEmpty(requireStr) ? "要求：无" : "要求：" + requireStr);

        // 备注
        String remark = orderDetail.getRemark();
        remarkTv.setText(TextUtils.isEmpty(remark) ? "备注：无" : "备注：" + remark);

        // 费用
        String money = orderDetail.getPay_money();
        // An empty amount is shown as 0.00 after the currency label.
        freightTv.setText(TextUtils.isEmpty(money) ? "运费：¥" + "0.00" : "运费：¥" + money);

        // 订单状态
        String status = orderDetail.getStatus_text();
        orderStateTv.setText(TextUtils.isEmpty(status) ? "无" : status);
        // Status selects which single action button is visible. 31 shows load-done, 4 shows
        // arrived, and 6 shows delete. -1, 3 and 5 hide all three, and -1 also turns the status
        // text red. Any other value changes neither visibility nor color, and the cancel button is
        // never toggled here.
        switch (orderDetail.getStatus()) {
            case -1:
                arrivedTv.setVisibility(View.GONE);
                deleteOrderTv.setVisibility(View.GONE);
                loadDoneTv.setVisibility(View.GONE);
                orderStateTv.setTextColor(Color.parseColor("#FFFF0000"));
                break;
            case 3://已接单
                loadDoneTv.setVisibility(View.GONE);
                arrivedTv.setVisibility(View.GONE);
                deleteOrderTv.setVisibility(View.GONE);
                orderStateTv.setTextColor(Color.parseColor("#FF333333"));
                break;
            case 31://待装车
                loadDoneTv.setVisibility(View.VISIBLE);
                arrivedTv.setVisibility(View.GONE);
                deleteOrderTv.setVisibility(View.GONE);
                orderStateTv.setTextColor(Color.parseColor("#FF333333"));
                break;
            case 4://运输中
                loadDoneTv.setVisibility(View.GONE);
                arrivedTv.setVisibility(View.VISIBLE);
                deleteOrderTv.setVisibility(View.GONE);
                orderStateTv.setTextColor(Color.parseColor("#FF333333"));
                break;
            case 5:
                loadDoneTv.setVisibility(View.GONE);
                arrivedTv.setVisibility(View.GONE);
                deleteOrderTv.setVisibility(View.GONE);
                orderStateTv.setTextColor(Color.parseColor("#FF333333"));
                break;
            case 6://已完成
                loadDoneTv.setVisibility(View.GONE);
                arrivedTv.setVisibility(View.GONE);
                deleteOrderTv.setVisibility(View.VISIBLE);
                orderStateTv.setTextColor(Color.parseColor("#FF333333"));
                break;
        }

    }

    /**
     * from is the loading point and to the destination, in that order.
     */
    private void searchRoute(LatLng from, LatLng to) {
        // The search is asynchronous. Its result arrives in onGetDrivingRouteResult because
        // initView registered this activity as the listener.
        PlanNode stNode = PlanNode.withLocation(from);

        PlanNode edNode = PlanNode.withLocation(to);

        // A searcher is created here if none exists.
        if (routePlanSearch == null) {
            routePlanSearch = RoutePlanSearch.newInstance();
        }

        routePlanSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(edNode));
    }

    /**
     * 地图搜索到路径显示
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // Only the first route line is drawn. A result with a null or empty route list draws
        // nothing, and the unused overlay is dropped.
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(baiduMap);
        if (drivingRouteResult.getRouteLines() != null && drivingRouteResult.getRouteLines().size() > 0) {
            overlay.setData(drivingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
        }
    }

    /**
     * These empty callbacks only satisfy the listener interface, since this page issues nothing
     * but driving searches.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * The phone icons dial only when a number was loaded. Delete needs orderId, while load-done,
     * arrival and cancel need orderNo, and each returns early without it. The fold icon flips
     * expandFoldLl between VISIBLE and GONE, and an INVISIBLE panel counts as hidden and becomes
     * VISIBLE.
     */
    @OnClick({R.id.delete_order_tv, R.id.load_done_tv, R.id.arrived_tv, R.id.cancel_order_tv, R.id.open_fold_iv, R.id.sender_tel_iv, R.id.receiver_tel_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receiver_tel_iv:
                if (!TextUtils.isEmpty(receiverMobile))
                    startActivity(IntentUtils.getPhoneIntent(receiverMobile));
                break;
            case R.id.sender_tel_iv:
                if (!TextUtils.isEmpty(senderMobile))
                    startActivity(IntentUtils.getPhoneIntent(senderMobile));
                break;
            case R.id.delete_order_tv:
                if (TextUtils.isEmpty(orderId)) return;
                deleteOrder(orderId);
                break;
            case R.id.load_done_tv: // 装车完成
                if (TextUtils.isEmpty(orderNo)) return;
                confirmLoadDone(orderNo);
                break;
            case R.id.arrived_tv:
                if (TextUtils.isEmpty(orderNo)) return;
                confirmDelivery(orderNo);
                break;
            case R.id.cancel_order_tv:
                if (TextUtils.isEmpty(orderNo)) return;
                cancelOrder(orderNo);
                break;
            case R.id.open_fold_iv:
                if (expandFoldLl.getVisibility() == View.VISIBLE) {
                    expandFoldLl.setVisibility(View.GONE);
                }else {
                    expandFoldLl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 发车人手机
     */
    private String senderMobile;
    /**
     * 接车人手机
     */
    private String receiverMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Location and the timer are stopped first, then overlays are cleared and the map view and
     * route searcher are released. routePlanSearch is non-null here because initView always
     * creates it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTracking();
        baiduMap.clear();
        mapView.onDestroy();
        routePlanSearch.destroy();
    }

    /**
     * The map view is paused before the activity's own pause, and in onResume it is resumed before
     * the activity's, as the Baidu map view requires.
     */
    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }
}
