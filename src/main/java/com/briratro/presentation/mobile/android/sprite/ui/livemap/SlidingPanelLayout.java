/*
 * Places the first child over the whole view and the second child with its top at the layout
 * height minus slideOffset times the panel's measured height. So offset 0 puts the panel just
 * below the bottom edge and 1 shows all of it. expandPanel and collapsePanel call smoothSlideTo,
 * which either animates through ViewDragHelper or, before layout or when no movement is needed,
 * jumps by storing the offset and requesting layout. Drags work only after
 * setEnableDragViewTouchEvents(true). While the panel moves, slideOffset follows its top. When the
 * helper goes idle, settle() records the resting state and tells the listener.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds the main content (first child) and a panel (second child) that slides up over it from the
 * bottom edge. The panel rests collapsed (out of sight), anchored (a fraction of its height shows)
 * or expanded (all of it shows); it can be dragged between them.
 */
public class SlidingPanelLayout extends ViewGroup {

    /**
     * Told of the panel's position while it moves and of each resting state it reaches.
     */
    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelCollapsed(View panel);

        void onPanelExpanded(View panel);

        void onPanelAnchored(View panel);

        void onPanelHidden(View panel);
    }

    /**
     * The last state recorded by settle. It keeps its old value while the panel is moving, so
     * isPanelExpanded and isPanelAnchored describe the last resting place.
     */
    private enum State { COLLAPSED, ANCHORED, EXPANDED }

    /**
     * Tracks drags of the panel and runs its settle animations, which computeScroll advances frame
     * by frame.
     */
    private final ViewDragHelper dragHelper;
    private PanelSlideListener panelSlideListener;
    /**
     * Off by default, so the layout neither intercepts nor handles touches, and the panel moves
     * only through expandPanel and collapsePanel.
     */
    private boolean dragViewTouchEvents;
    /**
     * With the default of 1, every release ends at 0 or 1, and settle reports 1 as expanded, so
     * the anchored state appears only after the anchor is lowered or expandPanel is given an
     * offset between 0 and 1.
     */
    private float anchorPoint = 1f;
    /** 0 collapsed, 1 expanded. */
    private float slideOffset;
    private State state = State.COLLAPSED;

    public SlidingPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        panelSlideListener = listener;
    }

    public void setEnableDragViewTouchEvents(boolean enabled) {
        dragViewTouchEvents = enabled;
    }

    public float getAnchorPoint() {
        return anchorPoint;
    }

    /**
     * The fraction of the panel's height that shows when it is anchored, from 0 to 1.
     */
    public void setAnchorPoint(float anchorPoint) {
        // Out-of-range values are clamped, e.g. 1.4 becomes 1 and -0.2 becomes 0.
        this.anchorPoint = Math.max(0f, Math.min(1f, anchorPoint));
    }

    /**
     * Anchors the panel so that it shows down to the bottom of the given view inside it, plus a
     * margin in pixels.
     */
    public void setAnchorPointForView(View view, int margin) {
        View panel = getPanel();
        // Before the panel has been laid out its height is 0, so the call does nothing and the old
        // anchor stays; call it after layout.
        if (panel == null || panel.getHeight() == 0) {
            return;
        }
        int bottom = view.getHeight() + margin;
        // Adds each top offset while walking up the parents, which turns the view's bottom into
        // panel coordinates. E.g. a view 40 high with margin 8, top 100 inside a container whose
        // top is 20 in the panel, gives 168; with a panel 400 high the anchor becomes 0.42.
        for (View v = view; v != null && v != panel; v = (View) v.getParent()) {
            bottom += v.getTop();
        }
        setAnchorPoint((float) bottom / panel.getHeight());
    }

    public void expandPanel() {
        expandPanel(1f);
    }

    /**
     * Any offset strictly between 0 and 1, such as the anchor point, settles as anchored.
     */
    public void expandPanel(float offset) {
        smoothSlideTo(offset);
    }

    public void collapsePanel() {
        smoothSlideTo(0f);
    }

    public boolean isPanelExpanded() {
        return state == State.EXPANDED;
    }

    public boolean isPanelAnchored() {
        return state == State.ANCHORED;
    }

    private View getPanel() {
        // Null with fewer than two children. Any child after the second is measured and laid out
        // at the top like the first.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * E.g. layout height 1000 and panel 400: offset 0 gives top 1000 (just out of sight), 0.5
     * gives 800, 1 gives 600.
     */
    private int topForOffset(float offset) {
        View panel = getPanel();
        return getHeight() - Math.round(offset * (panel == null ? 0 : panel.getMeasuredHeight()));
    }

    private void smoothSlideTo(float offset) {
        View panel = getPanel();
        if (panel == null) {
            return;
        }
        // smoothSlideViewTo returns false when the panel already sits at the target, so that case
        // also jumps and still calls settle, and the listener always hears of the resting state.
        if (!isLaidOut() || !dragHelper.smoothSlideViewTo(panel, panel.getLeft(), topForOffset(offset))) {
            slideOffset = offset;
            // onLayout places the panel from slideOffset, so a new layout is what moves it on this
            // path.
            requestLayout();
            settle(panel);
        } else {
            // The invalidate leads to computeScroll, which keeps the animation going; settle runs
            // when the helper turns idle.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void settle(View panel) {
        // At most 0 is collapsed and at least 1 is expanded; anything between, e.g. 0.42, is
        // anchored. The listener is called on every settle, even when the state is unchanged.
        if (slideOffset <= 0f) {
            state = State.COLLAPSED;
            if (panelSlideListener != null) panelSlideListener.onPanelCollapsed(panel);
        } else if (slideOffset >= 1f) {
            state = State.EXPANDED;
            if (panelSlideListener != null) panelSlideListener.onPanelExpanded(panel);
        } else {
            state = State.ANCHORED;
            if (panelSlideListener != null) panelSlideListener.onPanelAnchored(panel);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used whatever their mode, so the layout always takes the full size it
        // is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // The panel gets its fixed height exactly, or at most the layout height for
            // wrap_content; for match_parent, and for every other child, the full height.
            int childHeightSpec = i == 1 && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : i == 1 && lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Coordinates are relative to this layout, so every child starts at left 0 regardless
            // of l and t.
            int top = i == 1 ? topForOffset(slideOffset) : 0;
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes over a gesture only when drags are enabled and the helper sees a drag begin.
        return dragViewTouchEvents && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragViewTouchEvents) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view so the helper sees it
        // through.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call moves the settling panel one step; while it returns true another frame is
        // requested.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the panel can be dragged; the first child never moves.
            return child == getPanel();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the top between fully expanded and fully collapsed, e.g. 600 to 1000 for a
            // layout 1000 high and a panel 400 high.
            return Math.max(topForOffset(1f), Math.min(topForOffset(0f), top));
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A nonzero range lets the helper treat vertical motion over the panel as a drag.
            return child.getMeasuredHeight();
        }

        @Override
        public void onViewPositionChanged(@NonNull View panel, int left, int top, int dx, int dy) {
            // E.g. top 800 with layout 1000 and panel 400 gives (1000 - 800) / 400 = 0.5. A
            // zero-height panel gives 0 and avoids a division by zero.
            slideOffset = panel.getMeasuredHeight() == 0 ? 0f : (float) (getHeight() - top) / panel.getMeasuredHeight();
            if (panelSlideListener != null) panelSlideListener.onPanelSlide(panel, slideOffset);
        }

        @Override
        public void onViewReleased(@NonNull View panel, float xvel, float yvel) {
            // An upward fling (negative yvel) goes to expanded if above the anchor, otherwise to
            // the anchor. A downward fling goes to collapsed if below the anchor, otherwise to the
            // anchor. No velocity acts like upward. With anchor 0.5: 0.7 moving down ends at 0.5,
            // 0.3 moving down at 0, 0.3 still at 0.5.
            float target = yvel < 0 ? (slideOffset > anchorPoint ? 1f : anchorPoint)
                    : yvel > 0 ? (slideOffset < anchorPoint ? 0f : anchorPoint)
                    : (slideOffset > anchorPoint ? 1f : anchorPoint);
            dragHelper.settleCapturedViewAt(panel.getLeft(), topForOffset(target));
            // Starts the frames through which computeScroll drives the settle animation.
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            View panel = getPanel();
            // Idle follows both finished drags and smoothSlideTo animations. The offset is
            // recomputed from the panel's final top so settle judges where it actually stopped.
            if (dragState == ViewDragHelper.STATE_IDLE && panel != null) {
                slideOffset = panel.getMeasuredHeight() == 0 ? 0f
                        : (float) (getHeight() - panel.getTop()) / panel.getMeasuredHeight();
                settle(panel);
            }
        }
    }
}
