/*
 * Handles clicks on the lobby's started-matches button by asking the services to show the started
 * matches. The held screen reference is not read in the handler.
 */
package lv.telvarel.game.screen.menu;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import lv.telvarel.game.GameApp;

class StartedMatchesClickListener extends ClickListener {
    final MultiplayerLobbyScreen screen;

    StartedMatchesClickListener(MultiplayerLobbyScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.getServices().showStartedMatches();
    }
}
