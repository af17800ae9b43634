/*
 * Menu screen that binds three keys on its stage in the constructor: R runs RepeatTask, A runs
 * EmptyTask and E runs StopTask, each given this screen.
 */
package lv.telvarel.game.screen.menu2;

import com.badlogic.gdx.Input;

import lv.telvarel.game.actions.KeyRunnableAction;
import lv.telvarel.game.screen.StageGame;

public class MenuScreen extends StageGame {

    public MenuScreen() {
        super(true);

        KeyRunnableAction.addKeyAction(getStage(), Input.Keys.R, new RepeatTask(this));
        KeyRunnableAction.addKeyAction(getStage(), Input.Keys.A, new EmptyTask(this));
        KeyRunnableAction.addKeyAction(getStage(), Input.Keys.E, new StopTask(this));
    }
}
