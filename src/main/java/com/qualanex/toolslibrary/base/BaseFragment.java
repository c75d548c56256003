/*
 * Inflates getLayoutId() in onCreateView and keeps it in rootView, then calls initView from
 * onViewCreated, so initView can use both rootView and context. Permission requests go through
 * EasyPermissions with this fragment as host. Results are forwarded back so that its callbacks and
 * annotated methods run.
 */
package com.qualanex.toolslibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.qualanex.toolslibrary.utils.ToastUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The base of the app's fragments: inflates getLayoutId() into rootView, then initView().
 */
public abstract class BaseFragment extends RxFragment implements EasyPermissions.PermissionCallbacks {
    protected View rootView;
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    protected Context context;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void initView() {
    }

    /**
     * Loads the fragment's data again.
     */
    public void reloadData() {
    }

    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Ignores activityEvent: on a fragment only the fragment event ends the stream, which matches
     * the shape BaseListView asks for.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent activityEvent, FragmentEvent fragmentEvent) {
        return bindUntilEvent(fragmentEvent);
    }

    /**
     * Sets the title of the screen that holds this fragment.
     */
    public void setTopTitle(String title) {
        // Does nothing when the host is not a BaseActivity or the fragment is detached, since
        // instanceof is false for null.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTopTitle(title);
        }
    }

    public void startFragment(Class<? extends Fragment> fragmentClass) {
        // Uses the context kept in onAttach, so call it only while the fragment is attached.
        startActivity(FragmentContainerActivity.intent(context, fragmentClass));
    }

    /**
     * Asks for the permissions not yet granted; once all are, EasyPermissions runs this fragment's
     * method annotated @AfterPermissionGranted(requestCode).
     */
    public void checkPermissions(int requestCode, String... permissions) {
        EasyPermissions.requestPermissions(this, "需要以下权限才能正常使用", requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions call onPermissionsGranted or onPermissionsDenied below and run this
        // fragment's annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
