package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.level.unit.Unit;

/**
 * A tap toggles the drag selection. The first tap starts a drag, a tap on the selected ship
 * cancels it, and a tap on another ship moves the selection.
 */
class TileTapListener extends ActorGestureListener {
    final BattleController game;
    final Unit ship;

    TileTapListener(BattleController game, Unit ship) {
        this.game = game;
        this.ship = ship;
    }

    @Override
    public void tap(InputEvent event, float x, float y, int pointer, int button) {
        if (!game.board.isAnimating()) {
            // Same ship tapped again: deselect and end the drag.
            if (game.silentDrag && ship.equals(game.pendingTarget)) {
                game.board.clearSelection(ship);
                game.silentDrag = false;
            } else if (game.silentDrag) {
                game.board.clearSelection(ship);
                GameApp.instance.getSoundManager().play("drag-start");
                if (game.isTargeting()) {
                    game.board.onShipSelected(ship);
                    game.pendingTarget = ship;
                }
            } else {
                game.silentDrag = true;
                GameApp.instance.getSoundManager().play("drag-start");
                if (game.isTargeting()) {
                    game.board.onShipSelected(ship);
                    game.pendingTarget = ship;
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
