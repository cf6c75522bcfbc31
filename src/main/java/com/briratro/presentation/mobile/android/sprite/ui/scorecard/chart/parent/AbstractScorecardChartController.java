/*
 * Shared base for scorecard charts that adds nothing of its own and passes the scorecard
 * controller, activity and format type straight to AbstractChartController.
 */
package com.briratro.presentation.mobile.android.sprite.ui.scorecard.chart.parent;

import android.app.Activity;

import com.briratro.presentation.mobile.android.sprite.ui.dashboard.chart.parent.AbstractChartController;
import com.briratro.presentation.mobile.android.sprite.ui.scorecard.IScorecardController;

public abstract class AbstractScorecardChartController extends AbstractChartController {

	public AbstractScorecardChartController(IScorecardController scorecardController,
			Activity context, FormatType format) {
		super(scorecardController, context, format);
	}
}
