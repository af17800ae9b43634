/*
 * Defines a 7-column, 9-row board whose rows come from layout. createFleet returns a new
 * LevelMiddleSetup for it, and getName looks up its title in the game bundle.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameApp;

public class LevelMiddle extends AbstractBoard {

    public LevelMiddle(int id) {
        super(id);
    }

    @Override
    protected String layout() {
        // Nine rows of seven characters, 63 in all, agreeing with getWidth and getHeight.
        return "_EEEEE_" + //1
               "_VVVVV_" + //2
               "_lc_bm_" + //3
               "_j___j_" + //4
               "_______" + //5
               "_k___k_" + //6
               "_dc_bf_" + //7
               "_NNNNN_" + //8
               "_YYYYY_";  //9
    }

    @Override
    public Fleet createFleet() {
        return new LevelMiddleSetup(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-middle");
    }

    @Override
    public int getWidth() {
        return 7;
    }

    @Override
    public int getHeight() {
        return 9;
    }

   
}
