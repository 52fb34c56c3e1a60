/*
 * Tests for ochif, which shows the string saved under 35 on buttonNach and, from that string,
 * shows or hides sto1.
 */
package com.fentenia;

import static com.fentenia.Flow.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OchifTest {
    /**
     * null skips saving, so key 35 keeps whatever it holds when the test starts.
     */
    private static Activity ochifWith(String saved) {
        if (saved != null) {
            save(35, saved);
        }
        return open(ochif.class, new Intent(RuntimeEnvironment.getApplication(), ochif.class));
    }

    @Test
    public void showsTheSavedCodeAndTheMarkedPanel() {
        Activity code = ochifWith("xOOOOOOOOOAX");
        assertEquals("xOOOOOOOOOAX", text(code, R.id.buttonNach));
        assertTrue(shown(code, R.id.sto1));
    }

    @Test
    public void nothingSavedShowsNullAndPanelOnlyForALeadingX() {
        Activity unsaved = ochifWith(null);
        // With nothing saved the text is the literal "null" and sto1 stays hidden.
        assertEquals("null", text(unsaved, R.id.buttonNach));
        assertFalse(shown(unsaved, R.id.sto1));
        // Same length, but with x second instead of first: sto1 is hidden.
        assertFalse(shown(ochifWith("OxOOOOOOOOBX"), R.id.sto1));
    }
}
