/*
 * Builds the playable level for an id. Ids 1 to 44 each construct one concrete level class and
 * pass the id into its constructor, while 46 yields null and every other id throws
 * IllegalArgumentException. getLevelCount reports the top of that contiguous range, and
 * createEmpty gives a StandardBoard tied to no id.
 */
package lv.telvarel.game.battle2;

import lv.telvarel.game.board2.AbstractBoard;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.board2.StandardBoard;
import lv.telvarel.game.levels.ClutchFigureLevel;
import lv.telvarel.game.levels.DestroyBaseLevel;
import lv.telvarel.game.levels.DestroyBaseSimpleLevel;
import lv.telvarel.game.levels.DestroyFigureLevel;
import lv.telvarel.game.levels.DisarmMineLevel;
import lv.telvarel.game.levels.FirstLevel;
import lv.telvarel.game.levels.MineFieldLevel;
import lv.telvarel.game.levels.MineToDestroyLevel;
import lv.telvarel.game.levels.WarFogLevel;
import lv.telvarel.game.levels2.CrusherLevel;
import lv.telvarel.game.levels2.DangerousPathLevel;
import lv.telvarel.game.levels2.EasyHoundLevel;
import lv.telvarel.game.levels2.GuardedPatrolLevel;
import lv.telvarel.game.levels2.OppositeSidesLevel;
import lv.telvarel.game.levels2.PatrolLevel;
import lv.telvarel.game.levels2.SawLevel;
import lv.telvarel.game.levels2.TooCloseLevel;

public class LevelFactory {
	
	/**
	 * @return  levels count 
	 */
	public static int getLevelCount() {
		// Levels run from 1 to 44, the cases handled in create.
		return 44;
	}
	
	/**
	 * @param id level number
	 * @return the level, or null for id 46
	 */
	public static Board create(int id) {
		// Typed as AbstractBoard so that any level class can be assigned, then returned as a
		// Board.
		AbstractBoard result;
		// The numbers in class names do not follow the ids: Level22 is built for id 26, Level20
		// for 32 and Level21 for 44. Find a level by its case, not by its class name.
		switch (id) {
			case 1: result = new DestroyFigureLevel(id); break;
			case 2: result = new FirstLevel(id); break;
			case 3: result = new DestroyBaseSimpleLevel(id); break;
			case 4: result = new WarFogLevel(id); break;
			case 5: result = new DisarmMineLevel(id); break;
			case 6: result = new MineFieldLevel(id); break;
			// This ClutchFigureLevel comes from the levels package; id 11 builds the class of the
			// same name in levels2, written fully qualified to avoid the name clash.
			case 7: result = new ClutchFigureLevel(id); break;
			case 8: result = new DestroyBaseLevel(id); break;
			case 9: result = new MineToDestroyLevel(id); break;
			case 10: result = new CrusherLevel(id); break;
			case 11: result = new lv.telvarel.game.levels2.ClutchFigureLevel(id); break;
			case 12: result = new EasyHoundLevel(id); break;
			case 13: result = new PatrolLevel(id); break;
			case 14: result = new GuardedPatrolLevel(id); break;
			case 15: result = new OppositeSidesLevel(id); break;
			case 16: result = new SawLevel(id); break;
			case 17: result = new TooCloseLevel(id); break;
			case 18: result = new DangerousPathLevel(id);    break;
			case 19: result = new lv.telvarel.game.c.c.levels.Level19(id); break;
			case 20: result = new lv.telvarel.game.c.c.levels.SubmarineLevel(id); break;
			case 21: result = new lv.telvarel.game.c.c.levels.CavityLevel(id); break;
			case 22: result = new lv.telvarel.game.c.c.levels.VerticalLevel(id); break;
			case 23: result = new lv.telvarel.game.c.c.levels.TrappedLevel(id); break;
			case 24: result = new lv.telvarel.game.c.c.levels.CheckersLevel(id); break;
			// The only level taken from the levels.ten package.
			case 25: result = new lv.telvarel.game.levels.ten.LevelTen(id); break;
			case 26: result = new lv.telvarel.game.c.c.levels.Level22(id); break;
			case 27: result = new lv.telvarel.game.c.c.levels.ClassicLevel2(id); break;
			case 28: result = new lv.telvarel.game.level.Level24(id); break;
			case 29: result = new lv.telvarel.game.level.AmbushLevel(id); break;
			case 30: result = new lv.telvarel.game.level.PrisonersLevel(id); break;
			case 31: result = new lv.telvarel.game.level.DestroyAllLevel(id); break;
			case 32: result = new lv.telvarel.game.level.Level20(id); break;
			case 33: result = new lv.telvarel.game.level.BigPyramidLevel(id); break;
			case 34: result = new lv.telvarel.game.level.ScatterLevel(id); break;
			case 35: result = new lv.telvarel.game.level.OutsideLevel(id); break;
			case 36: result = new lv.telvarel.game.level.SurroundedLevel(id); break;
			case 37: result = new lv.telvarel.game.c.c.levels2.LevelMiddle(id); break;
			case 38: result = new lv.telvarel.game.c.c.levels2.LevelBigOne(id); break;
			case 39: result = new lv.telvarel.game.c.c.levels2.LevelEmptyField(id); break;
			case 40: result = new lv.telvarel.game.c.c.levels2.LevelMineTrap(id); break;
			case 41: result = new lv.telvarel.game.c.c.levels2.LevelInside(id); break;
			case 42: result = new lv.telvarel.game.c.c.levels2.Level25(id); break;
			case 43: result = new lv.telvarel.game.c.c.levels2.LevelWall(id); break;
			case 44: result = new lv.telvarel.game.c.c.levels2.Level21(id); break;
			// Id 46 lies outside the counted range, yet it returns null instead of throwing, so
			// callers passing it must check for null.
			case 46: result = null; break;
			// Any id not listed ends here, including 0, negative numbers and 45.
			default:
				throw new IllegalArgumentException();
		}
		return result;
	}
	
	
	/**
	 * A board that belongs to no level and is built without an id.
	 */
	public static Board createEmpty() {
		return new StandardBoard();
	}
}
