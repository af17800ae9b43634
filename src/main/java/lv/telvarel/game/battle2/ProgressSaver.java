package lv.telvarel.game.battle2;

import lv.telvarel.game.board2.Board;
import lv.telvarel.game.GameApp;

public class ProgressSaver {

	/**
	 * Saves progress under the level's mode, then unlocks mode + 1; for example, mode 3 unlocks 4.
	 */
	public void saveProgress(Board board, int gameProgressLevel) {
		
		GameApp.getPreferences().
			saveLevelScore(board.getMode(), gameProgressLevel);
		GameApp.getPreferences().
			openLevel(board.getMode() + 1);
	}
	
}
