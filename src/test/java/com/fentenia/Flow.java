package com.fentenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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

    /** Saves values as the app does, each in preference file mysettingsN under key counterN: (N, value) pairs. */
    static void save(Object... slotsAndValues) {
        for (int i = 0; i < slotsAndValues.length; i += 2) {
            int n = (Integer) slotsAndValues[i];
            Object v = slotsAndValues[i + 1];
            SharedPreferences.Editor e = file(n).edit();
            if (v instanceof String) e.putString("counter" + n, (String) v);
            else if (v instanceof Long) e.putLong("counter" + n, (Long) v);
            else e.putInt("counter" + n, (Integer) v);
            e.commit();
        }
    }

    static SharedPreferences file(int n) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mysettings" + n, Context.MODE_PRIVATE);
    }

    /** What preference file mysettingsN holds under key counterN, or null. */
    static Object saved(int n) {
        return file(n).getAll().get("counter" + n);
    }

    static String texts(Activity screen, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() == 0 ? "" : " ").append(text(screen, id));
        return b.toString();
    }

    static String clip(Activity screen) {
        return ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The support panel's buttons: Problem and Mail copy the address with a toast and open nothing,
     * Yandex copies the number with a toast and opens its page, Otlichno opens the store page.
     */
    static void assertSupportButtons(Activity screen, String number, String mail) {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int id : new int[] {R.id.buttonProblem, R.id.buttonMail}) {
            clipboard.setText("");
            ShadowToast.reset();
            tap(screen, id);
            assertEquals(mail + " Адрес электронной почты " + mail + " скопирован",
                    clip(screen) + " " + ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        tap(screen, R.id.buttonYandex);
        assertEquals(number + " Номер скопирован", clip(screen) + " " + ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW + " https://money.yandex.ru/to/" + number, opened(screen));
        tap(screen, R.id.buttonOtlichno);
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=com.fentenia", opened(screen));
    }

    /** The page the screen opened last, as "action url". */
    static String opened(Activity screen) {
        Intent view = shadowOf(screen).getNextStartedActivity();
        return view.getAction() + " " + view.getDataString();
    }
}
