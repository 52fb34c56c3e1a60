/*
 * Tests for RaU, reached by opening Gam with RaU 1 through whoseTurn, which forwards there. Each
 * of the kolvo teams must get a row with its name and the sum of its Ooch and ochraund, and only
 * the komanda row is highlighted. The tests also check when the target and rounds lines show, and
 * that the button starts Gam with RaU 0, which goes on to Ris.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RaUTest {
    @Test
    public void showsTeamsWithTheirScoresAndStartsThePlayingTeamsTurn() {
        save(35, "OOOOOOOOOOAOOOO");
        Activity turn = whoseTurn(3, 2, 30, 4);
        assertEquals("Team1 Team2 Team3", text(turn, R.id.text1) + " " + text(turn, R.id.text2) + " " + text(turn, R.id.text3));
        // Team 1 shows 12 + 3 = 15 and team 2 shows 7 + 0. Team 3 shows the missing Ooch3 as 0
        // plus ochraund3 1. Each value is preceded by a space.
        assertEquals(" 15", text(turn, R.id.text01));
        assertEquals(" 7", text(turn, R.id.text02));
        assertEquals(" 1", text(turn, R.id.text03));
        // kolvo 3 shows layout3 and hides layout4.
        assertTrue(shown(turn, R.id.layout3));
        assertFalse(shown(turn, R.id.layout4));
        assertActive(turn, R.id.textView22, R.id.text2, R.id.text02);
        assertNotEquals(color(turn, R.color.myblue), colorOf(turn, R.id.text1));
        assertEquals("очки до: 30", text(turn, R.id.InfoOch));
        assertEquals("осталось раундов: 4", text(turn, R.id.InfoRaund));

        tap(turn, R.id.button);
        // The button hides on tap, so no second turn can be started from it.
        assertFalse(shown(turn, R.id.button));
        assertTrue(turn.isFinishing());
        // peek leaves the intent queued, so next can still follow it below.
        Intent toGam = shadowOf(turn).peekNextStartedActivity();
        assertEquals(0, toGam.getIntExtra("RaU", -1));
        // komanda, ochraund1 and kolvoRaund are carried into Gam unchanged.
        assertEquals(2, toGam.getIntExtra("komanda", 0));
        assertEquals(3, toGam.getIntExtra("ochraund1", 0));
        assertEquals(4, toGam.getIntExtra("kolvoRaund", 0));
        assertEquals(Ris.class, next(next(turn)).getClass());
    }

    @Test
    public void anUnlimitedGameHidesTheTargetAndTheRoundsLeft() {
        Activity unlimited = whoseTurn(2, 1, 100000, 50000);
        // finOch 100000 hides the target line and 50000 rounds hides the rounds line.
        assertFalse(shown(unlimited, R.id.InfoOch));
        assertFalse(shown(unlimited, R.id.InfoRaund));

        // One below, 49999 rounds are shown, so the cut is at 50000.
        Activity roundsOnly = whoseTurn(2, 1, 100000, 49999);
        assertFalse(shown(roundsOnly, R.id.InfoOch));
        assertEquals("осталось раундов: 49999", text(roundsOnly, R.id.InfoRaund));
    }

    @Test
    public void everyTeamHasARowAndOnlyThePlayingOneIsHighlighted() {
        Activity five = whoseTurn(5, 5, 30, 4);
        assertTrue(shown(five, R.id.layout5));
        assertEquals("Team5", text(five, R.id.text5));
        // Team 5 has 9 + 0 and team 4 has 4 + 0.
        assertEquals(" 9", text(five, R.id.text05));
        assertEquals(" 4", text(five, R.id.text04));
        assertActive(five, R.id.textView55, R.id.text5, R.id.text05);
        // The marker of a team that is not playing is not yellow.
        assertNotEquals(color(five, R.color.myyellow), colorOf(five, R.id.textView22));

        Activity four = whoseTurn(4, 1, 30, 4);
        assertTrue(shown(four, R.id.layout4));
        assertFalse(shown(four, R.id.layout5));
        assertActive(four, R.id.textView11, R.id.text1, R.id.text01);
    }

    /** RaU as Gam opens it: team i has Ooch 12, 7, 0, 4, 9 and ochraund 3, 0, 1, 0, 0. */
    private static Activity whoseTurn(int kolvo, int komanda, int finOch, int kolvoRaund) {
        // Absent Ooch and ochraund extras count as 0, as the sums in the tests show.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), Gam.class)
                .putExtra("massch", new String[200]).putExtra("masssl", new String[200]).putExtra("massbu", new String[1000])
                .putExtra("RaU", 1).putExtra("kolvo", kolvo).putExtra("komanda", komanda).putExtra("finOch", finOch)
                .putExtra("kolvoRaund", kolvoRaund).putExtra("Vraund", 10000L).putExtra("nas1", 1).putExtra("nas3", 1)
                .putExtra("Ooch1", 12).putExtra("Ooch2", 7).putExtra("Ooch4", 4).putExtra("Ooch5", 9)
                .putExtra("ochraund1", 3).putExtra("ochraund3", 1);
        for (int i = 1; i <= 5; i++) {
            in.putExtra("namekom" + i, "Team" + i);
        }
        Activity turn = next(open(Gam.class, in));
        assertEquals(RaU.class, turn.getClass());
        return turn;
    }

    /**
     * The playing row has a yellow marker, a blue name and the myaktivtext colour on its score.
     */
    private static void assertActive(Activity turn, int marker, int name, int score) {
        assertEquals(color(turn, R.color.myyellow), colorOf(turn, marker));
        assertEquals(color(turn, R.color.myblue), colorOf(turn, name));
        assertEquals(color(turn, R.color.myaktivtext), colorOf(turn, score));
    }

    private static int color(Activity a, int id) {
        return a.getResources().getColor(id);
    }

    private static int colorOf(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getCurrentTextColor();
    }
}
