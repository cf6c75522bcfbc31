/*
 * Looks up the slide's image and two text views in the inflated layout, assigns them to the
 * fragment's fields, and nulls them in unbind.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class SlideFragment_ViewBinding implements Unbinder {
    private SlideFragment target;

    public SlideFragment_ViewBinding(SlideFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, naming the
        // field in the message.
        target.slideImage = Utils.findRequiredViewAsType(source, R.id.slide_img, "field 'slideImage'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_titleTxt, "field 'titleTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_messageTxt, "field 'messageTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SlideFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slideImage = null;
        target.titleTextView = null;
        target.messageTextView = null;
    }
}
