/*
 * Reaches the results screen by opening Gam with check set to 1 and given team totals, then checks
 * the ranking, the headline, the colour of each team's bar and the back key. It also covers the
 * support panel that opens on every twenty-sixth visit and its buttons. Before each test slot 35
 * gets the same starting string, which the visit count depends on.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.KeyEvent;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinTest {
    /**
     * Three headlines for a single winner; the tests accept any of them because the screen picks
     * one of them.
     */
    static final List<String> WINNER = List.of("Поздравляем победителя !", "Похлопаем победителю !", "Фанфары победителю !");

    @Before
    public void savedByNastroi2() {
        // The fourteenth character of this string is the visit counter the panel test steps
        // through, so every test starts it at 'O'.
        save(35, "OOOOOOOOOOBXOOO");
    }

    @Test
    public void resultsRankTheTeamsAndLeadBackToTheMenu() {
        // Лисы 3, Совы 7, Ежи 5: the rows sort by total, so Совы is first with 7.
        Activity results = results(3, 3, 7, 5);
        assertEquals("Совы 7 Ежи 5 Лисы 3", ranking(results, 3));
        assertTrue(WINNER.contains(text(results, R.id.textView2)));
        // Only the top row is violet; the others are red.
        assertColours(results, R.color.myfiolet, R.color.myred, R.color.myred);
        results.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        results.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back is swallowed: the screen neither finishes nor starts another.
        assertFalse(results.isFinishing());
        assertNull(shadowOf(results).getNextStartedActivity());

        tap(results, R.id.buttonNEXT);
        assertEquals(Igra.class, next(results).getClass());
    }

    @Test
    public void everyTeamCountAndTiesTakeTheirPlacesInTeamOrder() {
        // Team 3's 50 is left over from an earlier game with more teams.
        Activity results = results(2, 1, 6, 50);
        assertEquals("Совы 6 Лисы 1", ranking(results, 2));
        assertFalse(shown(results, R.id.editText3));
        results = results(4, 2, 8, 2, 5);
        // Лисы and Ежи both have 2 and keep their team order, team 1 before team 3.
        assertEquals("Совы 8 Рыси 5 Лисы 2 Ежи 2", ranking(results, 4));
        assertFalse(shown(results, R.id.editText5));
        assertEquals("Совы 9 Осы 9 Лисы 4 Ежи 4 Рыси 0", ranking(results(5, 4, 9, 4, 0, 9), 5));
    }

    @Test
    public void drawsAndScorelessGamesGetTheirOwnWordsAndColours() {
        // Two teams share the top 6, so the plural headline is used and both of their bars are
        // violet.
        Activity results = results(3, 6, 6, 2);
        assertEquals("Поздравляем победителей !", text(results, R.id.textView2));
        assertColours(results, R.color.myfiolet, R.color.myfiolet, R.color.myred);

        // All four totals equal give the draw headline and an all-green board.
        results = results(4, 3, 3, 3, 3);
        assertEquals("Невероятная НИЧЬЯ !! Вы вообще соревновались ?)", text(results, R.id.textView2));
        assertColours(results, R.color.mygreen, R.color.mygreen, R.color.mygreen, R.color.mygreen);

        // A two-team tie picks one of three draw lines, again all green.
        results = results(2, 5, 5);
        assertTrue(List.of("НИЧЬЯ", "Победила дружба", "Сыграть еще раз !!").contains(text(results, R.id.textView2)));
        assertColours(results, R.color.mygreen, R.color.mygreen);

        // Here the top total is 0 while the other team has -3, and that gives the blue board and
        // its own headline.
        results = results(2, -3, 0);
        assertEquals("Совы 0 Лисы -3", ranking(results, 2));
        assertEquals("Наверное не разобрались, как кнопки нажимать", text(results, R.id.textView2));
        assertColours(results, R.color.myblue, R.color.myblue);
    }

    @Test
    public void onlyTheTeamsLevelWithTheTopAreCongratulatedAndHighlighted() {
        // Ежи leads alone with 9; Лисы and Совы tie at 5 below it, so the single-winner headline
        // shows.
        Activity results = results(3, 5, 5, 9);
        assertEquals("Ежи 9 Лисы 5 Совы 5", ranking(results, 3));
        assertTrue(text(results, R.id.textView2), WINNER.contains(text(results, R.id.textView2)));
        assertColours(results, R.color.myfiolet, R.color.myred, R.color.myred);

        results = results(3, 3, 9, 9);
        assertEquals("Поздравляем победителей !", text(results, R.id.textView2));
        assertColours(results, R.color.myfiolet, R.color.myfiolet, R.color.myred);
    }

    @Test
    public void everyTwentySixthVisitOpensTheSupportPanel() {
        // Each visit replaces the fourteenth character of slot 35 with the next letter of this
        // sequence; after the 26th letter it returns to 'O', and on that visit the panel opens by
        // itself.
        String cycle = "qwertyuipasdfghjklzxcvbnmO";
        for (int visit = 1; visit <= 26; visit++) {
            Activity results = results(2, 4, 1);
            assertEquals("OOOOOOOOOOBXO" + cycle.charAt(visit - 1), saved(35));
            assertEquals(visit == 26, shown(results, R.id.linerDev));
            assertEquals(visit == 26, shown(results, R.id.linerLico));
        }
    }

    @Test
    public void supportButtonsCopyAddressesAndOpenPages() {
        Activity results = results(2, 4, 1);
        // Tapping textView11 opens the panel on any visit.
        tap(results, R.id.textView11);
        assertTrue(shown(results, R.id.linerDev) && shown(results, R.id.linerLico));

        assertSupportButtons(results, "410000000000000", "support@developer.example");
        tap(results, R.id.cancel1);
        assertFalse(shown(results, R.id.linerDev) || shown(results, R.id.linerLico) || shown(results, R.id.cancel1));
    }

    /** Results reached through Gam with check 1, as Raund sends it when a team reached the target. */
    private static Activity results(int kolvo, int... totals) {
        // Empty arrays of 200, 200 and 1000 entries and check set to 1, which GamTest shows sends
        // Gam straight to Fin.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gam.class)
                .putExtra("massch", new String[200]).putExtra("masssl", new String[200]).putExtra("massbu", new String[1000])
                .putExtra("kolvo", kolvo).putExtra("check", 1).putExtra("finOch", 5).putExtra("kolvoRaund", 3);
        // All five names are always sent; only kolvo decides how many rows are ranked.
        String[] names = {"Лисы", "Совы", "Ежи", "Рыси", "Осы"};
        for (int k = 0; k < 5; k++) intent.putExtra("namekom" + (k + 1), names[k]);
        // Only the given totals are sent, so a team left out has no total in the intent.
        for (int k = 0; k < totals.length; k++) intent.putExtra("Ooch" + (k + 1), totals[k]);
        Activity results = next(open(Gam.class, intent));
        assertEquals(Fin.class, results.getClass());
        return results;
    }

    /** Name and total of the first rows, each of which must be shown. */
    private static String ranking(Activity results, int rows) {
        // Name and total ids alternate per row, so rows rows need the first 2 * rows ids.
        int[] ids = {R.id.editText1, R.id.editText11, R.id.editText2, R.id.editText22, R.id.editText3, R.id.editText33,
                R.id.editText4, R.id.editText44, R.id.editText5, R.id.editText55};
        List<String> s = new ArrayList<>();
        for (int k = 0; k < 2 * rows; k++) {
            assertTrue(shown(results, ids[k]));
            s.add(text(results, ids[k]));
        }
        return String.join(" ", s);
    }

    private static void assertColours(Activity results, int... colours) {
        for (int k = 0; k < colours.length; k++) {
            int bar = new int[] {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5}[k];
            // Each bar must carry a SRC_ATOP filter in the given colour resource, compared row by
            // row.
            PorterDuffColorFilter expected = new PorterDuffColorFilter(results.getColor(colours[k]), PorterDuff.Mode.SRC_ATOP);
            assertEquals("row " + (k + 1), expected, ((ImageView) results.findViewById(bar)).getColorFilter());
        }
    }
}
