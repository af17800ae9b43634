package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level.unit.Unit;

/**
 * A tap toggles the drag selection. The first tap starts a drag, a tap on the selected tile
 * cancels it, and a tap on another tile moves the selection.
 */
class TileTapListener extends ActorGestureListener {
    final BattleController game;
    final Unit tile;

    TileTapListener(BattleController game, Unit tile) {
        this.game = game;
        this.tile = tile;
    }

    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (!game.board.isGameOver()) {
            // Same tile tapped again: deselect and end the drag.
            if (game.silentDrag && tile.equals(game.pendingTarget)) {
                game.board.clearSelection(tile);
                game.silentDrag = false;
            } else if (game.silentDrag) {
                game.board.clearSelection(tile);
                GameApp.instance.getSoundManager().play("drag-start");
                if (game.isTargeting()) {
                    game.board.onShipSelected(tile);
                    game.pendingTarget = tile;
                }
            } else {
                game.silentDrag = true;
                GameApp.instance.getSoundManager().play("drag-start");
                if (game.isTargeting()) {
                    game.board.onShipSelected(tile);
                    game.pendingTarget = tile;
                }
            }
            // Any tap cancels attack and targeting modes and ends a pending touch-mode turn.
            game.attacking = false;
            game.targeting = false;
            if (game.touchMode) {
                game.touchMode = false;
                game.board.onTurnEnd();
            }
        }
    }
}
