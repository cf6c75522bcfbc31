/*
 * Keeps the size from XML or from setTextSize as the largest size. After each layout, and each
 * text change once the view has a width, fitText lowers the size from that maximum until the text
 * fits. It tests the text's single-line width against the available width times the allowed line
 * count.
 */
package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text, down to a floor, until it fits its width and line count.
 */
public class AutoResizeTextView extends AppCompatTextView {

    /**
     * The floor, in sp; fitText converts it to pixels for the current display.
     */
    private static final float MIN_TEXT_SIZE_SP = 8f;

    /**
     * The largest size in pixels that fitText starts from.
     */
    private float maxTextSize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The width between the compound paddings, which include any drawables, is what the text
        // can use.
        fitText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before the first layout the width is 0, so fitting waits for onLayout.
        if (getWidth() > 0) {
            fitText(getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());
        }
    }

    private void fitText(int availableWidth) {
        if (availableWidth <= 0 || getText() == null) {
            return;
        }
        float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        // Unlimited lines count as one. E.g. width 200 and two lines give a budget of 400 px of
        // single-line text width, so wrapping is only approximated.
        int lines = Math.max(1, getMaxLines() == Integer.MAX_VALUE ? 1 : getMaxLines());
        float size = maxTextSize;
        float currentSize = getPaint().getTextSize();
        getPaint().setTextSize(size);
        // Steps down 1 px at a time. The loop stops at the first size that fits or once the size
        // reaches the floor, so long text may still overflow at the floor.
        while (size > minTextSize && getPaint().measureText(getText().toString()) > availableWidth * lines) {
            size -= 1f;
            getPaint().setTextSize(size);
        }
        // The paint is put back so its size changes only through the setTextSize call below.
        getPaint().setTextSize(currentSize);
        // Calls super so the override below does not store the shrunk size as the new maximum.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize returns pixels, so the maximum is kept in pixels whatever unit was given.
        maxTextSize = getTextSize();
    }
}
