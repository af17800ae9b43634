/*
 * Runs a turn-based battle between the player and an AI opponent, linking model moves to
 * animations, achievements and end-of-game handling. The constructor builds the model game from
 * baseBoard, creates the AI from that game, and schedules an AiTurn on the stage every 0.1 s.
 * Player shots come in through onPlayerShot, and AI moves come from AiTurn.runAiMove. Both paths
 * apply and resolve the move in the model, start an animation whose DragStopAction later calls
 * applyOutcome, and then call advanceTurn to flip the turn and check for an end state.
 * applyOutcome hands each contact to resolveBattle, which picks mutual destruction, a mine
 * explosion or a normal attack; each of these chains fireEvent callbacks. The shared state is
 * turn, turnCount, state and the attack streak in chain.
 */
package lv.telvarel.game.board.control;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Array;
import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle.CooldownTracker;
import lv.telvarel.game.battle.support.AchievementChecker;
import lv.telvarel.game.battle.support.ShipEffects;
import lv.telvarel.game.battle2.Achievement.BattleAchievement;
import lv.telvarel.game.battle2.Achievement.ProgressAchievement;
import lv.telvarel.game.battle2.GameEndReason;
import lv.telvarel.game.battle2.GameStateSnapshot;
import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Outcome;
import lv.telvarel.game.battle2.Side;
import lv.telvarel.game.ai.MoveChooser;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.screen.level.board.GameBoard;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.screen.level.piece.ship.BaseShip;

public class BattleController {

	/**
	 * Whose move it is. onPlayerShot acts only on YOU and runAiMove only on the opponent; nextTurn
	 * flips it.
	 */
	private Side turn = Side.YOU;
	/**
	 * Counts completed turns. nextTurn increments it and runAiMove passes it to chooseMove.
	 */
	private int turnCount = 0;
	private MoveChooser opponent;
	lv.telvarel.game.board.Board game;
	LevelView screen;
	private GameBoard board;
	private ShipEffects effects;

	AchievementChecker achievements;
	private CooldownTracker cooldowns;
	/**
	 * Streak of consecutive player attacks by one unit, used for CRUSHER. It is cleared by any
	 * opponent attack, by mutual destruction and by a player move with a null outcome.
	 */
	private Array<Unit> chain = new Array<Unit>();

	/**
	 * Set only by checkResult. Any value other than GAME_RUNNING makes both onPlayerShot and
	 * runAiMove do nothing.
	 */
	private Outcome state = Outcome.GAME_RUNNING;

	public BattleController(LevelView screen, GameBoard board,
			Board baseBoard) {
		this.screen = screen;
		this.board = board;
		// The grid is sized from baseBoard before the game is built from it, and only then gets
		// the game as its model.
		board.setLevel(baseBoard);
		
		effects = new ShipEffects();

		game = new lv.telvarel.game.board.Board(board, baseBoard);
		opponent = baseBoard.createAi(game);

		achievements = new AchievementChecker(game, hasLevel());

		board.setModel(game);
		initCooldowns();
		// The AI is polled every 0.1 s for the life of the stage. AiTurn acts only when it is the
		// opponent's turn, the game is running and the model listener is not animating.
		repeatEvery(0.1f, new AiTurn());
	}

	private void repeatEvery(float seconds, Runnable action) {
		board.getStage().addAction(Actions.forever(Actions.sequence(Actions.delay(seconds), Actions.run(action))));
	}

