/*
 * Platform services used when none are set. Each method prints a line to standard output, does
 * nothing, or returns a fixed value, with no network or store access. Only the sign-in state is
 * kept. Two methods touch GameApp: showRatingDialog marks the game rated in preferences, and
 * isPaused reads the app's paused flag.
 */
package lv.telvarel.game;

import lv.telvarel.game.battle.MatchListener;
import lv.telvarel.game.battle.RemoteMoveListener;
import lv.telvarel.game.battle2.Achievement;
import lv.telvarel.game.battle2.GameStateSnapshot;
import lv.telvarel.game.board3.BoardRect;
import lv.telvarel.game.board3.BoardState;

final class LoggingPlatformServices implements GameServices {

    private boolean signedIn;

    @Override
    public Long getConfigValue(String key) {
        // Same value for every key.
        return 5L;
    }

    @Override
    public void submitScore(int score) {
        System.out.println("Update Leader Board with score " + score);
    }

    @Override
    public void trackPurchase(String sku, Double price, Integer quantity) {
        System.out.println("Send purchase event: <" + sku + ">, <" + price + ">, <" + quantity + ">");
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        System.out.println("Send event: <" + category + ">, <" + action + ">, <" + label + ">");
    }

    @Override
    public void submitSnapshot(String userId, GameStateSnapshot state) {
        // Prints the snapshot through its toString.
        System.out.println("Identify user event: <" + userId + ">, <" + state + ">");
    }

    /**
     * Listeners are dropped, so no remote moves or turns are ever reported.
     */
    @Override
    public void addRemoteMoveListener(RemoteMoveListener listener) {

    }

    @Override
    public void addTurnListener(MatchListener listener) {

    }

    @Override
    public void unlockAchievement(Achievement achievement) {
        System.out.println("Unlock achievement " + achievement);
    }


    @Override
    public void endMatch(BoardState board) {
        System.out.println("Finish Match");
    }

    @Override
    public void sendMove(BoardState state, BoardRect pendingMove) {
        System.out.println("sentTurn");
    }

    @Override
    public void setRewardedVideoListener(RewardedVideoListener listener) {
        // The listener is not stored, so no reward or dismissal callback is ever made.
        System.out.println("add rewarded video listeners");
    }

    @Override
    public String getServerUrl(String key) {
        // A fixed local address for every key.
        return "http://localhost:8090/";
    }

    @Override
    public void submitMultiplayerScore(int score) {
        System.out.println("Update Multiplayer Leader Board with score " + score);
    }

    @Override
    public void openStorePage(String packageId) {
        System.out.println("Open playstore with id <" + packageId + ">");
    }

    @Override
    public void trackScreen(String screenName) {
        System.out.println("Send screen view: <" + screenName + ">");
    }

    @Override
    public void showRatingDialog() {
        System.out.println("Request to rate app.");
        // Persists the rated flag, so hasRated() returns true afterwards, as if the user had
        // rated.
        GameApp.instance.getPreferences().setGameRated(true);
    }

    @Override
    public void showInterstitial() {
        System.out.println("Show interstitial");
    }

    @Override
    public boolean isInterstitialReady() {
        // Always ready, while isRewardedVideoReady always answers false, so rewarded-video paths
        // never see a ready video here.
        return true;
    }

    @Override
    public void showRewardedVideo() {
        System.out.println("Show rewarded video");
    }

    @Override
    public boolean isRewardedVideoReady() {
        System.out.println("is rewarded video loaded???");
        return false;
    }

    @Override
    public void openNewMatch() {
        System.out.println("quickGameStart");
    }

    @Override
    public boolean isPaused() {
        // Reads the package-private field that GameApp.setPaused writes; throws if create() has
        // not run.
        return GameApp.instance.paused;
    }

    @Override
    public void signIn() {
        System.out.println("Login to GPGS");
        // Only signIn sets this, and nothing here clears it.
        signedIn = true;
    }

    @Override
    public boolean isSignedIn() {
        // True once signIn has been called, as if every login succeeded.
        return signedIn;
    }

    @Override
    public void showLeaderboard() {
        System.out.println("Show leaderboard activity");
    }

    @Override
    public void showAchievements() {

    }

    @Override
    public void showStartedMatches() {
        System.out.println("Show invites");
    }


}
