package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.g.a.c.f;

import lv.telvarel.game.GameApp;

/**
 * Passes the click to the services' showStartedMatches list.
 */
class StartedMatchesClickListener extends f {
    final MultiplayerLobbyScreen screen;

    StartedMatchesClickListener(MultiplayerLobbyScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        GameApp.getServices().showStartedMatches();
    }
}
