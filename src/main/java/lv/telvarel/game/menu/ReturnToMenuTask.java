/*
 * Shows the Board that belongs to the session of whatever screen is current when this runs; it
 * needs that screen to have a session at that moment.
 */
package lv.telvarel.game.menu;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

class ReturnToMenuTask implements Runnable {
    final LevelSelectScreen screen;

    ReturnToMenuTask(LevelSelectScreen screen) {this.screen = screen;}

    @Override
    public void run() {
        Board board = GameApp.instance.getScreenFactory().getCurrentScreen().getSession().getLevel();
        GameApp.instance.getScreenFactory().show(board);
    }
}
