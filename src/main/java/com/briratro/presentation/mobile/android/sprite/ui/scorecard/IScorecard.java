/*
 * Receives a controller event code and refreshes the scorecard display.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard;

public interface IScorecard {

    void updateView(int event);

}
