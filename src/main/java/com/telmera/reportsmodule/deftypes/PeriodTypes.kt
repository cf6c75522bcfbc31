/*
 * Gives each reporting period choice a fixed integer, counting up from 0.
 */
package com.telmera.reportsmodule.deftypes

enum class PeriodTypes(val period:Int){
    TODAY(0),
    YESTERDAY(1),
    LAST_WEEK(2)
}
