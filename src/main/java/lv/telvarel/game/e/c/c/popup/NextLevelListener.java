package lv.telvarel.game.e.c.c.popup;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle.support.AdsManager;
import lv.telvarel.game.menu.PromoPopup;
import lv.telvarel.game.screen.promo.config.AdSchedule;

class NextLevelListener extends ClickListener {
    final VictoryPopup popup;

    NextLevelListener(VictoryPopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // A level number checked against several lists. 44 opens PromoPopup on popup.getStage().
        // Interstitial levels show an ad and go to level select. A level in both ad lists takes
        // the interstitial branch and never asks for a rating.
        int level = GameApp.instance.getScreenFactory().getCurrentScreen().getSession().getLevel().getMode();

        if (level == 44) {
            PromoPopup promo = new PromoPopup();
            promo.showIn(popup.getStage());
        } else if (AdSchedule.interstitialLevels.contains(level)) {
            AdsManager.getInstance().showAd();
            GameApp.instance.getScreenFactory().showLevelSelect();
        } else if (AdSchedule.rateLevels.contains(level) && !GameApp.instance.getPreferences().hasRated()) {
            GameApp.getServices().trackEvent("UX", "RateApp", "");
            GameApp.getServices().showRatingDialog();
            GameApp.instance.getScreenFactory().getCurrentScreen().nextLevel();
        } else {
            GameApp.instance.getScreenFactory().getCurrentScreen().nextLevel();
        }
    }
}
