/*
 * Pairs each way of showing a vehicle with an integer field value.
 */
package com.telmera.reportsmodule.deftypes

enum class VehicleFieldDisplay(val fieldValue:Int) {
    LABEL(0),
    NUMBER(1),
}
