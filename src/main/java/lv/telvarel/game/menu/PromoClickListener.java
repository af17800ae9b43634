/*
 * Click listener for the level screen's back button; it forwards each click to
 * LevelSelectScreen.onBackPressed, so an open promo popup closes first.
 */
package lv.telvarel.game.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class PromoClickListener extends ClickListener {
    final LevelSelectScreen screen;

    PromoClickListener(LevelSelectScreen screen) {this.screen = screen;}

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.onBackPressed();
    }
}
