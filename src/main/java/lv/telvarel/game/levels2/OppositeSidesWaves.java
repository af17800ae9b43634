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
        // The two sides mirror each other entry for entry, except YOU gets the mine and basic
        // directly while OPPONENT gets both as reserves.
        addMine(Side.YOU);
        addHullReserve(Side.YOU);
        addSmallShip(Side.YOU); addSmallShip(Side.YOU); addSpecial(Side.YOU); addSpecial(Side.YOU);addSized(Side.YOU,2); addSized(Side.YOU,3); addSized(Side.YOU,3); addSized(Side.YOU,4); addSized(Side.YOU,5); addBasic(Side.YOU);

        // Hull stays a reserve on both sides.
        addMineReserve(Side.OPPONENT);
        addHullReserve(Side.OPPONENT);
        addSmallShip(Side.OPPONENT); addSmallShip(Side.OPPONENT); addSpecial(Side.OPPONENT); addSpecial(Side.OPPONENT);addSized(Side.OPPONENT,2); addSized(Side.OPPONENT,3); addSized(Side.OPPONENT,3); addSized(Side.OPPONENT,4); addSized(Side.OPPONENT,5); addBasicReserve(Side.OPPONENT);
    }
}
