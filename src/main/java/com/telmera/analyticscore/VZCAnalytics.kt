/*
 * Sends analytics calls to a list of providers held by one lazily created shared instance. start
 * runs once. It rejects a second start and rejects two providers of the same class. It then starts
 * each provider with the application before storing them. The setUserId, setUserProperty and
 * logEvent calls all go through tryPerformingToProviders, which throws until start has stored
 * providers and then runs the body on each provider in list order. The lambda overloads let each
 * provider get its own value, and the plain overloads wrap a fixed value in such a lambda.
 */
package com.telmera.analyticscore

import android.app.Application
import android.content.Context

class VZCAnalytics internal constructor(): VZCAnalyticsInterface  {

    companion object {

        /**
         * lazy uses its default synchronized mode, so concurrent first reads of instance get the
         * same object.
         */
        private val instanceDelegate = lazy { VZCAnalytics() }

        val instance: VZCAnalytics
            get() = instanceDelegate.value
    }

    /**
     * Empty means not started, and nothing in this class clears the list once start has filled it.
     */
    internal var providers = arrayListOf<AnalyticsProvider>()

    @Throws(
        AnalyticsAlreadyStartedException::class,
        AnalyticsDuplicatedProvidersException::class
    )

    override fun start(application: Application, providers: List<AnalyticsProvider>) {

        if (this.providers.isNotEmpty()) throw AnalyticsAlreadyStartedException()

        // Only one provider of each class is allowed
        val originalSize = providers.size
        // Duplicates are found by runtime class, so two separate instances of one class count as
        // duplicates; three providers of two classes gives 3 != 2 and throws.
        if (originalSize != providers.distinctBy { it::class }.size) {
            throw AnalyticsDuplicatedProvidersException()
        }

        // Providers are started before being stored, so if one start throws, the list stays empty
        // and the instance still counts as not started; an empty input list leaves it unstarted
        // too.
        providers.forEach { it.start(application) }
        this.providers.addAll(providers)
    }

    @Throws(
        AnalyticsNotStartedException::class
    )
    override fun setUserId(userId: String?) {
        setUserId { userId }
    }

    @Throws(
        AnalyticsNotStartedException::class
    )
    override fun setUserId(body: (AnalyticsProvider) -> String?) {
        tryPerformingToProviders { provider -> provider.setUserId(body(provider)) }
    }

    @Throws(
        AnalyticsNotStartedException::class
    )
    override fun setUserProperty(key: String, value: Any?) {
        setUserProperty { key to value }
    }

    @Throws(
        AnalyticsNotStartedException::class
    )
    override fun setUserProperty(body: (AnalyticsProvider) -> Pair<String, Any?>) {
        tryPerformingToProviders { provider ->
            val (key, value) = body(provider)
            provider.setUserProperty(key, value)
        }
    }

    @Throws(
        AnalyticsNotStartedException::class
    )
    override fun logEvent(event: AnalyticsEvent, context: Context?) {
        // A null event name skips only that provider, and parameters are built only when a name
        // exists.
        tryPerformingToProviders { provider ->
            event.eventName(provider)?.let { eventName ->
                provider.logEvent(
                    eventName = eventName,
                    parameters = event.parameters(provider),
                    context
                )
            }
        }
    }

    @Throws(
        AnalyticsNotStartedException::class
    )
    private fun tryPerformingToProviders(body: (AnalyticsProvider) -> Unit) {
        if (providers.isEmpty()) throw AnalyticsNotStartedException()
        providers.forEach { body(it) }
    }
}
