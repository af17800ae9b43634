package lv.telvarel.game.menu;

import com.badlogic.gdx.g.a.c.f;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.decor.BackdropScreen;

/**
 * Attached only when debug is enabled (see LevelSelectScreen.addTitle). Opens BackdropScreen.
 */
class TitleClickListener extends f {
    final LevelSelectScreen screen;

    TitleClickListener(LevelSelectScreen screen) {this.screen = screen;}

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        GameApp.instance.a(new BackdropScreen());
    }
}
