/*
 * Defines the 8-by-8 Checkers board with a fixed layout string, a name from the resource bundle
 * and a CheckersLayout fleet. It overrides neither isPlayable nor the AI options, so those come
 * from AbstractBoard.
 */
package lv.telvarel.game.c.c.levels;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class CheckersLevel extends AbstractBoard {
    public CheckersLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        return "E_E_E_E__E_E_E_EE_E_E_E__________________Y_Y_Y_YY_Y_Y_Y__Y_Y_Y_Y";
    }

    @Override
    public Fleet createFleet() {
        return new CheckersLayout(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-checkers");
    }

    @Override
    public int getWidth() {
        return 8;
    }

    @Override
    public int getHeight() {
        return 8;
    }
}
