package lv.telvarel.game.battle2;

import lv.telvarel.game.battle2.levels.Level;
import lv.telvarel.game.GameServices;

public class ProgressSaver {

	/**
	 * Saves progress under the level's mode, then unlocks mode + 1; for example, mode 3 unlocks 4.
	 */
	public void save(Level board, int gameProgressLevel) {
		
		GameServices.getInstance().
			saveProgress(board.getMode(), gameProgressLevel);
		GameServices.getInstance().
			unlockLevel(board.getMode() + 1);
	}
	
}
