/*
 * Hosts one fragment. intent stores the fragment class name as an extra, and initView rebuilds
 * that class with the fragment factory and places it in the container.
 */
package com.qualanex.toolslibrary.base;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qualanex.toolslibrary.R;

/**
 * A screen that shows one fragment, named by class in its intent (BaseActivity.startFragment).
 */
public class FragmentContainerActivity extends BaseActivity {
    private static final String EXTRA_FRAGMENT = "fragment_class";

    public static Intent intent(Context context, Class<? extends Fragment> fragmentClass) {
        return new Intent(context, FragmentContainerActivity.class)
                .putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.toolslib_fragment_container;
    }

    @Override
    protected void initView() {
        String fragmentClass = getIntent().getStringExtra(EXTRA_FRAGMENT);
        // The default factory calls a public no-argument constructor, so the named fragment needs
        // one; the extra carries no arguments for it.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.toolslib_fragment_container, fragment)
                .commit();
    }
}
