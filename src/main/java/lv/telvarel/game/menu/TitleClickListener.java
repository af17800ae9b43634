/*
 * Click listener on the level screen title, attached only in debug mode. A click replaces the
 * current screen with a new BackdropScreen and does not use the stored screen reference.
 */
package lv.telvarel.game.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.decor.BackdropScreen;

class TitleClickListener extends ClickListener {
    final LevelSelectScreen screen;

    TitleClickListener(LevelSelectScreen screen) {this.screen = screen;}

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.setScreen(new BackdropScreen());
    }
}
