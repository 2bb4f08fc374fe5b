/*
 * Turns incoming push codes into app actions. dispatchNotification routes each known code either
 * to a manager request made through the application's ServiceProxy or to a notify method that
 * builds an Intent and hands it to showNotification. Each notify method tests the same visibility
 * condition twice. The first test, in the notify method, chooses between its dedicated screen and
 * LandingActivity tagged with a per-kind number. The second, in showNotification, chooses between
 * starting the activity at once and posting a system notification. Several kinds also ask the
 * manager to act on the id and resync before showing anything, and getOperationText builds the
 * shown text from the manager's stored service.
 */
package com.pelnobex.android.latch.helpers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.core.app.TaskStackBuilder;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.LandingActivity;
import com.pelnobex.android.latch.activities.notification.AccessAtempNotificationActivity;
import com.pelnobex.android.latch.activities.notification.DisabledServiceNotificationActivity;
import com.pelnobex.android.latch.activities.notification.LatchModifiedNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NewBreachNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NewSessionNotificationActivity;
import com.pelnobex.android.latch.activities.notification.OtpAlertNotificationActivity;
import com.pelnobex.android.latch.activities.notification.RestoredServiceNotificationActivity;
import com.pelnobex.android.latch.activities.notification.ServiceAccessNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NotificationRouter;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.breach.model.BreachType;
import com.pelnobex.android.latch.utils.AppUtils;

/**
 * Helper for notifications.
 */

public class NotificationHelper {
    /**
     * Codes not listed here fall through and are ignored without error. data reaches only the
     * breach case, where it becomes the "data" extra. For example, code 105 with id "abc" ends in
     * sendAction(context, 105, "abc").
     */
    public static void dispatchNotification(int code, Context context, String id, String data){
        switch(code) {
            case 112:
                notifySecurityBreach(context, id, data);
                break;

            case 103:
                notifyAccessAttempt(context, id);
                break;

            case 101:
                notifyOtp(context, id);
                break;

            case 110:
                notifyNewSession(context, id);
                break;
                
            case 102:
                sendSyncRequest(context);
                break;
                
            case 105:
                sendPollRequest(context, id);
                break;
                
            case 106:
                sendRefreshRequest(context, id);
                break;
                
            case 111:
                notifyPendingOperation(context, id);
                break;

            case 108:
                notifyServerDisabled(context, id);
                break;

            case 109:
                notifyServiceRestored(context, id);
                break;

            case 104:
                notifyLatchModified(context, id);
                break;

            case 107:
                notifyServiceAccess(context, id);
                break;
        }
    }

    /**
     * Sends code 102 with an empty id. It runs on its own for code 102 and again after the
     * disabled, restored and modified cases send code 104.
     */
    private static void sendSyncRequest(Context context){
        LatchApplication application = LatchApplication.getInstance();
        ServiceProxy manager = application.getLatchManager();
        manager.sendAction(context, 102, "");
    }

