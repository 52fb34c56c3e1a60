/*
 * Tests for Nazvanija, which fills team-name fields from the komand array. It starts with two
 * visible slots. Plus shows slots up to five, minus hides the top one, and each slot's reroll
 * button replaces only its own name. Start fills emptied fields, then launches Nastroi with kolvo
 * and namekom1..n, both checked here against the fields.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NazvanijaTest {
    /**
     * FIELDS and REROLLS run in parallel: index i is slot i+1's field and its button.
     */
    private static final int[] FIELDS = {R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5};
    private static final int[] REROLLS = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};

    private static Activity names() {
        return open(Nazvanija.class, new Intent(RuntimeEnvironment.getApplication(), Nazvanija.class));
    }

    /**
     * Checks the first count fields: each must be a komand entry, and HashSet.add returning false
     * catches a repeat.
     */
    private static void assertDistinctTeams(Activity names, int count) {
        List<String> komand = Arrays.asList(names.getResources().getStringArray(R.array.komand));
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < count; i++) {
            String name = text(names, FIELDS[i]);
            assertTrue("not a team name: " + name, komand.contains(name));
            assertTrue("shown twice: " + name, seen.add(name));
        }
    }

    private static String[] texts(Activity names) {
        String[] all = new String[5];
        for (int i = 0; i < 5; i++) all[i] = text(names, FIELDS[i]);
        return all;
    }

    @Test
    public void launchNamesThreeTeamsAndStartOpensSettings() {
        // The package's launch intent resolves to Igra, which starts Nazvanija.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fentenia");
        Activity names = next(open(Igra.class, launch));
        assertEquals(Nazvanija.class, names.getClass());
        assertDistinctTeams(names, 2);
        tap(names, R.id.buttonPl);
        assertDistinctTeams(names, 3);
        tap(names, R.id.buttonNach);

        Activity settings = next(names);
        assertEquals(Nastroi.class, settings.getClass());
        Intent sent = settings.getIntent();
        assertEquals(3, sent.getIntExtra("kolvo", -1));
        for (int i = 0; i < 3; i++) assertEquals(text(names, FIELDS[i]), sent.getStringExtra("namekom" + (i + 1)));
        // Nazvanija finishes once Nastroi is launched.
        assertTrue(names.isFinishing());
    }

    @Test
    public void plusShowsSlotsUpToFiveAndMinusHidesTheTopOne() {
        Activity names = names();
        assertFalse(shown(names, R.id.editText3));
        assertFalse(shown(names, R.id.buttonMin));
        // n is the slot count after the tap, so FIELDS[n - 1] is the slot just shown.
        for (int n = 3; n <= 5; n++) {
            tap(names, R.id.buttonPl);
            assertTrue(shown(names, FIELDS[n - 1]) && shown(names, REROLLS[n - 1]));
            assertTrue(shown(names, R.id.buttonMin));
        }
        // At five slots plus disappears and textView5 appears.
        assertFalse(shown(names, R.id.buttonPl));
        assertTrue(shown(names, R.id.textView5));
        assertDistinctTeams(names, 5);

        // Going down, a tap at n slots hides slot n and keeps slot n-1; after the third tap two
        // remain and minus is hidden.
        for (int n = 5; n >= 3; n--) {
            tap(names, R.id.buttonMin);
            assertFalse(shown(names, FIELDS[n - 1]) || shown(names, REROLLS[n - 1]));
            assertTrue(shown(names, FIELDS[n - 2]));
            assertTrue(shown(names, R.id.buttonPl));
            assertFalse(shown(names, R.id.textView5));
        }
        assertFalse(shown(names, R.id.buttonMin));
        tap(names, R.id.buttonNach);
        // kolvo follows the two slots left.
        assertEquals(2, shadowOf(names).getNextStartedActivity().getIntExtra("kolvo", -1));
    }

    @Test
    public void rerollChangesOnlyItsSlotAndNeverRepeatsAShownName() {
        Activity names = names();
        // Three plus taps open all five slots.
        for (int i = 0; i < 3; i++) tap(names, R.id.buttonPl);
        // 200 rerolls in all; after each, the other four fields must be unchanged and all five
        // still distinct.
        for (int round = 0; round < 40; round++) {
            for (int slot = 0; slot < 5; slot++) {
                String[] before = texts(names);
                tap(names, REROLLS[slot]);
                String[] after = texts(names);
                for (int other = 0; other < 5; other++) {
                    if (other != slot) assertEquals(before[other], after[other]);
                }
                assertDistinctTeams(names, 5);
            }
        }
    }

    @Test
    public void emptiedNamesAreFilledAndSettingsOpenOnTheSameStart() {
        Activity names = names();
        // Slot 3 is opened so that an emptied slot above the first two is covered too.
        tap(names, R.id.buttonPl);
        ((EditText) names.findViewById(R.id.editText1)).setText("");
        ((EditText) names.findViewById(R.id.editText3)).setText("");

        // One tap both refills the blank fields with distinct team names and starts Nastroi with
        // those same names.
        tap(names, R.id.buttonNach);
        assertDistinctTeams(names, 3);
        Intent sent = shadowOf(names).getNextStartedActivity();
        assertEquals(text(names, R.id.editText1), sent.getStringExtra("namekom1"));
        assertEquals(text(names, R.id.editText3), sent.getStringExtra("namekom3"));
    }
}
