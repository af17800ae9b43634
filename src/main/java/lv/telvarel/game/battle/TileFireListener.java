package lv.telvarel.game.battle;

import com.badlogic.gdx.g.a.c.a_2;
import com.badlogic.gdx.g.a.f;
import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.level.unit.Unit;

class TileFireListener extends a_2 {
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
    public void a(f event, float x, float y, int pointer, int button) {
        if (!game.board.isGameOver() && game.attacking) {
            game.attacking = false;
            if (tile.getOwner().isOpponent() && tile.isEnabled()) {
                tile.deselect();
                game.ticker.startHitTimer(
                        new Position(tile.getGridX(), tile.getGridY())
                );
                game.attachCellListeners();
            }
        }
    }
}
