/*
 * Robolectric tests that MiviVexActivity is the app's only launcher entry, and that on start it
 * opens AndroidLauncher and finishes itself.
 */
package com.MiviVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import lv.telvarel.game.android.AndroidLauncher;

@RunWith(RobolectricTestRunner.class)
public class MiviVexActivityTest {

    @Test
    public void manifestMakesItTheLauncher() {
        // Only constructing the activity is needed here, because this test reads the package
        // manager and not any lifecycle effect.
        MiviVexActivity activity = Robolectric.buildActivity(MiviVexActivity.class).get();
        // The intent is limited to the app's own package, so launchers of other installed apps
        // stay out of the result.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(activity.getPackageName());
        List<ResolveInfo> found = activity.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals("lv.telvarel.game.android", activity.getPackageName());
        // Exactly one match means no second activity, AndroidLauncher included, is declared as a
        // launcher.
        assertEquals(1, found.size());
        assertEquals(MiviVexActivity.class.getName(), found.get(0).activityInfo.name);
    }

    @Test
    public void startsTheGameActivityAndFinishes() {
        // setup() drives create, start and resume, so the hand-off to the game activity has
        // already happened when it returns.
        MiviVexActivity activity = Robolectric.buildActivity(MiviVexActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
