/*
 * Shows a paged, pull-to-refresh list of open orders that the driver can browse and grab. Each
 * page request carries the current route filters and sort order. The overrides plug into
 * PtrListFragment: initAdapter builds the adapter, requestPage fills each page request from the
 * five filter fields, and onLoadError logs failures. convert binds one order per row. Its grab
 * icon opens a confirm dialog that posts acceptOrder and reloads the list on success. Tapping a
 * row stores the order number, asks for the two location permissions and, once they are granted,
 * opens the order detail screen.
 */
package com.qualanex.xlty.driver.ui.fragment;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.widget.ConfirmDialog;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.HomeOrderItemBean;
import com.qualanex.xlty.driver.ui.activity.HomeOrderDetailActivity;
import com.qualanex.xlty.driver.ui.activity.callback.DoubleCallback;
import com.qualanex.xlty.driver.ui.common.PtrListFragment;
import com.qualanex.xlty.driver.util.Logger;
import com.qualanex.xlty.driver.util.RouteHelper;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

import io.reactivex.Observable;
import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * description：首页订单列表
 */

public class HomeOrderFragment extends PtrListFragment<HomeOrderItemBean> {
    /**
     * Built in initRecyclerView over the parent's items list and handed out by getAdapter; it is
     * null until initAdapter has run.
     */
    private BaseRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * These filter values go out with every page request. Each stays an empty string until
     * setFilter supplies a non-empty value, and a later empty argument never resets it.
     */
    private String fromProvince = "";
    private String fromAddr = "";
    private String toProvince = "";
    private String toAddr = "";
    private String orderBy = "";
    /**
     * Order number of the last tapped row, held here so openOrderDetail() can read it after the
     * permission flow returns.
     */
    private String orderNo;
    /**
     * Accepts the order with the given number after confirmation; the request is sent only from
     * onConfirm.
     */
    private void confirmAccept(final String orderNo ) {
        new ConfirmDialog(context, "是否接受该订单?") {
            @Override
            public void onConfirm() {
                // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so
                // a late reply cannot call refreshData or showMessage on a dead view. The code
                // reads no data from the reply; success only triggers a reload.
                ApiClient.getService()
                        .acceptOrder(orderNo)
                        .compose(ApiClient.applyNoDataTransformer())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new BaseObserver<BaseResultBean>() {
                            @Override
                            public void onResult(BaseResultBean noData) {
                                 // Reloads the whole list so the accepted order comes back with
                                 // its new status and icon.
                                 refreshData();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Converts any Throwable into a ResponseThrowable, whose message
                                // is shown to the driver as it is.
                                ExceptionHandle.ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
                                showMessage(responseThrowable.message);
                            }
                        });
                // The request is already subscribed by the time the base dialog's own confirm
                // handling runs.
                super.onConfirm();
            }
        }.show();
    }
    /**
     * Sets up a vertical list on a light grey background and binds each HomeOrderItemBean through
     * an anonymous adapter; row taps go into the permission flow below.
     */
    private void initRecyclerView(){
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(Color.parseColor("#FFEDEDED"));
        adapter = new BaseRecyclerAdapter<HomeOrderItemBean>(items) {
            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.item_main_activity;
            }

            @Override
            public View createNoDataView(ViewGroup parent) {
                // The inflater is created from the parent's context the first time the empty view
                // is needed, then reused.
                if (inflater == null)
                    inflater = LayoutInflater.from(parent.getContext());
                return inflater.inflate(R.layout.order_empty_view, parent, false);
            }

            @Override
            protected void convert(BaseViewHolder helper, HomeOrderItemBean item, int position) {
                TextView send_time_tv = helper.getView(R.id.send_time_tv);
                TextView release_time_tv = helper.getView(R.id.release_time_tv);
                TextView start_city_name_tv = helper.getView(R.id.start_city_name_tv);
                TextView start_province_name_tv = helper.getView(R.id.start_province_name_tv);
                TextView distance_tv = helper.getView(R.id.distance_tv);
                TextView distance_to_driver_tv = helper.getView(R.id.distance_to_driver_tv);
                TextView end_city_name_tv = helper.getView(R.id.end_city_name_tv);
                TextView end_province_name_tv = helper.getView(R.id.end_province_name_tv);
                TextView money_tv = helper.getView(R.id.money_tv);
                ImageView get_order_iv = helper.getView(R.id.get_order_iv);
                TextView car_type_tv = helper.getView(R.id.car_type_tv);
                TextView require_tv = helper.getView(R.id.require_tv);
                TextView remark_tv = helper.getView(R.id.remark_tv);
                LinearLayout contact_server_ll = helper.getView(R.id.contact_server_ll);
                // An empty or null start time leaves only the label, so a reused row never keeps
                // another order's time.
                final String start_time_text = item.getStart_time_text();
                if (!TextUtils.isEmpty(start_time_text)){
                    send_time_tv.setText("发布时间：" + start_time_text);
                }else {
                    send_time_tv.setText("发布时间：");

                }
                String createtime = item.getCreatetime();
                if (!TextUtils.isEmpty(createtime)){
                    release_time_tv.setText("" + createtime);
                }else {
                    release_time_tv.setText("");
                }
                final int status = item.getStatus();
                // Status 2 shows the grab icon; every other status, 3 included, shows the taken
                // icon.
                get_order_iv.setImageResource(status == 2 ? R.drawable.grab_order : R.drawable.order_grabbed_done);
                get_order_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 2 opens the accept dialog and status 3 shows a taken message. Any
                        // other status does nothing on tap.
                        if (status == 2){
                            confirmAccept(item.getNo());
                        }else if (status == 3){
                            showMessage("订单已被抢");
                        }
                    }
                });
                // startLatLng stays null when the order has no first address. That skips the route
                // lookup for the driver distance further down.
                LatLng startLatLng = null;
                double start_lat = 0;
                double start_lng = 0;
                double end_lat = 0;
                double end_lng = 0;
                HomeOrderItemBean.FirstAddressInfoBean first_address_info = item.getFirst_address_info();
                if (first_address_info !=null){
                    String first_city = first_address_info.getCity();
                    String first_province = first_address_info.getProvince();
                    start_city_name_tv.setText(TextUtils.isEmpty(first_city) ? "" : first_city);
                    start_province_name_tv.setText(TextUtils.isEmpty(first_province) ? "" : first_province);

                    // Coordinates arrive as strings and are parsed directly whenever a first
                    // address exists.
                    start_lat = Double.parseDouble(first_address_info.getLat());
                    start_lng = Double.parseDouble(first_address_info.getLng());
                    startLatLng = new LatLng(start_lat,start_lng);
                }else {
                    start_city_name_tv.setText("");
                    start_province_name_tv.setText("");
                }

                HomeOrderItemBean.LastAddressInfoBean last_address_info = item.getLast_address_info();
                if (last_address_info !=null){
                    String last_city = last_address_info.getCity();
                    String last_province = last_address_info.getProvince();
                    end_city_name_tv.setText(TextUtils.isEmpty(last_city) ? "" : last_city);
                    end_province_name_tv.setText(TextUtils.isEmpty(last_province) ? "" : last_province);
                    end_lat = Double.parseDouble(last_address_info.getLat());
                    end_lng = Double.parseDouble(last_address_info.getLng());
                }else {
                    end_city_name_tv.setText("");
                    end_province_name_tv.setText("");
                }
                // This point is built from zeros when there is no first address. It is only routed
                // when startLatLng is non-null, so the zero point is never used.
                LatLng start = new LatLng(start_lat,start_lng);
                Integer distance = item.getDistance();
                // The server's trip distance: a positive value goes through formatDistance, while
                // zero or a negative value shows the fixed 0.0km text.
                if (distance > 0){
                    String routeDistance = UserStore.formatDistance(distance);
                    if (!TextUtils.isEmpty(routeDistance)){
                        distance_tv.setText(routeDistance);
                    }
                }else {
                    distance_tv.setText("0.0km");
                }
                String mLatitude = "";
                String mLongitude = "";
                // An empty stored coordinate falls back to "0" so parseDouble gets a number. With
                // no stored location at all, the driver point is 0,0.
                if (TextUtils.isEmpty(UserStore.getLatitude())){
                    mLatitude = "0";
                }else {
                    mLatitude = UserStore.getLatitude();
                }
                if (TextUtils.isEmpty(UserStore.getLongitude())){
                    mLongitude = "0";
                }else {
                    mLongitude = UserStore.getLongitude();
                }
                final LatLng mLatLng = new LatLng(Double.parseDouble(mLatitude),Double.parseDouble(mLongitude));
                // A reused row shows no other order's driver distance, before or after this one's
                // route result.
                distance_to_driver_tv.setText("");
                // The bound item becomes the tag; the callback compares it by reference to tell
                // whether the row still shows this order.
                distance_to_driver_tv.setTag(item);
                if (startLatLng!=null) {
                    // Asynchronous: the text is written whenever the route result arrives, into
                    // the view captured for this row, unless the row shows another order by then.
                    RouteHelper.planDrivingDistance(start, mLatLng, new DoubleCallback() {
                        @Override
                        public void onDoubleValue(double value) {
                            // A result of zero or less is ignored, so the text stays empty as set
                            // above.
                            if (value > 0 && distance_to_driver_tv.getTag() == item) {
                                String routeDistance = UserStore.formatDistance(value);
                                if (!TextUtils.isEmpty(routeDistance)) {
                                    distance_to_driver_tv.setText(routeDistance);
                                } else {
                                    distance_to_driver_tv.setVisibility(View.GONE);
                                }

                            }
                        }
                    });
                }
                String money = item.getMoney();
                // A missing amount shows a zero figure. A present one is shown as sent, with the
                // currency sign in front.
                money_tv.setText(TextUtils.isEmpty(money) ? "¥0.0" : "¥" + money);
                String category_name = item.getCategory_name();
                // Vehicle type, requirement and remark each show their label with a none text when
                // the value is empty.
                car_type_tv.setText(TextUtils.isEmpty(category_name) ? "车型：无": "车型：" + category_name);
                String freight_name = item.getFreight_name();
                require_tv.setText(TextUtils.isEmpty(freight_name) ? "要求：无" : "要求：" + freight_name);
                String remark = item.getRemark();
                remark_tv.setText(TextUtils.isEmpty(remark) ? "备注：无": "备注：" + remark);
            }

        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The number is kept in the field because openOrderDetail takes no arguments and
                // runs later, after the permission flow. Concatenation turns whatever getNo
                // returns into a String.
                orderNo = items.get(position).getNo() + "";
                // Request code 1001 matches @AfterPermissionGranted(1001) on openOrderDetail,
                // which runs once all permissions for that code are granted.
                checkPermissions(1001, permissions);
            }
        });
        recyclerView.setAdapter(adapter);
    }
    /**
     * Fine and coarse location are requested together before the detail screen can open.
     */
    String[] permissions = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
    @AfterPermissionGranted(1001)
    private void openOrderDetail() {
        // Opens the detail screen for the last tapped row, passing under order_no the number that
        // onItemClick stored.
        Intent intent = new Intent(getActivity(),HomeOrderDetailActivity.class);
        intent.putExtra("order_no",orderNo);
        startActivity(intent);
    }

    @Override
    public Observable<BaseResultBean<ResultListBean<HomeOrderItemBean>>> requestPage(Map<String, String> map) {
        // Adds the five filter fields to the parent's paging map, sending empty strings for
        // filters not set yet.
        map.put("from_province",fromProvince);
        map.put("from_addr",fromAddr);
        map.put("to_province",toProvince);
        map.put("to_addr",toAddr);
        map.put("order_by",orderBy);
        return ApiClient.getService().getHomeOrderList(map);
    }
    @Override
    public void onLoadError(ExceptionHandle.ResponseThrowable responseThrowable) {
        // Only logs the failure; this override shows the driver no message.
        Logger.debug("", "司机端首页 = " + ExceptionHandle.handleException(responseThrowable));
        Logger.debug("", "司机端首页 responseThrowable = " + responseThrowable);
    }

    @Override
    protected void initAdapter() {
        // All adapter setup happens in initRecyclerView.
        initRecyclerView();
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }
    public void setFilter(String fromProvince,String fromAddr,String toProvince,String toAddr,String orderBy){
        // Only non-empty arguments replace their stored values, followed by one reload. When all
        // five are empty, nothing changes and no reload happens. For example, setFilter("A", "",
        // "", "", "") sets fromProvince to A, keeps the other four values and refreshes.
        if (!TextUtils.isEmpty(fromProvince) || !TextUtils.isEmpty(toProvince) || !TextUtils.isEmpty(fromAddr) ||
                !TextUtils.isEmpty(toAddr) || !TextUtils.isEmpty(orderBy)){
            if (!TextUtils.isEmpty(fromProvince)){
                this.fromProvince = fromProvince;
            }
            if (!TextUtils.isEmpty(toProvince)){
                this.toProvince = toProvince;
            }
            if (!TextUtils.isEmpty(fromAddr)){
                this.fromAddr = fromAddr;
            }
            if (!TextUtils.isEmpty(toAddr)){
                this.toAddr = toAddr;
            }
            if (!TextUtils.isEmpty(orderBy)){
                this.orderBy = orderBy;
            }
            refreshData();
        }
    }



}