	/**
	 * Runs from DragStopAction once the move's animation ends. Every player move ticks the
	 * cooldowns, even without contact. A null outcome means no contact, so nothing is revealed or
	 * resolved.
	 */
	private void applyOutcome(Move.Outcome outcome, Move move) {
		if (move.getOwner().isYou()) {
			cooldowns.tick();
		}
		if (outcome != null) {
			for (Unit target : move.getAllTargets()) {
				target.setRevealed(true);
			}
			// Beaten pieces have left the board's cells, so they leave the piece grid too.
			for (Unit beaten : move.getHitTiles()) {
				board.clearPieceAt(beaten.getGridY(), beaten.getGridX());
			}
			// BOTH_BEATEN pairs the first two hit tiles with both=true. YOU_BEATEN and
			// OPPONENT_BEATEN pair the revealed tile, as attacker, with the first hit tile.
			switch (outcome) {
			case BOTH_BEATEN:
				chain.clear();
				resolveBattle(move.getHitTiles().get(0), move.getHitTiles().get(1), true);
				break;
			case YOU_BEATEN:
			case OPPONENT_BEATEN:
				resolveBattle(move.getRevealedTile(), move.getHitTiles().get(0), false);
				break;
			default:
				break;
			}
		} else {
			// A player move with no contact breaks the CRUSHER streak; an AI move with no contact
			// leaves it unchanged.
			if (move.getOwner().isYou()) {
				chain.clear();
			}
		}
	}

	/**
	 * Tracks the CRUSHER streak. Example: one player unit attacks five times in a row, so chain
	 * grows 1, 2, 3, 4, 5, and at 5 the achievement is stored and unlocked once. A sixth attack
	 * makes the size 6, which does not match again.
	 */
	private void handleAttack(Unit attacker, Unit target) {
		effects.playAttackEffect(attacker);

		// The target's death animation starts only after the attacker's "attack" event completes,
		// through AttackSequence.
		attacker.fireEvent("attack", new AttackSequence(this, target));

		// A patrol capturing the opponent's flag earns the patrol achievement, but only on the
		// default level (see unlockPatrol).
		if (target.getOwner().isOpponent() && target.isFlag() && attacker.isPatrol()) {
			unlockPatrol();

		}
		// five attacks in a row by the same piece unlock CRUSHER
		if (attacker.getOwner().isYou()) {
			if (chain.size == 0) {
				chain.add(attacker);
			} else {
				if (chain.peek() == attacker) {
					chain.add(attacker);
					if (chain.size == 5) {
						if (!GameApp.Globals.getPreferences().isAchieved(ProgressAchievement.CRUSHER)) {
							GameApp.Globals.getPreferences().setAchieved(ProgressAchievement.CRUSHER);
							GameApp.getServices().unlockAchievement(ProgressAchievement.CRUSHER);
						}
					}
				} else {
					chain.clear();
					chain.add(attacker);
				}
			}
		} else {
			chain.clear();
		}
	}

	/**
	 * Plays the drag-stop sound action on the moved unit, then runs DragStopAction, which applies
	 * the outcome.
	 */
	private void animateDragStop(Move.Outcome outcome, Move move) {
		move.target.addAction(Actions.sequence(GameApp.Globals.getSoundManager().asAction("drag-stop"), Actions.run(new DragStopAction(outcome, move))));
	}

