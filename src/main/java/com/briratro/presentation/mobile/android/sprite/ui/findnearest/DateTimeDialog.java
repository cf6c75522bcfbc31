/*
 * Shows a dialog with date and time pickers, starting from a given Calendar, and reports the
 * chosen moment to a listener, clamped so it is not later than the current user time. The
 * constructor inflates the layout, wires Cancel and Done, caps the date picker at the device's
 * current time and fills both pickers through update(). On Done with a listener, getDateFromPicker
 * clamps each field from year down to minute against the current user time. It writes the result
 * into a new Calendar in the original time zone and into the held date as well. After either
 * button, the pickers are reloaded from date, so Cancel discards edits and Done shows the saved
 * values.
 */
package com.briratro.presentation.mobile.android.sprite.ui.findnearest;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.briratro.presentation.mobile.android.sprite.ui.utility.FmDatePicker;
import com.briratro.presentation.mobile.android.sprite.ui.utility.FmTimePicker;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeDialog extends Dialog {

    private FmDatePicker datePicker;
    private FmTimePicker timePicker;
    /**
     * Assigned without copying, so when getDateFromPicker sets its fields the Calendar the caller
     * passed in changes too.
     */
    private Calendar date;
    /**
     * Rebuilt on every save; all the clamping getters read it, so they must only run after
     * getDateFromPicker has assigned it.
     */
    private Calendar localCalendar;
    private DateTimeDialogListener dateTimeDialogListener;
    /**
     * Taken from date so the Calendar returned on save is built in the caller's time zone, not the
     * device default.
     */
    private TimeZone timeZone;

    public DateTimeDialog(Context context, Calendar date) {
        super(context);
        this.date = date;
        this.timeZone = date.getTimeZone();

        setContentView(R.layout.control_date_time_picker);
        setTitle(R.string.findnearest_datedialog_title);

        Button btnCancel = (Button) findViewById(R.id.control_date_time_picker_cancel);
        btnCancel.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, dismissing the dialog is left to it; without one, the dialog
                // dismisses itself.
                if (dateTimeDialogListener != null) {
                    dateTimeDialogListener.onCancel(DateTimeDialog.this, DateTimeDialog.this.date);
                } else {
                    dismiss();
                }
                // Runs after either outcome: on Cancel date is unchanged, so the pickers revert to
                // it; on Done they show the clamped values just written.
                update();
            }
        });

        Button btnOk = (Button) findViewById(R.id.control_date_time_picker_done);
        btnOk.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateTimeDialogListener != null) {
                    dateTimeDialogListener.onSaveDateTime(DateTimeDialog.this, getDateFromPicker());
                } else {
                    dismiss();
                }
                update();
            }
        });

        datePicker = (FmDatePicker) findViewById(R.id.control_date_picker);
        // The date picker only stops future days; hour and minute beyond now are clamped when
        // saving instead.
        datePicker.setMaxDate(System.currentTimeMillis());
        timePicker = (FmTimePicker) findViewById(R.id.control_time_picker);
        update();
    }

    public void setDateTimeListener(DateTimeDialogListener dateTimeDialogListener) {
        this.dateTimeDialogListener = dateTimeDialogListener;
    }

    private void update() {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
    }

    public void update(Calendar date) {
        this.date = date;
        this.timeZone = date.getTimeZone();
        update();
    }

    private Calendar getDateFromPicker() {
        localCalendar = DateUtility.getCurrentUserDateTime().toCalendar(Locale.getDefault());
        Calendar calendar = Calendar.getInstance(timeZone);
        // The picker's month is passed straight through, so it must be the 0-based Calendar month.
        calendar.set(getYear(), getMonth(), getDayOfMonth(),
                getHour(), getMinute());

        // forces the calendar to recompute its time from the fields just set
        calendar.getTime().getTime();

        // The same getters are called again and reread the pickers and localCalendar, so date gets
        // the same values as calendar, in its own time zone.
        date.set(getYear(), getMonth(), getDayOfMonth(),
                getHour(), getMinute());

        return calendar;
    }

    private int getYear() {
        int year = localCalendar.get(Calendar.YEAR);

        return datePicker.getYear() > year?
                year:
                datePicker.getYear();
    }

    private int getMonth() {
        // The month is clamped only in the current year; any month of an earlier year is kept.
        if (datePicker.getMonth() > localCalendar.get(Calendar.MONTH) && isSameYear()) {
            return localCalendar.get(Calendar.MONTH);
        }

        return datePicker.getMonth();
    }

    private int getDayOfMonth() {
        if (datePicker.getDayOfMonth() > localCalendar.get(Calendar.DAY_OF_MONTH) && isCurrentMonth()) {
            return localCalendar.get(Calendar.DAY_OF_MONTH);
        }

        return datePicker.getDayOfMonth();
    }

    /**
     * Example: if the current user time is 14:30 today and the pickers show 14:50 today, the hour
     * stays 14. isCurrentHour is then true and the minute 50 exceeds 30, so the result is 14:30.
     */
    private int getHour() {
        if (timePicker.getCurrentHour() > localCalendar.get(Calendar.HOUR_OF_DAY) && isCurrentDayOfMonth()) {
            return localCalendar.get(Calendar.HOUR_OF_DAY);
        }

        return timePicker.getCurrentHour();
    }

    private int getMinute() {
        if (timePicker.getCurrentMinute() > localCalendar.get(Calendar.MINUTE) && isCurrentHour()) {
            return localCalendar.get(Calendar.MINUTE);
        }

        return timePicker.getCurrentMinute();

    }

    private boolean isSameYear() {
        return datePicker.getYear() == localCalendar.get(Calendar.YEAR);
    }

    private boolean isSameMonth() {
        return datePicker.getMonth() == localCalendar.get(Calendar.MONTH);
    }

    private boolean isSameDayOfMonth() {
        return datePicker.getDayOfMonth() == localCalendar.get(Calendar.DAY_OF_MONTH);
    }

    private boolean isSameHour() {
        return timePicker.getCurrentHour() == localCalendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Each "current" check requires every coarser field to equal the current user time as well, so
     * a field is clamped only when all larger fields already match now.
     */
    private boolean isCurrentHour() {
        return isSameHour() && isCurrentDayOfMonth();
    }

    private boolean isCurrentDayOfMonth() {
        return isSameDayOfMonth() && isCurrentMonth();
    }

    private boolean isCurrentMonth() {
        return isSameMonth() && isSameYear();
    }

    /**
     * onCancel receives the held date unchanged, while onSaveDateTime receives the new clamped
     * Calendar; both implementations must dismiss the dialog themselves.
     */
    public interface DateTimeDialogListener {
        void onCancel(DateTimeDialog dialog, Calendar date);

        void onSaveDateTime(DateTimeDialog dialog, Calendar date);
    }
}
