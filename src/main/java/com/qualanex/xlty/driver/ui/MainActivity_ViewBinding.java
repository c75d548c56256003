/*
 * At construction, finds the activity's views in the given root, stores eight of them in the
 * activity's fields, and sets a listener on fifteen ids that forwards clicks to onViewClicked.
 * unbind reverses this by clearing those fields and listeners. The target field doubles as the
 * bound flag, so unbind can succeed only once.
 */
package com.qualanex.xlty.driver.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

/**
 * Binds the home screen's views: the eight fields, and onViewClicked on each of the fifteen
 * clickable ids (the top bar, the filter bar and the drawer).
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The order here fixes each view's index in clickViews. avatar_iv and the two top bar icons
     * are both fields and click ids, so they are looked up twice.
     */
    private static final int[] CLICK_IDS = {R.id.avatar_iv, R.id.top_view_left_iv, R.id.top_view_right_iv,
            R.id.release_time_tv, R.id.select_start_departure_tv, R.id.select_destination_tv,
            R.id.drawer_ll1, R.id.drawer_ll2, R.id.drawer_ll3, R.id.drawer_ll4, R.id.drawer_ll5,
            R.id.drawer_ll6, R.id.drawer_ll7, R.id.exit_app_tv, R.id.set_order_tv};

    private MainActivity target;
    /**
     * Parallel to CLICK_IDS, so unbind clears exactly the views set up here.
     */
    private View[] clickViews = new View[CLICK_IDS.length];

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.authStateTv = Utils.findRequiredViewAsType(source, R.id.auth_state_tv, "field 'authStateTv'", TextView.class);
        target.drawerLl = Utils.findRequiredViewAsType(source, R.id.drawer_ll, "field 'drawerLl'", LinearLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.topViewFl = Utils.findRequiredViewAsType(source, R.id.top_view_bar, "field 'topViewFl'", FrameLayout.class);
        target.topViewLeftIv = Utils.findRequiredViewAsType(source, R.id.top_view_left_iv, "field 'topViewLeftIv'", ImageView.class);
        target.topViewRightIv = Utils.findRequiredViewAsType(source, R.id.top_view_right_iv, "field 'topViewRightIv'", ImageView.class);
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // findRequiredView throws if the id is missing from the layout, naming onViewClicked
            // in the message.
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // DebouncingOnClickListener drops a second click that arrives before the first is
            // handled, so a quick double tap reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Uses the constructor parameter, not the field, so it stays set after unbind
                    // clears this.target; clearing the listeners in unbind is what stops these
                    // calls.
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            // A second unbind throws rather than clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first marks the binding as cleared before the views are released.
        this.target = null;
        target.avatarIv = null;
        target.phoneTv = null;
        target.authStateTv = null;
        target.drawerLl = null;
        target.drawerLayout = null;
        target.topViewFl = null;
        target.topViewLeftIv = null;
        target.topViewRightIv = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        this.clickViews = null;
    }
}