	/**
	 * There are three chains. A mine gets ViewUpdateRunnable after 0.1 s. A locked ship gets
	 * "attack" then FadeOutRunnable. Any other ship gets "attack" then BoomSequence, DeathSequence
	 * and RemoveSequence.
	 */
	private void playDeathAnimation(final Unit ship) {
		// Mines are removed after 0.1 s. Locked and unlocked ships get different attack
		// sequences.
		if (ship instanceof BaseShip) {
			((BaseShip) ship).markDead();
		}
		if (ship.isMine()) {
			ship.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new ViewUpdateRunnable(this, ship))));
		} else {
			if (ship.isLocked()) {
				ship.fireEvent("attack", new FadeOutRunnable(this, ship));
			} else {
				ship.fireEvent("attack", new BoomSequence(this, ship));
			}
		}
	}
	
	/**
	 * Slides the AI unit to its target cell in 0.08 s, then plays a sound, then applies the
	 * outcome. The result is therefore resolved only after the piece arrives.
	 */
	private void animateEnemyMove(Move.Outcome outcome, Move move) {
		MoveToAction action = Actions.moveTo(board.getColumnX(move.toX), board.getRowY(move.toY), 0.08f);
		move.target.addAction(Actions.sequence(action, GameApp.Globals.getSoundManager().asAction("enemy-moves"), Actions.run(new DragStopAction(outcome, move))));
	}

	/**
	 * The ship hit by a mine plays an explosion sound, then "boom", then DeathAnimationRunnable.
	 * Only opponent ships count toward the miner achievements.
	 */
	private void explode(final Unit ship) {
		GameApp.Globals.getSoundManager().play("ship-explodes-on-mine");

		ship.fireEvent("boom", new DeathAnimationRunnable(this, ship));
		if (ship.getOwner().isOpponent()) {
			unlockMiner();
		}
	}

	private void initCooldowns() {
		cooldowns = new CooldownTracker();
		// On expiry, the listener re-enables a hit ship or turns a sunk cell back to water.
		cooldowns.addListener(new BattleListener(this));
	}

	private void unlockPatrol() {
		if (!hasLevel()) {
			if (!GameApp.Globals.getPreferences().isAchieved(BattleAchievement.POWERFUL_PATROL_SHIP)) {
				GameApp.Globals.getPreferences().setAchieved(BattleAchievement.POWERFUL_PATROL_SHIP);
				GameApp.getServices().unlockAchievement(BattleAchievement.POWERFUL_PATROL_SHIP);
			}
		}
	}

	/**
	 * The switch changes the tier only at counts 1, 10 and 25. Any other count keeps NOVICE_MINER,
	 * which was stored at count 1, so nothing new unlocks. Example: count 10 unlocks
	 * ADVANCED_MINER, and count 11 unlocks nothing.
	 */
	private void unlockMiner() {
		GameApp.Globals.getPreferences().incrementMinedShips();
		int count = GameApp.Globals.getPreferences().getMinedShips();
		ProgressAchievement achievement = ProgressAchievement.NOVICE_MINER;
		switch (count) {
		case 1: achievement = ProgressAchievement.NOVICE_MINER;
			break;
		case 10: achievement = ProgressAchievement.ADVANCED_MINER;
			break;
		case 25: achievement = ProgressAchievement.POWERFUL_MINER;
			break;
		}
		if (GameApp.Globals.getPreferences().isAchieved(achievement)) {
		} else {
			GameApp.Globals.getPreferences().setAchieved(achievement);
			GameApp.getServices().unlockAchievement(achievement);
		}
	}

	/**
	 * Snaps the piece back to its grid cell over 0.1 s. Example: gridX 3 with zoom 64 gives x =
	 * 192.
	 */
	void resetPosition(Unit piece) {
		piece.addAction(Actions.moveTo(piece.getGridX() * GameApp.Globals.getZoom(), piece.getGridY() * GameApp.Globals.getZoom(), 0.1f));
	}

	/**
	 * A shot is rejected when it is not the player's turn, when the attacker is not the player's,
	 * or when the model refuses the move. In each of those cases the piece slides back. Nothing
	 * happens once the game has ended.
	 */
	public void onPlayerShot(Unit attacker, int x, int y) {
		if (state == Outcome.GAME_RUNNING) {
			Move move = new Move(attacker.getGridX(), attacker.getGridY(), x, y, attacker, turn, 0);

			if (turn.isYou() && attacker.getOwner().isYou()) {
				if (game.applyMove(move)) {
					// This local Move.Outcome is separate from the Outcome field state.
					Move.Outcome outcome = game.resolveTurn(move);
					animateDragStop(outcome, move);

					advanceTurn();
				} else {
					resetPosition(attacker);
				}

			} else {
				resetPosition(attacker);
			}
		}
	}

	/**
	 * When both is true, both units are destroyed, and if one is a mine the other one is locked.
	 * When both is false, a mine attacker explodes the target, and any other attacker does a
	 * normal attack.
	 */
	public void resolveBattle(Unit attacker, Unit target, boolean both) {

		target.setRevealed(true);
		attacker.setRevealed(true);
		attacker.toFront();
		if (both) {
			chain.clear();
			// When one side is a mine, the other side is locked. Only an own minesweeper
			// counts toward minesweeper.
			if (attacker.isMine() || target.isMine()) {
				if (attacker.isMine()) {

					target.toFront();
					target.setLocked(true);
					
					if (target.getOwner().isYou() && target.isMinesweeper()) {
						unlockMinesweeper();
					}
				} else {

					attacker.toFront();
					attacker.setLocked(true);

					if (attacker.getOwner().isYou() && attacker.isMinesweeper()) {
						unlockMinesweeper();
					}
				}
				effects.playMineDestroyEffect(attacker);
			} else {
				effects.playAttackEffect(attacker);
			}
			playDeathAnimation(attacker);
			playDeathAnimation(target);
		} else {
			// A mine attacker explodes the target instead of attacking it.
			if (attacker.isMine()) {
				explode(target);
			} else {
				handleAttack(attacker, target);
			}
		}
	}
	
	/**
	 * A layout mode above 0 means a numbered level; 0 or less is the default level, as the
	 * analytics labels show.
	 */
	public boolean hasLevel() {
		return game.getLayout().getMode() > 0;
	}

	/**
	 * Reports the draw to analytics and shows the result 2 s later.
	 */
	void onDraw() {
		achievements.checkDraw();

		String action = "Draw";
		String label = "";
		if (hasLevel()) {
			GameApp.getServices().trackEvent(action, "Level" + game.getLayout().getMode(), label);
		} else {
			GameApp.getServices().trackEvent(action, "DefaultLevel", label);
		}
		
		Timer.schedule(new ShowResultTask(this), 2);

	}

	/**
	 * Plays the failure sound after 0.5 s and shows the next screen after 2 s.
	 */
	void onFailure() {
		String action = "Failure";
		String label = "";
		if (hasLevel()) {
			GameApp.getServices().trackEvent(action, "Level" + game.getLayout().getMode(), label);
		} else {
			GameApp.getServices().trackEvent(action, "DefaultLevel", label);
		}

		Timer.schedule(new PlayFailureSoundTask(this), 0.5f);
		Timer.schedule(new ShowNextLevelTask(this), 2);

	}

	/**
	 * Coins equal the model's locked-ship count and are added to the stored score. The total is
	 * submitted after that.
	 */
	void onVictory() {
		if (game.getEndReason() == GameEndReason.STALEMATE) {
			achievements.checkStalemate();
		} else if (game.getEndReason() == GameEndReason.ALL_SHIP_DOWN) {
			achievements.checkAllEnemyShipsBeaten();
		}

		int coins = game.countLockedShips();
		int total = GameApp.Globals.getPreferences().addScore(coins);
		GameApp.getServices().submitScore(total);
		GameApp.Globals.getPreferences().incrementVictories();

		int count = GameApp.Globals.getPreferences().getVictories();
		// A snapshot is submitted on every fifth victory, for example the 5th and the 10th.
		if (count % 5 == 0) {
			GameApp.getServices().submitSnapshot("", new GameStateSnapshot());
		}

		String action = "Victory";
		String label = "";
		if (hasLevel()) {
			GameApp.Globals.getTracker().saveProgress(game.getLayout(), game.countLockedShips());
			achievements.checkAllLevelsPassed();
			achievements.checkEpisodeFinished(game.getLayout().getMode());
			GameApp.getServices().trackEvent(action, "Level" + game.getLayout().getMode(), label);
		} else {
			GameApp.Globals.getPreferences().incrementDefaultVictories();
			achievements.checkFiveWins();
			achievements.checkTwentyGames();
			GameApp.getServices().trackEvent(action, "DefaultLevel", label);
		}
		// Timed steps: the victory task at 0.5 s, continue or restart at 2 s, and recording the
		// score at 3.5 s.
		Timer.schedule(new VictoryTask(this), 0.5f);
		Timer.schedule(new ContinueOrRestartTask(this), 2);
		Timer.schedule(new RecordScoreTask(this), 3.5f);
	}

	private void advanceTurn() {
		// The turn passes before checkResult, so getOutcome sees the position after the move.
		nextTurn();
		checkResult();
	}

	/**
	 * state is stored before dispatch. After an end state no further move passes either input
	 * check, so the end handler runs once.
	 */
	private void checkResult() {
		state = game.getOutcome();

		switch (state) {
		case DRAW:
			onDraw();
			break;
		case FAILURE:
			onFailure();
			break;
		case VICTORY:
			onVictory();
			break;
		default:
			break;
		}
	}
	
	/**
	 * The increment and the flip happen together under the controller's lock.
	 */
	private synchronized void nextTurn() {
		turnCount++;
		turn = turn.opposite();
	}
	
	/**
	 * Uses the same tier rule as unlockMiner: only counts 1, 10 and 25 choose a new tier.
	 */
	private void unlockMinesweeper() {
		GameApp.Globals.getPreferences().incrementSweptMines();
		int count = GameApp.Globals.getPreferences().getSweptMines();
		ProgressAchievement achievement = ProgressAchievement.NOVICE_MINESWEEPER;
		switch (count) {
		case 1: achievement = ProgressAchievement.NOVICE_MINESWEEPER;
			break;
		case 10: achievement = ProgressAchievement.ADVANCED_MINESWEEPER;
			break;
		case 25: achievement = ProgressAchievement.POWERFUL_MINESWEEPER;
			break;
		}
		if (GameApp.Globals.getPreferences().isAchieved(achievement)) {
		} else {
			GameApp.Globals.getPreferences().setAchieved(achievement);
			GameApp.getServices().unlockAchievement(achievement);
		}
	}

	public lv.telvarel.game.board.Board getBoard() {
		return game;
	}
	
	/**
	 * Plays "drag-stop" when it is constructed, that is, when the animation is set up. run applies
	 * the outcome later.
	 */
	class DragStopAction implements Runnable {
		private Move.Outcome outcome;
		private Move move;

		public DragStopAction(Move.Outcome outcome, Move move) {
			GameApp.Globals.getSoundManager().play("drag-stop");
			this.outcome = outcome;
			this.move = move;
		}
		
		@Override
		public void run() {
			applyOutcome(outcome, move);
		}
	}

	class AiTurn implements Runnable {
		
		/**
		 * Shakes the ships at the move's location. runAiMove calls this only when the move had no
		 * contact.
		 */
		private void showShot(Move move) {
			for (Unit ship : game.findShips(move)) {
				screen.shakeUnit(ship);
			}
		}
		
		@Override
		public void run() {
			// Waits while the model listener is animating, so an AI move never starts during an
			// animation.
			if (!game.getListener().isAnimating()) {
				runAiMove();
			}
		}

		/**
		 * If the model rejects the chosen move, the turn does not change. The next tick, 0.1 s
		 * later, asks the chooser again with the same turnCount.
		 */
		public void runAiMove() {
			if (state == Outcome.GAME_RUNNING && turn.isOpponent()) {
				System.out.println("AI Move");
				Move move = opponent.chooseMove(turnCount);
				if (game.applyMove(move)) {
					Move.Outcome outcome = game.resolveTurn(move);
					
					animateEnemyMove(outcome, move);
					// The board's piece grid, which the player's input reads, follows the AI's move.
					board.movePiece(move.fromY, move.fromX, move.toY, move.toX);
					if (outcome == null) {
						showShot(move);
					}
					advanceTurn();
				}
			}
		}
	}

}
