/*
 * Finishes a tap-to-move on a board cell. When a ship is selected and the game is in silent-drag
 * mode, a tap on one of the ship's neighboring cells is passed on as a drop while targeting is
 * allowed. Any tap made while a ship is selected ends the drag and clears the board selection.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Tile;

class ShipDropListener extends ActorGestureListener {
    final BattleController game;
    final Tile tile;

    ShipDropListener(BattleController game, Tile tile) {
        this.game = game;
        this.tile = tile;
    }

    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (game.pendingTarget != null) {
            if (game.isTargeting() && game.silentDrag) {
                Position neighbor = new Position(tile.getColumn(), tile.getRow());
                // Only a cell in the selected ship's neighbor list counts; a tap on any other cell
                // moves nothing.
                if (game.pendingTarget.getNeighbors().contains(neighbor)) {
                    game.onShipDropped(game.pendingTarget, tile.getColumn(), tile.getRow());
                }
            }
            // The drag and selection end even when no move was made, so tapping a far cell cancels
            // the selection.
            game.silentDrag = false;
            game.board.clearSelection(game.pendingTarget);
        }
    }
}
