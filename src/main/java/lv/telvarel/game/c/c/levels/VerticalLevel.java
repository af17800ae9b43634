/*
 * Defines a 7-by-7 board that reports itself as not playable. It has a fixed layout string, a
 * bundle-looked-up name and a VerticalLayout fleet created fresh per createFleet call.
 */
package lv.telvarel.game.c.c.levels;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;

public class VerticalLevel extends AbstractBoard {
    public VerticalLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        return "EE___NNEE___YYEE___YYEE___YYEE___YYEE___YYVV___YY";
    }

    @Override
    public Fleet createFleet() {
        return new VerticalLayout(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-vertical");
    }

    /**
     * Always false, while AI options are left to AbstractBoard because this board does not
     * override them.
     */
    @Override
    public boolean isPlayable() {
        return false;
    }

    @Override
    public int getWidth() {
        return 7;
    }

    @Override
    public int getHeight() {
        return 7;
    }
}
