package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.level.unit.Unit;

class TileReleaseListener extends ActorGestureListener {
    final BattleController game;
    final Unit tile;

    TileReleaseListener(BattleController game, Unit tile) {
        this.game = game;
        this.tile = tile;
    }

    /**
     * Only in targeting mode. An unrevealed opponent tile is revealed and listeners are rebuilt.
     * Targeting ends even when the tile does not qualify.
     */
    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (!game.board.isGameOver() && game.targeting) {
            game.targeting = false;
            if (tile.getOwner().isOpponent() && !tile.isRevealed()) {
                tile.setRevealed(true);
                tile.toFront();
                game.attachCellListeners();
            }
        }
    }
}
