/*
 * Shows an error dialog on whichever activity has registered for it, driven by an app-internal
 * ordered broadcast that carries string resource ids. Callers register in an activity's lifecycle,
 * and any code with a Context can then send the broadcast. The receiver that gets it stops it from
 * going further and builds an AlertDialog on its stored activity. Registration is tracked in a
 * static map keyed by activity, so unregister must be called with the same activity instance that
 * was registered.
 */
package com.pelnobex.android.latch.dialogs2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.pelnobex.android.latch.R;

import java.util.HashMap;

/**
 * Shows error dialog.
 */
public class ErrorDialogHelper {

    public static void registerErrorReceiver(Activity a) {
        ErrorReceiver.register(a);
    }

    public static void unregisterErrorReceiver(Activity a) {
        ErrorReceiver.unregister(a);
    }

    /**
     * All three arguments are string resource ids, not text; they travel as int extras under
     * title_id, message_id and button_id.
     */
    public static void sendErrorBroadcast(Context context, int titleStringId, int msgStringId, int buttonStringId) {
        Intent it = new Intent("Latch.INTENT_DISPLAYERROR");
        it.putExtra("title_id", titleStringId);
        it.putExtra("message_id", msgStringId);
        it.putExtra("button_id", buttonStringId);
        // The broadcast is ordered, so receivers get it one at a time, and the first receiver to
        // handle it can stop delivery to the rest.
        context.sendOrderedBroadcast(it, null);
    }

    private static void showErrorDialog(Context context, int titleStringId, int msgStringId, int buttonStringId) {
        AlertDialog.Builder alertadd = new AlertDialog.Builder(context);
        alertadd.setTitle(titleStringId);
        alertadd.setMessage(msgStringId);
        alertadd.setPositiveButton(context.getString(buttonStringId), new DismissClickListener());
        alertadd.create().show();
    }

    private static class ErrorReceiver extends BroadcastReceiver {
        private Context context;

        /**
         * One receiver per activity; registering the same activity again replaces the map entry
         * with the new receiver.
         */
        private static HashMap<Activity, ErrorReceiver> receivers = new HashMap<Activity, ErrorReceiver>();

        private ErrorReceiver(Activity context) {
            this.context = context;
        }

        /**
         * The receiver keeps the activity, so the dialog is later shown on that activity instead
         * of on the context passed to onReceive.
         */
        static void register(final Activity context) {
            ErrorReceiver r = new ErrorReceiver(context);
            // Apps targeting API 34 must say whether a runtime receiver is exported; the error
            // broadcast comes only from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The RECEIVER_NOT_EXPORTED flag is only available from TIRAMISU onward; older
                // versions use the two-argument overload.
                context.registerReceiver(r, new IntentFilter("Latch.INTENT_DISPLAYERROR"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(r, new IntentFilter("Latch.INTENT_DISPLAYERROR"));
            }
            receivers.put(context, r);
        }

        /**
         * Does nothing for an activity that was never registered or was already unregistered, so
         * calling it twice is harmless.
         */
        static void unregister(final Activity context) {
            ErrorReceiver r = receivers.get(context);
            if (r != null) {
                context.unregisterReceiver(r);
                receivers.remove(context);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Aborting the ordered broadcast means that when several activities are registered,
            // only the first receiver to get it shows a dialog.
            abortBroadcast();

            // Missing extras fall back to the network-connection error message, the generic error
            // title and OK.
            int msg = intent.getIntExtra("message_id", R.string.error_network_connection);
            int title = intent.getIntExtra("title_id", R.string.error_title);
            int button = intent.getIntExtra("button_id", R.string.ok);
            // Uses the stored activity, because building the dialog needs the activity rather than
            // the context passed to onReceive.
            showErrorDialog(this.context, title, msg, button);
        }
    }

}
