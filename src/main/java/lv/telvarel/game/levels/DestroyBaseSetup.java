package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DestroyBaseSetup extends Fleet {
    
    final DestroyBaseLevel level;

    DestroyBaseSetup(DestroyBaseLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Opponent: two revealed mines, one revealed flag, three size-3 and two size-4 entries.
        // You: two minesweepers, one flag, four size-4 and one size-5.
        addRevealedMine(Side.OPPONENT);
        addRevealedMine(Side.OPPONENT);
        addRevealedFlag(Side.OPPONENT);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 3);
        addBattleship(Side.OPPONENT, 4);
        addBattleship(Side.OPPONENT, 4);
        
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        addFlag(Side.YOU);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 4);
        addBattleship(Side.YOU, 5);
    }
    
}
