/*
 * Drives the settings screen reached from the home screen's settings button, starting each test
 * from a saved three-team game. It checks that every field, switch and toggle opens from its saved
 * slot, that arrows and plus/minus buttons step within their ranges, and that the start button
 * writes each value back to its own slot before returning home. Slots are written through
 * Flow.save before launch and read back with Flow.saved after start.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChitTest {
    /**
     * The five toggles of which the tests expect exactly one to be checked; the checked one is
     * also the only one that is not clickable.
     */
    private static final int[] TOGGLES = {R.id.buttonLegko, R.id.buttonSredn, R.id.buttonSlozhnee, R.id.buttonThema1, R.id.buttonThema2};

    /** Saves a three-team game (slot, value pairs override it), launches the app and opens Settings. */
    private static Activity chit(Object... overrides) {
        // Slot/value pairs for the saved game: 27 is the team count (3), 18 the points target, 25
        // the rounds left, 26 the round time in milliseconds, and 28 to 32 the switch and checkbox
        // flags.
        Object[] game = {1, 12, 2, 7, 3, 3, 6, 3, 8, 2, 11, "Лисы", 12, "Волки", 13, "Совы", 16, 2, 18, 30, 25, 4,
                26, 30000L, 27, 3, 28, 1, 29, 0, 30, 1, 31, 0, 32, 1, 35, "OOOOOOOOOOBXOOO"};
        save(game);
        // Saved second, so any override replaces the matching default before the app reads the
        // slots.
        save(overrides);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fentenia");
        Activity home = open(Igra.class, launch);
        tap(home, R.id.buttonNastr);
        // The screen home started from the settings button, built from that very intent; the tests
        // expect it to be Chit.
        return next(home);
    }

    private static boolean checked(Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    /**
     * Taps in the given order, and each tap asserts that its view is shown and clickable, so a
     * hidden or disabled button fails the test here.
     */
    private static void taps(Activity a, int... ids) {
        for (int id : ids) tap(a, id);
    }

    @Test
    public void editSavedGameAndStartAgain() {
        Activity edit = chit();
        assertEquals(Chit.class, edit.getClass());
        assertEquals("Лисы Волки Совы", texts(edit, R.id.editText1, R.id.editText2, R.id.editText3));
        assertEquals("15 7 5", texts(edit, R.id.editText11, R.id.editText22, R.id.editText33));
        // The 30000 ms saved in slot 26 is shown as 30 seconds next to the team count 3, target 30
        // and rounds 4.
        assertEquals("3 30 4 30", texts(edit, R.id.editTextkolvo, R.id.editTextkolvoO, R.id.editTextkolvoR, R.id.editTextvrem));
        // Slot 30=1 and 32=1 check switch1 and switch3, and slot 28=1 checks checkBox1; slots 31
        // and 29 are 0, so switch2 and checkBox2 stay off.
        assertTrue(checked(edit, R.id.switch1) && checked(edit, R.id.switch3) && checked(edit, R.id.checkBox1));
        assertFalse(checked(edit, R.id.switch2) || checked(edit, R.id.checkBox2));
        assertTrue(checked(edit, R.id.buttonSredn) && checked(edit, R.id.checkBoxZvuk));

        ((EditText) edit.findViewById(R.id.editText1)).setText("Ежи");
        // button11 raises team 1's score by one, so the 15 it opened with leaves as 16 on the home
        // screen along with the new name.
        taps(edit, R.id.button11, R.id.buttonNach);
        Activity home = next(edit);
        assertEquals(Igra.class, home.getClass());
        assertEquals("Ежи 16", texts(home, R.id.editText1, R.id.editText11));
    }

    @Test
    public void restoresInfinityTimeAndToggleFromSavedValues() {
        // A points target of 100000 or a round count of 50001 opens as ∞; 7500 ms opens as 7
        // because the seconds are truncated.
        Activity edit = chit(18, 100000, 25, 50001, 26, 7500L, 27, 2, 35, "OOOOOOOOOODOOOO");
        assertEquals("∞ ∞ 7", texts(edit, R.id.editTextkolvoO, R.id.editTextkolvoR, R.id.editTextvrem));
        // Two teams are saved in slot 27, so the third name field opens empty.
        assertEquals("", text(edit, R.id.editText3));
        for (int id : TOGGLES) {
            assertEquals(id == R.id.buttonThema1, checked(edit, id));
            assertEquals(id != R.id.buttonThema1, edit.findViewById(id).isClickable());
        }
        assertFalse(checked(edit, R.id.checkBoxZvuk));

        // Just below each limit the number itself is shown: 99999 points and 50000 rounds.
        edit = chit(18, 99999, 25, 50000);
        assertEquals("99999 50000", texts(edit, R.id.editTextkolvoO, R.id.editTextkolvoR));
    }

    @Test
    public void teamScoresMoveByOneAndTeamCountStaysInRange() {
        // Five teams, with slot 16 at 4, slot 4 at 20, slot 9 at 1 and slot 5 at -2.
        Activity edit = chit(27, 5, 16, 4, 4, 20, 9, 1, 5, -2);
        taps(edit, R.id.button01, R.id.button01, R.id.button11, R.id.button02, R.id.button02, R.id.button22,
                R.id.button03, R.id.button03, R.id.button33, R.id.button04, R.id.button04, R.id.button44,
                R.id.button05, R.id.button05, R.id.button55);
        // Each team gets two minus taps and one plus tap; the first three teams open at 15, 7 and
        // 5, so they end at 14, 6 and 4.
        assertEquals("14 6 4 20 -3", texts(edit, R.id.editText11, R.id.editText22, R.id.editText33, R.id.editText44, R.id.editText55));
        // The team count is already five, so plus leaves it at 5.
        tap(edit, R.id.buttonPl);
        assertEquals("5", text(edit, R.id.editTextkolvo));
        taps(edit, R.id.buttonMin, R.id.buttonNach);
        // After minus brings the count to 4, start saves 4 teams, keeps slot 16 at 4, writes team
        // 4's value as 19 and leaves slot 9 at 1.
        assertArrayEquals(new Object[] {4, 4, 19, 1}, new Object[] {saved(27), saved(16), saved(4), saved(9)});

        edit = chit(16, 3);
        // From three teams two minus taps stop at 2, the lower bound.
        taps(edit, R.id.buttonMin, R.id.buttonMin);
        assertEquals("2", text(edit, R.id.editTextkolvo));
        tap(edit, R.id.buttonNach);
        // With two teams, start saves slot 16 as 1.
        assertArrayEquals(new Object[] {2, 1}, new Object[] {saved(27), saved(16)});
    }

    @Test
    public void pointsRoundsAndTimeArrows() {
        // Target 1 point, 1 round and 5000 ms, so each arrow starts at its lower edge.
        Activity edit = chit(18, 1, 25, 1, 26, 5000L);
        int o = R.id.editTextkolvoO, r = R.id.editTextkolvoR, v = R.id.editTextvrem;
        // {button, field, shown value; 0 stands for ∞}
        int[][] steps = {{R.id.buttonMinO, o, 1}, {R.id.buttonMinR, r, 1}, {R.id.buttonPlO, o, 2}, {R.id.buttonPlR, r, 2},
            {R.id.buttonBeskO, o, 0}, {R.id.buttonMinO, o, 50}, {R.id.buttonBeskO, o, 0}, {R.id.buttonPlO, o, 50},
            {R.id.buttonBeskR, r, 0}, {R.id.buttonMinR, r, 10}, {R.id.buttonBeskR, r, 0}, {R.id.buttonPlR, r, 10},
            {R.id.buttonPlV, v, 10}, {R.id.buttonMinV, v, 5}, {R.id.buttonMinV, v, 1}, {R.id.buttonMinV, v, 1},
            {R.id.buttonBeskO, o, 0}};
        for (int[] s : steps) {
            tap(edit, s[0]);
            assertEquals(s[2] == 0 ? "∞" : "" + s[2], text(edit, s[1]));
        }
        tap(edit, R.id.buttonNach);
        // Start stores ∞ points as 100000, the 10 rounds as is, and the 1 shown second as 1000 ms.
        assertArrayEquals(new Object[] {100000, 10, 1000L}, new Object[] {saved(18), saved(25), saved(26)});
    }

    @Test
    public void unlimitedRoundsSavedAfterPlayedRoundsLeaveInfinityAtTen() {
        // Gam counts the 100000 marker down each round, so a saved unlimited game holds 99999.
        for (int arrow : new int[] {R.id.buttonMinR, R.id.buttonPlR}) {
            // 99999 is above the 50000 limit, so it opens as ∞ and either arrow moves it to 10
            // just as from a fresh ∞.
            Activity edit = chit(25, 99999);
            assertEquals("∞", text(edit, R.id.editTextkolvoR));
            tap(edit, arrow);
            assertEquals("10", text(edit, R.id.editTextkolvoR));
        }
    }

    @Test
    public void exactlyOneDifficultyStaysCheckedAndGoesToOchif() {
        Activity edit = chit();
        // The saved slot 35 string opens with buttonSredn checked, and a checked toggle takes no
        // tap.
        assertFalse(edit.findViewById(R.id.buttonSredn).isClickable());
        // Choosing a second toggle unchecks the one before, so only buttonThema2 ends checked.
        taps(edit, R.id.buttonLegko, R.id.buttonThema2);
        for (int id : TOGGLES) {
            assertEquals(id == R.id.buttonThema2, checked(edit, id));
            assertEquals(id != R.id.buttonThema2, edit.findViewById(id).isClickable());
        }
        taps(edit, R.id.checkBoxZvuk, R.id.buttonNach);
        // Toggle choice and the unchecked sound box go into the single slot 35 string when start
        // is pressed.
        assertEquals("OOOOOOOOOOEOOOO", saved(35));
    }

    @Test
    public void startIsOffWhileAllModesAreOffAndOptionsAreSaved() {
        Activity edit = chit(30, 1, 31, 0, 32, 0);
        View start = edit.findViewById(R.id.buttonNach);
        // Switch2 is already off, so turning off switch1 leaves all three modes off and the start
        // button no longer takes taps.
        tap(edit, R.id.switch1);
        assertFalse(start.isClickable());
        tap(edit, R.id.switch2);
        assertTrue(start.isClickable());
        tap(edit, R.id.switch2);
        assertFalse(start.isClickable());
        taps(edit, R.id.switch3, R.id.checkBox1, R.id.checkBox2, R.id.buttonNach);
        // Switch1 to switch3 map to slots 30 to 32, checkBox1 to slot 28 and checkBox2 to slot 29,
        // each saved as 1 for on and 0 for off.
        assertArrayEquals(new Object[] {0, 1, 0, 0, 1}, new Object[] {saved(28), saved(29), saved(30), saved(31), saved(32)});
    }

    @Test
    public void aSavedGameWithAllModesOffOpensWithStartOff() {
        // All three modes off in the saved game, so start is disabled as soon as the screen opens.
        Activity edit = chit(30, 0, 31, 0, 32, 0);
        assertFalse(edit.findViewById(R.id.buttonNach).isClickable());
        tap(edit, R.id.switch2);
        assertTrue(edit.findViewById(R.id.buttonNach).isClickable());
    }

    @Test
    public void startSavesEveryValueUnderItsOwnKey() {
        // Thirty-five slot/value pairs: each slot holds its own number, except slot 26 as a long,
        // slot 27 as five teams, slots 11 to 15 as text and slot 35 as its string.
        Object[] all = new Object[70];
        for (int n = 1; n <= 35; n++) {
            all[2 * n - 2] = n;
            all[2 * n - 1] = n == 26 ? (Object) 26000L : n == 27 ? (Object) 5 : n >= 11 && n <= 15 ? "t" + n : n;
        }
        all[69] = "OOOOOOOOOOCXOOO";
        Activity edit = chit(all);
        // Every slot is cleared after the screen has read them, so only what start writes can pass
        // the loop below.
        for (int n = 1; n <= 35; n++) file(n).edit().clear().commit();
        tap(edit, R.id.buttonNach);
        for (int i = 0; i < all.length; i += 2) assertEquals("slot " + all[i], all[i + 1], saved((Integer) all[i]));
    }
}
