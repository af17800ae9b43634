/*
 * Stores the score under the board's mode value and unlocks the level numbered mode plus one.
 */
package lv.telvarel.game.battle2;

import lv.telvarel.game.board2.Board;
import lv.telvarel.game.GameApp;

public class ProgressSaver {

	public void saveProgress(Board level, int score) {
		
		GameApp.getPreferences().
			saveLevelScore(level.getMode(), score);
		GameApp.getPreferences().
			openLevel(level.getMode() + 1);
	}
	
}
