/*
 * Owns the app's screens and switches between them. init() creates every screen once. Every field
 * stays null until then, so init() must run before any getter or show method. show() starts a new
 * SoloGame on the level screen, and openLevel() starts a new MultiplayerGame on the multiplayer
 * screen, before either screen becomes active.
 */
package lv.telvarel.game.battle;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.board2.Board;
import lv.telvarel.game.board3.BoardState;
import lv.telvarel.game.level2.LevelScreen;
import lv.telvarel.game.level2.LevelView;
import lv.telvarel.game.level2.MultiplayerLevelScreen;
import lv.telvarel.game.screen.level.board.BoardScreen;
import lv.telvarel.game.menu.LevelSelectScreen;
import lv.telvarel.game.screen.menu.MainMenuScreen;
import lv.telvarel.game.screen.menu.MultiplayerLobbyScreen;

public class Screens {
    /**
     * Either a BoardScreen or a LevelScreen, chosen by the new-board preference when init runs.
     */
    private LevelView gameScreen;
    private LevelSelectScreen levelSelectScreen;
    private MultiplayerLevelScreen multiplayerScreen;
    private MultiplayerLobbyScreen lobbyScreen;
    private MainMenuScreen menuScreen;


    public void init(){
        menuScreen = new MainMenuScreen();
        // The preference is read only here, so changing it later has no effect until init runs
        // again.
        if(GameApp.instance.getPreferences().isNewBoardEnabled()){
            gameScreen = new BoardScreen();
        } else {
            gameScreen = new LevelScreen();
        }
        levelSelectScreen = new LevelSelectScreen();
        multiplayerScreen = new MultiplayerLevelScreen();
        lobbyScreen = new MultiplayerLobbyScreen();
    }

    public void show(Board board){
        LevelView screen = getCurrentScreen();
        // A new SoloGame is built for every call and handed to the screen before the screen is
        // shown.
        screen.startLevel(new SoloGame(board));
        GameApp.instance.setScreen(screen);
    }
    public void openLevel(BoardState match){
        MultiplayerLevelScreen screen = getMultiplayerScreen();
        // Each call builds a new MultiplayerGame, and its constructor registers it for remote
        // moves.
        screen.startLevel(new MultiplayerGame(match));
        GameApp.instance.setScreen(screen);
    }
    public void showLobby(){
        GameApp.instance.setScreen(getLobbyScreen());
    }
    
    public LevelView getCurrentScreen(){
        return gameScreen;
    }
    public LevelSelectScreen getLevelSelectScreen() {
        return levelSelectScreen;
    }
    public MultiplayerLobbyScreen getLobbyScreen() {
        return lobbyScreen;
    }

    public MultiplayerLevelScreen getMultiplayerScreen() {
        return multiplayerScreen;
    }

    public void showMainMenu() {
        GameApp.instance.setScreen(menuScreen);
    }

    public void showLevelSelect() {
        // The level list is refreshed each time before the screen is shown.
        levelSelectScreen.refreshLevels();
        GameApp.instance.setScreen(levelSelectScreen);
    }
}
