package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.level.unit.Unit;

class TileFireListener extends ActorGestureListener {
    final BattleController game;
    final Unit tile;

    TileFireListener(BattleController game, Unit tile) {
        this.game = game;
        this.tile = tile;
    }

    /**
     * Only in attack mode. An enabled opponent tile is marked used and gets a hit timer at its
     * grid cell. Attack mode ends after one tap either way.
     */
    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (!game.board.isGameOver() && game.attacking) {
            game.attacking = false;
            if (tile.getOwner().isOpponent() && tile.isEnabled()) {
                tile.disable();
                game.cooldowns.startHitTimer(
                        new Position(tile.getGridX(), tile.getGridY())
                );
                game.attachCellListeners();
            }
        }
    }
}
