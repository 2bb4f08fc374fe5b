/*
 * Sends Firebase Analytics events through one static Companion instance. Every logging method ends
 * in sendEvent, which gets the FirebaseAnalytics instance for the given context and logs an event
 * name with an optional Bundle. Both the event name and the parameter keys are read from
 * AnalyticsKeys. The first group of methods each builds a Bundle of one or two parameters, or
 * passes null when the event carries none. The second group only forwards to one of the first, so
 * several call sites share one event name. No state is kept between calls, and a null context
 * turns any call into a no-op.
 */
package com.pelnobex.android.latch.firebase;

import android.content.Context;
import android.os.Bundle;

import com.pelnobex.android.latch.utils.BoolConverter;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {
    /**
     * This is the single shared instance; callers reach the methods as AnalyticsLogger.Companion,
     * and Companion's constructor is private.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * This is the one place events leave the class. A null context drops the event silently
         * instead of failing, and a null bundle logs the event with no parameters.
         */
        public final void sendEvent(Context context, String eventName, Bundle bundle) {
            if (context != null) {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                instance.logEvent(eventName, bundle);
            }
        }

        /**
         * Stores the value with putInt, so a number such as 15 arrives as an integer parameter,
         * not text; trackAutoclose sends its minutes through here.
         */
        public final void logCodeEvent(Context context, int code) {

            Bundle bundle = new Bundle();
            bundle.putInt(AnalyticsKeys.getCodeParam(), code);
            sendEvent(context, AnalyticsKeys.getCodeEvent(), bundle);
        }

        /**
         * Puts two strings under separate keys of one bundle. logLatchStatus and logLatchToggle
         * both end here, so with the same arguments they log identical events.
         */
        public final void logAppStatusEvent(Context context, String appId, String status) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getAppIdParam(), appId);
            bundle.putString(AnalyticsKeys.getAppStatusParam(), status);
            sendEvent(context, AnalyticsKeys.getAppStatusEvent(), bundle);
        }

        /**
         * The boolean goes through BoolConverter.toInt because the bundle entry is written with
         * putInt; logLogin passes its biometric flag here.
         */
        public final void logFlagEvent(Context context, boolean enabled) {

            Bundle bundle = new Bundle();
            bundle.putInt(AnalyticsKeys.getFlagParam(), BoolConverter.toInt(enabled));
            sendEvent(context, AnalyticsKeys.getFlagEvent(), bundle);
        }

        public final void logNameEvent(Context context, String name) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getNameParam(), name);
            sendEvent(context, AnalyticsKeys.getNameEvent(), bundle);
        }

        /**
         * Logs an event with no parameters by passing a null bundle, as the other no-argument
         * event methods below also do.
         */
        public final void logTokenEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getTokenEvent(), null);
        }

        public final void logSourceEvent(Context context, String from) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getFromParam(), from);
            sendEvent(context, AnalyticsKeys.getSourceEvent(), bundle);
        }

        public final void logSessionEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getSessionEvent(), null);
        }

        public final void logMessageEvent(Context context, String status) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getMessageStatusParam(), status);
            sendEvent(context, AnalyticsKeys.getMessageEvent(), bundle);
        }

        public final void logEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getDefaultEvent(), null);
        }

        public final void logAlertEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getAlertEvent(), null);
        }

        public final void logLockEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getLockEvent(), null);
        }

        public final void logEmailEvent(Context context, String name) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getEmailNameParam(), name);
            sendEvent(context, AnalyticsKeys.getEmailEvent(), bundle);
        }

        public final void logSimpleEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getSimpleEvent(), null);
        }

        public final void logTypeEvent(Context context, String status) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getTypeStatusParam(), status);
            sendEvent(context, AnalyticsKeys.getTypeEvent(), bundle);
        }

        public final void logUnlockEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getUnlockEvent(), null);
        }

        public final void logActionEvent(Context context, String status) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getActionStatusParam(), status);
            sendEvent(context, AnalyticsKeys.getActionEvent(), bundle);
        }

        public final void logDeviceEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getDeviceEvent(), null);
        }

        public final void logReadyEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getReadyEvent(), null);
        }

        public final void logStatusEvent(Context context, String status) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getStatusParam(), status);
            sendEvent(context, AnalyticsKeys.getStatusEvent(), bundle);
        }

        public final void logStatusTypeEvent(Context context, String status) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getStatusTypeParam(), status);
            sendEvent(context, AnalyticsKeys.getStatusTypeEvent(), bundle);
        }

        public final void logRegistrationEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getRegistrationEvent(), null);
        }

        public final void logVerificationEvent(Context context) {
            sendEvent(context, AnalyticsKeys.getVerificationEvent(), null);
        }

        /**
         * Logs one event carrying both the service id and the service name, each under its own
         * key.
         */
        public final void logServiceEvent(Context context, String serviceId, String serviceName) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.getServiceIdParam(), serviceId);
            bundle.putString(AnalyticsKeys.getServiceNameParam(), serviceName);
            sendEvent(context, AnalyticsKeys.getServiceEvent(), bundle);
        }

        /**
         * From here on the wrappers give call sites descriptive names. Each passes its arguments
         * unchanged to one event builder above, and the event actually logged is the one named by
         * that builder's AnalyticsKeys getter.
         */
        public final void logLogin(Context context, boolean biometric) {
            logFlagEvent(context, biometric);
        }

        /**
         * The minutes value becomes the integer code parameter unchanged.
         */
        public final void trackAutoclose(Context context, int minutes) {
            logCodeEvent(context, minutes);
        }

        public final void logLatchStatus(Context context, String latchId, String status) {
            logAppStatusEvent(context, latchId, status);
        }

        public final void logLatchToggle(Context context, String latchId, String status) {
            logAppStatusEvent(context, latchId, status);
        }

        public final void logRootToggle(Context context, String status) {
            logActionEvent(context, status);
        }

        public final void logLockStatusChange(Context context, String status) {
            logStatusEvent(context, status);
        }

        public final void logLockOnRequest(Context context, String status) {
            logStatusTypeEvent(context, status);
        }

        public final void logSilence(Context context, String status) {
            logMessageEvent(context, status);
        }

        public final void logTwoFactorChange(Context context, String status) {
            logTypeEvent(context, status);
        }

        public final void logTwoFactorRequest(Context context) {
            logVerificationEvent(context);
        }

        public final void logTotpAdded(Context context, String from) {
            logSourceEvent(context, from);
        }

        public final void logSuggestionSelected(Context context, String name) {
            logNameEvent(context, name);
        }

        public final void logRegisterSuccess(Context context) {
            logRegistrationEvent(context);
        }

        public final void logPasswordResetSent(Context context) {
            logTokenEvent(context);
        }

        /**
         * This only logs the session event with no parameters; no Firebase setting or data is
         * changed here.
         */
        public final void resetFirebase(Context context) {
            logSessionEvent(context);
        }

        public final void logItemSelected(Context context) {
            logSimpleEvent(context);
        }

        /**
         * Item and group actions map onto differently named events: an item rename logs the
         * default event, a group rename the lock event and a group delete request the unlock
         * event.
         */
        public final void logItemRenamed(Context context) {
            logEvent(context);
        }

        public final void logGroupRenamed(Context context) {
            logLockEvent(context);
        }

        public final void logGroupDeleteRequested(Context context) {
            logUnlockEvent(context);
        }

        public final void logTotpSelected(Context context) {
            logReadyEvent(context);
        }

        public final void logTotpRenamed(Context context) {
            logDeviceEvent(context);
        }

        public final void logTotpDeleteRequested(Context context) {
            logAlertEvent(context);
        }
    }


}
