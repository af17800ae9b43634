package lv.telvarel.game.screen.splash;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs on the schedule set by SplashScreen.scheduleStart(), with 2.0F passed.
 */
class DelayedStart extends Timer.Task {
    final SplashScreen screen;

    DelayedStart(SplashScreen screen) {
                this.screen = screen;
            }

    @Override
    public void run() {
                // Acts on the splashTexture of the screen it was built with.
                screen.splashTexture.dispose();
            }
}
