package lv.telvarel.game.menu;

import com.badlogic.gdx.g.a.c.f;

/**
 * Handler for the back button. It takes the same path as the device back key.
 */
class PromoClickListener extends f {
    final LevelSelectScreen screen;

    PromoClickListener(LevelSelectScreen screen) {this.screen = screen;}

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        screen.onBackPressed();
    }
}
