package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class MineToDestroySetup extends Fleet {
    
    final MineToDestroyLevel level;

    MineToDestroySetup(MineToDestroyLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Opponent: one revealed mine and three size-2 entries. You: one mine, one minesweeper and
        // two size-4 entries.
        addRevealedMine(Side.OPPONENT);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addMine(Side.YOU);
        addMinesweeper(Side.YOU);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
    }
    
}
