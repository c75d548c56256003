/*
 * Shows a paged list of system messages. PtrListFragment drives it: requestPage supplies the
 * network call for one page, getAdapter exposes the adapter, and initAdapter sets the title and
 * builds the list. The adapter wraps the inherited items list, so the pages the base class loads
 * into it are what the rows show. A tap marks the item as read in memory, refreshes the rows and
 * opens ArticleDetailActivity for that item's id.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.SystemMsgItemBean;
import com.qualanex.xlty.driver.ui.activity.ArticleDetailActivity;
import com.qualanex.xlty.driver.ui.common.PtrListFragment;

import java.util.Map;

public class SystemMsgFragment extends PtrListFragment<SystemMsgItemBean> {

    /**
     * Raw type. Its rows are SystemMsgItemBean, bound from the shared items list.
     */
    private BaseRecyclerAdapter adapter; /* 系统消息adapter */
    private LinearLayoutManager layoutManager; /* 系统消息layoutManager */

    private void initRecyclerView() {
        /* 系统消息adapter 。。点击每条时跳转到文章详情*/
        adapter = new BaseRecyclerAdapter<SystemMsgItemBean>(items) {
            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.fragment_system_msg;
            }

            @Override
            protected void convert(BaseViewHolder holder, final SystemMsgItemBean data, int position) {
                String msg = data.getTitle();
                String time = data.getCreatetime_text();
                ImageView smallPoint = holder.getView(R.id.read_state_iv);
                // A null or empty title or time is shown as blank text.
                holder.setText(R.id.message_content_tv, TextUtils.isEmpty(msg) ? "" : msg);
                holder.setText(R.id.message_time_tv, TextUtils.isEmpty(time) ? "" : time);
                // The red dot marks an unread message and is hidden once it is read. INVISIBLE keeps
                // its space, so row text does not shift.
                smallPoint.setVisibility(data.isRead() ? View.INVISIBLE : View.VISIBLE);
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
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the in-memory item changes. This class sends nothing about the read state
                // to the server.
                items.get(position).setRead(true);
                // Rebinds every row, not just the tapped one, so the red dot disappears at once.
                adapter.notifyDataSetChanged();

                Intent intent = new Intent(context, ArticleDetailActivity.class);
                // The id is passed as a string, so an id of 42 arrives as "42".
                intent.putExtra("id", ("" + items.get(position).getId()));
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(Color.parseColor("#FFEDEDED"));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public io.reactivex.Observable<BaseResultBean<ResultListBean<SystemMsgItemBean>>> requestPage(Map<String, String> map) {
        // Only builds the request for the page parameters in map. This method does not subscribe
        // to it.
        return ApiClient.getService().getSystemMsgList(map);
    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    /* 初始化布局 */
    @Override
    protected void initAdapter() {
        // The top view can be null, hence the guard before coloring it.
        setTopTitle("系统消息");
        if (topView != null)
            topView.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        // initRecyclerView relies on recyclerView and items already being set up by the base
        // class.
        initRecyclerView();
    }
}
