package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;

class NewGameListener extends f {
    final MainMenuPopup popup;

    NewGameListener(MainMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        // Starts the level over via the current screen's retry(), like the pause restart button.
        GameApp.instance.getScreenFactory().getCurrentScreen().retry();
    }
}
