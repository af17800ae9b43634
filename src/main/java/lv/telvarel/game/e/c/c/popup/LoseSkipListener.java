package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

/**
 * Skip using a stored skip count for the board passed in.
 */
class LoseSkipListener extends ClickListener {
    final LosePopup2 popup;
    final Board level;
    LoseSkipListener(LosePopup2 popup, Board level) { 
    	this.popup = popup;
    	this.level = level;    	
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
		// A skip is consumed and progress saved only when mode + 1 is still locked. nextLevel()
		// and tracking always run.
		if (!GameApp.instance.getPreferences().isLevelUnlocked(level.getMode() + 1)) {
			GameApp.instance.getTracker().saveProgress(level, 0);
			GameApp.instance.getPreferences().useSkip();
		}
        
		GameApp.instance.getScreenFactory().getCurrentScreen().nextLevel();

        GameApp.getServices().trackEvent("UX", "SkipOnSettingsWithCount", "");
    }
}
