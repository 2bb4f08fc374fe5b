/*
 * Forwards the app's analytics event stream to Firebase Analytics. initialize sets two user
 * properties once their async lookups succeed: the Firebase installation id and the App Set id. It
 * then launches a coroutine that collects AnalyticsTracker events. Each TrackEvent's string map
 * becomes a Bundle and is checked by FirebaseEventsVerifier before logging. Screen views skip the
 * verifier and are logged directly, with parameters from the configured provider.
 */
package com.lordalin.platform.analytics.tracker.firebase

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.appset.AppSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import eventparams.EventParametersBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger
import tracking.AnalyticsEvent
import tracking.AnalyticsTracker
import verification.FirebaseEventsVerifier

open class FirebaseAnalyticsTracker(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    private val analyticsTracker: AnalyticsTracker,
    private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics,
    private val firebaseAnalyticsConfig: FirebaseAnalyticsConfig,
    private val firebaseEventsVerifier: FirebaseEventsVerifier,
) {
    /**
     * The crash flag only matters for events the verifier rejects; the provider feeds
     * trackScreenView.
     */
    data class FirebaseAnalyticsConfig(
        val shouldCrashOnInvalidFirebaseEventName: Boolean,
        val screenNameParametersProvider: ScreenNameParametersProvider,
    )

    interface ScreenNameParametersProvider {
        fun getScreenParameters(
            screenName: String,
        ): Map<String, String>
    }

    enum class ConsentStatus {
        GRANTED,
        DENIED,
    }

    /**
     * Each call starts a further collecting coroutine and registers new id listeners. Listeners
     * run only on success, so a failed lookup just leaves that property unset.
     */
    open fun initialize() {
        FirebaseInstallations.getInstance().id.addOnSuccessListener { instanceId ->
            if (!instanceId.isNullOrEmpty()) {
                setUserProperty("appInstanceId", instanceId)
                Logger.log(Log.INFO, TAG, "setUserProperty: appInstanceId with value: $instanceId")
            } else {
                Logger.log(Log.ERROR, TAG, "No firebase instanceId found!")
            }
        }
        setDeviceIdUserProperty()
        collectTrackingEvents()
    }

    private fun setDeviceIdUserProperty() {
        AppSet.getClient(context).appSetIdInfo.addOnSuccessListener { info ->
            val id: String = info.id
            setUserProperty("DeviceId", id)
            Logger.log(Log.INFO, TAG, "setUserProperty: DeviceId with value: $id")
        }
    }

    private fun collectTrackingEvents() {
        defaultDispatcher.let {
            // The scope is not stored, so this class holds no handle to cancel the collection.
            CoroutineScope(it).launch {
                analyticsTracker.events.collect(TrackingEventCollector(this@FirebaseAnalyticsTracker))
            }
        }
    }

    private fun toBundle(map: Map<String, String>): Bundle {
        return Bundle().apply {
            // Every value is stored as a String under its key, so an empty map gives an empty
            // Bundle.
            map.forEach { (k, v) -> putString(k, v) }
        }
    }

    /**
     * Rejected events are never sent. With the crash flag set, the exception is thrown inside
     * emit, which ends the collecting coroutine.
     */
    private fun trackEvent(eventName: String, bundle: Bundle) {
        if (firebaseEventsVerifier.isValid(eventName, bundle)) {
            Logger.log(Log.DEBUG, TAG, "trackEvent: $eventName, $bundle")
            firebaseAnalytics.logEvent(eventName, bundle)
        } else {
            val errorMsg = "Invalid data $eventName $bundle"
            Logger.log(Log.ERROR, TAG, errorMsg)

            if (firebaseAnalyticsConfig.shouldCrashOnInvalidFirebaseEventName) {
                throw RuntimeException(errorMsg)
            }
        }
    }

    fun trackScreenView(screenName: String) {
        // Each pair from the provider is passed to the builder's param in map order, and the
        // builder's bundle becomes the event parameters.
        val parameters = EventParametersBuilder().apply {
            firebaseAnalyticsConfig.screenNameParametersProvider
                .getScreenParameters(screenName)
                .forEach { (k, v) -> param(k, v) }
        }.bundle
        Logger.log(Log.DEBUG, TAG, "trackEvent: ${FirebaseAnalytics.Event.SCREEN_VIEW} with values: $parameters")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parameters)
    }

    open fun setUserProperty(name: String, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    // Forwards track events emitted by the analytics tracker to Firebase.
    private class TrackingEventCollector(
        private val tracker: FirebaseAnalyticsTracker,
    ) : FlowCollector<AnalyticsEvent> {
        override suspend fun emit(event: AnalyticsEvent) {
            // Only TrackEvent reaches Firebase; Other events are dropped without logging.
            when (event) {
                is AnalyticsEvent.TrackEvent -> {
                    val eventName = event.name
                    val bundle = tracker.toBundle(event.params)
                    tracker.trackEvent(eventName, bundle)
                }

                is AnalyticsEvent.Other -> {}
            }
        }
    }

    companion object {
        private const val TAG = "EnabledAnalyticsTracker"
    }
}
