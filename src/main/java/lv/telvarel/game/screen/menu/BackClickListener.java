package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.g.a.c.f;

/**
 * The on-screen back button takes the same path as the back key.
 */
class BackClickListener extends f {
    final MultiplayerLobbyScreen screen;

    BackClickListener(MultiplayerLobbyScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        screen.onBackPressed();
    }
}
