/*
 * Connects HomeOrderDetailActivity to its layout: the constructor assigns the activity's twelve
 * view fields, the map view among them, from source and sends clicks on open_fold_iv to
 * target.onViewClicked. unbind nulls those fields, detaches the click listener and clears target,
 * so a second call throws IllegalStateException.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.qsystem.xianglongtuoyundriver.R;

public class HomeOrderDetailActivity_ViewBinding implements Unbinder {
    private HomeOrderDetailActivity target;
    /**
     * open_fold_iv has no activity field, so this is the only reference unbind can use to remove
     * its listener.
     */
    private View openFoldView;

    public HomeOrderDetailActivity_ViewBinding(final HomeOrderDetailActivity target, View source) {
        this.target = target;
        // The activity's initMap reads mapView, so the bind has to complete before initMap runs.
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
        target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.open_fold_iv, "method 'onViewClicked'");
        this.openFoldView = view;
        // The anonymous listener captures target, which keeps the activity reachable from the view
        // until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeOrderDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else is what makes a repeated unbind fail at the check
        // above.
        this.target = null;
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
        target.freightTv = null;
        this.openFoldView.setOnClickListener(null);
        this.openFoldView = null;
    }
}
