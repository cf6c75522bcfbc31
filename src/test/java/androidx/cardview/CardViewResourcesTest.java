/*
 * Checks under Robolectric that a CardView built from an attribute set takes its radius, elevation
 * and left content padding from the androidx.cardview R.attr ids. It also checks that a CardView
 * built without attributes falls back to the R.dimen default radius.
 */
package androidx.cardview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The kept androidx.cardview R ids are the ones the resource link gave CardView's attributes and styles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardViewResourcesTest {

    @Test
    public void cardViewReadsItsAttributesThroughTheKeptIds() {
        // The wrapper applies an AppCompat light theme over the test application's context, so
        // theme attributes resolve while the CardView is constructed.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cardCornerRadius, "12px")
                .addAttribute(R.attr.cardElevation, "3px")
                .addAttribute(R.attr.contentPaddingLeft, "7px")
                .build();

        CardView card = new CardView(context, attributes);

        // The px values carry through one to one: 12px gives radius 12, 3px elevation 3 and 7px an
        // integer left padding of 7, with a 0.01 tolerance on the floats.
        assertEquals(12f, card.getRadius(), 0.01f);
        assertEquals(3f, card.getCardElevation(), 0.01f);
        assertEquals(7, card.getContentPaddingLeft());
        assertEquals(context.getResources().getDimension(R.dimen.cardview_default_radius),
                new CardView(context).getRadius(), 0.01f);
    }
}
