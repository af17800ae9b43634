/*
 * Bound to the T key by MainMenuScreen. Running it passes a new MenuScreen to setPendingCallback.
 */
package lv.telvarel.game.screen.menu;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.menu2.MenuScreen;

class OpenNextScreenTask implements Runnable {
    final MainMenuScreen screen;

    OpenNextScreenTask(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameApp.instance.setPendingCallback(new MenuScreen());
    }
}
