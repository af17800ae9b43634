/*
 * Base controller for a battle screen. It wires libGDX DragAndDrop sources and targets and several
 * tap, target and attack listeners onto the board's tiles and ships. It then turns finished moves
 * into animations, sounds, award progress and end-of-game reporting. Starting a drag sets the
 * shared fields dragActive, draggedShip and swipe; the drop target and updateSwipeHighlight read
 * them, and dragStop clears them. handleTurnResult sends each move outcome to resolveShot, which
 * chooses the mine, attack or simultaneous path. onGameEnd, onDraw and onFailure report results
 * and schedule timed follow-up tasks. Subclasses supply onStart, onShipDropped, isTargeting and
 * getPlayerView.
 */
package lv.telvarel.game.battle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.battle.support.AchievementChecker;
import lv.telvarel.game.battle.support.ShipEffects;
import lv.telvarel.game.battle2.Achievement;
import lv.telvarel.game.battle2.GameEndReason;
import lv.telvarel.game.battle2.GameStateSnapshot;
import lv.telvarel.game.battle2.Move;
import lv.telvarel.game.battle2.Tile;
import lv.telvarel.game.board.BoardListener;
import lv.telvarel.game.board.BoardView;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.level.unit.Unit;
import lv.telvarel.game.screen.level.piece.ship.BaseShip;

public abstract class BattleController extends ActorGestureListener {
    BoardListener board;
    AchievementChecker achievements;

    private ShipEffects effects;

    /**
     * Set by dragStart and cleared by dragStop. While it is true, any new drag start is refused.
     */
    private boolean dragActive;
    private Unit draggedShip;
    private SwipeTracker swipe;
    /**
     * When true, dragStart skips the "drag-start" sound.
     */
    boolean silentDrag;
    private DragAndDrop dragAndDrop;

    CooldownTracker cooldowns;

    /**
     * Appended, as text, to every tracked Victory, Draw and Failure event.
     */
    protected int index = 0;



    /**
     * True while the board is in touch mode. The three toggle methods keep it in step with the
     * board's onTurnStart and onTurnEnd calls.
     */
    boolean touchMode;


    /**
     * toggleAttackMode clears targeting and toggleTargetMode clears attacking, so after either
     * call at most one of the two is true.
     */
    boolean attacking;
    boolean targeting;

    /**
     * Its selection is cleared on the board when touch mode is entered.
     */
    Unit pendingTarget;

    protected Board level;

    /**
     * Consecutive battle wins by one player ship, used for the crusher award. Simultaneous losses,
     * a player move with no outcome, and any opponent win all empty it.
     */
    private Array<Unit> combo = new Array<Unit>();

    public BattleController(BoardView boardView, Board level) {
        // level must be assigned before AchievementChecker is built, because isLevelStarted reads
        // it.
        this.level = level;

        this.board = boardView;
        achievements = new AchievementChecker(boardView.getBoard(), isLevelStarted());
        effects = new ShipEffects();
        initCooldowns();
        // The drag group must exist first, because initStage registers every ship and tile with
        // dragAndDrop.
        initStage();
    }



    // region SETUP
    final void attachCellListeners() {for (Tile[] row : board.getBoard().getTiles()) {for (Tile cell : row) {attachCellListener(cell);}}}

    /**
     * Each call adds a new ShipPlaceListener to every tile.
     */
    private void attachTouchListeners() {
        for (Tile[] row : board.getBoard().getTiles()) {
            for (Tile cell : row) {
                cell.addListener(new ShipPlaceListener(this, cell));
            }
        }
    }
    /**
     * The qualified name selects the package-level ShipDropListener, which takes this controller,
     * and not the inner DragAndDrop.Target of the same name.
     */
    void attachCellListener(Tile cell) {cell.addListener(new lv.telvarel.game.battle.ShipDropListener(this, cell));}
    // endregion

    // region DRAG & DROP


