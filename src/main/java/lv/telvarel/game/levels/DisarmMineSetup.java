package lv.telvarel.game.levels;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class DisarmMineSetup extends Fleet {
    
    final DisarmMineLevel level;

    DisarmMineSetup(DisarmMineLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // Opponent: one flag and three revealed mines, then one size-2 and one size-3. You: three
        // minesweepers, one flag, two size-2 and two size-3.
        addRevealedFlag(Side.OPPONENT);
        addRevealedMine(Side.OPPONENT);
        addRevealedMine(Side.OPPONENT);
        addRevealedMine(Side.OPPONENT);
        addBattleship(Side.OPPONENT, 2);
        addBattleship(Side.OPPONENT, 3);
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        addMinesweeper(Side.YOU);
        addFlag(Side.YOU);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 2);
        addBattleship(Side.YOU, 3);
        addBattleship(Side.YOU, 3);
    }
    
}
