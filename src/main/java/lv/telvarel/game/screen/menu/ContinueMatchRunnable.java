package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.utils.aq;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board3.BoardState;

/**
 * Posted by MultiplayerLobbyScreen.onMatchEnd. It opens the same board through openLevel.
 */
class ContinueMatchRunnable extends aq.a_2 {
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
