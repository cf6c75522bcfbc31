/*
 * Returns JavaScript formatter functions as text that turn a seconds value, read from this.value,
 * into hours and minutes. Both variants round the same way: leftover seconds above 30 bump the
 * minute, which can carry into the hour. They differ only in output, 'Xh MM m' versus 'X:MM'.
 */
package com.telmera.vzcdashboard.chart.formatter

internal object JSFunctionDateTimeHelper {

    /**
     * For example, 3930 s gives 1 h, 5 min and 30 s, which does not round up, so the result is '1h
     * 05 m'. For 3599 s, the 59 min round up to 60 and carry, giving '1h 00 m'. Under an hour,
     * zero prints as '0 m', and values 1 to 9 gain a leading zero.
     */
    fun formatSecondsInHoursAndMinutes() =
        "function() { " +
            "   var hours = parseInt(this.value / 3600); " +
            "  var mins = parseInt((this.value - hours * 3600) / 60); " +
            "  var secs = this.value - hours * 3600 - mins * 60; " +
            "  if (secs > 30) { " +
            "      mins++; " +
            "      if (mins == 60) { " +
            "           hours++; " +
            "          mins= 0; " +
            "      } " +
            "  } " +
            "     if (hours == 0) { " +
            "       if (mins == 0 || mins > 9) { " +
            "           return mins + ' m'; " +
            "      } else { " +
            "           return '0' + mins + ' m'; " +
            "      } " +
            "  } else { " +
            "       if (mins > 9) { " +
            "           return hours + 'h ' + mins + ' m'; " +
            "      } else { " +
            "           return hours + 'h ' + '0' + mins + ' m'; " +
            "      } " +
            "  }" +
            "}"

    /**
     * Under an hour only the minutes are returned: a bare number for 0 and for 10 to 59, and a
     * zero-padded string for 1 to 9. For example, 3599 s yields '1:00'.
     */
    fun formatSecondsInHoursAndMinutes24Hours() =
        "function() { " +
            "   var hours = parseInt(this.value / 3600); " +
            "  var mins = parseInt((this.value - hours * 3600) / 60); " +
            "  var secs = this.value - hours * 3600 - mins * 60; " +
            "  if (secs > 30) { " +
            "      mins++; " +
            "      if (mins == 60) { " +
            "           hours++; " +
            "          mins= 0; " +
            "      } " +
            "  } " +
            "     if (hours == 0) { " +
            "       if (mins == 0 || mins > 9) { " +
            "           return mins; " +
            "      } else { " +
            "           return '0' + mins; " +
            "      } " +
            "  } else { " +
            "       if (mins > 9) { " +
            "           return hours + ':' + mins; " +
            "      } else { " +
            "           return hours + ':' + '0' + mins; " +
            "      } " +
            "  }" +
            "}"
}
