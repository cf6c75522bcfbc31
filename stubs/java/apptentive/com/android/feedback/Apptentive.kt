// Stand-in for the Apptentive kit (a feedback service reached over the network, served by no registry reached here):
// it keeps the registration, the custom person data and the engaged events on the device and sends nothing.
package apptentive.com.android.feedback

import android.app.Application

object Apptentive {
    var configuration: ApptentiveConfiguration? = null
        private set
    val customPersonData = mutableMapOf<String, Any>()
    val engagedEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()

    @JvmStatic
    fun register(application: Application, configuration: ApptentiveConfiguration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun addCustomPersonData(key: String, value: String) {
        customPersonData[key] = value
    }

    @JvmStatic
    fun addCustomPersonData(key: String, value: Number) {
        customPersonData[key] = value
    }

    @JvmStatic
    fun addCustomPersonData(key: String, value: Boolean) {
        customPersonData[key] = value
    }

    @JvmStatic
    fun removeCustomPersonData(key: String) {
        customPersonData.remove(key)
    }

    @JvmStatic
    fun engage(event: String, customData: Map<String, Any?>? = null) {
        engagedEvents.add(event to customData)
    }
}
