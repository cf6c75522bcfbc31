/*
 * A compound control that inflates a label, an image and a transparent overlay into itself, and
 * turns touches on the overlay into a pressed tint on the image and a call to a stored click
 * listener. Only the four-argument constructor attaches the touch handling and fills the label and
 * image, and it first chains down to the three-argument constructor so the child views exist
 * before it uses them. The click listener lives in a field, not on this layout, so it is reached
 * only through the overlay's touch handling.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.briratro.presentation.mobile.android.sprite.R;

public class HomeButton extends RelativeLayout {
    private ImageButton homeButtonImage;
    private int buttonImageRes;
    private int buttonTextRes;
    private TextView homeButtonLabel;
    private View homeButtonClickView;
    private View.OnClickListener homeButtonOnClickListener;
    private String logInfo;

    /**
     * Returns true for every event, so the overlay keeps receiving the rest of the gesture;
     * viewLocation is one reused buffer for getLocationOnScreen.
     */
    private OnTouchListener homeButtonOnTouchListener = new OnTouchListener() {
        int[] viewLocation = new int[2];

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setButtonStatePressed(true);
                    break;
                // The click fires only if the release point, in raw screen coordinates, lies in
                // the view's on-screen rectangle: a view at (100, 200) measuring 50 by 40 covers x
                // 100 to 149 and y 200 to 239, so a release at (149, 239) clicks and one at (150,
                // 239) does not.
                case MotionEvent.ACTION_UP:
                    setButtonStatePressed(false);
                    int height = view.getMeasuredHeight();
                    int width = view.getMeasuredWidth();
                    float x = motionEvent.getRawX();
                    float y = motionEvent.getRawY();
                    view.getLocationOnScreen(this.viewLocation);
                    final int xClick = this.viewLocation[0];
                    final int yClick = this.viewLocation[1];
                    if (isClickInsideView(xClick, yClick, xClick + width, yClick + height, x, y)) {
                        if (homeButtonOnClickListener != null) {
                            homeButtonOnClickListener.onClick(homeButtonClickView);
                        }
                    }
                    // falls through to the move check
                case MotionEvent.ACTION_MOVE:
                    height = view.getMeasuredHeight();
                    width = view.getMeasuredWidth();
                    x = motionEvent.getRawX();
                    y = motionEvent.getRawY();
                    view.getLocationOnScreen(this.viewLocation);
                    final int xMove = this.viewLocation[0];
                    final int yMove = this.viewLocation[1];
                    if (!isClickInsideView(xMove, yMove, xMove + width, yMove + height, x, y)) {
                        setButtonStatePressed(false);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setButtonStatePressed(false);
                    break;
            }
            return true;
        }

        // Rect.contains excludes the right and bottom edges, and the raw float coordinates are
        // truncated to int first.
        private boolean isClickInsideView(int leftBound, int topBound, int rightBound, int bottomBound, float xClick, float yClick) {
            return new Rect(leftBound, topBound, rightBound, bottomBound).contains((int) xClick, (int) yClick);
        }
    };

    public HomeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initControl();
    }

    /**
     * The other constructors leave both resource ids at zero and attach no touch listener, so the
     * stored click listener is never called for buttons built through them.
     */
    public HomeButton(Context context, int buttonImageRes, int buttonTextRes, String logInfo) {
        this(context);

        this.buttonImageRes = buttonImageRes;
        this.buttonTextRes = buttonTextRes;
        this.logInfo = logInfo;
        this.homeButtonClickView.setOnTouchListener(homeButtonOnTouchListener);

        setViews();
    }

    public HomeButton(Context context) {
        this(context, null);
    }

    public HomeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initControl() {
        LayoutInflater homeButtonInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the returned view is this layout, so the lookups below search the
        // inflated children.
        View homeButtonInflatedView = homeButtonInflater.inflate(R.layout.control_home_button, this, true);
        homeButtonLabel = (TextView) homeButtonInflatedView.findViewById(R.id.control_home_button_label);
        homeButtonImage = (ImageButton) homeButtonInflatedView.findViewById(R.id.control_home_button_image);
        homeButtonClickView = homeButtonInflatedView.findViewById(R.id.control_home_button_transparent);
    }

    private void setViews() {
        homeButtonLabel.setText(buttonTextRes);
        homeButtonImage.setImageResource(buttonImageRes);
        homeButtonImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.verizon_black));
    }

    /**
     * The listener receives the overlay view, not this layout; a null listener simply stops
     * clicks, since the touch handler checks for it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        homeButtonOnClickListener = onClickListener;
    }

    private void setButtonStatePressed(boolean isPressed) {
        homeButtonImage.setPressed(isPressed);
        if (isPressed) {
            homeButtonImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.verizon_interactive));
        } else {
            homeButtonImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.verizon_black));
        }
    }
}
