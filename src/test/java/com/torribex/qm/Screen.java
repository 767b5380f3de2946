package com.torribex.qm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torribex.qm.stub.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper: runs the stand-in, starts screens as the system would and waits for their answers. */
public final class Screen {
    public static final int PORT = 18086;

    private Screen() {
    }

    /** Starts the stand-in on base_url's port with the given settings (stop it after the test). */
    public static StandIn standIn(String... keyValues) {
        Map<String, String> settings = new java.util.HashMap<>();
        // Values are read in pairs; an odd trailing key is ignored, and a repeated key keeps its
        // last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            settings.put(keyValues[i], keyValues[i + 1]);
        }
        return StandIn.start(PORT, settings);
    }

    /** The manifest's launcher, started and resumed. */
    public static Activity launch() throws ClassNotFoundException {
        // The intent the launcher would send, so the test follows the manifest instead of naming
        // an activity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here, since getComponent() must be set.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The screen the given one started last, started in turn. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so a second call for the same start returns
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Runs the main looper until the condition holds (answers come from other threads), 15 s at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper each round delivers callbacks posted from worker threads;
            // without it the condition would never see their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // An interrupt ends the wait as a failure.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Lets the pending calls finish for a while, for checks that nothing happened. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        // The condition turns true only after 1.5 s, always inside the 15 s limit, so this idles
        // the looper for the whole span.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The texts of the shown TextViews below root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static String text(Activity activity) {
        // Joined with newlines, so a check like "name\n50000" means a label followed directly by
        // the next shown text.
        return String.join("\n", texts(activity.getWindow().getDecorView()));
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view is skipped with everything under it; empty texts are skipped as
        // well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
