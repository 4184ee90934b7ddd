// Stand-in for com.yuyakaido.android:card-stack-view (CardStackView), which is not served here:
// lays the adapter's items out as a stack (the top card over the next visibleCount - 1 ones),
// keeps the top position, moves the top card away on swipe and reports it to the listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition = 0;
    private int appearedPosition = -1;
    private boolean swiping = false;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int last = Math.min(topPosition + Math.max(visibleCount, 1), count) - 1;
        float density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
        // the deepest card is added first, so the top card is drawn over the others
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int right = left + getDecoratedMeasuredWidth(view);
            int bottom = top + getDecoratedMeasuredHeight(view);
            layoutDecoratedWithMargins(view, left, top, right, bottom);
            int level = position - topPosition;
            float offset = translationInterval * density * level;
            float scale = Math.max(0f, 1f - level * (1f - scaleInterval));
            view.setTranslationX(stackFrom == StackFrom.Left ? -offset : stackFrom == StackFrom.Right ? offset : 0f);
            view.setTranslationY(stackFrom == StackFrom.Top ? -offset : stackFrom == StackFrom.Bottom ? offset : 0f);
            view.setRotation(0f);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        View topView = getTopView();
        if (topView != null && appearedPosition != topPosition && listener != null) {
            appearedPosition = topPosition;
            listener.onCardAppeared(topView, topPosition);
        }
    }

    /** The view of the card at the top of the stack, or null when every card has been swiped. */
    public View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == topPosition) {
                return child;
            }
        }
        return null;
    }

    /** Moves the top card away in the setting's direction, as a swipe by code. */
    void swipe() {
        if (swipeableMethod.canSwipeAutomatically()) {
            swipeTopView(swipeAnimationSetting.getDirection(), swipeAnimationSetting.getDuration(), swipeAnimationSetting);
        }
    }

    void swipeTopView(final Direction direction, int duration, SwipeAnimationSetting setting) {
        final View view = getTopView();
        if (view == null || swiping) {
            return;
        }
        swiping = true;
        float dx = direction == Direction.Left ? -1f : direction == Direction.Right ? 1f : 0f;
        float dy = direction == Direction.Top ? -1f : direction == Direction.Bottom ? 1f : 0f;
        view.animate()
                .translationX(dx * getWidth() * 1.5f)
                .translationY(dy * getHeight() * 1.5f)
                .rotation(dx * maxDegree)
                .setDuration(duration)
                .setInterpolator(setting.getInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        swiping = false;
                        int swiped = topPosition;
                        topPosition = swiped + 1;
                        if (listener != null) {
                            listener.onCardDisappeared(view, swiped);
                            listener.onCardSwiped(direction);
                        }
                        requestLayout();
                    }
                })
                .start();
    }

    /** Puts a dragged top card back in its place. */
    void cancelDrag() {
        View view = getTopView();
        if (view != null) {
            view.animate().translationX(0f).translationY(0f).rotation(0f).setDuration(150).start();
        }
        if (listener != null) {
            listener.onCardCanceled();
        }
    }

    CardStackListener getListener() {
        return listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = Math.max(topPosition, 0);
        requestLayout();
    }

    public StackFrom getStackFrom() {
        return stackFrom;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public int getVisibleCount() {
        return visibleCount;
    }

    public void setVisibleCount(int visibleCount) {
        // Any count is kept in this stub, whereas the library's setter throws
        // IllegalArgumentException for a count below 1; onLayoutChildren here still lays out one
        // card for a count of 0 or less.
        this.visibleCount = visibleCount;
    }

    /**
     * No range check in this stub; the library's setter throws IllegalArgumentException for a
     * negative interval.
     */
    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    /**
     * No range check in this stub; the library's setter throws IllegalArgumentException for a
     * negative interval.
     */
    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public float getSwipeThreshold() {
        return swipeThreshold;
    }

    /**
     * Any value is kept in this stub; the library's setter throws IllegalArgumentException for a
     * threshold outside 0 to 1.
     */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public float getMaxDegree() {
        return maxDegree;
    }

    /**
     * Any angle is kept in this stub; the library's setter throws IllegalArgumentException for a
     * degree outside -90 to 90.
     */
    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public List<Direction> getDirections() {
        return directions;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public boolean getCanScrollHorizontal() {
        return canScrollHorizontal;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public boolean getCanScrollVertical() {
        return canScrollVertical;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public SwipeableMethod getSwipeableMethod() {
        return swipeableMethod;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public SwipeAnimationSetting getSwipeAnimationSetting() {
        return swipeAnimationSetting;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }
}
