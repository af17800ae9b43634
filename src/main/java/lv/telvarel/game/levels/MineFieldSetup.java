package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class MineFieldSetup extends Fleet {
    
    final MineFieldLevel level;

    MineFieldSetup(MineFieldLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // You: three minesweepers, one mine, three size-3 and one flag. Opponent: three revealed
        // mines, four size-2, one minesweeper and one revealed flag.
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        addMine(Side.YOU);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
        addFlag(Side.YOU);


        addRevealedMine(Side.OPPONENT);
        addRevealedMine(Side.OPPONENT);
        addRevealedMine(Side.OPPONENT);
        
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 2);
        
        addMinesweeper(Side.OPPONENT);
        
        addRevealedFlag(Side.OPPONENT);
    }
    
}