    void snapToGrid(Unit ship) {
        // Pixel position is the grid coordinate times zoom. For example, grid x 3 at zoom 64 moves
        // to 192, over 0.1 seconds.
        ship.addAction(Actions.moveTo(ship.getGridX() * GameApp.instance.getZoom(), ship.getGridY() * GameApp.instance.getZoom(), 0.1f));
    }


    void animateEnemyMove(Move.Outcome outcome, Move move) {
        MoveToAction movement = Actions.moveTo(move.toX * GameApp.instance.getZoom(), move.toY * GameApp.instance.getZoom(), 0.08f);
        // The enemy ship moves for 0.08 seconds, then the "enemy-moves" sound plays, and only then
        // does OutcomeNotifier run.
        move.target.addAction(Actions.sequence(movement, GameApp.instance.getSoundManager().asAction("enemy-moves"), Actions.run(new OutcomeNotifier(this, outcome, move))));
    }

    public abstract void onStart();

    public BoardListener getBoard() {return board;}

    public AchievementChecker getAchievements() {return achievements;}

    // Highlights the cell the dragged ship would move to, or its own cell when that move is not allowed.
    public void updateSwipeHighlight() {
        // The target cell is the swipe's start cell plus the direction step. For example, start
        // (2,4) with dx 1 and dy 0 gives (3,4). A patrol ship instead uses the cell under its
        // current drawn position.
        if (draggedShip != null && dragActive && swipe != null) {
            SwipeTracker.Direction direction = swipe.getSwipe().getDirection();
            int startX = swipe.getStartX();
            int newX = direction.getDx() + startX;
            int newY = swipe.getStartY() + direction.getDy();
            if (draggedShip.isPatrol()) {
                newX = board.toCellX(draggedShip.getX());
                newY = board.toCellY(draggedShip.getY());
            }

            // This uses the same move test as dragStop in swipe mode, so the highlighted cell
            // matches the move that will be made.
            if (board.getBoard().canMoveTo(swipe.getShip(), newX, newY) && direction.isValid()) {
                board.onShipSelected(draggedShip);
                board.highlightCell(newX, newY);
            } else {
                board.highlightCell(draggedShip.getGridX(), draggedShip.getGridY());
            }
        }
    }


    // endregion



    private void initCooldowns() {
        cooldowns = new CooldownTracker();
        // BoardCooldownListener receives the tracker's events; the tracker is ticked in
        // handleTurnResult on the player's moves.
        cooldowns.addListener(new BoardCooldownListener(this));
    }


    public Board getLevel() { return level; }

    abstract void onShipDropped(Unit ship, int x, int y);

    // region MOUSE DRAG HANDLING


    void animateDragStop(Move.Outcome outcome, Move move) {
        MoveToAction movement = Actions.moveTo(move.toX * GameApp.instance.getZoom(), move.toY * GameApp.instance.getZoom(), 0.1f);
        // Here the movement and the "drag-stop" sound are combined with Actions.parallel rather than queued
        // in order as in animateEnemyMove. ShotReporter runs after both.
        move.target.addAction(Actions.sequence(Actions.parallel(movement, GameApp.instance.getSoundManager().asAction("drag-stop")), Actions.run(new ShotReporter(this, outcome, move))));
    }



    // endregion


    // region HOOKS
    public void toggleTouchMode() {
        // Leaving touch mode ends the board's turn and adds the package-level drop listener to
        // each tile. Entering it first clears the pending target's selection, then starts the turn
        // and adds a ShipPlaceListener to each tile.
        if (touchMode) {
            board.onTurnEnd();

            attachCellListeners();
            touchMode = false;
        } else {
            if (pendingTarget != null) {
                board.clearSelection(pendingTarget);
            }
            board.onTurnStart();

            attachTouchListeners();
            touchMode = true;
        }
    }

    public void toggleAttackMode() {
        // Attack listeners are added only when the mode is switched on. Leaving touch mode here
        // calls onTurnEnd but attaches no cell listeners, unlike toggleTouchMode.
        attacking = !attacking;

        if (attacking)
            attachAttackListeners();
        targeting = false;

        if (touchMode) {
            touchMode = false;
            board.onTurnEnd();
        }
    }

