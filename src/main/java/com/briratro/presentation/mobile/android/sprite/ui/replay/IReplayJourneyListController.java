/*
 * Controls a day-based journey list: the shown calendar day, a header title, the journey the user
 * focused and fixed duration bounds; updateCalendar changes the day and reloads.
 */
package com.briratro.presentation.mobile.android.sprite.ui.replay;

import com.briratro.presentation.mobile.android.sprite.model.local.Journey;
import com.briratro.presentation.mobile.android.sprite.ui.IListController;

import java.util.Calendar;

public interface IReplayJourneyListController extends IListController{
    public String getHeaderTitle();
    public Calendar getCalendar();
    public void updateCalendar(Calendar calendar);
    public Journey getFocusedJourney();
    
	public double getMaxDuration();

	public double getMinDuration();
}
