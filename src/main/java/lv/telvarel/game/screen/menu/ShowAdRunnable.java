/*
 * Bound to the G key by MainMenuScreen. Running it calls setPaused(true) on the app.
 */
package lv.telvarel.game.screen.menu;

import lv.telvarel.game.GameApp;

class ShowAdRunnable implements Runnable {
    final MainMenuScreen screen;

    ShowAdRunnable(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameApp.instance.setPaused(true);
    }
}
