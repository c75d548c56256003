/*
 * Drives a paged, pull-to-refresh list: it wires the host's RecyclerView and refresh layout, asks
 * the subclass for a request Observable per page and merges replies into the adapter. A pull sets
 * page to 1 and a load-more adds 1; requestData sends the current page, and one shared observer
 * decides from that page whether to replace or append rows. The fields page and shownPage are the
 * state shared by the listeners and the observer, and failures roll page back to shownPage.
 * Subclasses supply createObservable, canPullToRefresh, onRequestError and onListUpdated, and may
 * override the other hooks.
 */
package com.qualanex.xlty.driver.api;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseListView;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.library.refresh.PtrFrameLayout;
import com.qualanex.toolslibrary.library.refresh.RefreshHandler;
import com.qualanex.toolslibrary.library.refresh.adapter.RefreshListAdapter;
import com.qualanex.toolslibrary.library.refresh.loadmore.OnLoadMoreListener;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.ErrorMsgBean;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.net.basbean.ResultPageBean;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePageList<T> {
    /**
     * Fixed at 10 rows per request; only read by buildParams.
     */
    private int pageSize = 10;
    /**
     * 1-based number of the page being requested; set before each request and read by the observer
     * when the reply arrives.
     */
    private int page = 1;
    /**
     * The last page whose rows are shown; a failed request with rows shown goes back to it.
     */
    private int shownPage = 1;

    private BaseListView host;
    private RecyclerView recyclerView;
    private PtrFrameLayout refreshLayout;
    private BaseRecyclerAdapter adapter;
    private RefreshListAdapter wrapperAdapter;
    private BaseObserver<BaseResultBean<ResultListBean<T>>> listObserver;

    private List<T> items;
    /**
     * Rows are changed through this list and then announced with notifyDataSetChanged; its
     * emptiness decides in onError whether rows are on screen.
     */
    private List<T> adapterData;

    public BasePageList(BaseListView listView) {
        this.host = listView;
        this.refreshLayout = listView.getRefreshLayout();
        this.recyclerView = listView.getRecyclerView();
        this.adapter = listView.getAdapter();
        this.wrapperAdapter = new RefreshListAdapter(adapter);
        this.adapterData = adapter.getData();

        recyclerView.setLayoutManager(listView.getLayoutManager());
        recyclerView.setAdapter(wrapperAdapter);
        page = 1;
        // The observer is created before the listeners are bound, so any request a listener starts
        // finds it in place.
        createObserver();
        bindRefreshListeners();
    }

    /**
     * Reads the current page field. For example, after a refresh and two load-mores with the
     * default size, this sends pageNo=3, limit=10.
     */
    private Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", page + "");
        map.put("limit", pageSize + "");

        return map;
    }

    /**
     * One observer is built and reused for every request, so its callbacks read page when the
     * reply arrives, not when the request was sent.
     */
    private void createObserver() {

        listObserver = new BaseObserver<BaseResultBean<ResultListBean<T>>>() {

            @Override
            public void onResult(BaseResultBean<ResultListBean<T>> resultBean) {
                boolean hasMore;

                // applyResultTransformer has already rejected replies without data, so getData is
                // non-null here; a missing page object counts as no more pages.
                ResultPageBean pageBean = resultBean.getData().getPage();
                hasMore = pageBean != null && pageBean.isHasMore();
                items = extractList(resultBean);

                // On page 1 the old rows are cleared only when the reply arrives, so they stay
                // visible during the refresh.
                if (page == 1) { // 首次加载
                    refreshLayout.refreshComplete();
                    adapterData.clear();

                    // An empty first page shows the no-data state and closes load-more; otherwise
                    // load-more is enabled and left open only when the server reports more pages.
                    if (items == null || items.isEmpty()) {
                        adapter.showNoData();
                        refreshLayout.loadMoreComplete(false);
                        refreshLayout.setNoMoreData();
                    } else {
                        adapterData.addAll(items);
                        refreshLayout.setLoadMoreEnable(true);
                        if (hasMore) {
                            refreshLayout.loadMoreComplete(true);
                        } else {
                            refreshLayout.loadMoreComplete(false);
                        }
                    }

                    adapter.notifyDataSetChanged();
                    onListUpdated();
                } else {
                    // An empty later page undoes the increment from loadMore: with page 2 shown,
                    // load-more asks for 3, gets nothing, page returns to 2 and load-more is
                    // closed.
                    if (items == null || items.isEmpty()) { // 没有更多了
                        page -= 1;
                        refreshLayout.loadMoreComplete(false);
                    } else {
                        adapterData.addAll(items);
                        adapter.notifyDataSetChanged();
                        if (hasMore) { // 不是最后一页
                            refreshLayout.loadMoreComplete(true);
                        } else {
                            refreshLayout.loadMoreComplete(false);
                        }
                    }
                }

                // Set only after a successful reply, so it is the rollback target in onError.
                shownPage = page;
                onDataLoaded();
            }

            @Override
            public void onError(Throwable throwable) {

                ExceptionHandle.ResponseThrowable e = ExceptionHandle.handleException(throwable);
                // A converter, when present, can mark an error special; then nothing below runs,
                // not even closing the refresh indicator.
                ErrorMsgBean errorMsgBean = errorMsgConverter != null ? errorMsgConverter
                        .converterError(e.code, e.message, throwable instanceof ExceptionHandle.ServerException) : null;
                // 特殊错误不在此处理
                if (errorMsgBean == null || !errorMsgBean.isSpecial()) {
                    if (page == 1) {
                        refreshLayout.refreshComplete();
                    }

                    // With no rows on screen, the error view replaces the list. Otherwise the rows
                    // stay and the page number goes back to the last page shown, after a failed
                    // refresh too.
                    if (adapterData.isEmpty()) {
                        showErrorView(e.code, e.message);
                        refreshLayout.setNoMoreData();
                    } else { // 已存在数据
                        refreshLayout.loadMoreFail();
                        // Example: pages 1 and 2 shown, load-more sets page 3 and fails, page
                        // returns to 2, so the next load-more asks for 3 again.
                        page = shownPage;
                    }

                    onRequestError(e);
                }
            }
        };
    }

    /**
     * When the subclass returns null, a message is shown and no request is sent.
     */
    private void requestData() {
        Observable<BaseResultBean<ResultListBean<T>>> observable = createObservable(buildParams());
        if (observable == null) {
            host.showMessage("Observable is null");
            return;
        }

        // applyResultTransformer switches threads and turns non-success codes into onError;
        // bindLifecycle ties the subscription to the host's lifecycle.
        observable.compose(ApiClient.applyResultTransformer())
                .compose(bindLifecycle())
                .subscribe(listObserver);
    }

    private void bindRefreshListeners() {
        refreshLayout.setPtrHandler(new RefreshHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the subclass agrees and the handler's default check
                // also passes.
                return canPullToRefresh() && super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                onRefreshStart();
                requestData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is raised before the request so buildParams sends the next page;
                // onLoadMore runs after the request is subscribed.
                page += 1;
                requestData();
                onLoadMore();
            }
        });
    }

    /**
     * page is reset at once, while the auto refresh is posted to run 200 ms later on the layout's
     * message queue.
     */
    public void refresh() {
        page = 1;
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 200);
    }

    public LifecycleTransformer<BaseResultBean<ResultListBean<T>>> bindLifecycle() {
        // The host gets both an activity and a fragment end event to build the transformer from.
        return this.host.bindUntilEvent(ActivityEvent.DESTROY, FragmentEvent.DESTROY_VIEW);
    }

    public abstract Observable<BaseResultBean<ResultListBean<T>>> createObservable(Map<String, String> params);

    public List<T> extractList(BaseResultBean<ResultListBean<T>> resultBean) {
        // Default reads the rows from the reply's data; subclasses override this when rows sit
        // elsewhere in the reply.
        return resultBean.getData().getList();
    }

    public abstract boolean canPullToRefresh();

    /***
     * 请求出错时回调
     * @param e 错误信息
     */
    public abstract void onRequestError(ExceptionHandle.ResponseThrowable e);

    /***
     * 列表为空且请求出错时，显示错误视图
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    public void showErrorView(int errorCode, String errorMsg) {
        // Inflated with the recycler view as parent for layout params but not attached; the
        // adapter shows it through showNoNetwork.
        View errorView = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.no_network_layout, recyclerView, false);

        TextView loadTv = errorView.findViewById(R.id.re_load);
        TextView loadError = errorView.findViewById(R.id.net_tv);
        ImageView loadErrorIcon = errorView.findViewById(R.id.net_iv);

        // Only for code 100800 with a non-empty message is the icon hidden and the server's
        // message shown; other errors keep the layout's default text.
        if (!TextUtils.isEmpty(errorMsg) && errorCode == 100800) {
            loadErrorIcon.setVisibility(View.GONE);
            loadError.setText(errorMsg);
        }

        loadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying uses the same auto refresh that refresh() posts, without the 200 ms
                // delay.
                refreshLayout.autoRefresh();
            }
        });

        adapter.showNoNetwork(errorView);
    }

    /**
     * Hook run after every successful reply, once rows and load-more state are updated.
     */
    public void onDataLoaded() {}

    public void onRefreshStart() {}

    public void onLoadMore() {}

    /**
     * Called only after a page-1 reply, once the rows have been replaced and the adapter notified.
     */
    public abstract void onListUpdated();
}
