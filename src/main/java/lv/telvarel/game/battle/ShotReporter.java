/*
 * Runnable that passes a stored turn result and its move to the controller's handleTurnResult when
 * run. This lets the call be queued and made later.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.battle2.Move;

class ShotReporter implements Runnable {
    final BattleController game;
    final Move.Outcome result;
    final Move move;

    ShotReporter(BattleController game, Move.Outcome result, Move move) {
        this.game = game;
        this.result = result;
        this.move = move;
    }

    @Override
    public void run() {
        game.handleTurnResult(result, move);
    }
}
