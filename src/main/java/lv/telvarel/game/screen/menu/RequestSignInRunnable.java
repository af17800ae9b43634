/*
 * Runs once, half a second after MainMenuScreen is built, and asks the services to sign in.
 */
package lv.telvarel.game.screen.menu;

import lv.telvarel.game.GameApp;

class RequestSignInRunnable implements Runnable {
    final MainMenuScreen screen;

    RequestSignInRunnable(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        GameApp.getServices().signIn();
    }
}
