/*
 * Tests for Nastroi, reached from a real Nazvanija screen so team names and kolvo arrive as
 * Nazvanija sends them. The first Next only proceeds once the points or rounds limit is chosen,
 * and then shows liner_dva. The second Next only starts nastroi2 once one of switch1..switch3 is
 * on. The tests check the limits, the six mode flags read through nas and the names in that
 * intent, plus the info panels.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NastroiTest {
    /**
     * Opens Nazvanija with its default two teams.
     */
    private static Activity names() {
        return open(Nazvanija.class, new Intent(RuntimeEnvironment.getApplication(), Nazvanija.class));
    }

    /**
     * Follows Nazvanija's Start to the Nastroi screen it launched.
     */
    private static Activity settings() {
        Activity names = names();
        tap(names, R.id.buttonNach);
        return next(names);
    }

    private static void bar(Activity screen, int id, int progress) {
        ((SeekBar) screen.findViewById(id)).setProgress(progress);
    }

    /**
     * Reads the launch without opening it and asserts it targets nastroi2.
     */
    private static Intent sent(Activity settings) {
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(nastroi2.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void chosenSettingsGoToWordSet() {
        Activity names = names();
        tap(names, R.id.buttonPl);
        tap(names, R.id.buttonNach);
        Activity settings = next(names);
        tap(settings, R.id.buttonOch);
        // A progress of 29 goes out as finOch 30, one above the bar value.
        bar(settings, R.id.seekBaroch, 29);
        tap(settings, R.id.buttonRaund);
        // Progress 2 gives kolvoRaund 3; on the time bar, progress 2 shows 30 seconds and Vraund
        // carries 30000.
        bar(settings, R.id.seekBarraund, 2);
        bar(settings, R.id.seekBarvraund, 2);
        assertEquals("Время хода: 30 с", text(settings, R.id.textView3));
        tap(settings, R.id.buttonNach);
        // Against the defaults, buttonOchered sets nas1, the checkBox2 tap clears nas2 and the
        // sound tap clears nas0. switch1 and switch3 set nas3 and nas5, giving 1, 0, 0, 1, 0, 1.
        tap(settings, R.id.buttonOchered);
        tap(settings, R.id.checkBox2);
        tap(settings, R.id.checkBoxZvuk);
        tap(settings, R.id.switch1);
        tap(settings, R.id.switch3);
        tap(settings, R.id.buttonNach2);

        Activity words = next(settings);
        assertEquals(nastroi2.class, words.getClass());
        Intent in = words.getIntent();
        assertEquals(30, in.getIntExtra("finOch", -1));
        assertEquals(3, in.getIntExtra("kolvoRaund", -1));
        assertEquals(30000L, in.getLongExtra("Vraund", -1));
        assertArrayEquals(new int[] {1, 0, 0, 1, 0, 1}, nas(in));
        assertEquals(3, in.getIntExtra("kolvo", -1));
        int[] fields = {R.id.editText1, R.id.editText2, R.id.editText3};
        // Names must match what Nazvanija showed, read back from its fields.
        for (int i = 0; i < 3; i++) assertEquals(text(names, fields[i]), in.getStringExtra("namekom" + (i + 1)));
        assertEquals(0, in.getIntExtra("gam", -1));
        assertEquals(1, in.getIntExtra("RaU", -1));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void nextWaitsForALimitAndSecondNextForAMode() {
        Activity settings = settings();
        tap(settings, R.id.buttonNach);
        tap(settings, R.id.buttonOch);
        // A second tap on buttonOch unchooses the points limit, so Nach below has no limit to go
        // on.
        tap(settings, R.id.buttonOch);
        tap(settings, R.id.buttonNach);
        // Neither an intent nor the second stage appears.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(shown(settings, R.id.liner_dva));

        tap(settings, R.id.buttonRaund);
        // With rounds chosen, Nach reveals the second stage and hides itself.
        tap(settings, R.id.buttonNach);
        assertTrue(shown(settings, R.id.liner_dva));
        assertFalse(shown(settings, R.id.buttonNach));

        tap(settings, R.id.buttonNach2);
        tap(settings, R.id.switch2);
        tap(settings, R.id.switch2);
        // Turning switch2 on and off leaves no mode, so buttonNach2 goes back to unclickable.
        assertFalse(settings.findViewById(R.id.buttonNach2).isClickable());
        // performClick runs the click listener even on an unclickable view, so this checks that
        // the handler itself starts nothing.
        settings.findViewById(R.id.buttonNach2).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void unchosenLimitGoesOutAsUnlimitedAndEachSwitchSetsItsOwnMode() {
        Activity rounds = settings();
        tap(rounds, R.id.buttonRaund);
        tap(rounds, R.id.buttonNach);
        tap(rounds, R.id.switch2);
        tap(rounds, R.id.buttonNach2);
        Intent in = sent(rounds);
        // Only rounds were chosen: finOch goes out as 100000, and the untouched bars give 10
        // rounds and 60000 for Vraund.
        assertEquals(100000, in.getIntExtra("finOch", -1));
        assertEquals(10, in.getIntExtra("kolvoRaund", -1));
        assertEquals(60000L, in.getLongExtra("Vraund", -1));
        // Defaults leave nas2 and nas0 at 1; switch2 alone sets nas4.
        assertArrayEquals(new int[] {0, 1, 1, 0, 1, 0}, nas(in));

        Activity points = settings();
        tap(points, R.id.buttonOch);
        tap(points, R.id.buttonNach);
        tap(points, R.id.buttonOchered);
        // buttonRandom after buttonOchered brings nas1 back to 0.
        tap(points, R.id.buttonRandom);
        tap(points, R.id.switch3);
        // Two taps on switch1 leave nas3 at 0, so switch3 alone sets nas5.
        tap(points, R.id.switch1);
        tap(points, R.id.switch1);
        tap(points, R.id.buttonNach2);
        in = sent(points);
        // The untouched points bar gives 50, and the unchosen rounds limit goes out as 100000.
        assertEquals(50, in.getIntExtra("finOch", -1));
        assertEquals(100000, in.getIntExtra("kolvoRaund", -1));
        assertArrayEquals(new int[] {0, 1, 1, 0, 0, 1}, nas(in));
    }

    /** nas1 (order), nas2 (give away), nas0 (sound), nas3..nas5 (explain, show, draw). */
    private static int[] nas(Intent in) {
        String[] keys = {"nas1", "nas2", "nas0", "nas3", "nas4", "nas5"};
        int[] all = new int[keys.length];
        // A missing extra reads as -1 and so fails any expected 0 or 1.
        for (int i = 0; i < keys.length; i++) all[i] = in.getIntExtra(keys[i], -1);
        return all;
    }

    @Test
    public void infoPanelsOpenAndCloseByCancelOrTap() {
        Activity settings = settings();
        // The first info panel is open when the screen starts.
        assertTrue(shown(settings, R.id.Infolayout0));
        tap(settings, R.id.cancel0);
        assertFalse(shown(settings, R.id.Infolayout0));
        panel(settings, R.id.info1, R.id.Infolayout1, R.id.cancel1);
        tap(settings, R.id.buttonRaund);
        tap(settings, R.id.buttonNach);
        // info2 and info3 sit on the second stage, so a limit and Nach come first.
        panel(settings, R.id.info2, R.id.Infolayout2, R.id.cancel2);
        panel(settings, R.id.info3, R.id.Infolayout3, R.id.cancel3);
    }

    /**
     * Each panel must close both by its cancel button and by a tap on the panel itself.
     */
    private static void panel(Activity settings, int info, int panel, int cancel) {
        tap(settings, info);
        assertTrue(shown(settings, panel));
        tap(settings, cancel);
        assertFalse(shown(settings, panel));
        tap(settings, info);
        tap(settings, panel);
        assertFalse(shown(settings, panel));
    }
}
