package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.g.a.c.f;
import lv.telvarel.game.GameApp;

class MoneySkipListener extends f {
    final PausePopup popup;

    MoneySkipListener(PausePopup popup) {
        this.popup = popup;
    }

    @Override
    public void b(com.badlogic.gdx.g.a.f event, float x, float y) {
        GameApp.instance.getProgressStore().purchaseNoAds();
        GameApp.getServices().trackEvent("UX", "SkipOnSettingsWithMoney", "");
    }
}
