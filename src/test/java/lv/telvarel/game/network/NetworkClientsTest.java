/*
 * Tests Registrar and MatchmakingClient against a GameServer started on a free local port for each
 * test, with GameServices mocked so "backend_uri" names that server. Every call answers on a
 * listener, so each test counts down a latch and waits at most 10 s. register and
 * MatchListenerStub are package-private so GameSocketTest can reuse them.
 */
package lv.telvarel.game.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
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
 * Registrar and MatchmakingClient against the server stand-in, started on a free local port.
 */
public class NetworkClientsTest {

    private GameServer server;

    @Before
    public void setUp() throws Exception {
        GdxTestSupport.init();
        int port;
        // Binding port 0 lets the system choose a free port; the socket is closed at once so
        // GameServer can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new GameServer();
        server.start(port);
        GameServices services = Mockito.mock(GameServices.class);
        // Stubs only "backend_uri"; any other key gives the mock's default.
        Mockito.when(services.getServerUrl("backend_uri")).thenReturn("http://127.0.0.1:" + port + "/");
        GameApp.setServices(services);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // GameApp keeps the services statically, so they are reset after every test.
        GameApp.setServices(null);
    }

    @Test
    public void registerGivesAUserId() throws Exception {
        Registrar registrar = new Registrar();
        String userId = register(registrar, "device-1");

        assertNotNull(userId);
        // The registrar also keeps the id in its own userId field.
        assertEquals(userId, registrar.userId);
    }

    @Test
    public void findMatchGivesAMatchId() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<MatchInfo> found = new AtomicReference<MatchInfo>();
        // Overrides only onMatchFound; every other event falls to the stub's empty bodies.
        MatchmakingClient client = new MatchmakingClient(new MatchListenerStub() {
            @Override
            public void onMatchFound(MatchInfo match) {
                found.set(match);
                done.countDown();
            }
        });

        // A user must be registered before matchmaking, so registration runs first.
        client.findMatch(register(new Registrar(), "device-3"), new Object());

        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNotNull(found.get().matchId);
    }

    @Test
    public void failedRegistrationReachesTheListener() throws Exception {
        int closedPort;
        // A port bound and closed again, so nothing listens there.
        try (ServerSocket free = new ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        // Restubs the mock set in setUp, so registration goes to the closed port.
        Mockito.when(GameApp.getServices().getServerUrl("backend_uri")).thenReturn("http://127.0.0.1:" + closedPort + "/");
        Registrar registrar = new Registrar();
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> registered = new AtomicReference<String>();
        registrar.addListener(new RegistrationListener() {
            @Override
            public void onRegistered(String token) {
                registered.set(token);
                done.countDown();
            }

            @Override
            public void onRegistrationFailed(String error) {
                // Failure also counts down, so the await returns without onRegistered.
                done.countDown();
            }
        });

        registrar.register("device-2");

        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Null proves onRegistered was never called.
        assertEquals(null, registered.get());
    }

    /** Registers the device and waits for the user id the server gives it. */
    static String register(Registrar registrar, String device) throws Exception {
        // Both outcomes count down, so the wait ends on failure too, and then null is returned
        // since no id was set.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> userId = new AtomicReference<String>();
        // Each call adds another listener; calling twice on one Registrar leaves both listening.
        registrar.addListener(new RegistrationListener() {
            @Override
            public void onRegistered(String token) {
                userId.set(token);
                done.countDown();
            }

            @Override
            public void onRegistrationFailed(String error) {
                done.countDown();
            }
        });

        registrar.register(device);

        assertTrue(done.await(10, TimeUnit.SECONDS));
        return userId.get();
    }

    /** Ignores every event but the one a test overrides. */
    static class MatchListenerStub implements GameEventListener {
        /**
         * Every event is an empty body, so a subclass reacts only to what it overrides.
         */
        @Override
        public void onConnected() {
        }

        @Override
        public void onMatchFound(MatchInfo match) {
        }

        @Override
        public void onMove(Turn turn) {
        }

        @Override
        public void onMatchUpdated(MatchInfo matchInfo) {
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onError(String error) {
        }

        @Override
        public void onClosed() {
        }
    }
}
