/*
 * Plays one whole game from launch to the final results, two teams and one round, using the
 * screens' own buttons. Team 1 scores two guesses and lets the last word go to nobody. Team 2
 * misses once and gives the last word to team 1. The totals of 3 and -1 are then checked on the
 * round, results and home screens.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WholeGameTest {
    @Test
    public void twoTeamsOneRoundExplainOnly() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fentenia");
        // The launch screen forwards to the naming screen.
        Activity names = next(open(Igra.class, launch));
        // The default team names are read so the later checks do not depend on them.
        String team1 = text(names, R.id.editText1), team2 = text(names, R.id.editText2);
        tap(names, R.id.buttonNach);

        Activity settings = next(names);
        // Both seek bars go to their lowest position. The later steps show that this means one
        // round and a clock that runs out within 10.5 s.
        tap(settings, R.id.buttonRaund);
        ((SeekBar) settings.findViewById(R.id.seekBarraund)).setProgress(0);
        ((SeekBar) settings.findViewById(R.id.seekBarvraund)).setProgress(0);
        tap(settings, R.id.buttonNach);
        tap(settings, R.id.switch1);
        tap(settings, R.id.buttonNach2);

        Activity words = next(settings);
        tap(words, R.id.buttonNach);

        // Team 1: two guessed, then time is up and nobody guessed the last word.
        Activity turn = next(next(words));
        // Two forwards from the words screen reach RaU, where the team starts its turn.
        assertEquals(RaU.class, turn.getClass());
        tap(turn, R.id.button);
        Activity ris = next(next(turn));
        assertEquals("ОБЪЯСНИТЕ", text(ris, R.id.textView2));
        tap(ris, R.id.buttonDAA);
        tap(ris, R.id.buttonDAA);
        // Idling past the clock brings up the team pick.
        idle(10500);
        tap(ris, R.id.buttonNIKTO);
        Activity review = next(next(ris));
        // Two guesses and no pick give 2 points.
        assertEquals("Очки: 2", text(review, R.id.textView3));
        tap(review, R.id.buttonNEXT);

        // Team 2: one missed, and the last word goes to team 1.
        Activity turn2 = next(next(review));
        assertEquals(RaU.class, turn2.getClass());
        tap(turn2, R.id.button);
        Activity ris2 = next(next(turn2));
        tap(ris2, R.id.buttonNETT);
        idle(10500);
        // K1 gives the last word to team 1, so the totals become 2 + 1 = 3 for team 1 and -1 for
        // team 2.
        tap(ris2, R.id.buttonK1);
        Activity review2 = next(next(ris2));
        assertEquals(team2, text(review2, R.id.textView4));
        assertEquals("Очки: -1", text(review2, R.id.textView3));
        tap(review2, R.id.buttonNEXT);

        // With only one round, the screen after the second review is Raund.
        Activity round = next(next(review2));
        assertEquals(Raund.class, round.getClass());
        assertEquals("3", text(round, R.id.editText11));
        assertEquals("-1", text(round, R.id.editText22));
        tap(round, R.id.buttonNEXT);

        // The game ends after one round, so Fin follows.
        Activity results = next(next(round));
        assertEquals(Fin.class, results.getClass());
        assertEquals(team1 + " 3 " + team2 + " -1", text(results, R.id.editText1) + " " + text(results, R.id.editText11)
                + " " + text(results, R.id.editText2) + " " + text(results, R.id.editText22));
        tap(results, R.id.buttonNEXT);

        // Home shows zaverh and team 1's total of 3 in editText11.
        Activity home = next(results);
        assertEquals(Igra.class, home.getClass());
        assertTrue(shown(home, R.id.zaverh));
        assertEquals("3", text(home, R.id.editText11));
    }
}
