/*
 * Fixed numeric codes for the app's background jobs, read through get().
 */
package com.briratro.presentation.mobile.android.sprite.service

enum class ServiceJobId private constructor(private val `val`: Int) {
    ALERT_JOB(1),
    DASHBOARD_JOB(2),
    ENTITIES_JOB(3),
    GCM_JOB(4),
    PLACE_CATEGORIES_JOB(5),
    USER_UCCOUNT_INFO(6),
    IMMOBILIZER_JOB(7),
    UPDATE_ENTITY_JOB(8);

    fun get(): Int {
        return `val`
    }

    companion object {
        // Every entry must carry a distinct code
        init {
            // This check runs when the enum class is first initialised. A repeated code makes that
            // initialisation throw, so no entry can be used.
            val set = HashSet<Int>()
            for (id in ServiceJobId.values()) {
                if (!set.add(id.`val`)) {
                    throw RuntimeException(String.format("%s enum contains a non unique code %s", ServiceJobId::class.java.name, id.`val`))
                }
            }
        }
    }
}
