/*
 * Circular countdown view that sweeps an arc clockwise from twelve o'clock over a filled oval,
 * with centred text, and notifies a listener at the end of each refresh cycle. The cycle length is
 * read from shared preferences at construction, defaulting to 30 seconds, and setRefreshInterval
 * builds a new CountDownTimer for it. startRefreshCountdown resets the view and starts the timer,
 * and each cycle restarts itself through onFinish until stopCountdown cancels it. Every tick
 * advances progress by one degree and sets the text to the seconds left, and the repaint is
 * requested through a Handler message. Bounds and paints are recomputed from the view size in
 * onSizeChanged.
 */
package com.briratro.presentation.mobile.android.sprite.ui.livemap.progressbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.briratro.presentation.mobile.android.sprite.R;

public class RefreshProgressBar extends View {
    /**
     * Fractions of half the view width, used in setupBounds for padding and stroke width.
     */
    private static final float PADDING_PERCENT = 0.05f;
    private static final float BAR_WIDTH_PERCENT = 0.18f;

    /**
     * Arc sweep in degrees, kept within 0..360.
     */
    int progress = 0;
    private int layout_height = 0;
    private int layout_width = 0;

    /**
     * Overwritten from the view width in setupBounds.
     */
    private int barWidth = 20;

    private int textSize = 20;

    /**
     * These paddings are this class's own fields; onMeasure uses the View padding getters instead.
     */
    private int paddingTop = 5;
    private int paddingBottom = 5;
    private int paddingLeft = 5;
    private int paddingRight = 5;

    private int barColor = Color.argb(255, 22, 193, 243);
    private int textColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;

    private Paint barPaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint backgroundPaint = new Paint();

    private RectF rectBounds = new RectF();
    private RectF circleBounds = new RectF();
    private RectF backgroundContour = new RectF();

    private CountDownTimer refreshTimer;

    private int refreshIntervalSeconds = 30;

    private String[] splitText = new String[] {};

