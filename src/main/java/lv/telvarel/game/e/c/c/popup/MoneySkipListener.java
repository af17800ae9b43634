/*
 * Handles PausePopup's cash skip button, used when there are no stored skips and no rewarded skip:
 * it starts the no-ads purchase and logs a UX event.
 */
package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;

class MoneySkipListener extends ClickListener {
    final PausePopup popup;

    MoneySkipListener(PausePopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        GameApp.instance.getProgressStore().purchaseNoAds();
        GameApp.getServices().trackEvent("UX", "SkipOnSettingsWithMoney", "");
    }
}
