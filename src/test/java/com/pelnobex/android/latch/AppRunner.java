package com.pelnobex.android.latch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's host (README, "Start"): starts the stand-in API server, points the app at it, starts the
 * app from its launcher intent under Robolectric and runs a script of steps from the file or text in the system
 * property latch.steps (one step a line). After each step it prints the current activity and the texts on screen.
 * Steps: tap ID-OR-TEXT | type ID TEXT | swipe ID left|right | back | wait [MS] | signin EMAIL PASSWORD |
 * start CLASS [key=value ...] | service CLASS [key=value ...] | push key=value ... | alarm | screenshot FILE.png |
 * launch. Extras: key=value (string), key=int:5, key=bool:true, key=long:7. It plays the host only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppRunner {

    private LatchStubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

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
                View target = find(line.substring(4).trim());
                target.performClick();
                break;
            case "type":
                ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "swipe":
                ViewPager pager = (ViewPager) find(w[1]);
                pager.setCurrentItem(pager.getCurrentItem() + ("left".equals(w[2]) ? 1 : -1));
                break;
            case "back":
                if (current() instanceof androidx.activity.ComponentActivity) {
                    ((androidx.activity.ComponentActivity) current()).getOnBackPressedDispatcher().onBackPressed();
                } else {
                    current().onBackPressed();
                }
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
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        idle(300);
        follow();
        print();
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
            Intent next = stack.isEmpty() ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    : shadowOf(current()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                    }
                }
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                open(next);
                idle(300);
                continue;
            }
            if (!stack.isEmpty() && current().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                idle(300);
                continue;
            }
            return;
        }
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void push(String pairs) throws Exception {
        Bundle bundle = new Bundle();
        for (String pair : pairs.split("\\s+(?=[\\w.-]+=)")) {
            int eq = pair.indexOf('=');
            bundle.putString(pair.substring(0, eq), pair.substring(eq + 1));
        }
        ComponentName messaging = null;
        for (android.content.pm.ServiceInfo s : services()) {
            if (FirebaseMessagingService.class.isAssignableFrom(Class.forName(s.name))) {
                messaging = new ComponentName(s.packageName, s.name);
            }
        }
        Class<? extends FirebaseMessagingService> cls =
                (Class<? extends FirebaseMessagingService>) Class.forName(messaging.getClassName());
        FirebaseMessagingService service = Robolectric.buildService(cls).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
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
        return roots;
    }

    private View find(String key) {
        int id = context().getResources().getIdentifier(key, "id", context().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id, key);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no view with id or text '" + key + "' on screen");
    }

    private static View find(View view, int id, String text) {
        if (!view.isShown()) {
            return null;
        }
        if ((id != 0 && view.getId() == id) || (view instanceof TextView
                && text.equalsIgnoreCase(((TextView) view).getText().toString().trim()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print() {
        System.out.println("[" + (stack.isEmpty() ? "no activity" : current().getClass().getName()) + "]");
        for (View root : roots()) {
            printTexts(root);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0
                    ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                String id = (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
                System.out.println("  " + id + text.toString().trim().replace('\n', ' '));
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
