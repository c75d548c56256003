/*
 * Shows a pull-to-refresh list of account entries for the driver. initAdapter sets the page title,
 * tints the top bar and builds the row adapter over the inherited items list, and getAdapter hands
 * that adapter back to the base class. requestPage adds from_type=0 to the paging parameters it
 * receives and returns the account-detail service call. Each row shows memo, time and amount,
 * colours the amount by tag and switches background when the entry carries a rejection reason.
 */
package com.qualanex.xlty.driver.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.xlty.driver.api.ApiClient;
import com.qualanex.xlty.driver.bean.AccountDetailBean;
import com.qualanex.xlty.driver.ui.common.PtrListFragment;

import java.util.Map;

import io.reactivex.Observable;

public class AccountDetailFragment extends PtrListFragment<AccountDetailBean> {
    private BaseRecyclerAdapter<AccountDetailBean> adapter;
    private LinearLayoutManager layoutManager;


    private void setupRecyclerView() {
        // The adapter wraps the inherited items list itself, so rows reflect whatever entries the
        // paging base class puts there.
        adapter = new BaseRecyclerAdapter<AccountDetailBean>(items) {
            @Override
            protected int getLayoutId(int itemType) {
                return R.layout.fragment_account_detial;
            }

            @Override
            protected void convert(BaseViewHolder holder, AccountDetailBean item, int position) {
                FrameLayout layout = holder.getView(R.id.account_detail_fl);
                String title = item.getMemo();
                String time = item.getCreatetime();
                String value = item.getMoney();
                TextView valueTv = holder.getView(R.id.value_tv);
                TextView reasonTv = holder.getView(R.id.reject_reason_tv);
                // TextUtils.isEmpty is true for null as well as "", so a missing memo, time or
                // amount is shown as an empty string rather than passed on as null.
                holder.setText(R.id.title_tv, TextUtils.isEmpty(title) ? "" : title);
                holder.setText(R.id.time_tv, TextUtils.isEmpty(time) ? "" : time);
                holder.setText(R.id.value_tv, TextUtils.isEmpty(value) ? "" : value);
                int tag = item.getTag();
                // Tag -1 gets grey and tag 1 gets orange; any other tag sets no colour, so the
                // text keeps whatever colour this recycled holder last had, or the layout default.
                if (tag == -1) {
                    valueTv.setTextColor(Color.parseColor("#FF606266"));
                } else if (tag == 1) {
                    valueTv.setTextColor(Color.parseColor("#FFFE6F00"));
                }

                // a rejection reason switches the item to the highlighted background
                String rejectReason = item.getReason();
                // Both branches set the background and the reason's visibility, because holders
                // are reused and a row would otherwise keep the reason shown for an earlier entry.
                if (TextUtils.isEmpty(rejectReason)) {
                    layout.setBackground(AccountDetailFragment.this.getResources().getDrawable(R.drawable.bg_gray_gradient_radius_4));
                    reasonTv.setVisibility(View.GONE);
                } else {
                    layout.setBackground(AccountDetailFragment.this.getResources().getDrawable(R.drawable.bg_account_detail_item));
                    reasonTv.setText("驳回原因：" + rejectReason);
                    reasonTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public View createNoDataView(ViewGroup parent) {
                // The inflater field is created from the parent's context the first time it is
                // null and reused for later empty views.
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                return inflater.inflate(R.layout.order_empty_view, parent, false);
            }
        };

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(Color.parseColor("#FFEDEDED"));
        // setPadding takes raw pixels, so the 12 is not scaled for screen density.
        recyclerView.setPadding(0, 12, 0, 0);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public Observable<BaseResultBean<ResultListBean<AccountDetailBean>>> requestPage(Map<String, String> map) {
        // The caller's map is changed in place, so from_type=0 is added to every page request
        // built from it.
        map.put("from_type", "0");
        return ApiClient.getService().getAccountDetailList(map);
    }

    @Override
    protected void initAdapter() {
        setTopTitle("账户明细");
        if (topView != null) {
            topView.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
        }
        setupRecyclerView();
    }


    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }
}
