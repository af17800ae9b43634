package lv.telvarel.game.board.control;

import com.badlogic.gdx.utils.Timer;

import lv.telvarel.game.battle.support.AdsManager;

class RecordScoreTask extends Timer.Task {
    final BattleController controller;

    RecordScoreTask(BattleController controller) {
        this.controller = controller;
    }

    /**
     * An ad is shown only if the ads manager accepts the level.
     */
    @Override
    public void run() {
        if (AdsManager.getInstance().shouldShowAd(controller.game.getLayout())) {
            AdsManager.getInstance().showAd();
        }
    }
}
