package lv.telvarel.game;

import lv.telvarel.game.battle.MatchListener;
import lv.telvarel.game.battle.RemoteMoveListener;
import lv.telvarel.game.battle2.Achievement;
import lv.telvarel.game.battle2.GameStateSnapshot;
import lv.telvarel.game.board3.BoardRect;
import lv.telvarel.game.board3.BoardState;

/**
 * Used when no services are injected; most calls only print to standard output.
 */
final class LoggingPlatformServices implements GameServices {

    @Override
    public Long getServerValue(String key) {
        // Every key yields 5, whatever the key.
        return 5L;
    }

    @Override
    public void updateLeaderboard(int score) {
        System.out.println("Update Leader Board with score " + score);
    }

    @Override
    public void sendPurchaseEvent(String sku, Double price, Integer quantity) {
        System.out.println("Send purchase event: <" + sku + ">, <" + price + ">, <" + quantity + ">");
    }

    @Override
    public void sendEvent(String category, String action, String label) {
        System.out.println("Send event: <" + category + ">, <" + action + ">, <" + label + ">");
    }

    @Override
    public void identifyUser(String userId, GameStateSnapshot state) {
        System.out.println("Identify user event: <" + userId + ">, <" + state + ">");
    }

    @Override
    public void addMatchListener(RemoteMoveListener listener) {

    }

    @Override
    public void addTurnListener(MatchListener listener) {

    }

    @Override
    public void unlockAchievement(Achievement achievement) {
        System.out.println("Unlock achievement " + achievement);
    }


    @Override
    public void addMatchEventListener(BoardState board) {
        System.out.println("Finish Match");
    }

    @Override
    public void sendTurn(BoardState state, BoardRect pendingMove) {
        System.out.println("sentTurn");
    }

    @Override
    public void addRewardedVideoListener(RewardedVideoListener listener) {
        System.out.println("add rewarded video listeners");
    }

    @Override
    public String getServerUrl(String key) {
        // Returns the same fixed local URL for every key.
        return "http://localhost:8090/";
    }

    @Override
    public void updateMultiplayerLeaderboard(int score) {
        System.out.println("Update Multiplayer Leader Board with score " + score);
    }

    @Override
    public void openPlayStore(String packageId) {
        System.out.println("Open playstore with id <" + packageId + ">");
    }

    @Override
    public void sendScreenView(String screenName) {
        System.out.println("Send screen view: <" + screenName + ">");
    }

    @Override
    public void requestRateApp() {
        System.out.println("Request to rate app.");
        // Unlike the other methods, this one changes stored state: the game is marked as rated.
        GameApp.instance.getPreferences().setGameRated(true);
    }

    @Override
    public void showInterstitial() {
        System.out.println("Show interstitial");
    }

    @Override
    public boolean isInterstitialLoaded() {
        // Interstitials always report loaded, while rewarded video always reports not loaded.
        return true;
    }

    @Override
    public void showRewardedVideo() {
        System.out.println("Show rewarded video");
    }

    @Override
    public boolean isRewardedVideoLoaded() {
        System.out.println("is rewarded video loaded???");
        return false;
    }

    @Override
    public void quickGameStart() {
        System.out.println("quickGameStart");
    }

    @Override
    public boolean isPaused() {
        // Reads GameApp.instance, so the app must already be created.
        return GameApp.instance.paused;
    }

    @Override
    public void loginGooglePlayGames() {
        System.out.println("Login to GPGS");
    }

    @Override
    public void showLeaderboard() {
        System.out.println("Show leaderboard activity");
    }

    @Override
    public void showAchievements() {

    }

    @Override
    public void showInvites() {
        System.out.println("Show invites");
    }


}
