/*
 * Describes the Prisoners board: 5 by 7, a fixed layout and a name under the key level-prisoners.
 * Each createFleet call returns a new PrisonersLevelBuilder, and mode passes unchanged to
 * AbstractBoard.
 */
package lv.telvarel.game.level;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.fleet.Fleet;
import lv.telvarel.game.GameServices;

public class PrisonersLevel extends AbstractBoard {

    public PrisonersLevel(int mode) {
        super(mode);
    }

    @Override
    protected String layout() {
        // Holds 35 characters, which equals getWidth() × getHeight() = 5 × 7.
        return "EE(EEEE*EEVVVVV___________NNN_YYYYY";
    }

    @Override
    public Fleet createFleet() {
        return new PrisonersLevelBuilder(this);
    }

    @Override
    public String getName() {
        return GameServices.getStrings().getString("level-prisoners");
    }

    @Override
    public int getWidth() {
        return 5;
    }

    @Override
    public int getHeight() {
        return 7;
    }
}
