/*
 * Handles VictoryPopup's share button: each click shows a fixed dialog saying the story could not
 * be shared, then logs a ShareOnFacebookAfterVictory UX event.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;

class ShareFacebookListener extends ClickListener {
    final VictoryPopup popup;

    ShareFacebookListener(VictoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.showDialog("Facebook share", "Could not share your story. Please, try again later.");
        GameApp.getServices().trackEvent("UX", "ShareOnFacebookAfterVictory", "");
    }
}
