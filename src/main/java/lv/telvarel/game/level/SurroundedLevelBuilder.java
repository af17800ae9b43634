package lv.telvarel.game.level;

import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.fleet.Fleet;

class SurroundedLevelBuilder extends Fleet {

    final SurroundedLevel level;

    SurroundedLevelBuilder(SurroundedLevel level) {
        this.level = level;
    }

    @Override
    protected void populate() {
        // The opponent gets 18 entries: mine, basic, 2 specials, 2 patrols, and two each of sizes
        // 9 down to 4.
        addMine(Side.OPPONENT);
        addBasic(Side.OPPONENT);
        addSpecial(Side.OPPONENT);
        addSpecial(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addPatrol(Side.OPPONENT);
        addSized(Side.OPPONENT, 9);
        addSized(Side.OPPONENT, 9);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 8);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 7);
        addSized(Side.OPPONENT, 6);
        addSized(Side.OPPONENT, 6);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 5);
        addSized(Side.OPPONENT, 4);
        addSized(Side.OPPONENT, 4);

        // You get 12 entries: one patrol instead of two, and sizes 9, 9, 8, 8, 7, 6, 5.
        addBasic(Side.YOU);
        addSpecial(Side.YOU);
        addSpecial(Side.YOU);
        addMine(Side.YOU);
        addPatrol(Side.YOU);
        addSized(Side.YOU, 9);
        addSized(Side.YOU, 9);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 8);
        addSized(Side.YOU, 7);
        addSized(Side.YOU, 6);
        addSized(Side.YOU, 5);
    }
}
