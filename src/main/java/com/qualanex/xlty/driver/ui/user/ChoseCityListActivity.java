/*
 * Lets the user pick a city from a list loaded from the server and saves the choice. init wires
 * the views and listeners, stores the context, and then requests regions. The result replaces
 * cities and sets a plain ArrayAdapter of names in the same order, so a list position is also an
 * index into cities. The letter bar scrolls to the first city whose pinyin initial matches. A tap
 * on a row or on the current-location text goes through selectCity, which saves the region, sends
 * an analytics event and closes the screen.
 */
package com.qualanex.xlty.driver.ui.user;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.analytics.Analytics;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.toolslibrary.widget.AlphabetInviteScrollBar;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.EventType;
import com.qualanex.xlty.driver.bean.RegionsBean;
import com.qualanex.xlty.driver.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;

/*
选择城市列表
 */
public class ChoseCityListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backIv;
    private TextView titleTv;
    private TextView cityTvNow;
    private AlphabetInviteScrollBar letterBar;//右侧字母导航栏
    /**
     * The row click and letter-bar listeners index into this list, so it must stay in step with
     * the adapter's names.
     */
    private List<RegionsBean> cities = new ArrayList<>();
    /**
     * While this is null, a tap on the current-location text only shows a toast.
     */
    private RegionsBean currentRegion;
    private Context context;
    private ListView listView; //列表
    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_chose_city;
    }

    @Override
    protected void init() {
        initViews();
        initListeners();
        // Must be set before loadCities, because the response callback builds its adapter with
        // this context.
        context = this;
        loadCities();
    }

    private void loadCities() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("id", "0");
        // The response goes through the result transformer, and the request is then bound to the
        // activity's lifecycle.
        ApiClient.getService().getRegionList(params)
                .compose(ApiClient.applyResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<ResultListBean<RegionsBean>>>() {
                    @Override
                    public void onResult(BaseResultBean<ResultListBean<RegionsBean>> bean) {
                        // Clears and refills the same list instance, so the listeners registered
                        // earlier see the new data.
                        cities.clear();
                        cities.addAll(bean.getData().getList());
                        List<String> names = new ArrayList<>();
                        for (RegionsBean region : cities) {
                            names.add(region.getName());
                        }
                        // Builds a new adapter on each load. Names keep the order of cities, so
                        // position i is cities.get(i).
                        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
                    }
                });
    }

    private void selectCity(RegionsBean region) {
        // Saves the region first, then sends LOCATION_CHANGE, then closes the screen.
        UserStore.setCityLocation(region);
        Analytics.send(EventType.LOCATION_CHANGE);
        finish();
    }

    protected void initViews() {

        letterBar = findViewById(R.id.bar);
        letterBar.setTextView((TextView) findViewById(R.id.select));
        cityTvNow = findViewById(R.id.city_tv_now);
        backIv = findViewById(R.id.top_left);
        titleTv = findViewById(R.id.top_title);
        listView = findViewById(R.id.listview);
        titleTv.setText("城市列表");
    }

    protected void initListeners() {
        cityTvNow.setOnClickListener(this);
        backIv.setOnClickListener(this);
        letterBar.setOnTouchBarListener(new AlphabetInviteScrollBar.OnTouchBarListener() {
            @Override
            public void onLetterTouched(String letter) {
                for (int i = 0; i < cities.size(); i++) {
                    // Compares the pinyin name's first character case-insensitively. For example,
                    // a touched "b" matches "Beijing" at index i and scrolls there. Only the first
                    // match is used; with no match, nothing moves.
                    if (cities.get(i).getPyName().substring(0, 1).compareToIgnoreCase(letter) == 0) {
                        listView.setSelection(i);
                        break;
                    }
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Safe to index because positions and cities share the same order.
                selectCity(cities.get(position));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps on other views are ignored.
        switch (v.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.city_tv_now:
                if (currentRegion == null) {
                    ToastUtils.show("暂无定位信息!");
                    return;
                }
                selectCity(currentRegion);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * EasyPermissions calls this method once permission request 10010 has been fully granted.
     */
    @AfterPermissionGranted(10010)
    private void getCity() {

    }
}
