/*
 * Launches the app's home screen from a saved three-team game and checks what it shows from the
 * saved slots: team rows, target and rounds lines, hint rows and the trophy. It also follows
 * continue through Gam to the turn screen, opens the trophy panel and its support buttons, and
 * checks where the menu buttons lead.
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
public class IgraTest {
    /** Saves a three-team game (slot, value pairs override it) and launches the app. */
    private static Igra launch(Object... overrides) {
        // Saved game: three teams, target 30, four rounds left, 30000 ms per round, and slot 16 at
        // 2.
        Object[] game = {1, 12, 2, 7, 3, 3, 5, 0, 6, 3, 8, 2, 10, 0, 11, "Лисы", 12, "Волки", 13, "Совы", 16, 2, 18, 30,
                25, 4, 26, 30000L, 27, 3, 28, 0, 29, 1, 30, 1, 31, 0, 32, 1, 35, "OOOOOOOOOOBXOOO"};
        save(game);
        save(overrides);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fentenia");
        return open(Igra.class, intent);
    }

    @Test
    public void savedGameShowsAndContinuesToTheTurnScreen() {
        Igra home = launch();
        assertEquals("Лисы 15 Волки 7 Совы 5", texts(home, R.id.editText1, R.id.editText11, R.id.editText2,
                R.id.editText22, R.id.editText3, R.id.editText33));
        // With three teams the fourth row stays hidden.
        assertFalse(shown(home, R.id.editText4));
        assertEquals("очки до: 30", text(home, R.id.InfoOch));
        assertEquals("осталось раундов: 4", text(home, R.id.InfoRaund));
        assertTrue(shown(home, R.id.InfoTipRassk) && shown(home, R.id.InfoTipRis) && shown(home, R.id.InfoObsh));
        assertFalse(shown(home, R.id.InfoTipPokas) || shown(home, R.id.InfoDopZad));
        assertFalse(shown(home, R.id.zaverh));

        tap(home, R.id.button2);
        Intent toGam = shadowOf(home).peekNextStartedActivity();
        // The saved round time and slot 16 go out in the intent to Gam as Vraund and komanda, with
        // nas2 set to 1.
        assertEquals(30000L, toGam.getLongExtra("Vraund", 0));
        assertEquals(2, toGam.getIntExtra("komanda", 0));
        assertEquals(1, toGam.getIntExtra("nas2", 0));
        Activity gam = next(home);
        assertEquals(Gam.class, gam.getClass());
        Activity turn = next(gam);
        assertEquals(RaU.class, turn.getClass());
        // The turn screen lists teams 2 and 3 with their scores; the text puts two spaces before
        // each score.
        assertEquals("Волки  7 Совы  5", texts(turn, R.id.text2, R.id.text02, R.id.text3, R.id.text03));
        assertEquals("осталось раундов: 4", text(turn, R.id.InfoRaund));
    }

    @Test
    public void targetRoundsHintsAndRowsFollowTheSavedValues() {
        // A target of 100000 and 50000 rounds, five teams, and the opposite mode flags from the
        // default game.
        Igra five = launch(18, 100000, 25, 50000, 27, 5, 14, "Ежи", 15, "Кроты", 5, 4, 10, 1,
                28, 1, 29, 0, 30, 0, 31, 1, 32, 0);
        // Here 50000 rounds already hides the rounds line, while the settings screen still shows
        // 50000 as a number.
        assertFalse(shown(five, R.id.InfoOch) || shown(five, R.id.InfoRaund));
        assertEquals("Кроты 5", texts(five, R.id.editText5, R.id.editText55));
        assertTrue(shown(five, R.id.editText4) && shown(five, R.id.editText44));
        assertTrue(shown(five, R.id.InfoDopZad) && shown(five, R.id.InfoTipPokas));
        assertFalse(shown(five, R.id.InfoObsh) || shown(five, R.id.InfoTipRassk) || shown(five, R.id.InfoTipRis));

        // Just below the limits both lines are shown with their numbers, and four teams show row 4
        // but not row 5.
        Igra four = launch(18, 99999, 25, 49999, 27, 4);
        assertEquals("очки до: 99999", text(four, R.id.InfoOch));
        assertEquals("осталось раундов: 49999", text(four, R.id.InfoRaund));
        assertTrue(shown(four, R.id.editText44));
        assertFalse(shown(four, R.id.editText5) || shown(four, R.id.editText55));

        Igra two = launch(27, 2);
        assertFalse(shown(two, R.id.editText3) || shown(two, R.id.editText33));
    }

    @Test
    public void trophyShowsWhenNoRoundsLeftOrTargetReachedAndOpensThePanel() {
        // One round left and team 1 below the target of 30: no trophy.
        assertFalse(shown(launch(25, 1, 1, 26), R.id.zaverh));
        assertTrue(shown(launch(25, 0), R.id.zaverh));
        // The trophy shows when no rounds are left, or when a team, here team 5, has reached the
        // target.
        assertTrue(shown(launch(27, 5, 5, 30), R.id.zaverh));

        // Team 2 at 31 has passed the target of 30, so the trophy is shown and can be tapped.
        Igra home = launch(2, 31);
        assertFalse(shown(home, R.id.linerDev) || shown(home, R.id.linerLico) || shown(home, R.id.cancel1));
        tap(home, R.id.zaverh);
        assertTrue(shown(home, R.id.linerDev) && shown(home, R.id.linerLico) && shown(home, R.id.cancel1));
        tap(home, R.id.cancel1);
        assertFalse(shown(home, R.id.linerDev) || shown(home, R.id.linerLico) || shown(home, R.id.cancel1));
    }

    @Test
    public void supportButtonsCopyAndOpenPages() {
        Igra home = launch(25, 0);
        tap(home, R.id.zaverh);
        assertSupportButtons(home, "410000000000000", "support@mail.example");
    }

    @Test
    public void buttonsOpenTheirScreensAndHelpCloses() {
        Igra home = launch();
        // Both menu buttons finish the home screen as they open the next one.
        tap(home, R.id.button);
        assertEquals(Nazvanija.class, next(home).getClass());
        assertTrue(home.isFinishing());

        home = launch();
        tap(home, R.id.buttonNastr);
        assertEquals(Chit.class, next(home).getClass());
        assertTrue(home.isFinishing());

        home = launch();
        // The help layout closes either through cancel0 or by a tap on the layout itself, without
        // finishing the screen.
        tap(home, R.id.cancel0);
        assertFalse(shown(home, R.id.Infolayout0));
        home = launch();
        tap(home, R.id.Infolayout0);
        assertFalse(shown(home, R.id.Infolayout0));
        assertFalse(home.isFinishing());
    }
}
