package com.pelnobex.android.latch;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import latchstub.LatchStubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

/** What Android and the user's earlier sign-in give the app, which Robolectric's tests leave out. */
public final class Host {

    private Host() {
    }

    /** Creates the content providers the manifest declares (Picasso's gives Picasso.get() its context). */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers != null ? providers : new ProviderInfo[0]) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** Signs in against the server and keeps the session in AccountManager, where a login keeps it. */
    public static String signIn(LatchStubServer server, String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/control/1.8/authenticate").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("username=" + URLEncoder.encode(email, "UTF-8") + "&password="
                + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        String cookie = c.getHeaderField("Set-Cookie");
        c.getInputStream().close();
        if (cookie == null) {
            throw new IllegalStateException("sign-in refused for " + email);
        }
        String session = cookie.substring(cookie.indexOf('=') + 1, cookie.indexOf(';'));
        Account account = new Account("latch", RuntimeEnvironment.getApplication().getPackageName());
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        accounts.addAccountExplicitly(account, "", null);
        accounts.setUserData(account, "PATH2_SESSION", session);
        accounts.setUserData(account, "username", email);
        return session;
    }

    /**
     * The device's fingerprint sensor: "enroll" gives the device a sensor with one enrolled finger; "succeed" or
     * "fail" is the user's next touch on the sensor, answering the biometric prompt (or fingerprint listen) that is open.
     */
    public static void fingerprint(String touch) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        boolean prompt = ShadowBiometricPrompt.getCurrentPrompt() != null;
        switch (touch) {
            case "enroll":
                // the manifest's sensor permissions are normal ones, which a device grants on install
                Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT,
                        android.Manifest.permission.USE_BIOMETRIC);
                Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
                sensor.setIsHardwareDetected(true);
                sensor.setDefaultFingerprints(1);
                break;
            case "succeed":
                if (prompt) {
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                } else {
                    sensor.authenticationSucceeds();
                }
                break;
            case "fail":
                if (prompt) {
                    ShadowBiometricPrompt.failCurrentSessionOnce();
                } else {
                    sensor.authenticationFails();
                }
                break;
            default:
                throw new IllegalArgumentException("fingerprint enroll|succeed|fail, not " + touch);
        }
    }

    /**
     * A new process: no activity of the app started yet. LatchApplication counts started activities in a static
     * field, which Robolectric's class loader keeps from one test to the next.
     */
    public static void newProcess() throws Exception {
        Field started = LatchApplication.class.getDeclaredField("activeCount");
        started.setAccessible(true);
        started.setInt(null, 0);
        // ButterKnife's click debouncing: a click turns it off until the main thread runs its re-enable, a message
        // that Robolectric drops at the end of a test; a new process starts with clicks enabled
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /** The system's list of the app's tasks (ActivityManager.getRunningTasks): its task with this activity on top. */
    public static void onTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
    }

    /**
     * A finger on the screen: it touches the view at (fromX, fromY) of the view's own coordinates, holds still for a
     * long press first when asked, moves in small steps to (toX, toY) and lifts. The main thread runs and the clock
     * moves on between the events, as they come from a real finger.
     */
    public static void drag(android.view.View view, float fromX, float fromY, float toX, float toY, boolean hold) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.view.View window = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        touch(window, down, android.view.MotionEvent.ACTION_DOWN, at[0] + fromX, at[1] + fromY);
        if (hold) {
            pass(android.view.ViewConfiguration.getLongPressTimeout() + 100);
        }
        int steps = 20;
        for (int i = 1; i <= steps; i++) {
            pass(16);
            touch(window, down, android.view.MotionEvent.ACTION_MOVE,
                    at[0] + fromX + (toX - fromX) * i / steps, at[1] + fromY + (toY - fromY) * i / steps);
        }
        pass(16);
        touch(window, down, android.view.MotionEvent.ACTION_UP, at[0] + toX, at[1] + toY);
        pass(16);
    }

    /**
     * Draws every window as a display does each frame (Robolectric draws none): with real view animations
     * (ShadowView.setUseRealViewAnimations), an animation such as a pull-to-refresh spinner's only moves on, and ends,
     * while its view is drawn.
     */
    public static void drawWindows() {
        for (android.view.View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
            if (attachInfo != null && root.getWidth() > 0 && root.getHeight() > 0) {
                org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime",
                        android.os.SystemClock.uptimeMillis());
                android.graphics.Picture picture = new android.graphics.Picture();
                root.draw(picture.beginRecording(root.getWidth(), root.getHeight()));
                picture.endRecording();
            }
        }
    }

    private static void touch(android.view.View window, long down, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void pass(long millis) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The web view in the view tree below view (a Compose screen's too), or null. */
    public static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
