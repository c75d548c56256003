/*
 * Shows the driver's orders in three swipeable tabs backed by MyOrderFragment pages. initView sets
 * the title and calls setupViewPager, which fills the parallel titles and fragments lists,
 * attaches OrderPagerAdapter and links the TabLayout to the pager. setupTabListener must run after
 * that link, because setupWithViewPager creates the tabs whose views it replaces. Selection
 * changes then restyle the custom tab views: the selected tab gets a yellow bold title and a
 * visible underline, the others a dark title and a hidden underline.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.xlty.driver.ui.fragment.MyOrderFragment;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private OrderPagerAdapter pagerAdapter;

    /**
     * Index i of fragments belongs with index i of titles, and the adapter reads both by position.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Used by the inner adapter to inflate the tab views.
     */
    private Context context;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("我的订单");
        setTitleLineVisible(false);
        setupViewPager();
    }

    private void setupViewPager() {
        titles.add("全部");
        titles.add("进行中");
        titles.add("已完成");
        // Each page is a MyOrderFragment created with its own argument string, in the same order
        // as the titles above.
        fragments.add(MyOrderFragment.newInstance("0"));
        fragments.add(MyOrderFragment.newInstance("1"));
        fragments.add(MyOrderFragment.newInstance("2"));
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every fragment alive on tab switches instead of
        // destroying and recreating off-screen pages.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        setupTabListener();
    }

    // Replaces each tab with a custom view and restyles it on selection changes
    private void setupTabListener() {
        // setupWithViewPager has just created one tab per adapter page, so the loop covers all
        // three.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTitleTv = view.findViewById(R.id.tab_title_tv);
                    // These are the same colors createTabView uses. Changing one here means
                    // matching changes there and in onTabUnselected.
                    tabTitleTv.setTextColor(Color.parseColor("#FFFEBD00"));
                    tabTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
                    view.findViewById(R.id.under_line_view).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tabTitleTv = view.findViewById(R.id.tab_title_tv);
                    tabTitleTv.setTextColor(Color.parseColor("#FF333333"));
                    tabTitleTv.setTypeface(Typeface.DEFAULT);
                    view.findViewById(R.id.under_line_view).setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    /**
     * An inner class, so getItem and getCount read the enclosing activity's fragments list. Only
     * titles is kept from the constructor arguments.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<String> titles;

        public OrderPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
            super(fm);

            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles.get(position);
        }

        public View createTabView(int position) {

            View view = LayoutInflater.from(context).inflate(R.layout.order_tab_layout, null);
            TextView tabTitleTv = view.findViewById(R.id.tab_title_tv);
            View underLineView = view.findViewById(R.id.under_line_view);
            tabTitleTv.setText(titles.get(position));

            // Tab 0 starts in the selected color to match setCurrentItem(0). The selection
            // listener is added only after the tabs exist and does not fire for the tab already
            // selected.
            if (0 == position) {
                tabTitleTv.setTextColor(Color.parseColor("#FFFEBD00"));
                underLineView.setVisibility(View.VISIBLE);

            } else {
                tabTitleTv.setTextColor(Color.parseColor("#FF333333"));
                underLineView.setVisibility(View.INVISIBLE);
            }

            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returns the default, which keeps existing fragments in place when
            // notifyDataSetChanged is called.
            return super.getItemPosition(object);
        }
    }
}
