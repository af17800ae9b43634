package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class ClutchFigureSetup extends Fleet {
    
    final ClutchFigureLevel level;

    ClutchFigureSetup(ClutchFigureLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Your side gets one size-2 entry, the opponent one revealed size-3 entry.
        addBattleship(Side.YOU, 2);
        addRevealedBattleship(Side.OPPONENT, 3);
    }
    
}
