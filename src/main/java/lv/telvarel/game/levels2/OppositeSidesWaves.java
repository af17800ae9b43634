package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class OppositeSidesWaves extends Fleet {

    final OppositeSidesLevel level;

    OppositeSidesWaves(OppositeSidesLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // The two sides mirror each other entry for entry, except YOU gets the cruiser and flag
        // directly while OPPONENT gets both revealed.
        addCruiser(Side.YOU);
        addRevealedMine(Side.YOU);
        addMinesweeper(Side.YOU); addMinesweeper(Side.YOU); addPatrol(Side.YOU); addPatrol(Side.YOU);addBattleship(Side.YOU,2); addBattleship(Side.YOU,3); addBattleship(Side.YOU,3); addBattleship(Side.YOU,4); addBattleship(Side.YOU,5); addFlag(Side.YOU);

        // The mine is revealed on both sides.
        addRevealedCruiser(Side.OPPONENT);
        addRevealedMine(Side.OPPONENT);
        addMinesweeper(Side.OPPONENT); addMinesweeper(Side.OPPONENT); addPatrol(Side.OPPONENT); addPatrol(Side.OPPONENT);addBattleship(Side.OPPONENT,2); addBattleship(Side.OPPONENT,3); addBattleship(Side.OPPONENT,3); addBattleship(Side.OPPONENT,4); addBattleship(Side.OPPONENT,5); addRevealedFlag(Side.OPPONENT);
    }
}
