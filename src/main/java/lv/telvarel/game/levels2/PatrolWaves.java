package lv.telvarel.game.levels2;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class PatrolWaves extends Fleet {

    final PatrolLevel level;

    PatrolWaves(PatrolLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        final Side opp = Side.OPPONENT;
        final Side you = Side.YOU;

        // Every entry on both sides is revealed: four for OPPONENT, two for YOU.
        addRevealedFlag(opp);
        addRevealedBattleship(opp, 9);
        addRevealedMine(opp);
        addRevealedMine(opp);

        addRevealedFlag(you);
        addRevealedPatrol(you);
    }
}
