/*
 * Gam is a routing screen: it finishes as soon as it is built and starts the next screen, chosen
 * from the int extras it received. The tests give this order: krug goes to Raund, then check or
 * zero rounds left to Fin, then raundoff to Rezult, then RaU to the turn screen, and otherwise to
 * Ris. Each route fixes the gam counter it passes on, and one test follows the full start from
 * settings through Gam to RaU.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GamTest {
    @Test
    public void startOfTheGameGoesThroughGamToTheFirstTurnScreen() {
        // Two teams, target 30, three rounds and 10000 ms per round, as the settings screen is
        // opened with them.
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), nastroi2.class)
                .putExtra("massch", new String[200]).putExtra("masssl", new String[200])
                .putExtra("kolvoRaund", 3).putExtra("finOch", 30).putExtra("Vraund", 10000L)
                .putExtra("nas1", 1).putExtra("nas3", 1).putExtra("nas4", 1).putExtra("nas5", 1)
                .putExtra("RaU", 1).putExtra("komanda", 1).putExtra("kolvo", 2)
                .putExtra("namekom1", "Волки").putExtra("namekom2", "Лисы");
        Activity settings = open(nastroi2.class, fromSettings);
        tap(settings, R.id.buttonNach);

        Activity gam = next(settings);
        assertEquals(Gam.class, gam.getClass());
        // Gam has already finished itself, with its next screen queued.
        assertTrue(gam.isFinishing());
        Intent toTurn = shadowOf(gam).peekNextStartedActivity();
        // A new game starts gam at 0 and gets a fresh massbu of 1000 entries, although the
        // settings intent had none.
        assertEquals(0, toTurn.getIntExtra("gam", -1));
        assertEquals(1000, toTurn.getStringArrayExtra("massbu").length);
        Activity turn = next(gam);
        assertEquals(RaU.class, turn.getClass());
        assertEquals("Волки", text(turn, R.id.text1));
        assertEquals("Лисы", text(turn, R.id.text2));
        assertEquals("очки до: 30", text(turn, R.id.InfoOch));
    }

    @Test
    public void krugGoesToRaundFirstWithOneRoundLessAndTheIncomingGam() {
        // krug beats check, raundoff and RaU: it goes to Raund with kolvoRaund down from 3 to 2
        // and gam kept at 5.
        Intent raund = route("krug", 1, "check", 1, "raundoff", 1, "RaU", 1);
        assertEquals(Raund.class.getName(), raund.getComponent().getClassName());
        assertEquals(2, raund.getIntExtra("kolvoRaund", 0));
        assertEquals(5, raund.getIntExtra("gam", 0));

        // With krug set, 0 rounds left still goes to Raund, as -1 rounds with check set to 1.
        Intent last = route("krug", 1, "kolvoRaund", 0);
        assertEquals(Raund.class.getName(), last.getComponent().getClassName());
        assertEquals(-1, last.getIntExtra("kolvoRaund", 0));
        assertEquals(1, last.getIntExtra("check", 0));
    }

    @Test
    public void checkOrNoRoundsLeftEndsInFinBeforeReviewOrTurn() {
        // Without krug, check beats raundoff and RaU, and Fin gets gam 6.
        Intent fin = route("check", 1, "raundoff", 1, "RaU", 1);
        assertEquals(Fin.class.getName(), fin.getComponent().getClassName());
        assertEquals(6, fin.getIntExtra("gam", 0));

        // No rounds left alone also ends in Fin, and Gam sets check to 1 for it.
        Intent noRounds = route("kolvoRaund", 0, "raundoff", 1);
        assertEquals(Fin.class.getName(), noRounds.getComponent().getClassName());
        assertEquals(1, noRounds.getIntExtra("check", 0));
    }

    @Test
    public void reviewBeatsTurnScreenAndTheTurnItselfIsTheFallback() {
        // raundoff beats RaU and goes to Rezult with gam 6.
        Intent review = route("raundoff", 1, "RaU", 1);
        assertEquals(Rezult.class.getName(), review.getComponent().getClassName());
        assertEquals(6, review.getIntExtra("gam", 0));

        // The turn screen gets gam 5 unchanged, unlike Rezult, Fin and Ris.
        Intent whoseTurn = route("RaU", 1);
        assertEquals(RaU.class.getName(), whoseTurn.getComponent().getClassName());
        assertEquals(5, whoseTurn.getIntExtra("gam", 0));
        assertEquals(1, whoseTurn.getIntExtra("RaU", 0));

        // With no routing extra set, Ris is opened with gam 6, the och2 score and the arrays and
        // names passed on; the "1" in massch slot 5 shows the array reaches it.
        Intent play = route("och2", 4);
        assertEquals(Ris.class.getName(), play.getComponent().getClassName());
        assertEquals(6, play.getIntExtra("gam", 0));
        assertEquals(4, play.getIntExtra("och2", 0));
        assertEquals("1", play.getStringArrayExtra("massch")[5]);
        assertEquals(1000, play.getStringArrayExtra("massbu").length);
        assertEquals("Волки", play.getStringExtra("namekom1"));
    }

    /** Gam built from the given int extras on top of a mid-game state (gam 5, 3 rounds left). */
    private static Intent route(Object... keysAndValues) {
        String[] massch = new String[200];
        massch[5] = "1";
        Intent in = new Intent(RuntimeEnvironment.getApplication(), Gam.class)
                .putExtra("massch", massch).putExtra("masssl", new String[200]).putExtra("massbu", new String[1000])
                .putExtra("gam", 5).putExtra("kolvoRaund", 3).putExtra("kolvo", 2).putExtra("namekom1", "Волки");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Each key is sent as an int extra, so every override must be an Integer.
            in.putExtra((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
        }
        Gam gam = open(Gam.class, in);
        assertTrue(gam.isFinishing());
        return shadowOf(gam).getNextStartedActivity();
    }
}
