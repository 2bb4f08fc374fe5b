/*
 * Handles Firebase Cloud Messaging data messages and new registration tokens. onMessageReceived
 * copies the message data into a JSONObject and then does two independent things. If a
 * "message-en" entry exists, it may show a localized notification that opens the "action" URI. If
 * a "type" entry exists, it passes a code, id and data string to NotificationHelper. onNewToken
 * stores each new token in Preferences. Any exception in message handling, checked ones included,
 * is rethrown unchanged through sneakyThrow.
 */
package com.pelnobex.android.latch.firebase;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.helpers.NotificationHelper;
import com.pelnobex.android.latch.session.SessionManager;
import com.pelnobex.android.latch.utils.AppUtils;
import com.pelnobex.android.latch.utils.Preferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class LatchFirebaseService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            super.onMessageReceived(remoteMessage);
            if (remoteMessage != null) {
                Map<String, String> data = remoteMessage.getData();
                if (data != null) {
                    Boolean.valueOf(!data.isEmpty());
                }
            }

            // The session string decides below which topics may show a notification; an empty
            // string counts as no session.
            String cookie = SessionManager.getSession();
            // Every later lookup works on this copy of the data map. The "type" value inside it is
            // itself JSON text that is parsed again further down.
            JSONObject jsonObject = new JSONObject(remoteMessage != null ? remoteMessage.getData() : null);
            if (remoteMessage != null) {
                String sender = remoteMessage.getFrom();
                if (sender != null) {
                    Boolean.valueOf(sender.length() > 0);
                }
            }

            // The notification is shown only for topics that fit the current session state.
            notification:
            if (jsonObject.has("message-en")) {

                Locale locale = Locale.getDefault();
                // Keys are chosen per device language; for Spanish the code looks for "message-es"
                // and "title-es". The message falls back to "message-en", which this branch
                // guarantees exists, and the title falls back to "Latch".
                String messageKey = "message-" + locale.getLanguage();
                Locale titleLocale = Locale.getDefault();
                String titleKey = "title-" + titleLocale.getLanguage();
                String from = remoteMessage != null ? remoteMessage.getFrom() : null;
                if (!jsonObject.has(messageKey)) {
                    messageKey = "message-en";
                }
                String message = jsonObject.getString(messageKey);
                String title = jsonObject.has(titleKey) ? jsonObject.getString(titleKey) : "Latch";
                String action = jsonObject.has("action") ? jsonObject.getString("action") : "";

                Object[] anonymousArgs = {"prod"};
                String anonymousTopic = String.format("/topics/%s-anonymous", Arrays.copyOf(anonymousArgs, anonymousArgs.length));
                // Traced through the three tests: from the anonymous topic the notification shows
                // only with an empty session, and from the logged topic only with a non-empty
                // session. From the news topic it always shows, and from any other sender the
                // labeled break skips to the "type" handling. All topic names use the "prod"
                // prefix, as in "/topics/prod-news", and the comparison is case-sensitive.
                if (!StringsKt.equals(from, anonymousTopic, false) || !(cookie.length() == 0)) {

                    Object[] loggedArgs = {"prod"};
                    String loggedTopic = String.format("/topics/%s-logged", Arrays.copyOf(loggedArgs, loggedArgs.length));
                    if (!StringsKt.equals(from, loggedTopic, false) || cookie.length() == 0) {
                        Object[] newsArgs = {"prod"};
                        String newsTopic = String.format("/topics/%s-news", Arrays.copyOf(newsArgs, newsArgs.length));
                        if (!StringsKt.equals(from, newsTopic, false)) {
                            break notification;
                        }
                    }
                }

                // A missing "action" entry gives an empty URI string. Every message uses request
                // code 0 for its PendingIntent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(action));
                PendingIntent activity = PendingIntent.getActivity(LatchApplication.getInstance(), 0, intent, PendingIntent.FLAG_IMMUTABLE);

                AppUtils.showNotification(LatchApplication.getInstance(), title, message, title, activity, remoteMessage != null ? remoteMessage.hashCode() : 0);

            }
            if (jsonObject.has("type")) {
                Boolean.valueOf(cookie.length() > 0);
                // The "type" entry must be JSON text with an int "code", which selects what
                // NotificationHelper does. Missing "id" or "data" entries are sent as empty
                // strings. Invalid JSON or a missing "code" raises JSONException, which leaves
                // through the catch below.
                String type = jsonObject.getString("type");
                NotificationHelper.dispatchNotification(new JSONObject(type).getInt("code"), getApplicationContext(), jsonObject.has("id") ? jsonObject.getString("id") : "", jsonObject.has("data") ? jsonObject.getString("data") : "");
            }
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler; sneakyThrow itself throws before it could
            // return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNewToken(String registrationId) {
        super.onNewToken(registrationId);
        // The token is only stored locally; this method sends nothing anywhere.
        Preferences.setRegistrationId(registrationId);
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no cast happens at run time and the original exception
        // object reaches the caller.
        throw (T) thrown;
    }
}
