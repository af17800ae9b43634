/*
 * Handles clicks on the main menu's big play button by asking the screen factory to show level
 * select.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;

class PlayClickListener extends ClickListener {
    final MainMenuScreen screen;

    PlayClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getScreenFactory().showLevelSelect();
    }
}
