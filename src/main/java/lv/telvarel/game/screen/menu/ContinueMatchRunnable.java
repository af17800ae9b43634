/*
 * Timer task scheduled by the lobby's onMatchEnd one second ahead. When it fires, it opens the
 * stored board through the screen factory's openLevel.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.utils.Timer;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board3.BoardState;

class ContinueMatchRunnable extends Timer.Task {
    final MultiplayerLobbyScreen screen;
    final BoardState board;

    ContinueMatchRunnable(MultiplayerLobbyScreen screen, BoardState board) {
        this.screen = screen;
        this.board = board;
    }

    @Override
    public void run() {
        GameApp.instance.getScreenFactory().openLevel(board);
    }
}
