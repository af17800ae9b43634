/*
 * Runnable bound to the E key by MenuScreen; running it calls triggerPendingCallback on the shared
 * GameApp instance.
 */
package lv.telvarel.game.screen.menu2;

import lv.telvarel.game.GameApp;

class StopTask implements Runnable {
    final MenuScreen screen;

    StopTask(MenuScreen screen) {
                this.screen = screen;
            }

    @Override
    public void run() {
                GameApp.instance.triggerPendingCallback();
            }
}
