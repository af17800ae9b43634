package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.utils.aq;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board3.BoardState;

/**
 * Posted by MultiplayerLobbyScreen.onMatchStart. It opens the board given at construction.
 */
class StartMatchRunnable extends aq.a_2 {
    final MultiplayerLobbyScreen screen;
    final BoardState board;

    StartMatchRunnable(MultiplayerLobbyScreen screen, BoardState board) {
        this.screen = screen;
        this.board = board;
    }

    @Override
    public void run() {
        GameApp.instance.getScreenFactory().openLevel(board);
    }
}
