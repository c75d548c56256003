/*
 * Builds every screen in onCreate in a fixed order: beforeInit, then the shared title-bar frame
 * with the subclass layout nested inside, then setContentView, creating and attaching the
 * presenter, and init, which calls initView. The title-bar views are looked up once in onCreate,
 * so the setters work from initView onward but not from beforeInit. Touch dispatch is checked for
 * an edge swipe before any view sees it. Permission results are passed back into EasyPermissions,
 * which calls the PermissionCallbacksHost defaults or a screen's annotated method.
 */
package com.qualanex.toolslibrary.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.qualanex.toolslibrary.R;
import com.qualanex.toolslibrary.library.picture.PictureHelper;
import com.qualanex.toolslibrary.utils.DensityUtils;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.loading.LoadingDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The base of every screen: a title bar (back, title, an optional right action and a bottom line,
 * shown once a title is set) above the content of getLayoutId(), messages, lifecycle bindings,
 * runtime permissions through EasyPermissions, a PictureHelper, and a swipe from the left edge
 * that closes the screen.
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity
        implements BaseView, PermissionCallbacksHost {

    protected FrameLayout topBarLayout;
    protected ImageView backIv;
    protected TextView titleTv;
    private TextView titleRightTv;
    private View titleLine;
    protected P presenter;
    protected LoadingDialog loadingDialog;
    private PictureHelper pictureHelper;

    private boolean swipeBackEnabled = true;
    /**
     * Holds the X of the current gesture's down event when it began inside the edge band, and -1
     * otherwise; it is reset on every down and after each up that follows an edge down.
     */
    private float swipeDownX = -1;

    /**
     * The layout inflated into the content area under the title bar; its views already exist when
     * initView runs.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so overrides must not touch the title-bar fields or the
        // presenter, which are still null here.
        beforeInit();
        // Inflated without a parent; the root of toolslib_base_activity must be a LinearLayout or
        // this cast fails.
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.toolslib_base_activity, null);
        topBarLayout = root.findViewById(R.id.toolslib_title_bar);
        titleTv = root.findViewById(R.id.toolslib_title_tv);
        titleRightTv = root.findViewById(R.id.toolslib_title_right_tv);
        titleLine = root.findViewById(R.id.toolslib_title_line);
        backIv = root.findViewById(R.id.toolslib_title_back);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ViewGroup content = root.findViewById(R.id.toolslib_content);
        // With attachToRoot true the subclass layout is added straight into the content container
        // and takes its layout params from it.
        LayoutInflater.from(this).inflate(getLayoutId(), content, true);
        setContentView(root);
        // The presenter is attached before init, so initView can already call into it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        init();
    }

    /**
     * The presenter of a screen that has one; it is attached before init and detached on destroy.
     */
    protected P createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter no longer reaches this screen while it
        // is torn down and its showMessage calls do nothing.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Runs before the content is set.
     */
    protected void beforeInit() {
    }

    /**
     * A subclass that overrides init without calling super loses the initView call.
     */
    protected void init() {
        initView();
    }

    protected void initView() {
    }

    //region title bar
    /**
     * Sets the title and shows the title bar: a screen that never sets a title has none.
     */
    public void setTopTitle(String title) {
        titleTv.setText(title);
        setShowTitleBar(true);
    }

    /**
     * Sets the title first, so the bar is shown, then gives the right text its tap handler and
     * makes it visible.
     */
    public void setTopTitleAndRight(String title, String right, View.OnClickListener listener) {
        setTopTitle(title);
        titleRightTv.setText(right);
        titleRightTv.setOnClickListener(listener);
        setTopRightVisible(true);
    }

    public void setTopRightVisible(boolean visible) {
        titleRightTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding the bar also hides its bottom line; setTitleLineVisible can change the line on its
     * own afterwards.
     */
    public void setShowTitleBar(boolean show) {
        topBarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        titleLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitleLineVisible(boolean visible) {
        titleLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSwipeBackEnabled(boolean enabled) {
        this.swipeBackEnabled = enabled;
    }
    //endregion

    /**
     * A swipe that starts within 20dp of the left edge and travels a third of the screen closes
     * the screen.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnabled) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Example: if 20dp is 60 px, a down at x 30 is kept, while a down at x 90 is
                // stored as -1 and the gesture is ignored.
                swipeDownX = ev.getX() < DensityUtils.dp2px(20) ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeDownX >= 0) {
                // Example: on a window 1080 px wide the up must land more than 360 px to the right
                // of the down; moves are not checked, only the up position.
                boolean swiped = ev.getX() - swipeDownX > getWindow().getDecorView().getWidth() / 3f;
                swipeDownX = -1;
                if (swiped) {
                    // The up is consumed and not dispatched, so the view under the finger gets no
                    // click from the swipe.
                    finish();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilActivityEvent(ActivityEvent event) {
        return bindUntilEvent(event);
    }

    /**
     * Created on first use and reused for the rest of this activity's life.
     */
    public PictureHelper getPictureHelper() {
        if (pictureHelper == null) {
            pictureHelper = new PictureHelper(this);
        }
        return pictureHelper;
    }

    /**
     * Opens the given fragment as a screen of its own.
     */
    public void startFragment(Class<? extends Fragment> fragmentClass) {
        startActivity(FragmentContainerActivity.intent(this, fragmentClass));
    }

    //region permissions
    /**
     * Asks for the permissions not yet granted. Once all are granted, EasyPermissions runs the
     * method annotated @AfterPermissionGranted(requestCode), at once if they already are.
     */
    public void requestPermission(int requestCode, String... permissions) {
        // EasyPermissions shows the rationale text when the system says one is needed, and this
        // activity is the host that receives the result.
        EasyPermissions.requestPermissions(this, "需要以下权限才能正常使用", requestCode, permissions);
    }

    /**
     * Returns the permissions of the given list that are not granted, or null when all are.
     */
    public static String[] getDeniedPermissions(Activity activity, String[] permissions) {
        // Checks each permission in order; an empty input also returns null, so callers test for
        // null rather than for an empty array.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.isEmpty() ? null : denied.toArray(new String[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded so that EasyPermissions calls onPermissionsGranted or onPermissionsDenied
        // here, and runs the annotated method once every requested permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //endregion
}

/**
 * EasyPermissions' callbacks, answered with nothing unless a screen overrides them. They sit
 * in an interface so that screens extending the raw BaseActivity override them with their
 * generic types.
 */
interface PermissionCallbacksHost extends EasyPermissions.PermissionCallbacks {
    @Override
    default void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    default void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
