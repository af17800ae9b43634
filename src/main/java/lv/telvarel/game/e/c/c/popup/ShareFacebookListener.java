package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;

class ShareFacebookListener extends f {
    final VictoryPopup popup;

    ShareFacebookListener(VictoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        GameApp.instance.showDialog("Facebook share", "Could not share your story. Please, try again later.");
        GameApp.getServices().trackEvent("UX", "ShareOnFacebookAfterVictory", "");
    }
}
