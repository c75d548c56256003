/*
 * Drives a paged list in a RecyclerView with pull-to-refresh and load-more. The constructor wraps
 * the view's adapter in a RefreshListAdapter and sets the refresh layout's handlers. Refresh
 * resets pageNo to 1 and load-more increments it; each load asks the subclass's request for an
 * Observable built from pageNo and limit. One shared observer replaces or appends rows in the
 * adapter's own data list and sets the load-more footer from the page's hasMore flag. On error it
 * shows an error page for an empty list, or rolls pageNo back when rows are shown.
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
import com.qualanex.toolslibrary.net.ErrorMsgConverter;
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

/**
 * <p>描述：列表刷新加载</p>
 */
public abstract class PagedListPresenter<T> {
    private PtrFrameLayout refreshLayout;
    private RecyclerView recyclerView;
    private BaseListView view;
    private RefreshListAdapter wrapperAdapter;
    private BaseRecyclerAdapter adapter;
    /**
     * data is the adapter's own list, so clearing or adding to it here changes what the adapter
     * shows once it is notified.
     */
    private List<T> data;
    private int pageSize = 10;
    /**
     * The page to request next; the observer treats 1 as a refresh.
     */
    private int pageNo = 1;
    /**
     * The last page whose rows are shown; a failed request with rows shown goes back to it.
     */
    private int shownPageNo = 1;
    /**
     * Created once in initObserver and subscribed to every request.
     */
    private BaseObserver<BaseResultBean<ResultListBean<T>>> observer;
    private List<T> pageData;

    public PagedListPresenter(BaseListView view) {
        this.view = view;
        this.refreshLayout = view.getRefreshLayout();
        this.recyclerView = view.getRecyclerView();
        this.adapter = view.getAdapter();
        // The wrapper, not the view's adapter, is set on the RecyclerView; the view's adapter
        // still holds the rows.
        this.wrapperAdapter = new RefreshListAdapter(adapter);
        this.data = adapter.getData();
        this.recyclerView.setLayoutManager(view.getLayoutManager());
        this.recyclerView.setAdapter(wrapperAdapter);
        pageNo = 1;
        // The observer is built before the refresh handlers are set, because loadData in either
        // handler subscribes it.
        initObserver();
        initRefresh();
    }


    public abstract Observable<BaseResultBean<ResultListBean<T>>> request(Map<String, String> args);

    /**
     * Both values are sent as strings; for example, the third page of ten gives pageNo=3 and
     * limit=10.
     */
    private Map<String, String> buildParams() {
        Map<String, String> args = new HashMap<>();
        args.put("pageNo", "" + pageNo);
        args.put("limit", "" + pageSize);
        return args;
    }

    private void initObserver() {
        observer = new BaseObserver<BaseResultBean<ResultListBean<T>>>() {

            @Override
            public void onResult(BaseResultBean<ResultListBean<T>> resultBean) {
                // The result must carry data. A missing page object is treated as having no
                // further pages.
                ResultPageBean pageBean = resultBean.getData().getPage();
                boolean hasNext = false;
                if (pageBean != null) {
                    hasNext = pageBean.isHasMore();
                }
                pageData = extractList(resultBean);
                // pageNo 1 means a refresh: the list is replaced, and an empty first page shows
                // the no-data view and closes load-more.
                if (pageNo == 1) {
                    refreshLayout.refreshComplete();
                    data.clear();
                    if (pageData != null && !pageData.isEmpty()) {
                        data.addAll(pageData);
                        refreshLayout.setLoadMoreEnable(true);
                        if (hasNext) {
                            refreshLayout.loadMoreComplete(true);
                        } else {
                            refreshLayout.loadMoreComplete(false);
                        }
                    } else {
                        adapter.showNoData();
                        refreshLayout.loadMoreComplete(false);
                        refreshLayout.setNoMoreData();
                    }
                    adapter.notifyDataSetChanged();
                    onDataRefreshed();
                } else {
                    if (pageData != null && !pageData.isEmpty()) {
                        data.addAll(pageData);
                        adapter.notifyDataSetChanged();
                        if (hasNext) {
                            refreshLayout.loadMoreComplete(true);
                        } else {
                            refreshLayout.loadMoreComplete(false);
                        }
                    } else {
                        // An empty later page undoes loadMore's increment, so pageNo stays on the
                        // last page that had rows. For example, after pages 1 and 2 have loaded,
                        // an empty page 3 sets pageNo back to 2.
                        pageNo--;
                        refreshLayout.loadMoreComplete(false);
                    }
                }
                // Recorded after every successful response, including an empty refresh, so a later
                // error returns pageNo to this page.
                shownPageNo = pageNo;
                onLoadFinished();
            }

            @Override
            public void onError(Throwable e) {
                // Errors go through the converter that App installs, which marks code 4001 as
                // special. A special error skips all handling here, including refreshComplete.
                ExceptionHandle.ResponseThrowable throwable = ExceptionHandle.handleException(e);
                ErrorMsgConverter converter = BaseObserver.errorMsgConverter;
                ErrorMsgBean msg = null;
                if (converter != null) {
                    msg = converter.converterError(throwable.code, throwable.message, e instanceof ExceptionHandle.ServerException);
                }
                if (msg == null || !msg.isSpecial()) {
                    if (pageNo == 1) {
                        refreshLayout.refreshComplete();
                    }
                    // The error page only replaces an empty list. With rows shown, the footer
                    // shows an error and pageNo goes back to the last page shown, so the next
                    // load-more asks for the page after those rows, after a failed refresh too.
                    if (data.isEmpty()) {
                        //数据为空才显示错误页面
                        showErrorView(throwable.code, throwable.message);
                        refreshLayout.setNoMoreData();
                    } else {
                        refreshLayout.loadMoreFail();
                        pageNo = shownPageNo;
                    }
                    onRequestError(throwable);
                }
            }
        };
    }

