/*
 * Handles PausePopup's restart button: retries the current screen, then logs a RestartLevel event
 * whose second argument is the level's mode as text, so mode 12 is logged as "12".
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;

class RestartLevelListener extends ClickListener {
    final PausePopup popup;
    final Board level;

    RestartLevelListener(PausePopup popup, Board level) {
        this.popup = popup;
        this.level = level;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getScreenFactory().getCurrentScreen().retry();
        GameApp.getServices().trackEvent("RestartLevel", "" + level.getMode(), "");
    }
}
