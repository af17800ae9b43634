package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Tile;

class ShipPlaceListener extends ActorGestureListener {
    final BattleController game;
    final Tile tile;

    ShipPlaceListener(BattleController game, Tile tile) {
        this.game = game;
        this.tile = tile;
    }

    /**
     * Acts only in touch mode. It places a figure here, starts a sunk timer for this cell, ends
     * the turn and rebuilds listeners. Clearing touchMode first makes another tap a no-op.
     */
    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (game.touchMode) {
            game.touchMode = false;
            game.board.getBoard().placeObstacle(tile.getColumn(), tile.getRow(), game.getLevel());
            game.cooldowns.startSunkTimer(
                    new Position(tile.getColumn(), tile.getRow())
            );
            game.board.onTurnEnd();
            game.attachCellListeners();
        }
    }
}
