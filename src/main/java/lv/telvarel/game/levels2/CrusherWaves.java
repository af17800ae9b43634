package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class CrusherWaves extends Fleet {

    final CrusherLevel level;

    CrusherWaves(CrusherLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side opp = Side.OPPONENT;
        final Side you = Side.YOU;

        // OPPONENT gets one revealed flag and 19 battleship entries: four 7s, five 8s, five 9s, two 6s,
        // two 5s and one 4.
        addRevealedFlag(opp);
        addBattleship(opp, 7); addBattleship(opp, 7); addBattleship(opp, 7); addBattleship(opp, 7);
        addBattleship(opp, 8); addBattleship(opp, 8); addBattleship(opp, 8); addBattleship(opp, 8); addBattleship(opp, 8);
        addBattleship(opp, 9); addBattleship(opp, 9); addBattleship(opp, 9); addBattleship(opp, 9); addBattleship(opp, 9);
        addBattleship(opp, 6); addBattleship(opp, 6);
        addBattleship(opp, 5); addBattleship(opp, 5);
        addBattleship(opp, 4);

        // YOU gets only four entries.
        addMine(you); addFlag(you); addBattleship(you, 2); addCruiser(you);
    }
}
