/*
 * Shows the driver's own orders as a paged list, one instance per type. newInstance stores the
 * type in the arguments, initAdapter reads it back, and requestPage sends it as the filter of
 * every page. Each row's state text and action buttons follow the order status. The buttons open
 * confirm dialogs that post cancel, finish-loading, arrive or delete requests, and each success
 * reloads the list through refreshData. Rows show the trip distance from the server and, when the
 * first address has coordinates, a driving distance from the driver's stored location that arrives
 * asynchronously. Tapping a row opens the order detail with the order's id, number and oid.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.utils.NumberUtils;
import com.qualanex.toolslibrary.widget.ConfirmDialog;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.OrderItemBean;
import com.qualanex.xlty.driver.ui.activity.OrderDetailActivity;
import com.qualanex.xlty.driver.ui.activity.callback.DoubleCallback;
import com.qualanex.xlty.driver.ui.common.PtrListFragmentV2;
import com.qualanex.xlty.driver.util.RouteHelper;
import com.qualanex.xlty.driver.util.UserStore;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

import io.reactivex.Observable;

/**
 * description：我的订单列表
 */

public class MyOrderFragment extends PtrListFragmentV2<OrderItemBean> {

    /**
     * The order type from the arguments, set in initAdapter and sent as the filter parameter of
     * every page request; it is null before initAdapter runs.
     */
    private String type;
    /**
     * Built in initRecyclerView over the parent's items list and returned by getAdapter; it is
     * null until initAdapter has run.
     */
    private BaseRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Reports the order as arrived after confirmation; the request is sent only from onConfirm.
     */
    private void confirmDelivery(final String orderNo) {
        new ConfirmDialog(context, "是否确认送达?") {
            @Override
            public void onConfirm() {
                // Bound to DESTROY, so a reply after the fragment is gone does not reload it. No
                // onError is overridden here, so failures go only to BaseObserver's own handling.
                ApiClient.getService()
                        .arriveOrder(orderNo)
                        .compose(ApiClient.applyNoDataTransformer())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new BaseObserver<BaseResultBean>() {
                            @Override
                            public void onResult(BaseResultBean noData) {
                                 refreshData();
                            }
                        });
                super.onConfirm();
            }
        }.show();
    }
    /**
     * 取消订单
     **/
    private void showCancelDialog (final String orderNo) {
        // Builds a dialog from a custom layout whose two buttons either close it or send the
        // cancel request.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.cancel_order_dialog, null);
        TextView dismiss_tv = v.findViewById(R.id.dismiss_tv);
        TextView confirm_tv = v.findViewById(R.id.confirm_tv);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // A touch outside does not close the dialog, so the driver must choose one of its buttons.
        dialog.setCanceledOnTouchOutside(false);
        // The default window background is cleared and the inflated layout becomes the window
        // content, centred on screen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setContentView(v);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dismiss_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started and the dialog closed at once, without waiting for the
                // reply. The list reloads only when the cancel succeeds.
                ApiClient.getService()
                        .cancelOrder(orderNo)
                        .compose(ApiClient.applyNoDataTransformer())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new BaseObserver<BaseResultBean>() {
                            @Override
                            public void onResult(BaseResultBean noData) {
                                refreshData();
                            }

                        });
                dialog.dismiss();
            }
        });
    }
    /**
     * Deletion is keyed by the order id, not the order number that the cancel, finish-loading and
     * arrive actions use.
     */
    private void confirmDelete(final String orderId) {
        new ConfirmDialog(context, "是否删除该订单?") {
            @Override
            public void onConfirm() {
                ApiClient.getService()
                        .deleteOrder(orderId)
                        .compose(ApiClient.applyNoDataTransformer())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new BaseObserver<BaseResultBean>() {
                            @Override
                            public void onResult(BaseResultBean noData) {
                                 refreshData();
                            }
                        });
                super.onConfirm();
            }
        }.show();
    }
    /**
     * The type goes into the arguments bundle so it survives recreation of the fragment;
     * initAdapter reads it back under the same "type" key.
     */
    public static MyOrderFragment newInstance (String type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Observable<BaseResultBean<ResultListBean<OrderItemBean>>> requestPage(Map<String, String> map) {
        // The type read in initAdapter is sent under the filter key on every page request.
        map.put("filter", type);
        return ApiClient.getService().getMyOrderList(map);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }
    /**
     * Marks loading as finished through readyOrder after confirmation, then reloads on success.
     */
    private void confirmFinishLoading(final String orderNo) {
        new ConfirmDialog(context, "是否已完成装车?") {
            @Override
            public void onConfirm() {
                ApiClient.getService().readyOrder(orderNo)
                        .compose(ApiClient.applyNoDataTransformer())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new BaseObserver<BaseResultBean>() {
                            @Override
                            public void onResult(BaseResultBean noData) {
                                 refreshData();
                            }

                        });
                super.onConfirm();
            }
        }.show();
    }
    @Override
    protected void initAdapter() {
        // The type must be read before the first page request, because requestPage puts it into
        // the map.
        type = getArguments().getString("type");
        initRecyclerView();
    }

    /**
     * Sets up the vertical list, binds each OrderItemBean with status-dependent buttons, and
     * routes row taps to the detail screen.
     */
    private void initRecyclerView(){
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(Color.parseColor("#FFEDEDED"));
        adapter = new BaseRecyclerAdapter<OrderItemBean>(items) {
            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.item_my_order;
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
            protected void convert(BaseViewHolder helper, final OrderItemBean item, int position) {
                TextView release_time_tv = helper.getView(R.id.release_time_tv);
                TextView order_state_tv = helper.getView(R.id.order_state_tv);
                TextView start_city_name_tv = helper.getView(R.id.start_city_name_tv);
                TextView start_province_name_tv = helper.getView(R.id.start_province_name_tv);
                TextView distance_tv = helper.getView(R.id.distance_tv);
                TextView distance_to_driver_tv = helper.getView(R.id.distance_to_driver_tv);
                TextView end_city_name_tv = helper.getView(R.id.end_city_name_tv);
                TextView end_province_name_tv = helper.getView(R.id.end_province_name_tv);
                TextView money_tv = helper.getView(R.id.money_tv);
                TextView car_type_tv = helper.getView(R.id.car_type_tv);
                final TextView load_done_tv = helper.getView(R.id.load_done_tv);
                final TextView arrived_tv = helper.getView(R.id.arrived_tv);
                final TextView cancel_order_tv = helper.getView(R.id.cancel_order_tv);
                final TextView delete_order_tv = helper.getView(R.id.delete_order_tv);
                String start_time = item.getStart_time();
                release_time_tv.setText("发布时间："+start_time);
                int status = item.getStatus();
                // Every listed status sets the visibility of all five views, since rows are
                // reused. A status not listed matches no case and keeps the visibility and state
                // text from the row's previous binding. The finish-loading and arrive buttons are
                // hidden in every listed case.
                switch (status){
                    case 3://待装车
                        distance_to_driver_tv.setVisibility(View.VISIBLE);
                        cancel_order_tv.setVisibility(View.VISIBLE);
                        load_done_tv.setVisibility(View.GONE);
                        arrived_tv.setVisibility(View.GONE);
                        delete_order_tv.setVisibility(View.GONE);
                        order_state_tv.setText("待装车");

                        break;

                    case 4://运送中

                        distance_to_driver_tv.setVisibility(View.GONE);
                        cancel_order_tv.setVisibility(View.GONE);
                        load_done_tv.setVisibility(View.GONE);
                        arrived_tv.setVisibility(View.GONE);
                        delete_order_tv.setVisibility(View.GONE);
                        order_state_tv.setText("运送中");
                        break;

                    case 5://已送达

                        distance_to_driver_tv.setVisibility(View.GONE);
                        cancel_order_tv.setVisibility(View.GONE);
                        load_done_tv.setVisibility(View.GONE);
                        arrived_tv.setVisibility(View.GONE);
                        delete_order_tv.setVisibility(View.GONE);
                        order_state_tv.setText("已送达");
                        break;

                    case 6://已确认
                        distance_to_driver_tv.setVisibility(View.GONE);
                        cancel_order_tv.setVisibility(View.GONE);
                        load_done_tv.setVisibility(View.GONE);
                        arrived_tv.setVisibility(View.GONE);
                        delete_order_tv.setVisibility(View.VISIBLE);
                        order_state_tv.setText("已确认");
                        break;

                    // Status 31 shows the same waiting-to-load text as 3 and keeps the driver
                    // distance visible, but hides the cancel button.
                    case 31:

                        distance_to_driver_tv.setVisibility(View.VISIBLE);
                        cancel_order_tv.setVisibility(View.GONE);
                        load_done_tv.setVisibility(View.GONE);
                        arrived_tv.setVisibility(View.GONE);
                        delete_order_tv.setVisibility(View.GONE);
                        order_state_tv.setText("待装车");

                        break;
                    // A cancelled order shows only the delete button, like status 6.
                    case -1:
                        distance_to_driver_tv.setVisibility(View.GONE);
                        cancel_order_tv.setVisibility(View.GONE);
                        load_done_tv.setVisibility(View.GONE);
                        arrived_tv.setVisibility(View.GONE);
                        delete_order_tv.setVisibility(View.VISIBLE);
                        order_state_tv.setText("已取消");
                        break;

                }
                // Stays null unless the first address has both a latitude and a longitude; that
                // decides whether the driver distance is requested.
                LatLng start_LatLng = null;
                OrderItemBean.FirstAddressInfoBean first_address_info = item.getFirst_address_info();
                if (first_address_info != null){
                    String start_city_name = first_address_info.getCity();
                    String start_province_name = first_address_info.getProvince();
                    start_city_name_tv.setText(TextUtils.isEmpty(start_city_name) ? "" : start_city_name);
                    start_province_name_tv.setText(TextUtils.isEmpty(start_province_name) ? "" : start_province_name);
                    String first_address_info_lat = first_address_info.getLat();
                    String first_address_info_lng = first_address_info.getLng();
                    // Both strings must be non-empty before parsing, which keeps parseDouble away
                    // from empty coordinates.
                    if (!TextUtils.isEmpty(first_address_info_lat) && !TextUtils.isEmpty(first_address_info_lng)){
                        double first_lat_d = Double.parseDouble(first_address_info_lat);
                        double first_lng_d = Double.parseDouble(first_address_info_lng);
                        start_LatLng = new LatLng(first_lat_d,first_lng_d);
                    }

                }else {
                    start_city_name_tv.setText("");
                    start_province_name_tv.setText("");
                }
                // Only the city and province of the last address are shown; its coordinates are
                // not read.
                OrderItemBean.LastAddressInfoBean last_address_info = item.getLast_address_info();
                if (last_address_info !=null){
                    String end_city_name = last_address_info.getCity();
                    String end_province_name = last_address_info.getProvince();
                    end_city_name_tv.setText(TextUtils.isEmpty(end_city_name) ? "" : end_city_name);
                    end_province_name_tv.setText(TextUtils.isEmpty(end_province_name) ? "" : end_province_name);
                }else {
                    end_city_name_tv.setText("");
                    end_province_name_tv.setText("");
                }
                Integer distance = item.getDistance();
                // Metres to kilometres from 1000, e.g. 2500 becomes 2.5 before rounding to two
                // places. Metres below 1000 are shown as they are.
                if (distance >= 1000){
                    // For example, 2500 becomes div(2.5, 1.0, 2) with km appended, while 850 takes
                    // the other branch and gets m.
                    distance_tv.setText(NumberUtils.div(distance / 1000.0,1.0,2) + "km");
                }else {
                    distance_tv.setText(NumberUtils.div(distance,1.0,2) + "m");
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
                if (null != start_LatLng){
                    // Asynchronous: the result is written whenever it arrives, into the view
                    // captured for this row, unless the row shows another order by then.
                    RouteHelper.planDrivingDistance(start_LatLng, mLatLng, new DoubleCallback() {
                        @Override
                        public void onDoubleValue(double value) {
                            // A positive result is written and made visible, even where the status
                            // case hid the view, for example status 4 with start coordinates. A
                            // result of zero or less leaves the row as it was bound.
                            if (value > 0 && distance_to_driver_tv.getTag() == item) {
                                String routeDistance = UserStore.formatDistance(value);
                                if (!TextUtils.isEmpty(routeDistance)) {
                                    distance_to_driver_tv.setText(routeDistance);
                                    distance_to_driver_tv.setVisibility(View.VISIBLE);
                                } else {
                                    distance_to_driver_tv.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }

                String money = item.getMoney();
                // A missing amount shows a zero figure with two decimals. A present one is shown
                // as sent, after the currency sign.
                money_tv.setText(TextUtils.isEmpty(money) ? "¥0.00" : "¥" + money);
                String car_name = item.getCar_name();
                // The vehicle name falls back to a none text when empty.
                car_type_tv.setText(TextUtils.isEmpty(car_name) ? "车型：无" : "车型：" + car_name);

                // Each button's listener captures this row's item, so a tap acts on the order
                // bound at that moment. Cancel, finish-loading and arrive pass the order number.
                cancel_order_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCancelDialog(item.getNo());
                    }
                });
                load_done_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        confirmFinishLoading(item.getNo());
                    }
                });
                arrived_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        confirmDelivery(item.getNo());
                    }
                });
                delete_order_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Delete passes the id, made into a String by concatenation.
                        confirmDelete(item.getId()+"");
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes id, number and oid as strings; concatenating each with an empty string
                // turns a value of any type into text.
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("order_id",items.get(position).getId()+"");
                intent.putExtra("order_no",items.get(position).getNo()+"");
                intent.putExtra("order_oid",items.get(position).getOid()+"");
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