    private void loadData() {
        Map<String, String> params = buildParams();
        Observable<BaseResultBean<ResultListBean<T>>> observable = request(params);
        // When request returns null, a message is shown and nothing is loaded, so the refresh or
        // load-more indicator is left as it is.
        if (observable == null) {
            view.showMessage("Observable is null");
        } else {
            // Results pass through ApiClient's result transformer and then the lifecycle binding,
            // so the subscription ends when the activity, or the fragment's view, is destroyed.
            observable
                    .compose(ApiClient.applyResultTransformer())
                    .compose(bindLifecycle())
                    .subscribe(observer);
        }
    }

    /**
     * 初始化刷新组件
     */
    private void initRefresh() {
        //下拉刷新的操作
        this.refreshLayout.setPtrHandler(new RefreshHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // When canRefresh is false the pull gesture never starts a refresh; otherwise the
                // base handler's check decides.
                if (canRefresh()) {
                    return super.checkCanDoRefresh(frame, content, header);
                } else {
                    return false;
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新时进行网络的请求
                pageNo = 1;
                onRefreshStart();
                loadData();
            }
        });

        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // pageNo is raised before the request so that buildParams asks for the next page;
                // onResult or onError may lower it again. onLoadMoreStart runs only after the
                // request has been subscribed.
                pageNo++;
                loadData();
                onLoadMoreStart();
            }
        });
    }

    public abstract boolean canRefresh();


    /**
     * 刷新
     */
    public void refresh() {
        // autoRefresh runs 200 ms later through the layout's message queue and leads to
        // onRefreshBegin, which resets pageNo again and loads.
        pageNo = 1;
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 200);
    }

    public void onRefreshStart() {

    }

    public void onLoadMoreStart() {

    }

    /**
     * An empty hook a subclass may override; it runs only after a successful response.
     */
    public void onLoadFinished() {

    }

    public abstract void onRequestError(ExceptionHandle.ResponseThrowable e);

    public abstract void onDataRefreshed();

    public LifecycleTransformer<BaseResultBean<ResultListBean<T>>> bindLifecycle() {
        // Both an activity event and a fragment event are passed, and the view picks whichever
        // applies to it.
        return this.view.bindUntilEvent(ActivityEvent.DESTROY,
                FragmentEvent.DESTROY_VIEW);
    }

    /**
     * Override this when rows are not under data.list. A null or empty return counts as an empty
     * page.
     */
    public List<T> extractList(BaseResultBean<ResultListBean<T>> resultBean) {
        return resultBean.getData().getList();
    }

    /**
     * 网络异常 和 空数据的时候 显示的错误页面
     */
    public void showErrorView(int code, String errorTip) {
        View errorLayout = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.no_network_layout, recyclerView, false);
        TextView loadTv = errorLayout.findViewById(R.id.re_load);
        TextView loadError = errorLayout.findViewById(R.id.net_tv);
        ImageView loadErrorIcon = errorLayout.findViewById(R.id.net_iv);
        // Only code 100800 with a non-empty message replaces the default text and hides the icon;
        // other errors keep the layout's defaults.
        if (!TextUtils.isEmpty(errorTip) && code == 100800) {
            loadErrorIcon.setVisibility(View.GONE);
            loadError.setText(errorTip);
        }

        loadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry calls autoRefresh, the same path refresh uses, so loading starts again at
                // page 1.
                refreshLayout.autoRefresh();
            }
        });
        // The inflated error layout is handed to the adapter, which shows it in place of the rows.
        adapter.showNoNetwork(errorLayout);
    }


}
