/*
 * Drives ship actors by hand with act in 0.02 s steps: an attack event with a callback on a live
 * and a dead ship, then the power panel placed when a built ship is resized. The booms are counted
 * as children of weaponLayer, and the callback is counted in an array the lambda can change.
 */
package lv.telvarel.game.screen.level.piece.ship;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.BeforeClass;
import org.junit.Test;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.board.pieces.PieceBuilder;

/**
 * Ship pieces: the attack chain of a gunless ship (its booms come from atlas "boom" and the stored callback runs
 * when "attack" is triggered again) and the new-board layout that runs when a built piece is resized.
 */
public class ShipAttackTest {

    @BeforeClass
    public static void startGame() {
        GdxTestSupport.startApp();
        GameApp.instance.setZoom(100);
    }

    private static void run(BaseShip ship, float seconds) {
        // 0.3 s runs about 15 steps.
        for (float t = 0; t < seconds; t += 0.02f) {
            ship.act(0.02f);
        }
    }

    @Test
    public void patrolShipAttackShowsBothBoomsAndRunsTheCallback() {
        PatrolShip ship = new PatrolShip();
        ship.setOwner(Side.YOU);
        int[] calls = {0};
        // The callback is kept and runs only once the attack has played.
        ship.fireEvent("attack", () -> calls[0]++);

        run(ship, 0.3f);
        // the fire image and the yellow boom
        assertEquals(2, ship.weaponLayer.getChildren().size);
        // By 0.3 s both booms show but the callback has not run.
        assertEquals(0, calls[0]);

        run(ship, 0.2f);
        // By about 0.5 s in all, the callback has run once.
        assertEquals(1, calls[0]);
    }

    @Test
    public void deadShipSkipsTheBoomButStillRunsTheCallback() {
        SubmarineShip ship = new SubmarineShip();
        ship.setOwner(Side.OPPONENT);
        // A dead ship skips the boom yet still runs the callback.
        ship.markDead();
        int[] calls = {0};
        ship.fireEvent("attack", () -> calls[0]++);

        run(ship, 0.3f);
        // only the fire image
        assertEquals(1, ship.weaponLayer.getChildren().size);
        run(ship, 0.2f);
        assertEquals(1, calls[0]);
    }

    @Test
    public void builtShipPlacesItsPowerPanelWhenResized() {
        BattleshipShip ship = new BattleshipShip(5);
        ship.setOwner(Side.YOU);
        PieceBuilder.buildUnit(ship);
        ship.setSize(200, 160);

        Actor panel = ship.findActor("counter");
        assertEquals(50, panel.getWidth(), 0.001f);
        // 150 + 50 = 200, so the panel's right edge lies on the ship's 200-unit width.
        assertEquals(150, panel.getX(), 0.001f);
        assertEquals(110, panel.getY(), 0.001f);
    }
}
