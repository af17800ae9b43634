/*
 * Robolectric test that creating AndroidLauncher installs the libGDX Android backend as Gdx.app,
 * with a GameApp as its listener.
 */
package lv.telvarel.game.android;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import lv.telvarel.game.GameApp;

/**
 * Robolectric has no EGL and never makes a GL surface, so GameApp's create() is not reached
 * here; this checks what AndroidLauncher sets up before that: the libGDX Android backend running
 * a GameApp. The shadow below answers the backend's "is there OpenGL ES 2.0?" check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowAndroidGraphics.class)
public class AndroidLauncherTest {

    @Test
    public void runsGameAppOnTheAndroidBackend() {
        // Only create() is run, because later lifecycle steps would need a GL surface that
        // Robolectric does not make.
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().get();
        assertTrue(launcher.getApplicationListener() instanceof GameApp);
        assertSame(launcher, Gdx.app);
        assertTrue(Gdx.graphics instanceof AndroidGraphics);
        // The splash image has to be found through internal files, which shows the packaged assets
        // are visible to the test.
        assertTrue(Gdx.files.internal("splash-screen.jpg").exists());
    }

    /** A device with OpenGL ES 2.0. */
    @Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
    public static class ShadowAndroidGraphics {
        /**
         * Returning true reports OpenGL ES 2.0 support, so the backend carries on with its setup.
         */
        @Implementation
        protected boolean checkGL20() {
            return true;
        }
    }
}
