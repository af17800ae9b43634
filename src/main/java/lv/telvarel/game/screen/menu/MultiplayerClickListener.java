package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.g.a.c.f;

import lv.telvarel.game.screen.multiplayer.MultiplayerScreen;

/**
 * Each click builds a new MultiplayerScreen and enters it on the main menu's own stage.
 */
class MultiplayerClickListener extends f {
    final MainMenuScreen screen;

    MultiplayerClickListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        new MultiplayerScreen().enterStage(screen.getStage());
    }

}
