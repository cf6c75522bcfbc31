package com.telmera.vtuinstall.ui.vtuscan

/**
 * Tracking-unit model, by the boxId that the tracker API returns.
 */
enum class BoxType(val id: Int) {
    UNKNOWN(0),
    CALAMP_3030(1),
    VT_410(2);

    companion object {
        fun getById(id: Int): BoxType = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
