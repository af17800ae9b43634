package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

class SkipCountListener extends ClickListener {
    final PausePopup popup;
    final Board level;

    SkipCountListener(PausePopup popup, Board level) {
        this.popup = popup;
        this.level = level;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // When preferences lack level mode + 1, the skip is tracked and one stored skip used.
        // Otherwise the screen just advances without using the count.
        if (!GameApp.instance.getPreferences().isLevelUnlocked(level.getMode() + 1)) {
            GameApp.instance.getTracker().saveProgress(level, 0);
            GameApp.instance.getPreferences().useSkip();
        }
        GameApp.instance.getScreenFactory().getCurrentScreen().nextLevel();
        GameApp.getServices().trackEvent("UX", "SkipOnSettingsWithCount", "");
    }
}
