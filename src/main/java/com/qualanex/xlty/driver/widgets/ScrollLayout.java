/*
 * Stacks its children vertically and lets the user drag the whole content upward by as much as the
 * first child's height, sliding that child out of view and back. onInterceptTouchEvent decides
 * whether a vertical drag belongs to this layout or to a scrollable child. onTouchEvent moves the
 * content with scrollBy while keeping the offset within [0, scrollHeight]. On release, handleFling
 * or settleScroll animates with the Scroller to one of the two rest offsets, 0 or scrollHeight,
 * and computeScroll applies the Scroller's positions frame by frame. The two touch handlers share
 * the pointer fields and the drag flags.
 */
package com.qualanex.xlty.driver.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

public class ScrollLayout extends ViewGroup {

    public interface OnScrollChangeListener {
        void onScrolled(ScrollLayout scrollView, int l, int t, int oldl, int oldt);
    }

    private static final int INVALID_POINTER = -1;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private OnScrollChangeListener scrollListener;
    /**
     * Set during interception when a gesture goes to a child or is mostly horizontal. Later MOVE
     * events of that gesture are then not intercepted. It is reset on DOWN.
     */
    private boolean ignoreGesture;
    /**
     * True while this layout owns the gesture. It is set once the vertical slop is passed in
     * either handler, or on DOWN when a running animation is interrupted.
     */
    private boolean isBeingDragged;
    private int touchSlop;
    private float lastX, lastY;
    private int activePointerId = INVALID_POINTER;
    /**
     * The largest allowed scrollY, recomputed in every onLayout. When it is 0, scrollWithinBounds
     * rejects every drag step.
     */
    private int scrollHeight;
    /**
     * The minimum is 400 dp/s converted to pixels. The maximum caps the velocity read on release.
     */
    private int minFlingVelocity, maxFlingVelocity;
    /**
     * The y of the initial DOWN. A starting drag places lastY exactly one slop away from it.
     */
    private float downY;

