/*
 * Handles clicks on the main menu's "levels" button by passing a new empty level from
 * LevelFactory.createEmpty() to the screen factory's show method.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.LevelFactory;

class LevelSelectClickListener extends ClickListener {
    final MainMenuScreen screen;

    LevelSelectClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getScreenFactory().show(LevelFactory.createEmpty());
    }
}
