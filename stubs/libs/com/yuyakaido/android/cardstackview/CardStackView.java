// Stand-in for com.yuyakaido.android:card-stack-view (CardStackView), which is not served here:
// a RecyclerView showing its items as a stack of cards (laid out by CardStackLayoutManager), whose
// top card is swiped away by swipe() or dragged off by the finger.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setLayoutManager(LayoutManager manager) {
        // A null manager is let through in this stub; the library throws IllegalArgumentException
        // for any manager that is not a CardStackLayoutManager, null included.
        if (manager != null && !(manager instanceof CardStackLayoutManager)) {
            throw new IllegalArgumentException("CardStackView must be set CardStackLayoutManager.");
        }
        super.setLayoutManager(manager);
    }

    /** Swipes the top card away with the layout manager's swipe animation setting. */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).swipe();
        }
    }

    private CardStackLayoutManager manualManager() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof CardStackLayoutManager
                && ((CardStackLayoutManager) manager).getSwipeableMethod().canSwipeManually()) {
            return (CardStackLayoutManager) manager;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = manualManager();
        if (manager == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                boolean horizontal = manager.getCanScrollHorizontal() && Math.abs(dx) > touchSlop;
                boolean vertical = manager.getCanScrollVertical() && Math.abs(dy) > touchSlop;
                if ((horizontal || vertical) && manager.getTopView() != null) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CardStackLayoutManager manager = manualManager();
        if (manager == null) {
            return super.onTouchEvent(event);
        }
        View top = manager.getTopView();
        if (top == null) {
            return false;
        }
        float dx = manager.getCanScrollHorizontal() ? event.getX() - downX : 0f;
        float dy = manager.getCanScrollVertical() ? event.getY() - downY : 0f;
        Direction direction = Math.abs(dx) >= Math.abs(dy)
                ? (dx < 0 ? Direction.Left : Direction.Right)
                : (dy < 0 ? Direction.Top : Direction.Bottom);
        float width = Math.max(getWidth(), 1);
        float height = Math.max(getHeight(), 1);
        float ratio = Math.max(Math.abs(dx) / width, Math.abs(dy) / height);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                top.setTranslationX(dx);
                top.setTranslationY(dy);
                top.setRotation(manager.getMaxDegree() * dx / width);
                if (manager.getListener() != null) {
                    manager.getListener().onCardDragging(direction, Math.min(1f, ratio / Math.max(manager.getSwipeThreshold(), 0.01f)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && ratio >= manager.getSwipeThreshold()
                            && manager.getDirections().contains(direction)) {
                        manager.swipeTopView(direction, 200, manager.getSwipeAnimationSetting());
                    } else {
                        manager.cancelDrag();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
