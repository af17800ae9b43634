/*
 * Orders units by ascending base cost through a raw Comparator, casting each argument to Unit.
 */
package lv.telvarel.game.ai;

import java.util.Comparator;

import lv.telvarel.game.level.unit.Unit;

class LevelComparator implements Comparator {
	final BattleAnalyzer analyzer;
	
	LevelComparator(BattleAnalyzer analyzer)
	{
		this.analyzer = analyzer;
	}
	
	public int compareLevel(Unit p1, Unit p2)
	{
		// The result is negative when p1 is cheaper: costs 3 and 5 give -2.
		return p1.getBaseCost()-p2.getBaseCost();		
	}
	
	@Override
	public int compare(Object o1, Object o2)
	{
		return compareLevel((Unit)o1, (Unit)o2);
	}
}