    public void toggleTargetMode() {
        targeting = !targeting;

        if (targeting)
            attachTargetListeners();
        attacking = false;

        if (touchMode) {
            touchMode = false;
            board.onTurnEnd();
        }
    }

    final void handleTurnResult(Move.Outcome outcome, Move move) {
        // Cooldowns advance on every player move, including one with no outcome.
        if (move.getOwner().isYou()) {
            cooldowns.tick();
        }

        if (outcome != null) {
            // Every unit the move touched is revealed before the outcome is resolved.
            for (Unit unit : move.getAllTargets()) {
                unit.setRevealed(true);
            }

            switch (outcome) {
                case BOTH_BEATEN:
                    combo.clear();
                    // When both units are beaten, the first two hit tiles are resolved together as
                    // attacker and defender.
                    resolveShot(move.getHitTiles().get(0), move.getHitTiles().get(1), true);
                    break;
                case YOU_BEATEN:
                case OPPONENT_BEATEN:
                    // For a one-sided outcome, the revealed tile is the attacker and the first hit
                    // tile is the defender.
                    resolveShot(move.getRevealedTile(), move.getHitTiles().get(0), false);
                    break;
                default:
                    break;
            }
        } else if (move.getOwner().isYou()) {
            combo.clear();
        }
    }

    public void resolveShot(Unit attacker, Unit defender, boolean simultaneous) {
        defender.setRevealed(true);
        attacker.setRevealed(true);
        attacker.toFront();

        // In a simultaneous loss, if neither unit is a mine, only the attack effect plays.
        // Otherwise the non-mine unit is locked and brought to the front, and a player minesweeper
        // among them counts one swept mine. Both units then get a combat animation.
        if (simultaneous) {
            combo.clear();
            if (!attacker.isMine() && !defender.isMine()) {
                effects.playAttackEffect(attacker);
            } else {
                if (attacker.isMine()) {
                    defender.toFront();
                    defender.setLocked(true);
                    if (defender.getOwner().isYou() && defender.isMinesweeper()) {
                        unlockSweeperAward();
                    }
                } else {
                    attacker.toFront();
                    attacker.setLocked(true);
                    if (attacker.getOwner().isYou() && attacker.isMinesweeper()) {
                        unlockSweeperAward();
                    }
                }
                effects.playMineDestroyEffect(attacker);
            }

            playCombatAnimation(attacker);
            playCombatAnimation(defender);
        } else if (attacker.isMine()) {
            explodeOnMine(defender);
        } else {
            resolveAttack(attacker, defender);
        }
    }

    private void resolveAttack(Unit winner, Unit loser) {
        effects.playAttackEffect(winner);
        winner.fireEvent("attack", new DeathAnimationStarter(this, loser));

        // A patrol ship beating the opponent's flag unlocks an award, but only in default games,
        // as unlockPatrolShip checks.
        if (loser.getOwner().isOpponent() && loser.isFlag() && winner.isPatrol()) {
            unlockPatrolShip();
        }

        // the same player ship winning several battles in a row counts towards the crusher award
        if (winner.getOwner().isYou()) {
            // Trace: the same player ship wins five times, and the combo grows 1, 2, 3, 4, 5. At
            // size 5 CRUSHER is unlocked unless it is already recorded. A win by a different
            // player ship restarts the count at 1 with that ship.
            if (combo.size == 0) {
                combo.add(winner);
            } else if (combo.peek() == winner) {
                combo.add(winner);
                if (combo.size == 5 && !GameApp.instance.getPreferences().isAchieved(Achievement.ProgressAchievement.CRUSHER)) {
                    GameApp.instance.getPreferences().setAchieved(Achievement.ProgressAchievement.CRUSHER);
                    GameApp.getServices().unlockAchievement(Achievement.ProgressAchievement.CRUSHER);
                }
            } else {
                combo.clear();
                combo.add(winner);
            }
        } else {
            combo.clear();
        }
    }

