/*
 * Describes the Scatter board: 5 by 7, a fixed layout and a name under the key level-scatter. Each
 * createFleet call returns a new ScatterLevelBuilder. It also overrides isPlayable to return
 * false.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class ScatterLevel extends AbstractBoard {

    public ScatterLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Holds 35 characters, which equals getWidth() × getHeight() = 5 × 7.
        return "_9B8______!SU_7__a_61a&^_______()*_";
    }

    @Override
    public Fleet createFleet() {
        return new ScatterLevelBuilder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-scatter");
    }

    @Override
    public int getWidth() {
        return 5;
    }

    @Override
    public int getHeight() {
        return 7;
    }

    /**
     * Returns false whatever mode the board was built with.
     */
    @Override
    public boolean isPlayable() {
        return false;
    }
}