    /**
     * Opens the intent directly when the app is visible, otherwise posts a notification for it.
     */
    private static void showNotification(
            Context context, Intent intent, String id, String title, String text, boolean clearTop) {
        
        TaskStackBuilder.create(context).addNextIntentWithParentStack(
                intent);
        
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context. With
        // clearTop, any activities above an existing instance of the target are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if(clearTop)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        
        // This repeats the test each notify method used to pick its target. A hidden app, or one
        // with the auth screen on top, gets a posted notification that waits for a tap; otherwise
        // the activity starts immediately. The request code is the current time cut to an int, so
        // successive pending intents differ and do not replace each other, and FLAG_IMMUTABLE
        // keeps their extras fixed.
        if( ! LatchApplication.isAppVisible() || NotificationRouter.isAuthScreenOnTop(context))
            AppUtils.showNotification(context, title, text, title,
                    PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE), id.hashCode());
        else
            context.startActivity(intent);
    }

    private static void notifyAccessAttempt(Context context, String id){
        // An empty id ends the call with no intent. id must not be null, since equals is called on
        // it; the other notify methods work the same way.
        if(id.equals("")) return;
        
        Intent intent;
        
        // When the app is visible and the auth screen is not on top, the dedicated activity is
        // chosen. Otherwise LandingActivity is chosen and tagged with 0 under the key
        // notificaiton_id.
        if(LatchApplication.isAppVisible() && ! NotificationRouter.isAuthScreenOnTop(context)){
            intent = new Intent(context, AccessAtempNotificationActivity.class);
        }
        else{
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 0);
        }
        
        // The id goes on whichever intent was chosen, so both targets receive it.
        intent.putExtra("operation_id", id);
        
        Resources resources = context.getResources();
        showNotification(context, intent, id, resources.getString(R.string.access_notification_title),
                getOperationText(context, id), true);
    }

    /**
     * Unlike the other notify methods, this one runs even for an empty id. LandingActivity is
     * tagged with 10.
     */
    private static void notifySecurityBreach(Context context, String id, String type){
        Intent intent = null;
        if(LatchApplication.isAppVisible() && ! NotificationRouter.isAuthScreenOnTop(context)){
            intent = new Intent(context, NewBreachNotificationActivity.class);
        }
        else{
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 10);
        }
        
        intent.putExtra("id", id);
        intent.putExtra("data", type);

        String title, text;
        // The strings depend only on whether id equals the name of BreachType.ACCOUNT. An id of
        // "ACCOUNT" gives the breach title and text; any other id, empty included, gives the
        // password ones.
        if(BreachType.ACCOUNT.name().equals(id)) {
            title = context.getString(R.string.notification_security_breach_title);
            text = context.getString(R.string.notification_security_breach_toolbar_text);
        }
        else {
            title = context.getString(R.string.notification_security_password_title);
            text = context.getString(R.string.notification_security_password_toolbar_text);
        }
        
        // clearTop is false only here, so activities above an existing instance of the target stay
        // in place.
        showNotification(context, intent, id, title, text, false);
    }
    
    /**
     * Same flow as notifyAccessAttempt, with ServiceAccessNotificationActivity as the dedicated
     * screen and 8 as the LandingActivity tag.
     */
    private static void notifyServiceAccess(Context context, String id){
        if(id.equals("")) return;
        
        Intent intent;
        
        if(LatchApplication.isAppVisible() && ! NotificationRouter.isAuthScreenOnTop(context)){
            intent = new Intent(context, ServiceAccessNotificationActivity.class);
        }
        else{
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 8);
        }
        
        intent.putExtra("operation_id", id);
        
        Resources resources = context.getResources();
        showNotification(context, intent, id, resources.getString(R.string.notification_service_access_title),
                getOperationText(context, id), true);
    }
    
        
    private static void notifyServerDisabled(Context context, String id){
        if(id.equals("")) return;
        
        // Before any screen is built, the manager receives code 104 for this id and then a sync
        // request. That sync request is made with the application context rather than the given
        // one.
        LatchApplication application = LatchApplication.getInstance();
        ServiceProxy manager = application.getLatchManager();
        manager.sendAction(context, 104, id);
        sendSyncRequest(LatchApplication.getInstance().getAppContext());
        
        Intent intent;
        
        if(LatchApplication.isAppVisible() && ! NotificationRouter.isAuthScreenOnTop(context)){
            intent = new Intent(context, DisabledServiceNotificationActivity.class);
        }
        else{
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 1);
        }
        
        intent.putExtra("operation_id", id);
        // The "code" extra is added only in this disabled-service case.
        intent.putExtra("code", "#0002");
        
        Resources resources = context.getResources();
        showNotification(context, intent, id, resources.getString(R.string.notification_server_disabled_title),
                getOperationText(context, id), true);
    }
    
    /**
     * Same steps as notifyServerDisabled, ending in RestoredServiceNotificationActivity or
     * LandingActivity tagged with 7, and without the "code" extra.
     */
    private static void notifyServiceRestored(Context context, String id){
        if(id.equals("")) return;
        
        LatchApplication application = LatchApplication.getInstance();
        ServiceProxy manager = application.getLatchManager();
        manager.sendAction(context, 104, id);
        sendSyncRequest(LatchApplication.getInstance().getAppContext());
        
        Intent intent;
        
        if(LatchApplication.isAppVisible() && ! NotificationRouter.isAuthScreenOnTop(context)){
            intent = new Intent(context, RestoredServiceNotificationActivity.class);
        }
        else{
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 7);
        }
        
        intent.putExtra("operation_id", id);
        
        Resources resources = context.getResources();
        showNotification(context, intent, id, resources.getString(R.string.restoredService_notification_title),
                getOperationText(context, id), true);
    }
    
    /**
     * Same steps as notifyServerDisabled, ending in LatchModifiedNotificationActivity or
     * LandingActivity tagged with 2, and without the "code" extra.
     */
    private static void notifyLatchModified(Context context, String id){
        if(id.equals("")) return;
        
        LatchApplication application = LatchApplication.getInstance();
        ServiceProxy manager = application.getLatchManager();
        manager.sendAction(context, 104, id);
        sendSyncRequest(LatchApplication.getInstance().getAppContext());
        
        Intent intent;
        
        if(LatchApplication.isAppVisible() && ! NotificationRouter.isAuthScreenOnTop(context)){
            intent = new Intent(context, LatchModifiedNotificationActivity.class);
        }
        else{
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 2);
        }
        
        intent.putExtra("operation_id", id);
        
        Resources resources = context.getResources();
        showNotification(context, intent, id, resources.getString(R.string.notification_latch_modified_title),
                getOperationText(context, id), true);
    }

    /**
     * Looks up the service for id with findService(id, true) and casts it to Latch. A service
     * whose parent id is "ROOT" shows its effective name alone. Any other service appends its
     * display name in parentheses: effective name "Mail" and display name "Work" give "Mail
     * (Work)".
     */
    private static String getOperationText(Context context, String id){
        Latch operation;
        String text;
        try {
            operation = (Latch)LatchApplication.getInstance().getLatchManager().findService(id, true);
            text = operation.getEffectiveName();
            if(operation.getParentId().equals("ROOT"))
                return text;
            else
                return  text + " (" + operation.getDisplayName() + ")";
        }
        catch(NullPointerException e1){
            // A NullPointerException anywhere in the lookup, such as when no service comes back,
            // yields the generic access text instead.
            text = context.getString(R.string.access_notification_text_one);
        }
        return text;
    }

    /**
     * Same visibility choice as the other notify methods, tagging LandingActivity with 4. The id
     * travels under "id" rather than "operation_id", and title and subtitle are fixed strings.
     */
    private static void notifyNewSession(Context context, String id){
        if(id.equals("")) return;
        
        Intent intent;
        
        if(LatchApplication.isAppVisible() && ! NotificationRouter.isAuthScreenOnTop(context)){
            intent = new Intent(context, NewSessionNotificationActivity.class);
        }
        else{
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 4);
        }
        
        intent.putExtra("id", id);
        
        Resources resources = context.getResources();
        showNotification(context, intent, id, resources.getString(R.string.newsession_notification_title),
                resources.getString(R.string.newsession_notification_subtitle), true);
    }

    /**
     * Shows nothing. Only when the manager holds no service for id does it send code 111 with that
     * id, so a known id causes no action.
     */
    private static void notifyPendingOperation(Context context, String id){
        if(id.equals("")) return;
        
        LatchApplication application = LatchApplication.getInstance();
        ServiceProxy manager = application.getLatchManager();
        if(manager.getServiceOrNull(id) == null){
        	application.getLatchManager().sendAction(context, 111, id);
        }
    }
    
    /**
     * Same flow as the other notify methods, tagging LandingActivity with 5 and marking the intent
     * with otp set to true next to the operation id.
     */
    private static void notifyOtp(Context context, String id){
        if(id.equals("")) return;
        
        Intent intent;
        
        if(LatchApplication.isAppVisible() && ! NotificationRouter.isAuthScreenOnTop(context)){
            intent = new Intent(context, OtpAlertNotificationActivity.class);
        }
        else{
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 5);
        }
        intent.putExtra("operation_id", id);
        intent.putExtra("otp", true);
        
        Resources resources = context.getResources();
        showNotification(context, intent, id, resources.getString(R.string.otp_title),
                resources.getString(R.string.otp_subtitle), true);
    }

    
    /**
     * Forwards code 105 with the id to the manager; an empty id sends nothing.
     */
    private static void sendPollRequest(Context context, String id){
        if(id.equals("")) return;
        
        LatchApplication application = LatchApplication.getInstance();
        application.getLatchManager().sendAction(context, 105, id);
    }
    
    /**
     * Forwards code 106 with the id to the manager; an empty id sends nothing.
     */
    private static void sendRefreshRequest(Context context, String id){
        if(id.equals("")) return;
        
        LatchApplication application = LatchApplication.getInstance();
        application.getLatchManager().sendAction(context, 106, id);
    }
}
