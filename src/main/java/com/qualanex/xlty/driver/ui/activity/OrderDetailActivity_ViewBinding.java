/*
 * Binds the order detail screen's views to fields of an OrderDetailActivity and sends clicks on
 * seven views to its single onViewClicked handler. The constructor finds every view by resource id
 * under the given source view and assigns it to the matching activity field. For each clickable
 * view it also keeps the View in a private field and installs a debouncing listener. unbind
 * reverses this: it clears the activity's fields, then detaches and forgets each listener, so the
 * activity stops holding its views. The constructor runs once, and unbind may be called only once
 * after it.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.qsystem.xianglongtuoyundriver.R;

/**
 * Implements Unbinder so the caller can release these bindings through that interface without
 * knowing the concrete class.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Each of these View fields keeps a clicked view so unbind can remove its listener. They are
   * kept even where the activity has no field for the view, as with the fold and cancel controls.
   */
  private View senderTelView;

  private View receiverTelView;

  private View loadDoneView;

  private View arrivedView;

  private View deleteOrderView;

  private View openFoldView;

  private View cancelOrderView;

  /**
   * source is the root searched for every id. Each findRequired or cast call throws if an id is
   * absent or the view has the wrong type, and the message names the field or method, so the
   * layout must contain every id listed here.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bd_map_view, "field 'mapView'", TextureMapView.class);
    target.expandFoldLl = Utils.findRequiredViewAsType(source, R.id.expand_fold_ll, "field 'expandFoldLl'", LinearLayout.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.sBuildingNameTv = Utils.findRequiredViewAsType(source, R.id.start_building_name_tv, "field 'sBuildingNameTv'", TextView.class);
    target.sAddressTv = Utils.findRequiredViewAsType(source, R.id.start_address_tv, "field 'sAddressTv'", TextView.class);
    target.eBuildingNameTv = Utils.findRequiredViewAsType(source, R.id.end_building_name_tv, "field 'eBuildingNameTv'", TextView.class);
    target.eAddressTv = Utils.findRequiredViewAsType(source, R.id.end_address_tv, "field 'eAddressTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    target.requireTv = Utils.findRequiredViewAsType(source, R.id.require_tv, "field 'requireTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    // For a view with both a field and a handler, the view is found once, cast into the activity
    // field, stored for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.sender_tel_iv, "field 'senderTelIv' and method 'onViewClicked'");
    target.senderTelIv = Utils.castView(view, R.id.sender_tel_iv, "field 'senderTelIv'", ImageView.class);
    senderTelView = view;
    // The debouncing listener ignores a click that follows another before the debounce resets, so
    // a quick double tap reaches onViewClicked once. Every listener forwards the raw view so the
    // handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.senderTv = Utils.findRequiredViewAsType(source, R.id.sender_tv, "field 'senderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.receiver_tel_iv, "field 'receiverTelIv' and method 'onViewClicked'");
    target.receiverTelIv = Utils.castView(view, R.id.receiver_tel_iv, "field 'receiverTelIv'", ImageView.class);
    receiverTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiver_tv, "field 'receiverTv'", TextView.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.orderStateTv = Utils.findRequiredViewAsType(source, R.id.order_state_tv, "field 'orderStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.load_done_tv, "field 'loadDoneTv' and method 'onViewClicked'");
    target.loadDoneTv = Utils.castView(view, R.id.load_done_tv, "field 'loadDoneTv'", TextView.class);
    loadDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrived_tv, "field 'arrivedTv' and method 'onViewClicked'");
    target.arrivedTv = Utils.castView(view, R.id.arrived_tv, "field 'arrivedTv'", TextView.class);
    arrivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_order_tv, "field 'deleteOrderTv' and method 'onViewClicked'");
    target.deleteOrderTv = Utils.castView(view, R.id.delete_order_tv, "field 'deleteOrderTv'", TextView.class);
    deleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // open_fold_iv and cancel_order_tv have only a handler and no activity field, so their views
    // are kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.open_fold_iv, "method 'onViewClicked'");
    openFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order_tv, "method 'onViewClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target into a local and nulls the field before clearing anything, so a second call
   * fails fast with IllegalStateException instead of clearing twice.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.mapView = null;
    target.expandFoldLl = null;
    target.startTimeTv = null;
    target.sBuildingNameTv = null;
    target.sAddressTv = null;
    target.eBuildingNameTv = null;
    target.eAddressTv = null;
    target.distanceTv = null;
    target.carTypeTv = null;
    target.requireTv = null;
    target.remarkTv = null;
    target.senderTelIv = null;
    target.senderTv = null;
    target.receiverTelIv = null;
    target.receiverTv = null;
    target.freightTv = null;
    target.orderStateTv = null;
    target.loadDoneTv = null;
    target.arrivedTv = null;
    target.deleteOrderTv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the view tree.
    senderTelView.setOnClickListener(null);
    senderTelView = null;
    receiverTelView.setOnClickListener(null);
    receiverTelView = null;
    loadDoneView.setOnClickListener(null);
    loadDoneView = null;
    arrivedView.setOnClickListener(null);
    arrivedView = null;
    deleteOrderView.setOnClickListener(null);
    deleteOrderView = null;
    openFoldView.setOnClickListener(null);
    openFoldView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
  }
}
