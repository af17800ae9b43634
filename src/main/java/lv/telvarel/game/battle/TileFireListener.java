package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.level.unit.Unit;

class TileFireListener extends ActorGestureListener {
    final BattleController game;
    final Unit ship;

    TileFireListener(BattleController game, Unit ship) {
        this.game = game;
        this.ship = ship;
    }

    /**
     * Only in attack mode. An enabled opponent ship is disabled and gets a hit timer at its
     * grid cell. Attack mode ends after one tap either way.
     */
    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (!game.board.isAnimating() && game.attacking) {
            game.attacking = false;
            if (ship.getOwner().isOpponent() && ship.isEnabled()) {
                ship.disable();
                game.cooldowns.startHitTimer(
                        new Position(ship.getGridX(), ship.getGridY())
                );
                game.attachCellListeners();
            }
        }
    }
}
