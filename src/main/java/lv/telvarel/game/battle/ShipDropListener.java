package lv.telvarel.game.battle;

import com.badlogic.gdx.g.a.c.a_2;
import com.badlogic.gdx.g.a.f;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Tile;

class ShipDropListener extends a_2 {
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
    public void a(f event, float x, float y, int pointer, int button) {
        if (game.pendingTarget != null) {
            if (game.isTargeting() && game.silentDrag) {
                Position neighbor = new Position(ship.getColumn(), ship.getRow());
                if (game.pendingTarget.getNeighbors().contains(neighbor)) {
                    game.onShipDropped(game.pendingTarget, ship.getColumn(), ship.getRow());
                }
            }
            game.silentDrag = false;
            game.board.onShipRemoved(game.pendingTarget);
        }
    }
}
