package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.g.a.c.f;

import lv.telvarel.game.GameApp;

/**
 * Passes the click to the screen factory's play menu.
 */
class PlayClickListener extends f {
    final MainMenuScreen screen;

    PlayClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        GameApp.instance.getScreenFactory().showLevelSelect();
    }
}
