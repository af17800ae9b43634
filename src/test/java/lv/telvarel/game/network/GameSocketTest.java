/*
 * Runs two players through registration, matchmaking and a websocket match against a local
 * GameServer on port 8090, then checks that a turn one sends reaches the other. The mocked
 * GameServices points "backend_uri" at that server for the whole test and is cleared afterwards so
 * no other test sees it. Each Player is its own GameSocket listener and turns events into latches
 * the test waits on with a 10 s limit.
 */
package lv.telvarel.game.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

import lv.telvarel.game.GameApp;
import lv.telvarel.game.GameServices;
import lv.telvarel.game.GdxTestSupport;
import lv.telvarel.game.net.model.MatchInfo;
import lv.telvarel.game.net.model.Turn;
import lv.telvarel.game.server.GameServer;

/**
 * Two players of the debug window's flow: register, matchmaking, join the match over the
 * websocket (the port GameSocket names, 8090, on this machine) and send a turn.
 */
public class GameSocketTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        // Only init, not startApp: no game screen is needed here.
        GdxTestSupport.init();
        server = new GameServer();
        // The port is fixed, so the test fails if something else already holds 8090.
        server.start(8090);
        GameServices services = Mockito.mock(GameServices.class);
        Mockito.when(services.getServerUrl("backend_uri")).thenReturn("http://127.0.0.1:8090/");
        GameApp.setServices(services);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // GameApp keeps the services statically, so they are reset after every test.
        GameApp.setServices(null);
    }

    /** Records what one player's socket reports. */
    private static class Player extends NetworkClientsTest.MatchListenerStub {
        final GameSocket socket = new GameSocket();
        final CountDownLatch ready = new CountDownLatch(1);
        /**
         * Counts down on every received turn; two are awaited, one per move sent.
         */
        final CountDownLatch turn = new CountDownLatch(2);
        /**
         * Holds the last turn received, so after two moves it is the second.
         */
        final AtomicReference<Turn> received = new AtomicReference<Turn>();
        final CountDownLatch found = new CountDownLatch(1);
        MatchInfo match;

        Player() {
            // The socket reports to this player from the start.
            socket.addListener(this);
        }

        @Override
        public void onMatchFound(MatchInfo match) {
            this.match = match;
            found.countDown();
        }

        @Override
        public void onMatchUpdated(MatchInfo matchInfo) {
            if (matchInfo.isReady()) ready.countDown();
        }

        @Override
        public void onMove(Turn move) {
            received.set(move);
            turn.countDown();
        }

        /**
         * The order is needed: the match must be found before setCredentials, and the socket
         * starts only once it has the user id and match.
         */
        String join(String device) throws Exception {
            String userId = NetworkClientsTest.register(new Registrar(), device);
            new MatchmakingClient(this).findMatch(userId, new Object());
            // Waits up to 10 s for onMatchFound to fill match.
            assertTrue(found.await(10, TimeUnit.SECONDS));
            socket.setCredentials(userId, match);
            socket.start();
            return userId;
        }
    }

    @Test
    public void bothPlayersJoinAndEachTurnReachesTheOtherWithItsNumber() throws Exception {
        Player first = new Player();
        Player second = new Player();
        String firstId = first.join("device-a");
        second.join("device-b");

        // Both players land in the same match.
        assertEquals(first.match.matchId, second.match.matchId);
        assertTrue(first.ready.await(10, TimeUnit.SECONDS));
        assertTrue(second.ready.await(10, TimeUnit.SECONDS));

        // Null is sent, so the player id and turn number checked below are filled in on the socket
        // or server side.
        first.socket.sendMove(null);
        first.socket.sendMove(null);

        assertTrue(second.turn.await(10, TimeUnit.SECONDS));
        assertEquals(firstId, second.received.get().player);
        // The second move carries turn number 2.
        assertEquals(Integer.valueOf(2), second.received.get().turnNumber);
    }
}
