/*
 * Pairs each way of showing a driver with an integer field value.
 */
package com.telmera.reportsmodule.deftypes

enum class DriverFieldDisplay(val fieldValue:Int) {
    NAME(0),
    NUMBER(1)
}
