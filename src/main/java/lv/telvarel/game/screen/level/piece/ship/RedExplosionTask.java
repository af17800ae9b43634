/*
 * Delayed patrol step: the red boom shows only while alive; the attack event fires regardless.
 */
package lv.telvarel.game.screen.level.piece.ship;

class RedExplosionTask implements Runnable {
	
	final PatrolShip ship;

	RedExplosionTask(PatrolShip ship) {
		this.ship = ship;
	}
	
	@Override
	public void run(){
		if(!ship.dead){
			ship.showBoom("red-boom-3");
		}
		ship.triggerEvent("attack");
	}
}
