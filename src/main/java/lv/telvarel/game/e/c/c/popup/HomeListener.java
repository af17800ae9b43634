package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;

class HomeListener extends f {
    final MainMenuPopup popup;

    HomeListener(MainMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        // Switches straight to the home screen through the screen factory.
        GameApp.instance.getScreenFactory().showMainMenu();
    }
}
