package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class EasyHoundWaves extends Fleet {

    final EasyHoundLevel level;

    EasyHoundWaves(EasyHoundLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side opp = Side.OPPONENT;
        final Side you = Side.YOU;

        // OPPONENT starts with revealed units only, four entries in all.
        addRevealedFlag(opp); addRevealedCruiser(opp);
        addRevealedBattleship(opp, 9); addRevealedBattleship(opp, 8);

        // YOU gets a flag plus six size-7 entries, none revealed.
        addFlag(you);
        addBattleship(you, 7); addBattleship(you, 7); addBattleship(you, 7); addBattleship(you, 7); addBattleship(you, 7); addBattleship(you, 7);
    }
}
