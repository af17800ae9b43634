package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;

/**
 * Click handler for LosePopup2: starts the no-ads purchase, then records the money skip
 * under UX.
 */
class FailureSkipListener extends ClickListener {
    final LosePopup2 popup;

    FailureSkipListener(LosePopup2 popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getProgressStore().purchaseNoAds();
        GameApp.getServices().trackEvent("UX", "SkipOnFailureWithMoney", "");
    }
}