    public ScrollLayout(Context context) {
        super(context);
        init(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Returns an animation time in ms, capped at 600. With a velocity, the time is four times how
     * long it takes to cover an eased distance of roughly half the view height at that speed.
     * Without one, it is 200 ms plus 200 ms per view height of travel. For example, height 1000,
     * dy 500 and velocity 0 give (0.5 + 1) × 200 = 300 ms. Height 1000, dy 1000 and 8000 px/s give
     * a distance of 500 + 500 × 0.233 ≈ 617 and a time of 4 × round(77.1) = 308 ms.
     */
    private int computeDuration(int dy, float velocity) {
        final int SCROLL_DURATION = 200;
        int height = getHeight();
        int halfHeight = height / 2;
        float distanceRatio = Math.min(1f, 1.0f * Math.abs(dy) / height);
        float distance = halfHeight + halfHeight * distanceInfluence(distanceRatio);
        velocity = Math.abs(velocity);
        int duration;
        if (velocity > 0)
            duration = 4 * Math.round(1000 * Math.abs(distance / velocity));
        else {
            float pageDelta = (float) Math.abs(dy) / height;
            duration = (int) ((pageDelta + 1) * SCROLL_DURATION);
        }
        return Math.min(duration, 600);
    }

    /**
     * Maps a ratio from 0 to 1 to sin((f − 0.5) × 0.15π), roughly −0.233 to +0.233. The eased
     * distance therefore ranges from about 0.38 to 0.62 of the height.
     */
    private float distanceInfluence(float f) {
        return (float) Math.sin((float) ((f - 0.5f) * (0.3f * Math.PI / 2.0f)));
    }

    /**
     * Falls back to index 0 when the tracked pointer is not in this event, for example after
     * activePointerId was reset to INVALID_POINTER.
     */
    private int getActivePointerIndex(MotionEvent ev, int activePointerId) {
        int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
        return pointerIndex != -1 ? pointerIndex : 0;
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = (int) (400 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Obtains a tracker lazily. It is recycled and nulled on UP or CANCEL, so each gesture starts
     * with fresh samples.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * When the lifted pointer is the tracked one, tracking moves to another pointer: if index 0
     * was lifted it moves to index 1, otherwise to index 0. The reference coordinates are taken
     * from that pointer so the next move does not jump.
     */
    private void onPointerUp(MotionEvent ev) {
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        if (MotionEventCompat.getPointerId(ev, pointerIndex) == activePointerId) {
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
            lastX = MotionEventCompat.getX(ev, newPointerIndex);
            lastY = MotionEventCompat.getY(ev, newPointerIndex);
        }
    }

    /**
     * Decides whether a finger step dy may be applied as scrollBy(0, -dy); a positive dy means the
     * finger moved down, which lowers scrollY. At a bound it refuses. When a step would overshoot,
     * it clamps to the bound with scrollTo and refuses. For example, at scrollY 30, dy 50 snaps to
     * 0 and returns false, while dy 20 returns true and lands at 10. With scrollHeight 300,
     * scrollY 280 and dy −40, it snaps to 300.
     */
    private boolean scrollWithinBounds(int dy) {
        final int deltaY;
        final int scrollY = getScrollY();
        if (dy > 0) {// 手指向下滑动，内容往下移
            if (scrollY <= 0) {
                return false;
            } else {
                deltaY = dy - scrollY;
                if (deltaY > 0) {// 去除限制范围外的值
                    scrollTo(0, 0);
                    return false;
                }
            }
        } else {// 手指向上滑动，内容往上移
            if (scrollY >= scrollHeight) {
                return false;
            } else {
                if (scrollY - dy > scrollHeight) {// 去除限制范围外的值
                    scrollTo(0, scrollHeight);
                    return false;
                }
            }
        }

        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void requestParentDisallowIntercept(boolean disallowIntercept) {
        final ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    private void handleFling(float velocityY) {
        int currentY = getScrollY();
        // The duration is computed from the release speed, so faster flings finish sooner, within
        // the 600 ms cap.
        if (Math.abs(velocityY) > minFlingVelocity) {// 手指释放时滑动速度超过指定速度，自动滚动到终点
            if (velocityY > 0) {// 向下滑动，滚回顶部
                if (currentY > 0) {
                    scroller.startScroll(0, currentY, 0, -currentY, computeDuration(currentY, velocityY));
                    invalidate();
                }
            } else {// 向上滑动，滚到可滚动高度处
                if (currentY < scrollHeight) {
                    int distance = scrollHeight - currentY;
                    scroller.startScroll(0, currentY, 0, distance, computeDuration(distance, velocityY));
                    invalidate();
                }
            }
        } else {// 手指释放时滑动速度没超过指定速度，滚动半程靠近对应终点
            settleScroll(currentY);
        }
    }

    /**
     * Any non-zero offset jumps without animation to scrollHeight, which the layout pass that just
     * ran may have changed.
     */
    private void snapToEnd() {
        if (isScrolledDown()) {
            scrollTo(0, scrollHeight);
        }
    }

    /**
     * The only rest offsets are 0 and scrollHeight, and the midpoint goes to scrollHeight. For
     * example, with scrollHeight 300, scrollY 150 animates up to 300, while 149 animates back to
     * 0.
     */
    private void settleScroll(int currentY) {
        if (currentY == 0 || currentY == scrollHeight) {
            return;
        }

        if (currentY >= scrollHeight / 2) {// 已超过中线，滚到可滚动高度处
            int distance = scrollHeight - currentY;
            scroller.startScroll(0, currentY, 0, distance, computeDuration(distance, 0));
            invalidate();
        } else {// 未达到中线，滚回顶部
            scroller.startScroll(0, currentY, 0, -currentY, computeDuration(currentY, 0));
            invalidate();
        }
    }

    /**
     * Returns true when the offset sits at a rest and the finger moves toward the side it cannot
     * go further. For example, at scrollY 0 a finger moving down (direction > 0) returns true.
     * Interception treats true as a reason to leave the gesture to children. Between the rests, or
     * when scrollHeight is 0, it returns false.
     */
    protected boolean canDragBy(int direction) {
        if (scrollHeight == 0) {
            return false;
        }
        int currentY = getScrollY();
        if (currentY == 0) {// 滚动在顶部时，检查手势是否向下滑动
            return direction > 0;
        } else if (currentY == scrollHeight) {// 滚动在底部时，检查手势是否向上滑动
            return direction < 0;
        } else {
            return false;
        }
    }

    /**
     * Hit-tests recursively from the topmost child down, moving the point into each child's
     * coordinates with the parent's scroll offset. Returns true if any view under the point can
     * scroll vertically in direction -dy, the way the finger movement would push it. checkV is
     * false only on the root call, so the layout itself never counts.
     */
    protected boolean canChildrenScroll(View v, boolean checkV, int dy, int x, int y) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int sx = v.getScrollX();
            final int sy = v.getScrollY();
            final int count = group.getChildCount();
            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (x + sx >= child.getLeft() && x + sx < child.getRight()
                        && y + sy >= child.getTop() && y + sy < child.getBottom()
                        && canChildrenScroll(child, true, dy, x + sx - child.getLeft(), y + sy - child.getTop())) {
                    return true;
                }
            }
        }

        // v本身是否可滚动
        return checkV && ViewCompat.canScrollVertically(v, -dy);
    }

    /**
     * While the Scroller runs, each frame moves to the Scroller's current position and requests
     * another frame. The loop ends when computeScrollOffset returns false.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * True for any offset above 0, including a partial one in the middle of a drag or an
     * animation.
     */
    public boolean isScrolledDown() {
        return getScrollY() > 0;
    }

    public int getScrollHeight() {
        return scrollHeight;
    }

    /**
     * Returns isBeingDragged, so once a drag starts the rest of the gesture goes to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                lastX = ev.getX();
                lastY = downY = ev.getY();
                ignoreGesture = false;
                // A touch during an animation stops the content where it is and claims the gesture
                // at once.
                if (!scroller.isFinished()) {// 打断滚动
                    scroller.abortAnimation();
                    isBeingDragged = true;
                } else {
                    isBeingDragged = false;
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (isBeingDragged) {
                    return true;
                }
                if (ignoreGesture)
                    return false;

                final int activePointerIndex = getActivePointerIndex(ev, activePointerId);
                final float x = MotionEventCompat.getX(ev, activePointerIndex);
                final float dx = Math.abs(x - lastX);
                final float y = MotionEventCompat.getY(ev, activePointerIndex);
                final float dy = (y - lastY);
                float absDy = Math.abs(dy);
                // This check runs before the slop test, so even a one-pixel first movement can
                // hand the whole gesture to a child. That happens when the layout cannot move that
                // way from its rest or when a child under the finger can scroll.
                if (dy != 0 && (canDragBy((int) dy) || canChildrenScroll(this, false, (int) dy, (int) x, (int) y))) {
                    lastX = x;
                    lastY = y;
                    ignoreGesture = true;
                    break;
                }
                // Horizontal movement wins only when dx passes the slop and is more than twice
                // |dy|, for example dx 40 against dy 15.
                if (dx > touchSlop && dx * 0.5f > absDy) {// 以横向滑动为主，忽略本次手势
                    ignoreGesture = true;
                } else if (absDy > touchSlop) {// 纵向滑动超过阈值，拦截

                    isBeingDragged = true;
                    requestParentDisallowIntercept(true);
                    // The content then follows only the distance beyond the slop instead of
                    // jumping by it. For example, with slop 16 and DOWN at 500, a finger at 530
                    // sets lastY to 516, and later moves are measured from 516.
                    lastY = dy > 0 ? downY + touchSlop : downY - touchSlop;
                    lastX = x;
                }
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A new finger becomes the tracked one, and the reference jumps to it so the
                // switch itself does not scroll.
                activePointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                lastX = MotionEventCompat.getX(ev, pointerIndex);
                lastY = MotionEventCompat.getY(ev, pointerIndex);

                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Reached here only while the layout has not taken the gesture. Any partial offset
            // still settles to the nearer rest.
            case MotionEvent.ACTION_UP: {// 终止拖动
                activePointerId = INVALID_POINTER;
                recycleVelocityTracker();
                settleScroll(getScrollY());
                break;
            }
        }
        return isBeingDragged;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places the children top to bottom at the left padding with their measured sizes,
        // ignoring margins and gravity. The stack may be taller than the view, and scrolling moves
        // its first scrollHeight pixels out of view.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lastBottom = top;
        if (getChildCount() > 1) {// 获得第一个child的高度为可滚动高度
            scrollHeight = getChildAt(0).getMeasuredHeight();
        } else {
            scrollHeight = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childHeight = childView.getMeasuredHeight();
            int childWidth = childView.getMeasuredWidth();
            int childBottom = lastBottom + childHeight;
            childView.layout(left, lastBottom, left + childWidth, childBottom);
            lastBottom = childBottom;
        }
        // Runs only when this view's own bounds changed, not on every layout pass.
        if (changed) {
            snapToEnd();// 布局调整时，如果之前已经滚动过，停靠在可滚动高度处
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each non-GONE child is measured against this layout's specs minus padding. The heights
        // are not summed, so the stack can exceed the layout's own height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, DOWN and UP included, is added to the tracker before it is handled, so the
        // release velocity covers the whole gesture.
        trackVelocity(event);

        final int pointerIndex = MotionEventCompat.getActionIndex(event);
        final int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = getActivePointerIndex(event, activePointerId);
                final float x = MotionEventCompat.getX(event, activePointerIndex);
                final float y = MotionEventCompat.getY(event, activePointerIndex);
                float dy = (y - lastY);

                // Covers gestures that arrive here without interception, such as a DOWN that no
                // child handled. Parent interception is disallowed on every such move, even below
                // the slop.
                if (!isBeingDragged) {
                    float yDiff = Math.abs(dy);
                    if (yDiff > touchSlop) {
                        isBeingDragged = true;
                        requestParentDisallowIntercept(true);
                        lastY = dy > 0 ? downY + touchSlop : downY - touchSlop;
                        lastX = x;
                        // The first step, too, moves only by the distance beyond the slop.
                        dy = y - lastY;
                    }
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (isBeingDragged) {
                    if (scrollWithinBounds((int) dy)) {
                        scrollBy(0, (int) (-dy));
                    }
                    lastY = y;
                    lastX = x;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                lastY = MotionEventCompat.getY(event, pointerIndex);
                activePointerId = MotionEventCompat.getPointerId(event, pointerIndex);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                // Takes the reference from the pointer tracked after the switch.
                lastY = MotionEventCompat.getY(event, getActivePointerIndex(event, activePointerId));
                break;
            case MotionEvent.ACTION_DOWN: {
                scroller.abortAnimation();
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                lastX = event.getX();
                lastY = downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Velocity is in pixels per second, clamped to ±maxFlingVelocity. The tracker is
                // non-null here because trackVelocity already ran on this event.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                final float yVelocity = velocityTracker.getYVelocity();
                handleFling(yVelocity);
                recycleVelocityTracker();
            }
            break;
        }
        // Always claims the event, so the layout keeps receiving the gesture even when DOWN landed
        // on no clickable child.
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        this.scrollListener = l;
    }
}
