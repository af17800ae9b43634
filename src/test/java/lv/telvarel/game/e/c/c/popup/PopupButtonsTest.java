/*
 * Taps popup buttons through a real Stage and checks what the click does only after the press
 * animation has run. The stage is made fresh for every test on the app's batch, a tap draws first
 * so the tables are laid out, and wait acts the stage in 0.05 s steps. Buttons are found by their
 * depth-first position among the popup's MenuButtons.
 */
package lv.telvarel.game.e.c.c.popup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.menu.MainMenuScreen;
import lv.telvarel.game.screen.ui.MenuButton;

/**
 * Popup buttons tapped through a stage: the click runs once the button's press animation is over,
 * and a second tap during it is ignored.
 */
public class PopupButtonsTest {

    private Stage stage;

    @BeforeClass
    public static void startGame() {
        GdxTestSupport.startApp();
    }

    @Before
    public void setUp() {
        // With a ScreenViewport updated to 480 × 800 and a centred camera, one stage unit is one
        // pixel, which tap relies on.
        stage = new Stage(new ScreenViewport(), GameApp.instance.getBatch());
        stage.getViewport().update(480, 800, true);
    }

    /** The n-th MenuButton of the popup, in child order. */
    private static MenuButton button(Group group, int[] n) {
        for (Actor child : group.getChildren()) {
            // n is a one-element array so the count carries through the recursion; the test runs
            // before the decrement, so {0} gives the first button and {2} the third.
            if (child instanceof MenuButton && n[0]-- == 0) return (MenuButton) child;
            if (child instanceof Group) {
                MenuButton found = button((Group) child, n);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(Actor button) {
        // Drawing lays the popup's tables out, so the buttons stand where they are shown.
        stage.draw();
        Vector2 point = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        int x = (int) point.x;
        // Stage touch input counts y from the top of the 800-pixel screen.
        int y = 800 - (int) point.y;
        stage.touchDown(x, y, 0, 0);
        stage.touchUp(x, y, 0, 0);
    }

    private void wait(float seconds) {
        // Acts in 0.05 s steps until at least the given time has passed.
        for (float time = 0; time < seconds; time += 0.05f) stage.act(0.05f);
    }

    @Test
    public void loseRetryRetriesTheHostOnce() {
        LevelView host = Mockito.mock(LevelView.class);
        LosePopup popup = BasePopup.createSimplePopup(host);
        stage.addActor(popup);
        wait(0.2f);
        MenuButton retry = button(popup, new int[] {0});
        assertNotNull(retry);

        tap(retry);
        // The second tap falls inside the first one's press animation.
        tap(retry);
        // Right after the taps nothing has run yet, since the click waits for the animation.
        Mockito.verify(host, Mockito.never()).retry();
        wait(1f);

        // Exactly once: the second tap was ignored.
        Mockito.verify(host, Mockito.times(1)).retry();
    }

    @Test
    public void homeOpensTheMainMenu() {
        MainMenuPopup popup = (MainMenuPopup) BasePopup.createPausePopup(false, null);
        stage.addActor(popup);
        wait(0.2f);
        // Home and new game sit in the content table, before the cross.
        MenuButton home = button(popup, new int[] {0});

        tap(home);
        wait(1f);

        // Checks the app's current screen, not this test's own stage.
        assertTrue(GameApp.instance.getScreen() instanceof MainMenuScreen);
    }
}
