package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

class SkipCountListener extends f {
    final PausePopup popup;
    final Board level;

    SkipCountListener(PausePopup popup, Board level) {
        this.popup = popup;
        this.level = level;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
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
