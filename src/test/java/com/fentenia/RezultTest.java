/*
 * Tests for Rezult, the screen after a turn. It is reached through Gam with raundoff 1 by a helper
 * that loads words w1..wn and their codes into masssl and massch, or through Ris when the clock
 * runs out. In myL each word row holds the word and three toggles, and a given-away word gets a
 * spinner row beneath it. A tick counts +1, a cross -1 and a null 0, and textView3 shows the sum.
 * buttonNEXT adds that sum to the round score under key 5 + komanda and stores the next team under
 * 16 and a 0 or 1 under 17. It then goes to RaU, or to Raund after the last team.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RezultTest {
    /**
     * Child indexes of the toggles within a word row; child 0 is the word.
     */
    static final int CROSS = 1, NULL = 2, TICK = 3;

    @Test
    public void aTurnEndedByTheClockIsReviewedAndPassedOn() {
        save(35, "OOOOOOOOOOAOOOO");
        // What RaU sends Gam for team 1's turn: explain only, no team picker at time-up.
        Activity ris = next(open(Gam.class, toGam(1, 2).putExtra("nas3", 1)));
        String guessed = text(ris, R.id.textView);
        // The word is read before each answer, since each tap shows the next one.
        tap(ris, R.id.buttonDAA);
        String missed = text(ris, R.id.textView);
        tap(ris, R.id.buttonNETT);
        String last = text(ris, R.id.textView);
        // 10.5 s passes the 10000 ms Vraund set by toGam, so the clock ends the turn.
        idle(10500);
        // Ris hands over to Gam, which opens Rezult.
        Activity review = next(next(ris));

        assertEquals("Лисы", text(review, R.id.textView4));
        assertEquals(List.of(guessed, missed, last), words(review));
        assertTrue(toggle(review, guessed, TICK).isChecked() && toggle(review, missed, CROSS).isChecked());
        // Tick plus cross: 1 - 1 = 0.
        assertEquals("Очки: 0", text(review, R.id.textView3));
        // The word the clock cut off: a fixed null and nothing to press.
        assertTrue(toggle(review, last, NULL).isShown());
        assertFalse(toggle(review, last, NULL).isClickable());
        assertFalse(toggle(review, last, CROSS).isShown() || toggle(review, last, TICK).isShown());

        press(toggle(review, guessed, CROSS));
        // Turning the guessed word into a cross gives -1 - 1 = -2.
        assertEquals("Очки: -2", text(review, R.id.textView3));
        tap(review, R.id.buttonNEXT);
        assertEquals(RaU.class, next(next(review)).getClass());
        // -2 lands under key 6 for team 1, team 2 plays next and key 17 stays 0.
        assertEquals("-2 komanda 2 krug 0", saved(6) + " komanda " + saved(16) + " krug " + saved(17));
    }

    @Test
    public void eachRowKeepsOneChoiceAndTheScoreFollows() {
        // Codes 1, 0 and -1 preset tick, null and cross.
        Activity review = review(1, 3, "1 0 -1");
        assertTrue(toggle(review, "w2", NULL).isChecked());
        assertEquals("Очки: 0", text(review, R.id.textView3));
        press(toggle(review, "w3", TICK));
        // w3 goes from cross to tick, so the 0 rises by 2.
        assertEquals("Очки: 2", text(review, R.id.textView3));
        press(toggle(review, "w1", NULL));
        assertEquals("Очки: 1", text(review, R.id.textView3));
        press(toggle(review, "w2", CROSS));
        assertEquals("Очки: 0", text(review, R.id.textView3));
        assertEquals("cross null tick", choices(review, "w2") + " " + choices(review, "w1") + " " + choices(review, "w3"));
        // The checked toggle of a row is unclickable, so a row cannot be left with nothing chosen.
        assertFalse(toggle(review, "w2", CROSS).isClickable());
    }

    @Test
    public void aTapOnThePresetChoiceChangesNothing() {
        Activity review = review(1, 2, "1 -1");
        for (View chosen : new View[] {toggle(review, "w1", TICK), toggle(review, "w2", CROSS)}) {
            // The click is tried only when allowed; either way the choices and the score must stay
            // as preset.
            if (chosen.isClickable()) chosen.performClick();
        }
        assertEquals("tick cross", choices(review, "w1") + " " + choices(review, "w2"));
        assertEquals("Очки: 0", text(review, R.id.textView3));
    }

    @Test
    public void aWordGivenAwayScoresForThePickedTeam() {
        // Team 2 plays; team 1 gave it a word earlier in the circle.
        Activity review = review(2, 3, "1 1 33", 0, 1, 4);
        // Carried round scores are 0, 1 and 4 for teams 1 to 3, and w3's code 33 gives it a
        // spinner row.
        Spinner picker = spinner(review, "w3");
        assertTrue(picker.isShown());
        // Position 0 is НИКТО and positions 1 to 3 are the teams, with team 3 preselected here.
        assertEquals(4, picker.getCount());
        assertEquals("НИКТО Ежи", picker.getItemAtPosition(0) + " " + picker.getSelectedItem());
        // Only the two ticks count for team 2; w3's point goes to the picked team.
        assertEquals("Очки: 2", text(review, R.id.textView3));
        tap(review, R.id.buttonNEXT);
        // Team 2 gets 1 + 2 = 3 and team 3 gets 4 + 1 = 5.
        assertEquals("3 5", saved(7) + " " + saved(8));

        review = review(2, 3, "1 1 33", 0, 1, 4);
        // Position 2 picks team 2, so w3 counts for the team that plays.
        spinner(review, "w3").setSelection(2);
        // Lets the spinner's selection callback run before the score is read.
        idle(100);
        assertEquals("Очки: 3", text(review, R.id.textView3));
        tap(review, R.id.buttonNEXT);
        // Team 2 gets 1 + 3 = 4 and team 3 keeps 4.
        assertEquals("4 4", saved(7) + " " + saved(8));
        // The pick is written into the word's own code, which travels on to Gam.
        assertEquals("22", next(review).getIntent().getStringArrayExtra("massch")[3]);
    }

    @Test
    public void countingFromCodesGivesEveryWordItsTeam() {
        // Same word list with obshV 1, opened straight on Rezult from the intent Gam sent.
        Intent codes = review(2, 3, "1 11 33").getIntent().putExtra("obshV", 1);
        Activity review = open(Rezult.class, codes);
        spinner(review, "w2").setSelection(2);
        idle(100);
        tap(review, R.id.buttonNEXT);
        // With no carried scores, teams 1 to 3 end with 0, 1 and 1.
        assertEquals("0 1 1", saved(6) + " " + saved(7) + " " + saved(8));
    }

    @Test
    public void theTurnGoesRoundAndTheLastTeamClosesTheCircle() {
        for (int kolvo = 2; kolvo <= 5; kolvo++) {
            // A team before the last plays: the next team is stored and key 17 stays 0.
            Activity review = review(kolvo - 1, kolvo, "1");
            tap(review, R.id.buttonNEXT);
            assertEquals(RaU.class, next(next(review)).getClass());
            assertEquals(kolvo + " 0", saved(16) + " " + saved(17));

            // The last team's two ticks close the circle: team 1 is next, key 17 holds 1 and 2
            // lands under that team's round-score key.
            review = review(kolvo, kolvo, "1 1");
            tap(review, R.id.buttonNEXT);
            assertEquals(Raund.class, next(next(review)).getClass());
            assertEquals("1 1 2", saved(16) + " " + saved(17) + " " + saved(5 + kolvo));
        }
    }

    /** What Gam gets at the start of a turn (from RaU) or at its end (from Ris); names Лисы, Совы, Ежи, Рыси, Осы. */
    private static Intent toGam(int komanda, int kolvo) {
        // Both limits at 100000 and a 10000 ms turn.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gam.class).putExtra("komanda", komanda).putExtra("kolvo", kolvo)
                .putExtra("massch", new String[200]).putExtra("masssl", new String[200]).putExtra("massbu", new String[1000])
                .putExtra("finOch", 100000).putExtra("kolvoRaund", 100000).putExtra("Vraund", 10000L);
        String[] names = {"Лисы", "Совы", "Ежи", "Рыси", "Осы"};
        for (int k = 0; k < 5; k++) intent.putExtra("namekom" + (k + 1), names[k]);
        return intent;
    }

    /** The review of a turn whose words w1..wn got these codes, with round scores carried in for teams 1, 2, ... */
    private static Activity review(int komanda, int kolvo, String codes, int... carried) {
        // Words are stored from index 1 and gam holds their count, so slot 0 stays null.
        String[] massch = new String[200], masssl = new String[200], code = codes.split(" ");
        for (int k = 1; k <= code.length; k++) {
            massch[k] = code[k - 1];
            masssl[k] = "w" + k;
        }
        Intent ended = toGam(komanda, kolvo).putExtra("raundoff", 1).putExtra("gam", code.length)
                .putExtra("massch", massch).putExtra("masssl", masssl);
        // Carried score k goes to ochraund k+1.
        for (int k = 0; k < carried.length; k++) ended.putExtra("ochraund" + (k + 1), carried[k]);
        Activity review = next(open(Gam.class, ended));
        assertEquals(Rezult.class, review.getClass());
        return review;
    }

    /** The list's rows in order: a word, or null for the spinner row under a given-away word. */
    private static List<String> words(Activity review) {
        LinearLayout list = review.findViewById(R.id.myL);
        List<String> words = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            View first = ((LinearLayout) list.getChildAt(k)).getChildAt(0);
            // The exact class check keeps toggles and spinners, neither a plain TextView, from
            // being read as words.
            words.add(first.getClass() == TextView.class ? ((TextView) first).getText().toString() : null);
        }
        return words;
    }

    private static LinearLayout row(Activity review, String word, int below) {
        // below 1 picks the row right after the word, where its spinner sits.
        return (LinearLayout) ((LinearLayout) review.findViewById(R.id.myL)).getChildAt(words(review).indexOf(word) + below);
    }

    private static ToggleButton toggle(Activity review, String word, int k) {
        return (ToggleButton) row(review, word, 0).getChildAt(k);
    }

    private static Spinner spinner(Activity review, String word) {
        return (Spinner) row(review, word, 1).getChildAt(0);
    }

    private static String choices(Activity review, String word) {
        List<String> on = new ArrayList<>();
        // Checked names are joined by +, so two checked would read cross+tick and none an empty
        // string.
        for (int k = CROSS; k <= TICK; k++) if (toggle(review, word, k).isChecked()) on.add(List.of("cross", "null", "tick").get(k - 1));
        return String.join("+", on);
    }

    private static void press(View v) {
        // Unlike a bare performClick, press fails on any view that is hidden or unclickable.
        assertTrue("not shown", v.isShown());
        assertTrue("not clickable", v.isClickable());
        v.performClick();
    }
}
