package lv.telvarel.game.screen.menu2;

import lv.telvarel.game.actions.KeyRunnableAction;
import lv.telvarel.game.screen.StageGame;

public class MenuScreen extends StageGame {

    public MenuScreen() {
        super(true);

        // All bindings go on this screen's own stage, and each task is given this screen.
        KeyRunnableAction.addKeyAction(getStage(), 46, new RepeatTask(this));
        KeyRunnableAction.addKeyAction(getStage(), 29, new EmptyTask(this));
        KeyRunnableAction.addKeyAction(getStage(), 33, new StopTask(this));
    }
}
