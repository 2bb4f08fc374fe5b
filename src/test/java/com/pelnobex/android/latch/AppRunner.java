package com.pelnobex.android.latch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import latchstub.LatchStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's host (README, "Start"): starts the stand-in API server, points the app at it, starts the
 * app from its launcher intent under Robolectric and runs a script of steps from the file or text in the system
 * property latch.steps (one step a line). After each step it prints the current activity and the texts on screen.
 * Steps: tap ID-OR-TEXT[#N] | type ID TEXT | swipe ID left|right|up|down (a pager, a list, a slide toggle) | back | wait [MS] | signin EMAIL PASSWORD |
 * start CLASS [key=value ...] | service CLASS [key=value ...] | push key=value ... | notification | alarm |
 * screenshot FILE.png | token TEXT | addaccount | js METHOD (the screen's JavaScript bridge) | permission grant|deny |
 * fingerprint enroll|succeed|fail | launch | result REQUEST_CODE RESULT_CODE [key=value ...] | drag ID-OR-TEXT up|down. Extras: key=value (string), key=int:5, key=bool:true, key=long:7. On Compose screens tap TEXT clicks the
 * node showing TEXT (or with it as content description) and type WORD TEXT types into the field whose label holds WORD; scan TEXT: the QR scanning screen's camera reads a code holding TEXT.
 * It plays the host only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppRunner {

    private LatchStubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The notifications the app posted, in the order they were posted. */
    private final List<Notification> posted = new ArrayList<>();
    private int toastsShown;
    /** The request code each screen on the stack was started for, when its caller asked for a result. */
    private final java.util.Map<Activity, Integer> requestCodes = new java.util.HashMap<>();
    /** Activities started and not opened yet, first started first. */
    private final java.util.Deque<Intent> pending = new java.util.ArrayDeque<>();
    /** The page each web view loaded last, once the web engine has loaded it. */
    private final java.util.Map<WebView, String> loaded = new java.util.HashMap<>();
    /** The last intent handed to another app (the system's permission dialog among them). */
    private Intent otherApp;

    @Before
    public void startServer() {
        server = LatchStubServer.start(Integer.getInteger("latch.stub.port", 0));
        System.setProperty("latch.api.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        Host.installProviders();
        // Frames run only as the app's clock moves on with the real one (idle): a screen that animates for ever
        // (the TOTP countdown ring) would otherwise keep the main looper busy without end.
        ShadowChoreographer.setPaused(true);
        // Views are drawn and animate as on a device: a view animation's end reaches the view (a pull-to-refresh
        // spinner asks the app to refresh only then)
        org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true);
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        String steps = System.getProperty("latch.steps", "launch");
        List<String> lines = Files.exists(Paths.get(steps))
                ? Files.readAllLines(Paths.get(steps)) : Arrays.asList(steps.split("\\\\n|;"));
        if (lines.stream().map(String::trim).noneMatch(l -> l.startsWith("launch") || l.startsWith("start"))) {
            step("launch");
        }
        for (String line : lines) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                step(line.trim());
            }
        }
    }

    private void step(String line) throws Exception {
        System.out.println("\n> " + line);
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "launch":
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage(context().getPackageName());
                ResolveInfo info = context().getPackageManager().queryIntentActivities(main, 0).get(0);
                main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                open(main);
                break;
            case "start":
                open(intent(w));
                break;
            case "service":
                startService(intent(w));
                break;
            case "tap":
                if (!onScreen(line.substring(4).trim()) && composeAction(line.substring(4).trim(), null)) {
                    break;
                }
                View target = find(line.substring(4).trim());
                // a touch on a text goes to the clickable row or button that holds it, or to the list item it is in
                View v = target;
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
                    v = (View) v.getParent();
                }
                if (!v.isClickable() && v.getParent() instanceof AdapterView) {
                    AdapterView<?> items = (AdapterView<?>) v.getParent();
                    int position = items.getPositionForView(v);
                    items.performItemClick(v, position, items.getItemIdAtPosition(position));
                } else {
                    (v.isClickable() ? v : target).performClick();
                }
                break;
            case "type":
                if (onScreen(w[1]) || !composeAction(w[1], w.length > 2 ? w[2] : "")) {
                    ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                }
                break;
            case "swipe":
                if (w[2].equals("down") && find(w[1]) instanceof SwipeRefreshLayout) {
                    // a pull from the top: the layout shows its spinner and asks the app to refresh
                    View layout = find(w[1]);
                    Host.drag(layout, layout.getWidth() / 2f, 10, layout.getWidth() / 2f, layout.getHeight() * 0.8f, false);
                    break;
                }
                if (w[2].equals("up") || w[2].equals("down")) {
                    View list = find(w[1]);
                    list.scrollBy(0, ("up".equals(w[2]) ? 2 : -2) * list.getHeight() / 3);
                    break;
                }
                if (!(find(w[1]) instanceof ViewPager)) {
                    // a finger slid sideways from the view's centre to the window's edge (e.g. a slide toggle's knob)
                    View knob = find(w[1]);
                    int[] at = new int[2];
                    knob.getLocationInWindow(at);
                    Host.drag(knob, knob.getWidth() / 2f, knob.getHeight() / 2f, "left".equals(w[2]) ? -at[0]
                            : knob.getRootView().getWidth() - at[0] - 1, knob.getHeight() / 2f, false);
                    break;
                }
                ViewPager pager = (ViewPager) find(w[1]);
                pager.setCurrentItem(pager.getCurrentItem() + ("left".equals(w[2]) ? 1 : -1));
                break;
            case "back":
                // the back key as the system hands it to an app that has not opted in to predictive back (no
                // enableOnBackInvokedCallback in the manifest): Activity.onBackPressed, which a ComponentActivity
                // passes on to its OnBackPressedDispatcher
                current().onBackPressed();
                break;
            case "wait":
                idle(w.length > 1 ? Long.parseLong(w[1]) : 1500);
                break;
            case "signin":
                Host.signIn(server, w[1], w[2]);
                System.out.println("signed in as " + w[1]);
                break;
            case "push":
                push(line.substring(4).trim());
                break;
            case "token":
                // FCM hands the app's messaging service a new registration token
                messaging().onNewToken(w[1]);
                break;
            case "addaccount":
                addAccount();
                break;
            case "js":
                // the page's script calls the screen's JavaScript bridge; Robolectric's WebView runs no script
                WebView page = Host.webView(current().getWindow().getDecorView());
                if (page == null) {
                    throw new IllegalArgumentException("no web page on screen");
                }
                Object bridge = shadowOf(page).getJavascriptInterface("Android");
                java.lang.reflect.Method call = bridge.getClass().getMethod(w[1]);
                call.setAccessible(true);
                call.invoke(bridge);
                break;
            case "permission":
                answerPermission("grant".equals(w[1]));
                break;
            case "notification":
                posted.get(posted.size() - 1).contentIntent.send();
                break;
            case "alarm":
                AlarmManager alarms = (AlarmManager) context().getSystemService(Context.ALARM_SERVICE);
                ShadowAlarmManager shadowAlarms = shadowOf(alarms);
                for (ShadowAlarmManager.ScheduledAlarm alarm : shadowAlarms.getScheduledAlarms()) {
                    alarm.operation.send();
                }
                break;
            case "screenshot":
                screenshot(w[1]);
                break;
            case "scan":
                // the camera of the QR scanning screen on top decodes a code holding this text
                com.pelnobex.android.latch.activities.QRScanCameraXActivity.getViewModel(
                        (com.pelnobex.android.latch.activities.QRScanCameraXActivity) current())
                        .onReadQRContent(line.substring(4).trim());
                break;
            case "fingerprint":
                Host.fingerprint(w[1]);
                break;
            case "drag":
                // a long press on the row that holds the view, then a move by one row up or down
                View held = find(line.substring(4, line.lastIndexOf(' ')).trim());
                while (!(held.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    held = (View) held.getParent();
                }
                float x = held.getWidth() / 2f;
                float y = held.getHeight() / 2f;
                Host.drag(held, x, y, x, y + (line.endsWith(" up") ? -1.2f : 1.2f) * held.getHeight(), true);
                break;
            case "result":
                result(Integer.parseInt(w[1]), w[2]);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        idle(300);
        loadPages();
        follow();
        print();
    }

    /** The web engine's part: a page that a web view on screen was asked to load is fetched, then finishes or fails. */
    private void loadPages() {
        for (View root : roots()) {
            WebView web = Host.webView(root);
            String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
            if (url == null || url.equals(loaded.put(web, url))) {
                continue;
            }
            String failure;
            try {
                java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                page.setConnectTimeout(2000);
                failure = page.getResponseCode() < 400 ? null : "HTTP " + page.getResponseCode();
            } catch (java.io.IOException e) {
                failure = e.toString();
            }
            if (failure == null) {
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
            } else {
                shadowOf(web).getWebViewClient().onReceivedError(web, android.webkit.WebViewClient.ERROR_CONNECT, failure, url);
            }
            idle(300);
        }
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private Intent intent(String[] w) throws ClassNotFoundException {
        String name = w[1].contains(".") ? w[1] : null;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context().getPackageName(),
                name != null && !name.startsWith(".") ? name : resolve(w[1])));
        if (w.length > 2) {
            putExtras(intent, w[2]);
        }
        return intent;
    }

    private String resolve(String simpleName) {
        String suffix = "." + simpleName.replaceFirst("^\\.", "");
        for (android.content.pm.ActivityInfo a : activities()) {
            if (a.name.endsWith(suffix)) {
                return a.name;
            }
        }
        for (android.content.pm.ServiceInfo s : services()) {
            if (s.name.endsWith(suffix)) {
                return s.name;
            }
        }
        throw new IllegalArgumentException("not declared: " + simpleName);
    }

    private android.content.pm.ActivityInfo[] activities() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(),
                    android.content.pm.PackageManager.GET_ACTIVITIES).activities;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private android.content.pm.ServiceInfo[] services() {
        try {
            android.content.pm.ServiceInfo[] s = context().getPackageManager().getPackageInfo(
                    context().getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services;
            return s != null ? s : new android.content.pm.ServiceInfo[0];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split("\\s+")) {
            int eq = pair.indexOf('=');
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("long:")) {
                intent.putExtra(key, Long.parseLong(value.substring(5)));
            } else if (value.startsWith("bool:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            } else {
                intent.putExtra(key, value.replace('+', ' '));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws ClassNotFoundException {
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        Robolectric.buildService(cls, intent).create().startCommand(0, 1);
    }

    /** Follows what the app started or finished, like the system would. */
    private void follow() throws ClassNotFoundException {
        for (int guard = 0; guard < 20; guard++) {
            // Robolectric hands out the last started first: the ones started together open in their order
            List<Intent> started = new ArrayList<>();
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(0, i);
            }
            pending.addAll(started);
            Intent next = pending.poll();
            if (next != null && next.getComponent() == null) {
                // another app's screen (browser, mail...): shown, not run
                otherApp = next;
                Intent shown = Intent.ACTION_CHOOSER.equals(next.getAction())
                        ? next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : next;
                System.out.println("  -> other app: " + shown.getAction() + " " + shown.getDataString());
                continue;
            }
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                    }
                }
                boolean cleared = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(
                        c -> c.get().getComponentName().equals(next.getComponent()));
                if (cleared) {
                    // the screens above the one asked for close, and it starts again with the new intent
                    ActivityController<? extends Activity> top = stack.remove(stack.size() - 1).pause().stop().destroy();
                    while (!top.get().getComponentName().equals(next.getComponent())) {
                        top = stack.remove(stack.size() - 1).destroy();
                    }
                }
                ShadowActivity.IntentForResult asked = stack.isEmpty() ? null
                        : shadowOf(current()).getNextStartedActivityForResult();
                if (!stack.isEmpty() && !cleared) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                open(next);
                if (asked != null && asked.intent.filterEquals(next)) {
                    requestCodes.put(current(), asked.requestCode);
                }
                idle(300);
                continue;
            }
            if (!stack.isEmpty() && current().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1).pause().stop().destroy();
                Integer asked = requestCodes.remove(done.get());
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart();
                    if (asked != null) {
                        // a screen started for a result hands it to the screen that asked, as the system does
                        shadowOf(current()).callOnActivityResult(asked, shadowOf(done.get()).getResultCode(),
                                shadowOf(done.get()).getResultIntent());
                    }
                    stack.get(stack.size() - 1).resume();
                }
                idle(300);
                continue;
            }
            return;
        }
    }

    /**
     * Hands an activity result to the screen that asked for it. When the screen on top was started for that request
     * (e.g. the camera's scanner, which has no camera here), it returns the result and closes, as the system does.
     */
    private void result(int requestCode, String rest) {
        String[] r = rest.split("\\s+", 2);
        Intent data = new Intent();
        if (r.length > 1) {
            putExtras(data, r[1]);
        }
        ActivityController<? extends Activity> returning = null;
        if (stack.size() > 1 && Integer.valueOf(requestCode).equals(requestCodes.get(current()))) {
            returning = stack.remove(stack.size() - 1);
            requestCodes.remove(returning.get());
            returning.pause();
        }
        shadowOf(current()).callOnActivityResult(requestCode, Integer.parseInt(r[0]), data);
        if (returning != null) {
            stack.get(stack.size() - 1).restart().resume();
            returning.stop().destroy();
        }
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** The messaging service the manifest declares, created as the system does. */
    @SuppressWarnings("unchecked")
    private FirebaseMessagingService messaging() throws Exception {
        ComponentName messaging = null;
        for (android.content.pm.ServiceInfo s : services()) {
            if (FirebaseMessagingService.class.isAssignableFrom(Class.forName(s.name))) {
                messaging = new ComponentName(s.packageName, s.name);
            }
        }
        Class<? extends FirebaseMessagingService> cls =
                (Class<? extends FirebaseMessagingService>) Class.forName(messaging.getClassName());
        return Robolectric.buildService(cls).create().get();
    }

    private void push(String pairs) throws Exception {
        Bundle bundle = new Bundle();
        for (String pair : pairs.split("\\s+(?=[\\w.-]+=)")) {
            int eq = pair.indexOf('=');
            bundle.putString(pair.substring(0, eq), pair.substring(eq + 1));
        }
        FirebaseMessagingService service = messaging();
        // The system's task list: the app's own task with its current top activity, if any.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = stack.isEmpty() ? null : current().getComponentName();
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(stack.isEmpty() ? Collections.emptyList() : Collections.singletonList(task));
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    /**
     * What the system's account settings do when the user adds an account of the app's type: bind the app's
     * authenticator, ask it to add an account and start the screen it returns.
     */
    @SuppressWarnings("unchecked")
    private void addAccount() throws Exception {
        Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context().getPackageName());
        ResolveInfo info = context().getPackageManager().queryIntentServices(bind, 0).get(0);
        bind.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
        IBinder binder = Robolectric.buildService(cls, bind).create().get().onBind(bind);
        // the account manager, which holds this permission, is the caller
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        IAccountAuthenticator.Stub.asInterface(binder).addAccount(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle result) {
                Intent screen = result.getParcelable(AccountManager.KEY_INTENT, Intent.class);
                context().startActivity(screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void onRequestContinued() {
            }

            @Override
            public void onError(int code, String message) {
                System.out.println("  account error: " + code + " " + message);
            }
        }, context().getPackageName() /* the type in xml/authenticator */, null, null, new Bundle());
    }

    /** Answers the current screen's last runtime-permission request as the user would in the system's dialog. */
    private void answerPermission(boolean grant) {
        ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // the system's permission dialog (the last intent handed to another app) returns its answer
        shadowOf(current()).receiveResult(otherApp, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) {
            roots.add(current().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        // a pop-up list (a spinner's choices) on top
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView().getRootView());
        }
        return roots;
    }

    private boolean onScreen(String key) {
        try {
            find(key);
            return true;
        } catch (IllegalArgumentException none) {
            return false;
        }
    }

    /** A tap on (value null) or typing into a Compose node with this text, in the top window first; false if none. */
    private boolean composeAction(String text, String value) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (value == null ? ComposeNodes.click(roots.get(i), text) : ComposeNodes.type(roots.get(i), text, value)) {
                return true;
            }
        }
        return false;
    }

    private View find(String key) {
        // ID-OR-TEXT#N: the N-th such view on screen (e.g. the button of a list's second row)
        int[] skip = {0};
        if (key.matches(".*#\\d+")) {
            skip[0] = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1)) - 1;
            key = key.substring(0, key.lastIndexOf('#'));
        }
        int id = context().getResources().getIdentifier(key, "id", context().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id, key, skip);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no view with id or text '" + key + "' on screen");
    }

    private static View find(View view, int id, String text, int[] skip) {
        if (!view.isShown()) {
            return null;
        }
        if (((id != 0 && view.getId() == id) || (view instanceof TextView
                && text.equalsIgnoreCase(((TextView) view).getText().toString().trim()))) && skip[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text, skip);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print() {
        for (Notification n : shadowOf((NotificationManager) context()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (!posted.contains(n)) {
                posted.add(n);
                System.out.println("  notification posted: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toastsShown) {
            System.out.println("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        toastsShown = org.robolectric.shadows.ShadowToast.shownToastCount();
        System.out.println("[" + (stack.isEmpty() ? "no activity" : current().getClass().getName()) + "]");
        for (View root : roots()) {
            printTexts(root);
            WebView web = Host.webView(root);
            if (web != null) {
                System.out.println("  web page: " + shadowOf(web).getLastLoadedUrl());
            }
        }
        if (org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null) {
            System.out.println("  fingerprint prompt: "
                    + org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt().getTitle());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) {
            // a Compose screen: the texts of its semantics nodes
            for (String text : ComposeNodes.texts(view)) {
                System.out.println("  " + text.trim().replace('\n', ' '));
            }
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0
                    ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                String id = (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
                System.out.println("  " + id + text.toString().trim().replace('\n', ' '));
            }
            if (view instanceof android.widget.CompoundButton) {
                String id = (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
                System.out.println("  " + id + (((android.widget.CompoundButton) view).isChecked() ? "[on]" : "[off]"));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private void screenshot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
