package lv.telvarel.game.screen.level.piece.ship;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.nio.IntBuffer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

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
        GdxTestSupport.init();
        // a phone-sized screen, so that cells and fonts get a size
        Gdx.graphics = Mockito.spy(Gdx.graphics);
        Mockito.doReturn(1080).when(Gdx.graphics).getWidth();
        Mockito.doReturn(1920).when(Gdx.graphics).getHeight();
        Mockito.doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(Gdx.gl20)
                .glGetShaderiv(Mockito.anyInt(), Mockito.anyInt(), Mockito.any());
        Mockito.doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(Gdx.gl20)
                .glGetProgramiv(Mockito.anyInt(), Mockito.eq(GL20.GL_LINK_STATUS), Mockito.any());
        Mockito.doReturn(1).when(Gdx.gl20).glCreateShader(Mockito.anyInt());
        Mockito.doReturn(1).when(Gdx.gl20).glCreateProgram();
        new GameApp().a();
        GameApp.instance.setZoom(100);
    }

    private static void run(BaseShip ship, float seconds) {
        for (float t = 0; t < seconds; t += 0.02f) {
            ship.act(0.02f);
        }
    }

    @Test
    public void patrolShipAttackShowsBothBoomsAndRunsTheCallback() {
        PatrolShip ship = new PatrolShip();
        ship.setOwner(Side.YOU);
        int[] calls = {0};
        ship.fireEvent("attack", () -> calls[0]++);

        run(ship, 0.3f);
        // the fire image and the yellow boom
        assertEquals(2, ship.weaponLayer.getChildren().size);
        assertEquals(0, calls[0]);

        run(ship, 0.2f);
        assertEquals(1, calls[0]);
    }

    @Test
    public void deadShipSkipsTheBoomButStillRunsTheCallback() {
        SubmarineShip ship = new SubmarineShip();
        ship.setOwner(Side.OPPONENT);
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
        assertEquals(150, panel.getX(), 0.001f);
        assertEquals(110, panel.getY(), 0.001f);
    }
}
