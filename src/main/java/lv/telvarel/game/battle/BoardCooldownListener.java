/*
 * Re-arms board cells when CooldownTracker timers expire. When a hit timer runs out, the unit on
 * that cell is enabled again. When a sunk timer runs out, the cell becomes water and gets a fresh
 * cell listener from the BattleController.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.battle2.Position;
import lv.telvarel.game.battle2.Tile;
import lv.telvarel.game.level.unit.Unit;

class BoardCooldownListener implements CooldownListener {
    /**
     * The controller whose board and cell-listener setup both callbacks use.
     */
    final BattleController game;

    BoardCooldownListener(BattleController game) {
        this.game = game;
    }

    /**
     * Enables the unit still at the expired position. An empty cell is skipped.
     */
    @Override
    public void onHitExpired(Position position) {
        Unit ship = game.board.getBoard().getShipAt(position.getX(), position.getY());
        if(ship != null){
            ship.enable();
        }
    }

    /**
     * The tile is looked up after placeWater, so the listener goes on whatever tile the cell holds
     * once it is water.
     */
    @Override
    public void onSunkExpired(Position position) {
        game.board.getBoard().placeWater(position.getX(), position.getY());
        Tile tile = game.board.getBoard().getTile(position);
        game.attachCellListener(tile);
    }
}