    /**
     * Repaints go through a message, so invalidate runs on the looper of the thread that
     * constructed the view rather than on the caller's thread.
     */
    private Handler drawHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
        }
    };

    private OnRefreshListener onRefreshListener;

    public interface OnRefreshListener {
        public void onProgressBarRefresh();
    }

    public RefreshProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RefreshProgressBar);
        parseAttributes(attributes);
        SharedPreferences sharedPref = context.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);
       
        // The preference is stored as a string, so a non-numeric value makes parseInt throw and
        // the constructor fails.
        String interval = sharedPref.getString("prefLiveMapInterval", "30");
        setRefreshInterval(Integer.parseInt(interval));
    }
    
    /**
     * Sets the refresh interval of a single refresh cycle in seconds. 
     * @param seconds seconds in each refresh cycle.
     */
    public void setRefreshInterval(int seconds) {
        refreshIntervalSeconds = seconds;
        final long interval = seconds * 1000;
        // Aims for about 360 ticks per cycle, one degree of arc per tick. For 30 s that is 30000 /
        // 360 = 83 ms per tick.
        final long frequency = interval / 360;
        refreshTimer = new CountDownTimer(interval, frequency) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (progress < 360) {
                    // Adding a second makes the truncating division in incrementProgress show 30
                    // instead of 29 when 29,917 ms remain.
                    incrementProgress(millisUntilFinished + 1000);
                } else {
                    // If 360 ticks arrive before the timer ends, the cycle is cut short here and
                    // the refresh is fired at once.
                    refreshTimer.cancel(); // stop this timer and restart it
                                           // through onFinish
                    onFinish();
                }

            }

            @Override
            public void onFinish() {
                // handle refreshes
                if (onRefreshListener != null) {
                    onRefreshListener.onProgressBarRefresh();
                }
                // start over
                progress = 0;
                // Progress and text are reset before the same timer is restarted, so cycles repeat
                // until stopCountdown.
                resetCount();
                refreshTimer.start();
            }
        };
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // setupBounds reads these fields, so they must be stored first.
        this.layout_width = w;
        this.layout_height = h;
        setupBounds();
        setupPaints();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // draw opaque background surrounding the animations progress area
        canvas.drawOval(backgroundContour, backgroundPaint);

        // Draw the arc for the refresh indication
        canvas.drawArc(circleBounds, -90, progress, false, barPaint);

        // text vertical bounds alignment
        float fmTop = textPaint.ascent();
        float fmBottom = textPaint.descent();
        // Ascent is negative, so with an ascent of -20 and a descent of 5 the offset is 12.5 - 5 =
        // 7.5, which centres the glyphs vertically on the middle of the view.
        float fontOffset = ((fmBottom - fmTop) / 2 - fmBottom);

        for (String singleString : splitText) {
            float halfWidth = textPaint.measureText(singleString) / 2;
            // Each line is centred horizontally by subtracting half its measured width, and all
            // lines share the same baseline.
            canvas.drawText(singleString, getWidth() / 2 - halfWidth, getHeight() / 2 + fontOffset, textPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int widthWithoutPadding = measuredWidth - getPaddingLeft() - getPaddingRight();
        int heightWithoutPadding = measuredHeight - getPaddingTop() - getPaddingBottom();
        // Forces a square: a 300x200 measure with no padding becomes 200x200.
        int size = Math.min(widthWithoutPadding, heightWithoutPadding);
        setMeasuredDimension(size + getPaddingLeft() + getPaddingRight(), size + getPaddingTop() + getPaddingBottom());
    }

    private void setupPaints() {
        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Style.STROKE);
        barPaint.setStrokeWidth(barWidth);

        textPaint.setColor(textColor);
        textPaint.setStyle(Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Style.FILL);
        backgroundPaint.setAntiAlias(true);
    }

    private void setupBounds() {

        // Width should equal to Height, find the min value to steup the circle
        int minValue = Math.min(layout_width, layout_height);

        // The background oval spans the full view size.
        backgroundContour = new RectF(0, 0, layout_width, layout_height);

        // Calc the Offset if needed
        int xOffset = layout_width - minValue;
        // On a 300x200 view, xOffset is 100, so 50 is added to both the left and right padding to
        // centre the circle.
        int yOffset = layout_height - minValue;

        // Add the offset
        barWidth = (int)(layout_width / (double)2 * BAR_WIDTH_PERCENT);
        paddingTop = (int)(layout_width / (double)2 * PADDING_PERCENT) + (yOffset / 2);
        paddingBottom = (int)(layout_width / (double)2 * PADDING_PERCENT) + (yOffset / 2);
        paddingLeft = (int)(layout_width / (double)2 * PADDING_PERCENT) + (xOffset / 2);
        paddingRight = (int)(layout_width / (double)2 * PADDING_PERCENT) + (xOffset / 2);

        int width = getWidth();
        int height = getHeight();

        rectBounds = new RectF(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom);
        // The arc path is inset a further full bar width inside the padded rectangle.
        circleBounds = new RectF(paddingLeft + barWidth, paddingTop + barWidth, width - paddingRight - barWidth, height
                - paddingBottom - barWidth);
    }

    private void parseAttributes(TypedArray a) {
        // The array is recycled below and must not be read afterwards.
        barColor = a.getColor(R.styleable.RefreshProgressBar_barColor, barColor);
        // getDimension returns pixels, truncated here to an int.
        textSize = (int)a.getDimension(R.styleable.RefreshProgressBar_textSize, textSize);
        textColor = a.getColor(R.styleable.RefreshProgressBar_textColor, textColor);
        if (a.hasValue(R.styleable.RefreshProgressBar_text)) {
            setText(a.getString(R.styleable.RefreshProgressBar_text));
        }
        a.recycle();
    }

    /**
     * Resets the progress in the indicator back to 0
     */
    public void resetCount() {
        progress = 0;
        // The text shows the full interval, such as 30.
        setText("" + refreshIntervalSeconds);
        invalidate();
    }

    /**
     * Increment the progress state in the animations.
     */
    public void incrementProgress() {
        progress++;
        // Wraps to 0 once progress passes 360.
        if (progress > 360) {
            progress = 0;
        }
        // Shows a percentage: 180 degrees gives 50.
        setText("" + Math.round(progress / (float)360 * 100));

        drawHandler.sendEmptyMessage(0);
    }
    
    public void incrementProgress(long millisUntilFinished) {
        progress++;
        if (progress > 360) {
            progress = 0;
        }
        // Shows whole seconds, truncated.
        setText("" + millisUntilFinished / 1000);

        drawHandler.sendEmptyMessage(0);
    }

    /**
     * Sets the sweep directly with no range check and leaves the text unchanged.
     */
    public void setProgress(int i) {
        this.progress = i;
        drawHandler.sendEmptyMessage(0);
    }

    public void setText(String text) {
        // Nothing is redrawn here; the new lines appear on the next draw.
        splitText = text.split("\n");
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        // Paints are rebuilt only in setupPaints, on a size change, so a value set after layout
        // takes effect only after the next size change.
        this.textSize = textSize;
    }

    public int getBarColor() {
        return barColor;
    }
    
    public void setBarColor(int barColor) {
        // Like setTextSize, this takes effect only after the next size change rebuilds the paints.
        this.barColor = barColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        // Also applied only when setupPaints next runs on a size change.
        this.textColor = textColor;
    }
    
    public void startRefreshCountdown() {
    	resetCount();
        // The timer always exists, because the constructor creates it through setRefreshInterval.
        refreshTimer.start();
    }
    
    public void stopCountdown() {
        // Progress and text stay where they were until the next start resets them.
        refreshTimer.cancel();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        // Called once per cycle from onFinish, including cycles cut short in onTick.
        this.onRefreshListener = onRefreshListener;
    }


}
