package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.level.unit.Unit;

class TileReleaseListener extends ActorGestureListener {
    final BattleController game;
    final Unit ship;

    TileReleaseListener(BattleController game, Unit ship) {
        this.game = game;
        this.ship = ship;
    }

    /**
     * Only in targeting mode. An unrevealed opponent ship is revealed and listeners are rebuilt.
     * Targeting ends even when the ship does not qualify.
     */
    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (!game.board.isAnimating() && game.targeting) {
            game.targeting = false;
            if (ship.getOwner().isOpponent() && !ship.isRevealed()) {
                ship.setRevealed(true);
                ship.toFront();
                game.attachCellListeners();
            }
        }
    }
}
