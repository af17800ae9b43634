package lv.telvarel.game.battle;

import lv.telvarel.game.battle2.Move;

/**
 * Defers handleTurnResult for one move until run. The result and move are fixed at construction.
 */
class ShotReporter implements Runnable {
    final BattleController game;
    final Move.Outcome result;
    final Move shot;

    ShotReporter(BattleController game, Move.Outcome result, Move shot) {
        this.game = game;
        this.result = result;
        this.shot = shot;
    }

    @Override
    public void run() {
        game.handleTurnResult(result, shot);
    }
}
