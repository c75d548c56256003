/*
 * Lays out a header TextView above its first child and moves both down by offset pixels while the
 * user drags. Touches pass through onInterceptTouchEvent and onTouchEvent into checkStartDrag,
 * which needs a RefreshHandler that allows the pull. A release past the header height starts a
 * refresh, which holds until refreshComplete. Load-more state lives in hasMore, loadingMore and
 * footerState, driven by a scroll listener and the completion calls, and updateFooter copies it
 * into the adapter's footer.
 */
package com.qualanex.toolslibrary.library.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualanex.toolslibrary.library.refresh.adapter.RefreshListAdapter;
import com.qualanex.toolslibrary.library.refresh.loadmore.OnLoadMoreListener;

/**
 * Pull-to-refresh container for one content view (a RecyclerView). A header above the content
 * shows while pulling and refreshing. When the RecyclerView reaches its end, load-more is asked
 * for through OnLoadMoreListener, and the footer of a RefreshListAdapter shows its state.
 */
public class PtrFrameLayout extends ViewGroup {
    /**
     * 60dp in pixels: both the pull needed to refresh and the offset held while refreshing; at
     * density 3 it is 180 px.
     */
    private final int headerHeight;
    private final int touchSlop;
    private TextView header;
    private View content;
    /**
     * How far the header and content are moved down: 0 at rest, headerHeight while refreshing.
     */
    private int offset;
    private float downY;
    private boolean dragging;
    /**
     * Blocks new drags, auto refresh and automatic load-more until refreshComplete.
     */
    private boolean refreshing;

    private RefreshHandler ptrHandler;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadMoreEnable;
    /**
     * Starts false, so no load-more is asked for until loadMoreComplete(true) has been called
     * once.
     */
    private boolean hasMore;
    private boolean loadingMore;
    private int footerState = RefreshListAdapter.STATE_HIDDEN;

    /**
     * Handed to the adapter's footer; a tap starts a load at once, without the scroll checks.
     */
    private final View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startLoadMore();
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.parseColor("#FF999999"));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only the first child from XML is the content; the header is added after it, so it is
            // drawn on top.
            content = getChildAt(0);
        }
        addView(header);
        // Load-more works only when the content is a RecyclerView.
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(1) is false when the list is at its end; a failed footer
                    // is skipped, so after a failure a load starts again only on tap.
                    if (loadMoreEnable && hasMore && !loadingMore && !refreshing
                            && footerState != RefreshListAdapter.STATE_FAILED
                            && onLoadMoreListener != null && !recyclerView.canScrollVertically(1)) {
                        // Set before posting, so scroll events that arrive in between queue no
                        // second load.
                        loadingMore = true;
                        // Posted, as onScrolled may come in the middle of a layout.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                startLoadMore();
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The header always gets the full width and exactly headerHeight, whatever its text.
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (content != null) {
            content.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop() + offset;
        // The header's bottom sits on the content's top; at offset 0 it ends at the padding top,
        // above the content.
        header.layout(0, top - headerHeight, header.getMeasuredWidth(), top);
        if (content != null) {
            content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(),
                    top + content.getMeasuredHeight());
        }
    }

    private void setOffset(int newOffset) {
        // Moves both views by the difference without a new layout; onLayout also adds offset, so a
        // later layout keeps them in place.
        header.offsetTopAndBottom(newOffset - offset);
        if (content != null) {
            content.offsetTopAndBottom(newOffset - offset);
        }
        offset = newOffset;
        invalidate();
    }

    private boolean checkStartDrag(MotionEvent ev) {
        if (!dragging && !refreshing && ptrHandler != null && content != null
                && ev.getY() - downY > touchSlop && ptrHandler.checkCanDoRefresh(this, content, header)) {
            dragging = true;
            header.setText("下拉刷新");
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkStartDrag(ev);
        }
        // Once dragging, the rest of the gesture goes to onTouchEvent and the child receives a
        // cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                // Claims the gesture, so later moves arrive here when no child took the down.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkStartDrag(ev)) {
                    // Half of the finger's travel, at most the height of this layout.
                    setOffset((int) Math.min(getHeight(), Math.max(0, (ev.getY() - downY) / 2)));
                    // Example: a 400 px pull gives an offset of 200, past a 180 px header, so the
                    // header switches to its second text.
                    header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A cancel always springs back, even when the pull is past the threshold.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= headerHeight) {
                        startRefresh();
                    } else {
                        setOffset(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        refreshing = true;
        header.setText("正在刷新...");
        setOffset(headerHeight);
        // ptrHandler is not null here because both callers check it first.
        ptrHandler.onRefreshBegin(this);
    }

    /**
     * Scrolls the content to its top, shows the header and starts a refresh, if the handler
     * allows it.
     */
    public void autoRefresh() {
        // Returns quietly while refreshing, or before a handler or content is set.
        if (refreshing || ptrHandler == null || content == null) {
            return;
        }
        if (content instanceof RecyclerView && content.canScrollVertically(-1)) {
            ((RecyclerView) content).scrollToPosition(0);
            // Lays the list out at once, so the check below sees it at its top.
            content.measure(MeasureSpec.makeMeasureSpec(content.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getHeight(), MeasureSpec.EXACTLY));
            content.layout(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
        }
        if (ptrHandler.checkCanDoRefresh(this, content, header)) {
            startRefresh();
        }
    }

    public void refreshComplete() {
        // Load-more state is left as it is.
        refreshing = false;
        setOffset(0);
    }

    public void setPtrHandler(RefreshHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
        // The footer updates at once; while load-more is disabled it is hidden whatever
        // footerState holds.
        updateFooter();
    }

    private void startLoadMore() {
        if (onLoadMoreListener == null) {
            return;
        }
        // Also reached from the retry tap, which does not check hasMore or refreshing.
        loadingMore = true;
        footerState = RefreshListAdapter.STATE_LOADING;
        updateFooter();
        onLoadMoreListener.loadMore();
    }

    /**
     * Ends a load-more; with hasMore the next one starts when the list reaches its end again.
     */
    public void loadMoreComplete(boolean hasMore) {
        this.hasMore = hasMore;
        loadingMore = false;
        // With more data the footer keeps showing loading until the next load starts; otherwise it
        // shows no more.
        footerState = hasMore ? RefreshListAdapter.STATE_LOADING : RefreshListAdapter.STATE_NO_MORE;
        updateFooter();
    }

    public void setNoMoreData() {
        loadMoreComplete(false);
    }

    /**
     * Shows the failed footer; a tap on it loads again.
     */
    public void loadMoreFail() {
        // hasMore is left unchanged, so a tap on the footer can load again.
        loadingMore = false;
        footerState = RefreshListAdapter.STATE_FAILED;
        updateFooter();
    }

    private void updateFooter() {
        // Only a RefreshListAdapter has a footer to update; with any other adapter the state is
        // kept in this layout only.
        if (content instanceof RecyclerView
                && ((RecyclerView) content).getAdapter() instanceof RefreshListAdapter) {
            ((RefreshListAdapter) ((RecyclerView) content).getAdapter()).setLoadMoreState(
                    loadMoreEnable ? footerState : RefreshListAdapter.STATE_HIDDEN, retryListener);
        }
    }
}
