/*
 * Runs a two-player networked match on top of BattleController. The constructor builds the board
 * view from an empty level plus the match state and registers itself for remote moves. A local
 * drop is applied and resolved on the board, copied into the match and sent to the other player.
 * An incoming move is turned into a local Move and applied the same way. After either kind of move
 * the turn flips and the board's outcome is checked. A draw, win or loss then ends the match with
 * the services, logs an event and schedules timed popup, sound and ad tasks.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.utils.Timer;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle2.LevelFactory;
import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Outcome;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.board3.BoardRect;
import lv.telvarel.game.board3.BoardState;
import lv.telvarel.game.board.BoardView;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.level.unit.Unit;

public class MultiplayerGame extends BattleController implements RemoteMoveListener {
    /**
     * The last outcome read from the board; checkOutcome overwrites it after every move.
     */
    private Outcome outcome = Outcome.GAME_RUNNING;
    private BoardState match;
    /**
     * The side allowed to move; it starts as the match's active player and changes only through
     * setTurn.
     */
    private Side turn;

    public MultiplayerGame(BoardState match){
        super(new BoardView(LevelFactory.createEmpty(), match), LevelFactory.createEmpty());
        this.match = match;
        this.turn = match.getActivePlayer();
        // Registration happens in the constructor, so remote moves can arrive as soon as the
        // object exists.
        GameApp.getServices().addRemoteMoveListener(this);
    }
    /**
     * Records the side and switches the view's banner between your turn and the opponent's turn.
     */
    private void setTurn(Side side){
        turn = side;
        if(turn.isYou()){
            getPlayerView().showYourTurn();
        } else {
            getPlayerView().showOpponentTurn();
        }
    }

    /**
     * The turn is passed before the outcome check, so the turn banner is updated even on the move
     * that ends the game.
     */
    private void afterMove() {
        passTurn();
        checkOutcome();
    }

    private synchronized void passTurn() {
        setTurn(turn.opposite());
    }

    /**
     * GAME_RUNNING matches no case, so a running game triggers nothing here.
     */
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
    public void onRemoteMove(BoardState state, BoardRect rect){
        // Remote moves are ignored unless it is the opponent's turn and a rect was sent.
        if(turn.isOpponent() && rect != null){
            match.setTurnTime(state.getTurnTime());
            // The Move comes from rect.mirrored(match). Its target is then set to the local ship
            // found at the move's source cell.
            Move move = rect.mirrored(match);
            move.target = getBoard().getBoard().getShipAt(move.fromX, move.fromY);
            // If the board rejects the move, nothing changes and the turn stays with the opponent.
            if(getBoard().getBoard().applyMove(move)) {
                Move.Outcome result = getBoard().getBoard().resolveTurn(move);
                animateEnemyMove(result, move);
                afterMove();
                getPlayerView().showYourTurn();
            }
        }
    }

    @Override
    void onShipDropped(Unit ship, int toX, int toY){
        // The move runs from the ship's current grid cell to the drop cell for the side whose turn
        // it is.
        Move move = new Move(ship.getGridX(), ship.getGridY(), toX, toY, ship, turn, 0);
        // Only your own ship may be moved, and only on your turn; any other drop snaps the ship
        // back.
        if(turn.isYou() && ship.getOwner().isYou()) {
            if (getBoard().getBoard().applyMove(move)) {
                Move.Outcome result = getBoard().getBoard().resolveTurn(move);
                BoardRect rect = BoardRect.fromMove(move);
                // The match is reloaded from the board after resolveTurn, so the state sent with
                // the rect already contains this move's result.
                match.loadFromBoard(getBoard());
                GameApp.getServices().sendMove(match, rect);
                animateDragStop(result, move);
                afterMove();
                getPlayerView().showOpponentTurn();
            } else {
                snapToGrid(ship);
            }
        } else {
            snapToGrid(ship);
        }
    }

    @Override
    void onDraw() {
        GameApp.getServices().endMatch(match);
        GameApp.getServices().trackEvent("Draw", "Multiplayer", "");

        // The draw popup appears 2 s after the match is closed and the event is logged.
        Timer.schedule(new DrawTransitionTask(this), 2f);
    }

    @Override
    void onFailure() {
        GameApp.getServices().endMatch(match);
        GameApp.getServices().trackEvent("Failure", "Multiplayer", "");

        Timer.schedule(new MultiplayerFailureSoundTask(this), 0.5f);
        // The sound plays at 0.5 s and the lose popup appears at 2 s.
        Timer.schedule(new FailureTransitionTask(this) , 2f);
    }

    @Override
    void onGameEnd() {
        GameApp.getServices().endMatch(match);
        GameApp.getServices().trackEvent("Victory", "Multiplayer", "");

        // The value returned by incrementMultiplayerScore is the score that gets submitted.
        int reward = GameApp.instance.getPreferences().incrementMultiplayerScore();
        GameApp.getServices().submitMultiplayerScore(reward);

        // Win sequence: sound and enemy reveal at 0.5 s, victory popup at 2 s, ad check at 3.5 s.
        Timer.schedule(new MultiplayerVictoryTask(this), 0.5f);
        Timer.schedule(new VictoryTransitionTask(this), 2f);
        Timer.schedule(new MultiplayerRewardTask(this), 3.5f);
    }

    @Override
    boolean isTargeting(){
        // Ship selection and tap-to-move only work while it is your turn.
        return turn.isYou();
    }

    /**
     * Empty because moves come only from local drops and onRemoteMove.
     */
    @Override
    public void onStart(){

    }
    @Override
    LevelView getPlayerView() {
        // Always the shared multiplayer screen from the screen factory.
        return GameApp.instance.getScreenFactory().getMultiplayerScreen();
    }
}
