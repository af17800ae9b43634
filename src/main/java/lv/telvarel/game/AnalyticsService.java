package lv.telvarel.game;

import lv.telvarel.game.battle2.GameStateSnapshot;

public interface AnalyticsService {
    /**
     * Price and quantity are boxed, so either may be passed as null.
     */
    public void sendPurchaseEvent(String sku, Double price, Integer quantity);
    public void sendEvent(String category, String action, String label);
    public void sendScreenView(String screenName);

    public void identifyUser(String userId, GameStateSnapshot state);
}
