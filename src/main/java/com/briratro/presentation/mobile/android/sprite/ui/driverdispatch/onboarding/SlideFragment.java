/*
 * Shows one onboarding slide whose image, title and message come from resource ids that
 * newInstance stores in the fragment arguments. Views are bound with ButterKnife in onCreateView
 * and released in onDestroyView.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;

public class SlideFragment extends Fragment {

    /**
     * Argument keys; all three hold resource ids, not text.
     */
    public static final String IMG_RES = "SLIDE_IMG_RES";
    public static final String TITLE_RES = "TITLE_TEXT";
    public static final String MESSAGE_RES = "MESSAGE_TEXT";

    @BindView(R.id.slide_img)
    ImageView slideImage;
    @BindView(R.id.onboarding_titleTxt)
    TextView titleTextView;
    @BindView(R.id.onboarding_messageTxt)
    TextView messageTextView;

    private Unbinder unbinder;

    /**
     * The values go into the arguments bundle rather than into fields, so they survive when the
     * system recreates the fragment.
     */
    public static SlideFragment newInstance(int imgRes, int titleRes, int messageRes) {
        Bundle arguments = new Bundle();
        arguments.putInt(IMG_RES, imgRes);
        arguments.putInt(TITLE_RES, titleRes);
        arguments.putInt(MESSAGE_RES, messageRes);

        SlideFragment slideFragment = new SlideFragment();
        slideFragment.setArguments(arguments);

        return slideFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboarding_slide_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A missing key yields 0: setImageResource(0) leaves the image empty, while getString(0)
        // throws.
        slideImage.setImageResource(getArguments().getInt(IMG_RES, 0));
        String title = getContext().getString(getArguments().getInt(TITLE_RES, 0));
        String message = getContext().getString(getArguments().getInt(MESSAGE_RES, 0));
        titleTextView.setText(title);
        messageTextView.setText(message);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed releases the old views; onCreateView binds again
        // if the view is recreated.
        unbinder.unbind();
    }
}
