/*
 * Delayed patrol step: the yellow boom shows only while alive; the attack mark flashes regardless.
 */
package lv.telvarel.game.screen.level.piece.ship;

class YellowExplosionTask implements Runnable {
	
	final PatrolShip ship;

	YellowExplosionTask(PatrolShip ship) {
		this.ship = ship;
	}
	
	@Override
	public void run(){
		if(!ship.dead){
			ship.showBoom("yellow-boom");
		}
		ship.flashAttackMark();
	}
}
