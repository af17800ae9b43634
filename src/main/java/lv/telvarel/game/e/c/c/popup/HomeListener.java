package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;

class HomeListener extends ClickListener {
    final MainMenuPopup popup;

    HomeListener(MainMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Switches straight to the home screen through the screen factory.
        GameApp.instance.getScreenFactory().showMainMenu();
    }
}
