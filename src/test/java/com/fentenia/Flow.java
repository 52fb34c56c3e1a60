package com.fentenia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.robolectric.Robolectric;

/** Drives the screens as a user would: each screen is built from the intent the one before started. */
final class Flow {
    private Flow() {
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen that {@code from} started, built from that very intent. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger tap: only a shown, clickable view takes it. */
    static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("not shown: " + screen.getResources().getResourceEntryName(id), view.isShown());
        assertTrue("not clickable: " + screen.getResources().getResourceEntryName(id), view.isClickable());
        view.performClick();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }
}
