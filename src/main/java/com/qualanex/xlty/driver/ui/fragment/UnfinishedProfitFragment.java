/*
 * Shows a paged list of unfinished earnings entries (ProfitNotBean) on the PtrListFragment base.
 * requestPage supplies the page request, getAdapter exposes the adapter, and initAdapter sets the
 * title and builds the list. Each row shows the memo, time and money, and the money text is
 * colored by the entry's tag. Rows react to no taps.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.ProfitNotBean;
import com.qualanex.xlty.driver.ui.common.PtrListFragment;

import java.util.Map;

public class UnfinishedProfitFragment extends PtrListFragment<ProfitNotBean> {

    /**
     * Raw type. Its rows are ProfitNotBean, bound from the inherited items list.
     */
    private BaseRecyclerAdapter adapter; /* 司机收益adapter */
    private LinearLayoutManager layoutManager; /* 司机收益layoutManager*/

    private void initRecyclerView() {
        /*
        司机收益adapter
         */
        adapter = new BaseRecyclerAdapter<ProfitNotBean>(items) {
            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.fragment_profit_not;
            }

            @Override
            protected void convert(BaseViewHolder holder, final ProfitNotBean data, int position) {
                String name = data.getMemo();
                String time = data.getCreatetime();
                String money = data.getMoney();
                TextView tvMoney = holder.getView(R.id.value_tv);
                holder.setText(R.id.title_tv, TextUtils.isEmpty(name) ? "" : name);
                holder.setText(R.id.time_tv, TextUtils.isEmpty(time) ? "" : time);
                // The money string is shown as received, with no formatting. Null or empty shows
                // as blank.
                holder.setText(R.id.value_tv, TextUtils.isEmpty(money) ? "" : money);
                // A tag of -1 gives grey money text and 1 gives orange. Any other tag sets no
                // color, so the view keeps the color it already has.
                int tag = data.getTag();
                if (tag == -1) {
                    tvMoney.setTextColor(Color.parseColor("#FF606266"));
                } else if (tag == 1) {
                    tvMoney.setTextColor(Color.parseColor("#FFFE6F00"));
                }
            }

            @Override
            public View createNoDataView(ViewGroup parent) {
                // Creates the inflater from the parent's context on first use and reuses it
                // afterwards.
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                return inflater.inflate(R.layout.order_empty_view, parent, false);
            }
        };
        // The listener is empty, so a tap on a row has no effect.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(Color.parseColor("#FFEDEDED"));
        // setPadding takes pixels, so the 12 here is raw pixels, not dp.
        recyclerView.setPadding(0, 12, 0, 0);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public io.reactivex.Observable<BaseResultBean<ResultListBean<ProfitNotBean>>> requestPage(Map<String, String> map) {
        // Only builds the request for the page parameters in map. This method does not subscribe
        // to it.
        return ApiClient.getService().getUnfinishedProfitList(map);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    /* 初始化布局 */
    @Override
    protected void initAdapter() {
        setTopTitle("未完成收益");
        // The top view can be null, hence the guard.
        if (topView != null)
            topView.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        initRecyclerView();
    }
}
