/*
 * Describes the Ambush board for AbstractBoard. It has a fixed layout string, a 6 by 10 size and a
 * name looked up under the key level-ambush. Each createFleet call returns a new
 * AmbushLevelBuilder bound to this level.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class AmbushLevel extends AbstractBoard {

    public AmbushLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // The five 12-character pieces join into 60 characters, which equals getWidth() ×
        // getHeight() = 6 × 10.
        return "EEEEEEVVVVVV" +
               "______gc__bg" +
               "KK________MM" +
               "gc__bg______" +
               "NNNNNNYYYYYY" ;
    }

    @Override
    public Fleet createFleet() {
        return new AmbushLevelBuilder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-ambush");
    }

    @Override
    public int getWidth() {
        return 6;
    }

    @Override
    public int getHeight() {
        return 10;
    }
}
