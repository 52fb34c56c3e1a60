/*
 * Robolectric tests of the Ris turn screen. They cover how it deals words from the saved list
 * without repeating used ones, picks the task from the mode extras, and scores only the playing
 * team in massch and the och extras. They also check that its countdown from "Vraund" ends the
 * turn either straight away or through the team-pick panel, and cover pausing, answer sounds,
 * drawing and back presses. Most tests build Ris directly from turnIntent, which carries the
 * extras Gam would send, while the first reaches it through Gam. A test that needs other saved
 * settings calls save again before building any screen.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RisTest {
    /**
     * The three task headings Ris shows in textView2.
     */
    private static final String EXPLAIN = "ОБЪЯСНИТЕ", SHOW = "ПОКАЖИТЕ", DRAW = "НАРИСУЙТЕ";

    /**
     * Runs before every test, so each one starts from the same saved settings. The list test shows
     * that the eleventh character picks the word list, and the sound test shows that the twelfth
     * switches the answer sounds.
     */
    @Before
    public void easyWordsNoSound() {
        save(35, "OOOOOOOOOOAOOOO");
    }

    @Test
    public void aTurnDealsWordsScoresThePlayingTeamAndEndsWithTheTeamPick() {
        // B picks SlovaRaskSr, the list checked below, and X switches the sounds on.
        save(35, "OOOOOOOOOOBXOOO");
        // A 10 000 ms clock, so the 10.5 s idle further down outlasts it.
        Intent toGam = turnIntent(Gam.class).putExtra("gam", 0).putExtra("RaU", 1).putExtra("Vraund", 10000L);
        Activity whoseTurn = next(open(Gam.class, toGam));
        tap(whoseTurn, R.id.button);
        // Two forwards after the tap reach Ris.
        Activity ris = next(next(whoseTurn));
        assertEquals(Ris.class, ris.getClass());
        List<String> middle = words(R.array.SlovaRaskSr);
        String first = text(ris, R.id.textView);
        assertTrue(middle.contains(first));
        assertEquals(EXPLAIN, text(ris, R.id.textView2));
        assertEquals("Очки:0", text(ris, R.id.textViewOch));
        // Tapping myL hides the word and buttonSlovo shows it again.
        tap(ris, R.id.myL);
        assertFalse(shown(ris, R.id.textView));
        tap(ris, R.id.buttonSlovo);
        assertTrue(shown(ris, R.id.textView));

        // A guess raises the score from 0 to 1 and deals a different word from the same list, and
        // the miss after it takes the score back to 0.
        tap(ris, R.id.buttonDAA);
        assertEquals("Очки:1", text(ris, R.id.textViewOch));
        assertTrue(middle.contains(text(ris, R.id.textView)));
        assertNotEquals(first, text(ris, R.id.textView));
        tap(ris, R.id.buttonNETT);
        assertEquals("Очки:0", text(ris, R.id.textViewOch));
        // Idling past the 10 s clock brings up the team pick, and K2 gives the last word to team
        // 2.
        idle(10500);
        tap(ris, R.id.buttonK2);

        Intent back = shadowOf(ris).peekNextStartedActivity();
        // Slots 1 to 3 of massch hold the turn in order: "1" for the guess, "-1" for the miss and
        // "22" for the pick by team 2, which matches "33" for team 3 below.
        assertEquals(Arrays.asList("1", "-1", "22"), Arrays.asList(back.getStringArrayExtra("massch")).subList(1, 4));
        // Team 2's point comes only from the last word.
        assertEquals(1, back.getIntExtra("och2", 0));
        // Ris returns to a screen that then forwards to Rezult.
        assertEquals(Rezult.class.getName(), shadowOf(next(ris)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWordComesFromTheChosenListAndIsNeverOneAlreadyUsed() {
        // Each list lines up with the letter at the same index in "ABCDE".
        int[] lists = {R.array.SlovaRaskL, R.array.SlovaRaskSr, R.array.SlovaRaskSl, R.array.aforizm, R.array.slovaAngl};
        for (int i = 0; i < lists.length; i++) {
            save(35, "OOOOOOOOOO" + "ABCDE".charAt(i) + "OOOO");
            List<String> list = words(lists[i]);
            // Every word of the list is marked used from slot 500 onward, stored in upper case,
            // except the one at slot 500 + 7i. That one is the only word Ris may deal. For
            // example, with i = 2 slot 514 stays null and word 14 of SlovaRaskSl must appear.
            String[] used = new String[1000];
            for (int w = 0; w < list.size(); w++) {
                used[500 + w] = list.get(w).toUpperCase(Locale.ROOT);
            }
            String left = list.get(7 * i);
            used[500 + 7 * i] = null;
            Ris ris = play(turnIntent(Ris.class).putExtra("massbu", used)).get();
            assertEquals(left, text(ris, R.id.textView));
            // masssl[3] records the dealt word.
            assertEquals(left, ris.masssl[3]);
        }

        save(35, "OOOOOOOOOOAOOOO");
        Ris ris = play(turnIntent(Ris.class)).get();
        Set<String> dealt = new HashSet<>();
        // Sixty guesses deal sixty different words, all from SlovaRaskL, so a word guessed in this
        // turn is not dealt again.
        for (int n = 0; n < 60; n++) {
            dealt.add(text(ris, R.id.textView));
            tap(ris, R.id.buttonDAA);
        }
        assertEquals(60, dealt.size());
        assertTrue(words(R.array.SlovaRaskL).containsAll(dealt));
    }

    @Test
    public void theTaskFollowsTheModeSettings() {
        // The arguments are nas1, nas3, nas4 and nas5. A nonzero nas1 of 1, 2 or 3 fixes explain,
        // show or draw even with every switch on. With nas1 at 0, the switched-on modes decide.
        assertEquals(SHOW, task(0, 0, 1, 0));
        assertEquals(EXPLAIN, task(1, 1, 1, 1));
        assertEquals(SHOW, task(2, 1, 1, 1));
        assertEquals(DRAW, task(3, 1, 1, 1));
        assertEquals(DRAW, task(0, 0, 0, 1));
        // With explain and show both on, every one of 30 words gets one of those two headings.
        Ris both = play(modes(0, 1, 1, 0)).get();
        for (int n = 0; n < 30; n++) {
            assertTrue(Arrays.asList(EXPLAIN, SHOW).contains(text(both, R.id.textView2)));
            tap(both, R.id.buttonDAA);
        }
    }

    @Test
    public void guessedAndMissedScoreOnlyThePlayingTeam() {
        // Team 3 of three plays, starting from och3 = 2.
        Ris ris = play(turnIntent(Ris.class).putExtra("komanda", 3).putExtra("kolvo", 3).putExtra("och3", 2)).get();
        assertEquals("Очки:2", text(ris, R.id.textViewOch));
        tap(ris, R.id.buttonDAA);
        assertEquals("Очки:3", text(ris, R.id.textViewOch));
        // Four misses take the score from 3 down to -1, so it can go below zero.
        for (int n = 0; n < 4; n++) {
            tap(ris, R.id.buttonNETT);
        }
        assertEquals("Очки:-1", text(ris, R.id.textViewOch));
        // From slot 3 on, massch keeps each answer in order: one guess, then four misses.
        assertEquals(Arrays.asList("1", "-1", "-1", "-1", "-1"), Arrays.asList(ris.massch).subList(3, 8));
        assertEquals(0, ris.och1);
    }

    @Test
    public void timeUpWithoutTheTeamPickEndsTheTurnOnce() {
        // nas2 = 0 turns the team pick off, and the clock is 2 s.
        Ris ris = play(turnIntent(Ris.class).putExtra("nas2", 0).putExtra("Vraund", 2000L)).get();
        idle(1000);
        assertNull(shadowOf(ris).peekNextStartedActivity());
        idle(1500);
        Intent toGam = shadowOf(ris).getNextStartedActivity();
        assertEquals(Gam.class.getName(), toGam.getComponent().getClassName());
        // With no pick, massch[3] becomes "500" and raundoff is 1 on the way back to Gam.
        assertEquals("500", toGam.getStringArrayExtra("massch")[3]);
        assertEquals(1, toGam.getIntExtra("raundoff", 0));
        assertTrue(ris.isFinishing());
        // After 5 s more nothing else is started, so the end runs only once.
        idle(5000);
        assertNull(shadowOf(ris).getNextStartedActivity());
    }

    @Test
    public void timeUpWithTheTeamPickGivesTheWordToTheChosenTeam() {
        // The team-pick buttons stay hidden until the clock runs out. After that, the answer
        // buttons go and one button appears per team in kolvo, plus NIKTO.
        Ris three = play(turnIntent(Ris.class).putExtra("kolvo", 3).putExtra("Vraund", 2000L)).get();
        assertFalse(shown(three, R.id.buttonK1));
        idle(2500);
        assertFalse(shown(three, R.id.buttonDAA));
        assertTrue(shown(three, R.id.buttonK1) && shown(three, R.id.buttonK2) && shown(three, R.id.buttonK3) && shown(three, R.id.buttonNIKTO));
        assertFalse(shown(three, R.id.buttonK4) || shown(three, R.id.buttonK5));
        tap(three, R.id.buttonK3);
        Intent toGam = shadowOf(three).getNextStartedActivity();
        // Picking team 3 gives massch[3] "33" and a point to och3 only.
        assertEquals("33", toGam.getStringArrayExtra("massch")[3]);
        assertEquals(1, toGam.getIntExtra("och3", 0));
        assertEquals(0, toGam.getIntExtra("och1", 0));

        // Five teams show K5. NIKTO gives "100" and no point to team 1.
        Ris five = play(turnIntent(Ris.class).putExtra("kolvo", 5).putExtra("Vraund", 2000L)).get();
        idle(2500);
        assertTrue(shown(five, R.id.buttonK5));
        tap(five, R.id.buttonNIKTO);
        Intent nobody = shadowOf(five).getNextStartedActivity();
        assertEquals("100", nobody.getStringArrayExtra("massch")[3]);
        assertEquals(0, nobody.getIntExtra("och1", 0));
    }

    @Test
    public void leavingTheScreenPausesTheClockUntilResumed() {
        ActivityController<Ris> turn = play(turnIntent(Ris.class).putExtra("nas2", 0).putExtra("Vraund", 3000L));
        Ris ris = turn.get();
        // Worked numbers: about 0.3 s plus 1 s leaves about 1.7 s on the 3 s clock. Pausing shows
        // linerPauza and freezes it through 5 s. After resuming and tapping buttonPauza, 0.8 s in
        // (about 0.9 s left) nothing has ended, and 1.2 s later the clock has run out.
        idle(1000); // building the screen already advances the clock about 0.3 s
        turn.pause();
        assertTrue(shown(ris, R.id.linerPauza));
        idle(5000);
        assertNull(shadowOf(ris).peekNextStartedActivity());
        turn.resume();
        tap(ris, R.id.buttonPauza);
        assertFalse(shown(ris, R.id.linerPauza));
        idle(800);
        assertNull(shadowOf(ris).peekNextStartedActivity());
        idle(1200);
        assertNotNull(shadowOf(ris).peekNextStartedActivity());
    }

    @Test
    public void answerSoundsPlayOnlyWhenSwitchedOn() throws Exception {
        // X in the twelfth place switches the answer sounds on: pl plays for a guess and min for a
        // miss.
        save(35, "OOOOOOOOOOAXOOO");
        Ris on = play(turnIntent(Ris.class)).get();
        tap(on, R.id.buttonDAA);
        // soundPool is private, so the test reads it through reflection.
        assertTrue(shadowOf(sounds(on)).wasResourcePlayed(R.raw.pl));
        assertFalse(shadowOf(sounds(on)).wasResourcePlayed(R.raw.min));
        tap(on, R.id.buttonNETT);
        assertTrue(shadowOf(sounds(on)).wasResourcePlayed(R.raw.min));

        save(35, "OOOOOOOOOOAOOOO");
        Ris off = play(turnIntent(Ris.class)).get();
        tap(off, R.id.buttonDAA);
        tap(off, R.id.buttonNETT);
        assertFalse(shadowOf(sounds(off)).wasResourcePlayed(R.raw.pl) || shadowOf(sounds(off)).wasResourcePlayed(R.raw.min));
    }

    /**
     * Native graphics mode makes the bitmap hold real pixels that can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawModeShowsTheBoardAndAPaletteColourDrawsOnIt() throws Exception {
        // With only nas5 on, draw mode shows layoutB and hides layoutA.
        Ris ris = play(modes(0, 0, 0, 1)).get();
        assertTrue(shown(ris, R.id.layoutB));
        assertFalse(shown(ris, R.id.layoutA));
        // Palette entries are found by a tag that holds their ARGB colour string.
        View red = ris.findViewById(R.id.layoutC).findViewWithTag("#FFFF0000");
        assertTrue(red.isShown());
        red.performClick();
        View board = ris.findViewById(R.id.drawing);
        // A stroke from (20, 50) to (200, 50) passes through (150, 50), which must then be red in
        // the private canvasBitmap.
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 50, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, 50, 0));
        Field f = DrawingView.class.getDeclaredField("canvasBitmap");
        f.setAccessible(true);
        assertEquals(0xFFFF0000, ((Bitmap) f.get(board)).getPixel(150, 50));
    }

    @Test
    public void backLeavesOnlyOnTheSecondPress() {
        Ris ris = play(turnIntent(Ris.class)).get();
        // The first back press only shows a toast, and the second finishes the screen.
        ris.onBackPressed();
        assertFalse(ris.isFinishing());
        assertEquals("Нажми ещё раз, чтобы выйти", ShadowToast.getTextOfLatestToast());
        ris.onBackPressed();
        assertTrue(ris.isFinishing());
    }

    /** The extras Gam sends to Ris: gam 3, two teams, team 1 plays, explain only, 60 s clock, team pick on. */
    private static Intent turnIntent(Class<?> screen) {
        // putExtra replaces a value already stored under the same key, so a test changes one extra
        // by chaining putExtra onto this Intent. The 60 000 ms clock is a long, and the arrays are
        // empty with 200, 200 and 1000 slots.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("massch", new String[200]).putExtra("masssl", new String[200]).putExtra("massbu", new String[1000])
                .putExtra("gam", 3).putExtra("komanda", 1).putExtra("kolvo", 2).putExtra("kolvoRaund", 3)
                .putExtra("finOch", 100000).putExtra("Vraund", 60000L).putExtra("nas1", 1).putExtra("nas2", 1)
                .putExtra("nas3", 1).putExtra("nas4", 1).putExtra("nas5", 1).putExtra("namekom1", "Team1").putExtra("namekom2", "Team2");
    }

    /**
     * Changes only the four mode switches on the default turn.
     */
    private static Intent modes(int nas1, int nas3, int nas4, int nas5) {
        return turnIntent(Ris.class).putExtra("nas1", nas1).putExtra("nas3", nas3).putExtra("nas4", nas4).putExtra("nas5", nas5);
    }

    /**
     * Builds a Ris with those switches and returns its task heading.
     */
    private static String task(int nas1, int nas3, int nas4, int nas5) {
        return text(play(modes(nas1, nas3, nas4, nas5)).get(), R.id.textView2);
    }

    /**
     * setup() takes the activity through creation, start and resume, so the timer and views are
     * live before the test taps anything.
     */
    private static ActivityController<Ris> play(Intent intent) {
        return Robolectric.buildActivity(Ris.class, intent).setup();
    }

    /**
     * Reads a string-array resource as a list so tests can check membership.
     */
    private static List<String> words(int array) {
        return Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(array));
    }

    /**
     * Reads the private soundPool field so its shadow can report which resources played.
     */
    private static SoundPool sounds(Ris ris) throws Exception {
        Field f = Ris.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        return (SoundPool) f.get(ris);
    }
}
