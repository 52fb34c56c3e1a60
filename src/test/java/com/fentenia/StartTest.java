/*
 * Checks that the launch intent names Igra. With no saved data, Igra's first action is to start
 * Nazvanija and finish itself.
 */
package com.fentenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensIgraWhichForwardsToNamingWhenNothingIsSaved() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fentenia");
        // Robolectric reads the launcher activity from the manifest.
        assertEquals(Igra.class.getName(), launch.getComponent().getClassName());

        Igra igra = Robolectric.buildActivity(Igra.class, launch).setup().get();

        assertEquals(Nazvanija.class.getName(), shadowOf(igra).getNextStartedActivity().getComponent().getClassName());
        assertTrue(igra.isFinishing());
    }
}
