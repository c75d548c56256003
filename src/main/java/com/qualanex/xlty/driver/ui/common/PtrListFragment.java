/*
 * Base fragment for a paged list with pull-to-refresh, shown in a vertical RecyclerView. initView
 * binds the views from a shared layout and lets the subclass build its adapter. It then creates a
 * PagedListPresenter whose hooks call back into this fragment's overridable methods, and starts
 * the first refresh. Subclasses provide requestPage to fetch one page. They may override the load
 * callbacks to react to results, errors and refreshes.
 */
package com.qualanex.xlty.driver.ui.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.base.PtrListProvider;
import com.qualanex.toolslibrary.library.refresh.PtrFrameLayout;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.xlty.driver.api.PagedListPresenter;
import com.qsystem.xianglongtuoyundriver.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class PtrListFragment<T> extends BaseFragment implements PtrListProvider {
    protected FrameLayout topView;
    protected LinearLayoutManager layoutManager;
    protected RecyclerView recyclerView;

    protected PtrFrameLayout refreshLayout;

    protected PagedListPresenter<T> pageLoader;

    protected List<T> items = new ArrayList<T>();


    /**
     * The presenter calls this for every page load and builds the params map itself, so the
     * subclass only has to turn that map into a request.
     */
    public abstract Observable<BaseResultBean<ResultListBean<T>>> requestPage(Map<String, String> params);

    /**
     * Passed to the presenter as its canRefresh answer; a subclass returns false to turn that off.
     */
    public boolean isAutoLoadEnabled() {
        return true;
    }

    /**
     * Gets the raw response before the presenter pulls the item list out of it, so a subclass can
     * read fields other than the items.
     */
    public void onLoadSuccess(BaseResultBean<ResultListBean<T>> baseData) {
    }

    public void onLoadError(ExceptionHandle.ResponseThrowable exception) {
    }

    public void onLoadStart() {
    }

    protected abstract void initAdapter();


    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_ptr_recyclelist;
    }

    @Override
    protected void initView() {
        topView = rootView.findViewById(R.id.top_view);
        if (topView != null) {
            topView.setVisibility(View.GONE);
        }
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.ptrlayout);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Runs after layoutManager exists and before the presenter is built, so the adapter can
        // use the layout manager and is already in place when the first page arrives.
        initAdapter();

        // Each presenter hook is forwarded to a fragment method, so subclasses override the plain
        // methods above and never subclass the presenter.
        pageLoader = new PagedListPresenter<T>(this) {
            @Override
            public Observable<BaseResultBean<ResultListBean<T>>> request(Map<String, String> params) {
                return requestPage(params);
            }

            @Override
            public boolean canRefresh() {
                return isAutoLoadEnabled();
            }

            @Override
            public List<T> extractList(BaseResultBean<ResultListBean<T>> response) {
                onLoadSuccess(response);
                // The success callback runs first, then the list is extracted by the presenter's
                // own logic.
                return super.extractList(response);
            }

            @Override
            public void onRequestError(ExceptionHandle.ResponseThrowable exception) {
                onLoadError(exception);
            }

            @Override
            public void onDataRefreshed() {
                // A presenter refresh is reported to subclasses as onLoadStart.
                onLoadStart();
            }
        };
        refreshData();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Both must be set: pageLoader stays null until initView has run, and refreshLayout is
        // null when the layout has no ptrlayout view.
        if (pageLoader != null
                && refreshLayout != null) {
            pageLoader.refresh();
        }
    }

    protected void refreshData() {
        if (refreshLayout != null && pageLoader != null) {
            pageLoader.refresh();
        }
    }

    @Override
    public PtrFrameLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

}
