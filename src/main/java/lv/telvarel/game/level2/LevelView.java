/*
 * The operations a level screen offers: adding actors, shaking a unit, turn messages, counters,
 * victory and fail popups, starting or retrying a level and moving to the next one.
 */
package lv.telvarel.game.level2;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;

import lv.telvarel.game.battle.BattleController;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.level.unit.Unit;

public interface LevelView extends Screen {
    void addActor(Actor actor);

    void shakeUnit(Unit unit);

    void showVictoryPopup(LevelView screen);

    void startLevel(BattleController session);

    BattleController getSession();

    void retry();

    void updateCounters();

    Board nextLevel();

    void showFailPopup();

    void showYourTurn();

    void showOpponentTurn();

}
