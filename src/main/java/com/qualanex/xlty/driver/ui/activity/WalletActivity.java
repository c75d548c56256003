/*
 * Shows the wallet screen as two pages, a WalletOneFragment and a WalletTwoFragment, in a
 * ViewPager linked to a TabLayout with custom tab views. The title bar's right action opens
 * BankCardActivity. initView binds views and stores the context, then initViewPager fills the
 * parallel titles and fragments lists, attaches the adapter and links the tabs. setupTabs then
 * swaps in custom tab views and recolours them on selection. Two indicator views outside the tabs,
 * tabView1 and tabView2, mark which page is selected.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.qualanex.xlty.driver.ui.fragment.WalletOneFragment;
import com.qualanex.xlty.driver.ui.fragment.WalletTwoFragment;

import java.util.ArrayList;

/**
 * Description:钱包
 */
public class WalletActivity extends BaseActivity {

    /**
     * tabView1 belongs to page 0 and tabView2 to page 1. The tab code keeps exactly one of them
     * visible.
     */
    @BindView(R.id.tab_view1)
    View tabView1;
    @BindView(R.id.tab_view2)
    View tabView2;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private Context context;

    private WalletPagerAdapter pagerAdapter;
    /**
     * titles and fragments are parallel: index i of each describes page i, so both lists need the
     * same length.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        // Binding has to happen before initViewPager, which reads viewPager, tabLayout and both
        // indicator views.
        ButterKnife.bind(this);
        context = this;
        setSwipeBackEnabled(false);
        setTopTitleAndRight("我的钱包", "我的银行卡", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //跳转银行卡
                Intent intent = new Intent(context, BankCardActivity.class);
                startActivity(intent);
            }
        });


        // createTabView inflates with the context field, so this call has to stay after context is
        // assigned.
        initViewPager();




    }

    private void initViewPager() {
        titles.add("我的账户");
        titles.add("保证金");


        fragments.add(new WalletOneFragment());
        fragments.add(new WalletTwoFragment());

        // The adapter keeps a reference to this same titles list, so later additions show up as
        // page titles.
        pagerAdapter = new WalletPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置预加载
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);

        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle. That gives
        // two tabs here, which setupTabs then customises, so setupTabs must come after this call.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();

    }

    private void setupTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // A tab is null only if the index is out of range. The check keeps the loop from
            // failing on that case.
            if (tab != null)
                tab.setCustomView(pagerAdapter.createTabView(i));
        }
        // onTabSelected and onTabUnselected mirror each other. The first paints the title white and
        // the second paints it deepColor, and each sets tabView1 and tabView2 from tab.getPosition(),
        // so the two indicators always show opposite states.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = view.findViewById(R.id.tab_title_tv);
                    tv.setTextColor(getResources().getColor(R.color.whiteColor));
                    // Position 0 selected means page 0 is current, so tabView1 shows.
                    if (tab.getPosition() == 0) {
                        tabView1.setVisibility(View.VISIBLE);
                        tabView2.setVisibility(View.INVISIBLE);
                    } else {
                        tabView1.setVisibility(View.INVISIBLE);
                        tabView2.setVisibility(View.VISIBLE);

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = view.findViewById(R.id.tab_title_tv);
                    tv.setTextColor(getResources().getColor(R.color.deepColor));
                    // With two tabs, tab 0 being unselected means tab 1 was selected, so tabView2
                    // shows. That matches what onTabSelected sets for tab 1.
                    if (tab.getPosition() == 0) {
                        tabView1.setVisibility(View.INVISIBLE);
                        tabView2.setVisibility(View.VISIBLE);
                    } else {
                        tabView1.setVisibility(View.VISIBLE);
                        tabView2.setVisibility(View.INVISIBLE);

                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    /**
     * Pages come from the activity's fragments list itself, so getItem and getCount see any later change
     * to that list.
     */
    class WalletPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list object that the activity passes in, not a copy.
         */
        private ArrayList<String> titles;

        public WalletPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments,
                                  ArrayList<String> titles) {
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
            // Needs a title for every page. If titles had fewer entries than fragments, titles.get
            // would throw IndexOutOfBoundsException.
            return titles.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * Builds the custom view for one tab. Position 0 starts white, the colour of a selected
         * tab, and every other position starts deepColor, matching setCurrentItem(0). It reads the
         * activity's context field, so it can run only after initView has set it.
         */
        public View createTabView(int position) {
            View tabView = LayoutInflater.from(context).inflate(R.layout.tab_wallet_layout, null);
            TextView tabTitle = tabView.findViewById(R.id.tab_title_tv);
            tabTitle.setText(titles.get(position));
            if (position == 0)
                tabTitle.setTextColor(getResources().getColor(R.color.whiteColor));
            else
                tabTitle.setTextColor(getResources().getColor(R.color.deepColor));
            // Every call resets the indicators to the page-0 state, whatever the position, so
            // after the setupTabs loop tabView1 shows and tabView2 is hidden.
            tabView1.setVisibility(View.VISIBLE);
            tabView2.setVisibility(View.INVISIBLE);
            return tabView;
        }
    }
}
