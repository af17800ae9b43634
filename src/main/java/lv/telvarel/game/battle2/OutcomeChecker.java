package lv.telvarel.game.battle2;

import java.util.ArrayList;
import java.util.List;
import lv.telvarel.game.board.Board;
import lv.telvarel.game.level.unit.Unit;

/**
 * Resolves the outcome of the game played on a Board
 */
public class OutcomeChecker {

	private Board board;
	
	public OutcomeChecker(Board board) {
		this.board = board;
	}
	
	/**
	 * The source cell must hold a Side.YOU ship, and the step cell must be empty and passable. A
	 * revealed mover must also beat that ship; an unrevealed mover accepts any minesweeper,
	 * patrol ship or flag.
	 */
	private boolean isValidStep(Unit mover, int fromX, int fromY, int stepX, int stepY) {
		Unit ship = board.getShipAt(fromX, fromY);
		if (ship != null && Side.YOU.equals(ship.getOwner()) &&
			board.isEmpty(stepX, stepY) && board.isPassable(stepX, stepY) && (
			(mover.isRevealed() && mover.beats(ship)) ||
			(!mover.isRevealed() && (
			 ship.isMinesweeper() ||
			 ship.isPatrol() ||
			 ship.isFlag()
			)))) {
			return true;	
		} else {
			return false;	
		}
	}
	
	/**
	 * Checks three cells relative to the move's destination, each reached through the step cell
	 * between them. Example: for a move to (4,5), it checks (4,3) via (4,4), (3,4) via (3,5) and
	 * (5,4) via (5,5). The result is empty when none qualify.
	 */
	public List<Unit> findMoveTargets(final Move move) {
		List<Unit> result = new ArrayList<Unit>();
		int xPlayer = move.toX;
		int yPlayer = move.toY;
		if (isValidStep(move.target, xPlayer, yPlayer - 2, xPlayer, yPlayer - 1)) {
			result.add(board.getShipAt(xPlayer, yPlayer - 2));				
		}
		if (isValidStep(move.target, xPlayer - 1, yPlayer - 1, xPlayer - 1, yPlayer)) {
			result.add(board.getShipAt(xPlayer - 1, yPlayer - 1));				
		}
		if (isValidStep(move.target, xPlayer + 1, yPlayer - 1, xPlayer + 1, yPlayer)) {
			result.add(board.getShipAt(xPlayer + 1, yPlayer - 1));				
		}
		return result;
	}
	
	
	/**
	 * First check for a draw
	 * Then check for the obvious loss and then
	 * check for the obvious victory
	 */
	public Outcome evaluate() {
		// Draw is tested before loss and loss before victory, so both sides stuck is never a
		// victory. enemyDead only counts once the board is complete.
		boolean enemyStuck = board.noneCanMove(board.getEnemyShips());
		boolean playerStuck = board.noneCanMove(board.getPlayerShips());
		boolean enemyDead = Board.noneAlive(board.getEnemyShips());
		boolean playerDead = Board.noneAlive(board.getPlayerShips());
		if (board.isComplete()) {
			if (enemyStuck && playerStuck)
				return Outcome.DRAW;
			else if (playerStuck || playerDead) {
				return Outcome.FAILURE;
			} else if (enemyStuck) {
				return Outcome.VICTORY;
			} else if (enemyDead) {
				return Outcome.VICTORY;
			}			
		} else {
			if (enemyStuck && playerStuck) {
				return Outcome.DRAW;
			} else if (playerStuck) {
				return Outcome.FAILURE;
			} else if (enemyStuck) {
				return Outcome.VICTORY;
			}						
		}
		return Outcome.GAME_RUNNING;
	}
	
	
	/**
	 * @return reason which caused a victory; failure or draw are not examined
	 */
	public GameEndReason finishReason() {
		// Returns STALEMATE when no enemy ship can move yet anyMovable still holds, ALL_SHIP_DOWN
		// when neither holds, and FLAG_CAPTURE whenever some enemy ship can move.
		if (board.noneCanMove(board.getEnemyShips())) {
			if (board.anyMovable(board.getEnemyShips()))
				return GameEndReason.STALEMATE;
			else
				return GameEndReason.ALL_SHIP_DOWN;
		} else
			return GameEndReason.FLAG_CAPTURE;
	}
	
	
}