    private void explodeOnMine(Unit ship) {
        GameApp.instance.getSoundManager().play("ship-explodes-on-mine");
        ship.fireEvent("boom", new DeathSequenceStarter(this, ship));

        // The miner counter grows only when the ship destroyed by the mine is the opponent's.
        if (ship.getOwner().isOpponent()) {
            unlockMinerAward();
        }
    }

    private void playCombatAnimation(Unit unit) {
        // Ships are marked dead before their animation starts.
        if (unit instanceof BaseShip) {
            ((BaseShip) unit).markDead();
        }

        // Mines are removed by ActorFinishTask after 0.1 seconds. Units that resolveShot locked
        // fade out. All others get the boom effect.
        if (unit.isMine()) {
            unit.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new ActorFinishTask(this, unit))));
        } else if (unit.isLocked()) {
            unit.fireEvent("attack", new FadeOutStarter(this, unit));
        } else {
            unit.fireEvent("attack", new BoomEffectStarter(this, unit));
        }
    }


    void onGameEnd() {
        // The end reason selects which achievement check runs; any other reason runs neither.
        if (getBoard().getBoard().getEndReason() == GameEndReason.STALEMATE) {
            getAchievements().checkStalemate();
        } else if (getBoard().getBoard().getEndReason() == GameEndReason.ALL_SHIP_DOWN) {
            getAchievements().checkAllEnemyShipsBeaten();
        }


        // addScore is given the count of locked ships, and its return value is what gets submitted
        // as the score.
        int deservedReward = GameApp.instance.getPreferences().addScore(board.getBoard().countLockedShips());
        GameApp.getServices().submitScore(deservedReward);



        GameApp.instance.getPreferences().incrementGamesPlayed();
        // A snapshot is submitted on every fifth game played, such as games 5, 10 and 15.
        if (GameApp.instance.getPreferences().getGamesPlayed() % 5 == 0) {
            GameApp.getServices().submitSnapshot("", new GameStateSnapshot());
        }

        // Level games save progress and check level and episode achievements. Default games count
        // a victory and check the win and game-count awards.
        if (isLevelStarted()) {
            GameApp.instance.getTracker().saveProgress(getLevel(), board.getBoard().countLockedShips());
            achievements.checkAllLevelsPassed();
            achievements.checkEpisodeFinished(getLevel().getMode());

            GameApp.getServices().trackEvent("Victory", "Level" + getLevel().getMode(), index + "");
        } else {
            GameApp.instance.getPreferences().incrementDefaultVictories();
            achievements.checkFiveWins();
            achievements.checkTwentyGames();

            GameApp.getServices().trackEvent("Victory", "DefaultLevel", index + "");
        }



        // The follow-up tasks run in order, 0.5, 2.0 and 3.5 seconds after this call.
        Timer.schedule(new VictoryTask(this), 0.5f);
        Timer.schedule(new RematchTask(this), 2.0f);
        Timer.schedule(new RewardTask(this), 3.5f);
    }

    void onDraw() {
        achievements.checkDraw();
        if (isLevelStarted()) {
            GameApp.getServices().trackEvent("Draw", "Level" + getLevel().getMode(), index + "");
        } else {
            GameApp.getServices().trackEvent("Draw", "DefaultLevel", index + "");
        }

        Timer.schedule(new ScheduleActionTask(this), 2);
    }

    void onFailure() {
        if (isLevelStarted()) {
            GameApp.getServices().trackEvent("Failure", "Level" + getLevel().getMode(), index + "");
        } else {
            GameApp.getServices().trackEvent("Failure", "DefaultLevel", index + "");
        }

        // The failure sound task runs at 0.5 seconds and the defeat task at 2.0 seconds.
        Timer.schedule(new FailureSoundTask(this), 0.5f);
        Timer.schedule(new DefeatTask(this), 2.0f);
    }
    // endregion

    private void unlockSweeperAward() {
        // The counter is incremented before it is read, so the first swept mine reads 1.
        GameApp.instance.getPreferences().incrementSweptMines();
        int sweptMines = GameApp.instance.getPreferences().getSweptMines();

        Achievement.ProgressAchievement earned = Achievement.ProgressAchievement.NOVICE_MINESWEEPER;
        // A count of 1, 10 or 25 picks NOVICE, ADVANCED or POWERFUL. Any other count falls back to
        // NOVICE, which the isAchieved check skips once it has been recorded.
        switch(sweptMines) {
            case 1:
                earned = Achievement.ProgressAchievement.NOVICE_MINESWEEPER;
                break;
            case 10:
                earned = Achievement.ProgressAchievement.ADVANCED_MINESWEEPER;
                break;
            case 25:
                earned = Achievement.ProgressAchievement.POWERFUL_MINESWEEPER;
                break;
        }

        if (!GameApp.instance.getPreferences().isAchieved(earned)) {
            GameApp.instance.getPreferences().setAchieved(earned);
            GameApp.getServices().unlockAchievement(earned);
        }}
    private void unlockMinerAward() {
        GameApp.instance.getPreferences().incrementMinedShips();
        int minedShips = GameApp.instance.getPreferences().getMinedShips();

        Achievement.ProgressAchievement earned = Achievement.ProgressAchievement.NOVICE_MINER;
        // This uses the same 1, 10 and 25 thresholds and the NOVICE fallback as the minesweeper
        // counter above.
        switch(minedShips) {
            case 1:
                earned = Achievement.ProgressAchievement.NOVICE_MINER;
                break;
            case 10:
                earned = Achievement.ProgressAchievement.ADVANCED_MINER;
                break;
            case 25:
                earned = Achievement.ProgressAchievement.POWERFUL_MINER;
                break;
        }

        if (!GameApp.instance.getPreferences().isAchieved(earned)) {
            GameApp.instance.getPreferences().setAchieved(earned);
            GameApp.getServices().unlockAchievement(earned);
        }
    }
    private void unlockPatrolShip() {
        // The award is granted only in default games, and only once.
        if (isLevelStarted() || GameApp.instance.getPreferences().isAchieved(Achievement.BattleAchievement.POWERFUL_PATROL_SHIP))
            return;

        GameApp.instance.getPreferences().setAchieved(Achievement.BattleAchievement.POWERFUL_PATROL_SHIP);
        GameApp.getServices().unlockAchievement(Achievement.BattleAchievement.POWERFUL_PATROL_SHIP);
    }

    class ShipDragListener extends DragAndDrop.Source {
        public ShipDragListener(Actor ship) {
            super(ship);
        }

        @Override
        public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
            // Returning null gives DragAndDrop no payload, so no drag starts.
            if (dragActive || board.isAnimating()) {
                return null;
            }

            dragActive = true;
            DragAndDrop.Payload result = new DragAndDrop.Payload();
            Unit ship = (Unit)getActor();

            float startX = ship.getStage().getRoot().getX();
            float startY = ship.getStage().getRoot().getY();
            dragAndDrop.setDragActorPosition(-x - startX + ship.getWidth(), -y - startY);

            result.setDragActor(ship);

            if (!silentDrag)
                GameApp.instance.getSoundManager().play("drag-start");

            draggedShip = ship;
            board.onShipSelected(draggedShip);

            // The swipe records the ship and its start cell; dragStop and updateSwipeHighlight
            // read them.
            swipe = SwipeTracker.of(ship);

            return result;
        }



        @Override
        public void dragStop(InputEvent event, float x, float y, int pointer, DragAndDrop.Payload payload, DragAndDrop.Target target) {
            // The shared drag state is cleared first, so a new drag can start even while the
            // release animation runs.
            board.clearSelection(draggedShip);
            draggedShip = null;
            dragActive = false;

            Unit ship = (Unit) payload.getDragActor();

            // The drag actor is the ship itself, and DragAndDrop places it on the stage while
            // dragging, so it is put back under the board.
            board.addActor(ship);

            // A release over no accepting target snaps the ship back to its grid cell.
            if (target == null) {
                snapToGrid(ship);
            }

            switch (GameApp.instance.getPreferences().getControlMode()) {
                case 1:
                    // swipe control: the ship moves one cell in the swipe direction
                    if (!ship.isPatrol()) {
                        SwipeTracker.Direction direction = swipe.getSwipe().getDirection();

                        int newX = swipe.getStartX() + direction.getDx();
                        int newY = swipe.getStartY() + direction.getDy();
                        boolean draggable = board.getBoard().canMoveTo(swipe.getShip(), newX, newY) && direction.isValid();

                        if (draggable) {
                            onShipDropped(swipe.getShip(), newX, newY);
                        }
                        else {
                            snapToGrid(swipe.getShip());
                        }
                    }
                    break;
                default:
                    // nothing handled by drag
                    break;
            }
        }




    }

    class ShipDropListener extends DragAndDrop.Target {
        public ShipDropListener(Actor tile) {
            super(tile);
        }

        @Override
        public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            if (payload == null)
                return false;

            Tile cell = (Tile)getActor();

            int cellX = cell.getColumn();
            int cellY = cell.getRow();
            // Only in control mode 0 does hovering highlight the cell the ship would move to.
            if (GameApp.instance.getPreferences().getControlMode() == 0 && board.getBoard().canMoveTo(draggedShip, cellX, cellY)) {
                board.onShipSelected(draggedShip);
                board.highlightCell(cellX, cellY);
            }

            // Only water tiles accept the payload, and DragAndDrop calls drop only on a target
            // whose drag returned true.
            return cell.isWater();
        }

        @Override
        public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
            Unit ship = (Unit) payload.getDragActor();

            // drop acts in control mode 0, or for a patrol ship in any mode. The subclass's
            // isTargeting then decides between making the move and snapping the ship back.
            if (payload != null && (GameApp.instance.getPreferences().getControlMode() == 0 || ship.isPatrol())) {
                Tile hoveredCell = (Tile)getActor();
                if (isTargeting()) {
                    onShipDropped(ship, hoveredCell.getColumn(), hoveredCell.getRow());
                }
                else {
                    snapToGrid(ship);
                }
            }
        }
    }

    abstract boolean isTargeting();
    public boolean isLevelStarted() {
        // A mode above 0 means a level game; 0 or below is the default game.
        return level.getMode() > 0;
    }

    private void initStage() {
        // The DragAndDrop instance is created before the sources and targets are registered with
        // it, and the tap and cell listeners are attached afterwards.
        initDragGroup();

        addShipDragActors();
        addCellActors();

        attachShipPlacement();
        attachCellListeners();
    }

    private void initDragGroup() {
        this.dragAndDrop = new DragAndDrop();
        // The drag begins only after the touch has been held for 50 milliseconds. Passing false to
        // setCancelTouchFocus leaves other listeners, such as the tap listener, holding touch
        // focus when a drag starts.
        dragAndDrop.setDragTime(50);
        dragAndDrop.setCancelTouchFocus(false);
    }

    private void addCellActors() {
        for (Tile[] row : board.getBoard().getTiles()) {
            for (Tile cell : row) {
                dragAndDrop.addTarget(new ShipDropListener(cell));
            }
        }
    }


    private void addShipDragActors() {
        // Only enabled player ships can be dragged, and attachShipPlacement covers the same set.
        for (Unit ship : board.getBoard().getPlayerShips())
            if (ship.isEnabled())
                dragAndDrop.addSource(new ShipDragListener(ship));
    }

    private void attachShipPlacement() {for (Unit ship : board.getBoard().getPlayerShips()) { if (ship.isEnabled()) ship.addListener(new TileTapListener(this, ship)); }}

    /**
     * Each call adds a new listener to every enemy ship, whether or not it is revealed.
     */
    private void attachTargetListeners() {for (Unit target : board.getBoard().getEnemyShips()) { target.addListener(new TileReleaseListener(this, target)); }}

    private void attachAttackListeners() {for (Unit target : board.getBoard().getEnemyShips()) { target.addListener(new TileFireListener(this, target)); }}







    abstract LevelView getPlayerView();
}
