/*
 * Runs a single-player battle against an AI on a given Board. You move by dropping your own ship,
 * which is applied, resolved and animated on your turn. onStart lets the AI choose and play a move
 * when it is the opponent's turn. After each move, passTurn bumps the move index and flips the
 * side, then the board's outcome decides whether the game ends.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Outcome;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.ai.MoveChooser;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.board.BoardView;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.level.unit.Unit;

public class SoloGame extends BattleController {
    private Outcome outcome = Outcome.GAME_RUNNING;
    private Side turn = Side.YOU;
    /**
     * Created by the board from the view's board and asked for each AI move with the current move
     * index.
     */
    private MoveChooser strategy;
    
    public SoloGame(Board board){
        super(new BoardView(board), board);
        strategy = board.createAi(getBoard().getBoard());
    }

    /**
     * Shakes every unit that the board reports for the move.
     */
    private void showShot(Move move) {
        for(Unit unit : getBoard().getBoard().findShips(move)){
            getPlayerView().shakeUnit(unit);
        }
    }

    private void afterMove() {
        passTurn();
        checkOutcome();
    }

    private synchronized void passTurn() {
        // index counts moves made and is what the AI receives when choosing its next move.
        index++;
        turn = turn.opposite();
    }

    private void checkOutcome() {
        outcome = getBoard().getBoard().getOutcome();
        switch (outcome) {
            case DRAW:
                onDraw();
                break;
            case VICTORY:
                onGameEnd();
                break;
            case FAILURE:
                onFailure();
                break;
        }
    }

    @Override
    void onShipDropped(Unit ship, int toX, int toY){
        // Once the game has ended, drops are ignored entirely and the ship is not even snapped
        // back.
        if(outcome == Outcome.GAME_RUNNING){
            Move move = new Move(ship.getGridX(), ship.getGridY(), toX, toY, ship, turn, 0);
            if(turn.isYou() && ship.getOwner().isYou()){
                if(getBoard().getBoard().applyMove(move)){
                    Move.Outcome result = getBoard().getBoard().resolveTurn(move);
                    animateDragStop(result, move);
                    afterMove();
                } else {
                    snapToGrid(ship);
                }
            } else {
                snapToGrid(ship);
            }
        }
    }

    @Override
    boolean isTargeting(){
        return turn.isYou();
    }

    @Override
    public void onStart(){
        // In this class the AI moves only here, and only while the game runs and it is the
        // opponent's turn.
        if(outcome == Outcome.GAME_RUNNING && turn.isOpponent()){
            Move move = strategy.chooseMove(index);
            // A rejected AI move leaves the turn and index unchanged, so the next onStart asks for
            // a move again.
            if(getBoard().getBoard().applyMove(move)) {
                Move.Outcome result = getBoard().getBoard().resolveTurn(move);
                animateEnemyMove(result, move);
                // A null result still gives feedback by shaking the units the move involves.
                if (result == null) showShot(move);
                afterMove();
            }
        }
    }

    @Override
    LevelView getPlayerView() {
        // The solo level screen that Screens chose at init.
        return GameApp.instance.getScreenFactory().getCurrentScreen();
    }
}
