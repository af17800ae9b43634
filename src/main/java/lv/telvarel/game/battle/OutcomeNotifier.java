/*
 * Captures a move and its outcome so BattleController.handleTurnResult can be invoked later as a
 * plain Runnable, using the values fixed at construction rather than any read at run time.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Move.Outcome;

class OutcomeNotifier implements Runnable {
    final BattleController owner;
    final Outcome outcome;
    final Move move;

    OutcomeNotifier(BattleController owner, Outcome outcome, Move move) {
        this.owner = owner;
        this.outcome = outcome;
        this.move = move;
    }

    @Override
    public void run() {
        owner.handleTurnResult(outcome, move);
    }
}
