/*
 * Tests for Raund, reached through Gam with krug 1 and RaU 1 by the round helper. Raund adds each
 * team's ochraund to its Ooch and shows name, total and round score per team, with a bar of that
 * team's share. On buttonNEXT it stores the totals, clears the round scores and goes to RaU. It
 * goes to Fin instead when a team has reached finOch or no round is left. The stored values are
 * read back with saved.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RaundTest {
    static final String[] NAMES = {"Лисы", "Совы", "Ежи", "Рыси", "Осы"};

    @Test
    public void theRoundIsAddedUpAndTheNextOneBegins() {
        // Round scores as Rezult left them in the preferences.
        for (int n = 1; n <= 5; n++) save(5 + n, 9);
        // Four teams, target 30, three rounds; the varargs are key and value pairs.
        Activity round = round(4, 30, 3, "Ooch1", 10, "ochraund1", 3, "Ooch2", 5, "ochraund2", -1, "ochraund3", 2, "Ooch4", 7);

        // Totals are Ooch plus ochraund: 10 + 3 = 13, 5 - 1 = 4, 0 + 2 = 2 and 7 + 0 = 7.
        assertEquals("Лисы 13 3|Совы 4 -1|Ежи 2 2|Рыси 7 0", rows(round, 4));
        assertFalse(shown(round, R.id.editText5) || shown(round, R.id.editText55) || shown(round, R.id.imageView5));
        assertEquals("очки до: 30", text(round, R.id.InfoOch));
        // Three rounds show 2 left, one less than kolvoRaund.
        assertEquals("осталось раундов: 2", text(round, R.id.InfoRaund));
        tap(round, R.id.buttonNEXT);

        assertEquals(RaU.class, next(next(round)).getClass());
        int[] totals = {13, 4, 2, 7};
        // Totals land under keys 1 to 4, and the round scores set to 9 above are back to 0 under 6
        // to 10.
        for (int n = 1; n <= 4; n++) assertEquals(totals[n - 1], saved(n));
        for (int n = 6; n <= 10; n++) assertEquals(0, saved(n));
    }

    @Test
    public void aTeamAtTheTargetOrNoRoundLeftEndsTheGame() {
        save(35, "OOOOOOOOOOAOOOO");
        // Target 12 with totals 13, 12, 11, 0 and 12, so teams 1, 2 and 5 reach it, exactly or
        // above.
        Activity round = round(5, 12, 5, "Ooch1", 10, "ochraund1", 3, "Ooch2", 12, "Ooch3", 9, "ochraund3", 2, "Ooch5", 11, "ochraund5", 1);
        assertEquals("Лисы 13 3|Совы 12 0|Ежи 11 2|Рыси 0 0|Осы 12 1", rows(round, 5));
        tap(round, R.id.buttonNEXT);
        assertEquals(Fin.class, next(next(round)).getClass());
        // Keys 19 to 23 mark those three teams with 1, and key 24 holds 1 here.
        assertEquals("1 1 0 0 1 check 1", saved(19) + " " + saved(20) + " " + saved(21) + " " + saved(22) + " " + saved(23) + " check " + saved(24));

        // One round and an unreachable target: 0 rounds are left, key 24 holds 0, and the game
        // still ends.
        round = round(2, 100000, 1, "ochraund1", 4);
        assertFalse(shown(round, R.id.InfoOch));
        assertEquals("осталось раундов: 0", text(round, R.id.InfoRaund));
        tap(round, R.id.buttonNEXT);
        assertEquals(0, saved(24));
        assertEquals(Fin.class, next(next(round)).getClass());
    }

    @Test
    public void eachBarShowsTheTeamsShareAndDebtCountsAsNothing() {
        Activity round = round(2, 100000, 100000, "Ooch1", 4, "ochraund1", 2, "ochraund2", 2);
        assertFalse(shown(round, R.id.InfoRaund));
        // Totals 6 and 2 give shares of 6/8 = 75 and 2/8 = 25.
        assertBar(round, R.id.imageView1, R.id.imageView11, 75);
        assertBar(round, R.id.imageView2, R.id.imageView22, 25);
        assertFalse(shown(round, R.id.editText3) || shown(round, R.id.imageView3));

        // A negative total is shown as it is, but its bar gets no share, so 4 alone takes 100.
        round = round(3, 100000, 100000, "Ooch1", 4, "Ooch2", -3);
        assertEquals("Лисы 4 0|Совы -3 0|Ежи 0 0", rows(round, 3));
        assertBar(round, R.id.imageView1, R.id.imageView11, 100);
        assertBar(round, R.id.imageView2, R.id.imageView22, 0);
        assertBar(round, R.id.imageView3, R.id.imageView33, 0);
    }

    /** The end-of-round screen, reached through Gam as Rezult sends it when the circle closes. */
    private static Activity round(int kolvo, int finOch, int kolvoRaund, Object... scores) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gam.class)
                .putExtra("massch", new String[200]).putExtra("masssl", new String[200]).putExtra("massbu", new String[1000])
                .putExtra("krug", 1).putExtra("RaU", 1).putExtra("komanda", 1).putExtra("kolvo", kolvo)
                .putExtra("finOch", finOch).putExtra("kolvoRaund", kolvoRaund).putExtra("Vraund", 60000L).putExtra("nas3", 1);
        for (int k = 0; k < 5; k++) intent.putExtra("namekom" + (k + 1), NAMES[k]);
        // Each pair is a key followed by its int value.
        for (int k = 0; k < scores.length; k += 2) intent.putExtra((String) scores[k], (int) (Integer) scores[k + 1]);
        Activity round = next(open(Gam.class, intent));
        assertEquals(Raund.class, round.getClass());
        return round;
    }

    /** Name, total and round score of the first rows, each of which must be shown. */
    private static String rows(Activity round, int count) {
        // One row per team: the name, total and round-score fields.
        int[][] ids = {{R.id.editText1, R.id.editText11, R.id.editText111}, {R.id.editText2, R.id.editText22, R.id.editText222},
                {R.id.editText3, R.id.editText33, R.id.editText333}, {R.id.editText4, R.id.editText44, R.id.editText444},
                {R.id.editText5, R.id.editText55, R.id.editText555}};
        StringBuilder s = new StringBuilder();
        for (int k = 0; k < count; k++) {
            for (int id : ids[k]) {
                assertTrue(round.getResources().getResourceEntryName(id), shown(round, id));
                // Rows after the first start with |, and fields within a row are joined by spaces.
                s.append(id == ids[k][0] ? (k == 0 ? "" : "|") : " ").append(text(round, id));
            }
        }
        return s.toString();
    }

    /**
     * The bar's weight is the share and its rest field holds 100 minus the share, within 0.01.
     */
    private static void assertBar(Activity round, int bar, int rest, float share) {
        assertEquals(share, ((LinearLayout.LayoutParams) round.findViewById(bar).getLayoutParams()).weight, 0.01f);
        assertEquals(100 - share, ((LinearLayout.LayoutParams) round.findViewById(rest).getLayoutParams()).weight, 0.01f);
    }
}
