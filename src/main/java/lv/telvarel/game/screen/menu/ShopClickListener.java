/*
 * Handles clicks on the main menu's title image. When no tutorial is pending, it passes a new
 * BoardScreen to setPendingCallback; otherwise the click does nothing.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.screen.level.board.BoardScreen;

class ShopClickListener extends ClickListener {
    final MainMenuScreen screen;

    ShopClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if(!GameApp.instance.getPreferences().isTutorialPending()) {
            GameApp.instance.setPendingCallback(new BoardScreen());
        }
    }
}
