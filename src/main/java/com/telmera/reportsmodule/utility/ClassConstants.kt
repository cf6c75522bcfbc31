package com.telmera.reportsmodule.utility

/**
 * The action strings use a package-style prefix so they stay unique among other apps' intents.
 */
object ClassConstants {

    /** Unique string value identifying report file location */
    const val FILE_ENTITY = "reports_entity"

    /** Unique string for update entity action */
    const val INTENT_UPDATE_ENTITY = "com.telmera.android.service.SvcUpdateEntity"

    /** Unique string for update entity success action */
    const val ACTION_UPDATE_ENTITY_SUCCESS = "com.telmera.android.service.SvcUpdateEntity.IsSuccess"

    /** Flurry API Key **/
    const val FLURRY_API_KEY = "YOUR_FLURRY_API_KEY"

}
