package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;

/**
 * On click, replays the level through the current screen's retry().
 */
class VictoryRestartListener extends f {
    final VictoryPopup popup;

    VictoryRestartListener(VictoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        GameApp.instance.getScreenFactory().getCurrentScreen().retry();
    }
}
