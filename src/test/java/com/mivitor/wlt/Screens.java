package com.mivitor.wlt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Shared by the tests and the start runner: drives the app as a person would. */
public final class Screens {
    private static String base;

    /** Starts the stand-in server once and points the app's settings at it (before App starts). */
    public static void useStandInServer() throws Exception {
        if (base == null) base = "http://127.0.0.1:" + StandInServer.start(0).getAddress().getPort();
        System.setProperty("weather.url", base);
        System.setProperty("policy.url", base + "/m/");
    }

    /** Retrofit picks its platform from java.vm.name: as on a device, its callbacks then run on the main looper. */
    public static void retrofitAsOnDevice() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Screens.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Idles the main looper until cond holds, letting background threads post back. */
    public static boolean idleUntil(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return cond.getAsBoolean();
    }

    /** Creates the activity that from started last, with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** Clicks view and lets the main looper run what the click posted. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the visible view that shows text. */
    public static void click(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && found.add(v));
        if (found.isEmpty()) throw new AssertionError("no view shows " + text + " in " + texts(root));
        View target = found.get(0);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        tap(target);
    }

    private static void collect(View v, List<String> out, java.util.function.Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (match != null) match.test(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v instanceof QMUIQQFaceView ? ((QMUIQQFaceView) v).getText() : null;
        if (text != null && text.length() > 0) out.add(text.toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, match);
        }
    }
}
