/*
 * Smoke tests that GameApp starts on the headless backend and that a sound name with no file is
 * ignored.
 */
package lv.telvarel.game;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import lv.telvarel.game.screen.splash.SplashScreen;

public class GameAppStartTest {

    @Test
    public void createShowsTheSplashScreen() {
        GdxTestSupport.init();

        GameApp app = new GameApp();
        app.create();

        assertTrue(app.getScreen() instanceof SplashScreen);
        // One frame has to render without throwing.
        app.render();
    }

    @Test
    public void aSoundWithNoFilePlaysNothing() {
        GdxTestSupport.startApp();
        GameApp.instance.getPreferences().setSoundEnabled(true);

        GameApp.instance.getSoundManager().play("no-such-sound");
        // Both the direct play call and the action form must return quietly while sound is
        // enabled.
        GameApp.instance.getSoundManager().asAction("no-such-sound").run();
    }
}
