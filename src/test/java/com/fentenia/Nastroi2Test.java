/*
 * Tests for nastroi2 under Robolectric, always opened with the intent a real Nastroi screen sent,
 * so the extras it reads are the ones Nastroi writes. fromSettings fills Nastroi, chooses the
 * rounds limit and the switch1 mode, and returns the intent its second Next started. Each test
 * then taps word-set buttons and Nach. It checks the string from saved(35), where character 10 is
 * the set's letter and character 11 the sound flag. It also checks the extras passed on to Gam and
 * the support panel.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import java.util.Arrays;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Nastroi2Test {
    /**
     * Order matters: the set at index i is saved as letter i of "ABCDE", so buttonLegko gives A
     * and buttonThema1 gives D.
     */
    private static final int[] SETS = {R.id.buttonLegko, R.id.buttonSredn, R.id.buttonSlozhnee, R.id.buttonThema1, R.id.buttonThema2};

    /** The intent Nastroi's second Next sends: rounds on, explain on, sound as given. */
    private static Intent fromSettings(boolean sound) {
        // Five names go in though kolvo is 2; nastroi2 passes namekom2 on unchanged, as the first
        // test checks.
        Intent names = new Intent(RuntimeEnvironment.getApplication(), Nastroi.class)
                .putExtra("namekom1", "Ежи").putExtra("namekom2", "Совы").putExtra("namekom3", "3")
                .putExtra("namekom4", "4").putExtra("namekom5", "5").putExtra("kolvo", 2);
        Activity settings = open(Nastroi.class, names);
        tap(settings, R.id.buttonRaund);
        tap(settings, R.id.buttonNach);
        // Sound starts on, so one tap turns it off; that is what makes character 11 of the saved
        // string O instead of X.
        if (!sound) tap(settings, R.id.checkBoxZvuk);
        tap(settings, R.id.switch1);
        tap(settings, R.id.buttonNach2);
        // The intent is only read here, not opened, so callers open nastroi2 with it themselves.
        return shadowOf(settings).getNextStartedActivity();
    }

    private static void onlyChecked(Activity words, int chosen) {
        for (int id : SETS) {
            CompoundButton set = (CompoundButton) words.findViewById(id);
            String name = words.getResources().getResourceEntryName(id);
            // The resource entry name as message tells which set button broke the rule.
            assertEquals(name, id == chosen, set.isChecked());
            // A finger cannot tap an unclickable button off.
            assertEquals(name, id != chosen, set.isClickable());
        }
    }

    @Test
    public void startSavesTheSetAndGoesToTheFirstTurn() {
        Activity words = open(nastroi2.class, fromSettings(true));
        tap(words, R.id.buttonSredn);
        tap(words, R.id.buttonNach);

        // Sredn is index 1, so the letter is B, and fromSettings(true) left sound on, giving X
        // next to it.
        assertEquals("BX", ((String) saved(35)).substring(10, 12));
        Activity gam = next(words);
        Intent in = gam.getIntent();
        // The turn starts with gam 0 and RaU 1, and with these Gam forwards to RaU, as the last
        // line checks.
        assertEquals(0, in.getIntExtra("gam", -1));
        assertEquals(1, in.getIntExtra("RaU", -1));
        assertEquals(10, in.getIntExtra("kolvoRaund", -1));
        // 10 rounds is the untouched rounds bar and 100000 marks the points limit that was never
        // chosen, matching what NastroiTest expects from Nastroi.
        assertEquals(100000, in.getIntExtra("finOch", -1));
        assertEquals("Совы", in.getStringExtra("namekom2"));
        assertEquals(2, in.getIntExtra("kolvo", -1));
        assertTrue(words.isFinishing());
        assertEquals(RaU.class, next(gam).getClass());
    }

    @Test
    public void sampleLinesShowEntriesOfTheirLists() {
        Activity words = open(nastroi2.class, fromSettings(true));
        sample(words, R.id.textViewPrimerL, R.array.SlovaRaskL, ", ", 3);
        sample(words, R.id.textViewPrimerSr, R.array.SlovaRaskSr, ", ", 3);
        sample(words, R.id.textViewPrimerSl, R.array.SlovaRaskSl, ", ", 3);
        sample(words, R.id.textViewPrimerAforizm, R.array.aforizm, "\n", 2);
        sample(words, R.id.textViewPrimerAngl, R.array.slovaAngl, "\n", 2);
    }

    private static void sample(Activity words, int view, int array, String joint, int count) {
        // The quoted joint is split literally and limit -1 keeps trailing empties, so a stray
        // separator at the end adds an empty part that fails the contains check; "a, b, c" split
        // on ", " gives three parts.
        String[] parts = text(words, view).split(Pattern.quote(joint), -1);
        assertEquals(text(words, view), count, parts.length);
        for (String part : parts) assertTrue(part, Arrays.asList(words.getResources().getStringArray(array)).contains(part));
    }

    @Test
    public void exactlyOneSetStaysChosenAndItsLetterIsSaved() {
        Intent intent = fromSettings(true);
        Activity words = open(nastroi2.class, intent);
        // A fresh screen starts with the first set chosen and unclickable.
        onlyChecked(words, SETS[0]);
        // Steps of 1..4 around the five sets: every set is chosen right after every other one, ending on easy.
        int at = 0;
        // Because five is prime, every step size visits all five sets and is back at index 0 after
        // five taps; step 2 goes 2, 4, 1, 3, 0. The step is never a multiple of five, so no tap
        // lands on the set already chosen.
        for (int step = 1; step < SETS.length; step++) {
            for (int k = 0; k < SETS.length; k++) {
                at = (at + step) % SETS.length;
                tap(words, SETS[at]);
                onlyChecked(words, SETS[at]);
            }
        }
        tap(words, R.id.buttonNach);
        // The last tap of the loop chose index 0, hence A.
        assertEquals("A", ((String) saved(35)).substring(10, 11));

        for (int target = 1; target < SETS.length; target++) {
            // Each pass opens a new screen on the same intent, so one tap moves from the default
            // first set to the target.
            words = open(nastroi2.class, intent);
            tap(words, SETS[target]);
            tap(words, R.id.buttonNach);
            assertEquals("ABCDE".substring(target, target + 1), ((String) saved(35)).substring(10, 11));
        }
    }

    @Test
    public void soundOffSavesOAndKeepsTheRestOfTheStoredString() {
        // A known 15-character value lets the test see that only characters 10 and 11 are
        // rewritten.
        save(35, "xyzxyzxyzxyzxyz");
        Activity words = open(nastroi2.class, fromSettings(false));
        tap(words, R.id.buttonThema1);
        tap(words, R.id.buttonNach);
        // Thema1 is index 3, so D, and fromSettings(false) turned sound off, so O.
        assertEquals("xyzxyzxyzxDOxyz", saved(35));
    }

    @Test
    public void supportPanelCopiesAndOpensPages() {
        Activity words = open(nastroi2.class, fromSettings(true));
        // The support panel stays hidden until textView11 is tapped.
        assertFalse(shown(words, R.id.linerDev));
        tap(words, R.id.textView11);
        assertSupportButtons(words, "000000000000000", "support@mail.example");

        // cancel1 hides both panels and itself.
        tap(words, R.id.cancel1);
        for (int id : new int[] {R.id.linerDev, R.id.linerLico, R.id.cancel1}) assertFalse(shown(words, id));
    }
}
