package lv.telvarel.game.battle;

import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Move.Outcome;

class OutcomeNotifier implements Runnable {
    final BattleController owner;
    final Outcome outcome;
    final Move battle;

    OutcomeNotifier(BattleController owner, Outcome outcome, Move battle) {
        this.owner = owner;
        this.outcome = outcome;
        this.battle = battle;
    }

    @Override
    public void run() {
        owner.handleTurnResult(outcome, battle);
    }
}
