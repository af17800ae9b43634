/*
 * Patrol ship type. It halves the hull scale, sets base cost 1 and marks patrol. Its attack queues
 * a yellow explosion at 0.22 seconds, then a red one at 0.44.
 */
package lv.telvarel.game.screen.level.piece.ship;

public class PatrolShip extends AbstractShip{
	
	public PatrolShip(){
		super("ship-patrol", 1);
		hull.setScale(0.5f);
		setBaseCost(1);
		setPatrol(true);
	}

	@Override
	public String getTypeName() {
		return "patrol";
	}

	@Override
	void scheduleBooms() {
		runAfterDelay(0.22f, new YellowExplosionTask(this));
		runAfterDelay(0.44f, new RedExplosionTask(this));
	}

	@Override
	float getBoomDuration() {
		return 0.1f;
	}

	@Override
	float getFireDuration() {
		return 0.2f;
	}

	@Override
	String getAtlasName() {
		return "ship-patrol";
	}
}
