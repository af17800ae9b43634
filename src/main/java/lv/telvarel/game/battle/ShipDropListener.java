package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Tile;

class ShipDropListener extends ActorGestureListener {
    final BattleController game;
    final Tile ship;

    ShipDropListener(BattleController game, Tile ship) {
        this.game = game;
        this.ship = ship;
    }

    /**
     * Ends a drag on this tile. The drop counts only on the player's turn, during a drag, and when
     * this tile is a neighbor of the dragged unit. The drag state is cleared regardless.
     */
    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (game.pendingTarget != null) {
            if (game.isTargeting() && game.silentDrag) {
                Position neighbor = new Position(ship.getColumn(), ship.getRow());
                if (game.pendingTarget.getNeighbors().contains(neighbor)) {
                    game.onShipDropped(game.pendingTarget, ship.getColumn(), ship.getRow());
                }
            }
            game.silentDrag = false;
            game.board.clearSelection(game.pendingTarget);
        }
    }
}
