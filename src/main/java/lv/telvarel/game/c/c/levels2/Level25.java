/*
 * Defines a 7-column, 10-row board whose cells come from the layout string. Each createFleet call
 * builds a new Level25Setup for this board, and getName looks the title up in the game's bundle.
 */
package lv.telvarel.game.c.c.levels2;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameApp;

public class Level25 extends AbstractBoard {

    public Level25(int id) {
        super(id);
    }

    @Override
    protected String layout() {
        // Ten rows of seven characters, 70 in all, which matches getWidth and getHeight.
        return "EEVVVEE" + //1
               "EEEkEEE" + //2
               "EEEhEEE" + //3
               "___h___" + //4
               "k_khk_k" + //5
               "j_jhj_j" + //6
               "___h___" + //7
               "YYYhYYY" + //8
               "YYYjYYY" + //9
               "YYNNNYY";  //10
    }

    @Override
    public Fleet createFleet() {
        return new Level25Setup(this);
    }

    @Override
    public String getName() {
        return GameApp.getBundle().get("level-25");
    }

    @Override
    public int getWidth() {
        return 7;
    }

    @Override
    public int getHeight() {
        return 10;
    }
}
