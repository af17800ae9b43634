package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Tile;

class ShipPlaceListener extends ActorGestureListener {
    final BattleController game;
    final Tile ship;

    ShipPlaceListener(BattleController game, Tile ship) {
        this.game = game;
        this.ship = ship;
    }

    /**
     * Acts only in touch mode. It places a figure here, starts a sunk timer for this cell, ends
     * the turn and rebuilds listeners. Clearing touchMode first makes another tap a no-op.
     */
    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (game.touchMode) {
            game.touchMode = false;
            game.board.getBoard().placeObstacle(ship.getColumn(), ship.getRow(), game.getLevel());
            game.cooldowns.startSunkTimer(
                    new Position(ship.getColumn(), ship.getRow())
            );
            game.board.onTurnEnd();
            game.attachCellListeners();
        }
    }
}
