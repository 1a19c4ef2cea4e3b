/*
 * Stand-in for the app's stream server (prices, balances and transactions pushed to the wallet over a
 * web socket): a web socket server on loopback. The server itself is outside the app; what it pushes
 * is the test's to decide: push() sends one text frame to every connected client, received holds the
 * text frames clients sent, dropConnections() cuts every connection as a server restart or a network
 * change would. Start it, point the stream url setting (system property "gem.stream.url") at url(),
 * and close it when done.
 */
package stubs.stream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.websocket.LoopbackWebSocketServer;

public final class StreamStandIn extends LoopbackWebSocketServer {
    /** Text frames received from clients, in arrival order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** How many clients completed the web socket handshake so far. */
    public final AtomicInteger accepted = new AtomicInteger();

    public StreamStandIn() throws IOException {
        super("stream-stand-in");
    }

    public String url() {
        return "ws://127.0.0.1:" + port() + "/v1/stream";
    }

    /** Waits until [count] clients have connected in all, or the timeout passes. */
    public boolean awaitConnections(int count, long timeout, TimeUnit unit) throws InterruptedException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (accepted.get() < count || connections.isEmpty()) {
            if (System.nanoTime() > end) {
                return false;
            }
            Thread.sleep(10);
        }
        return true;
    }

    /** Sends [text] as one text frame to every connected client. */
    public void push(String text) throws IOException {
        for (Connection connection : connections) {
            connection.sendFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Closes every client connection with a close frame (going away), as a server shutting down would; the socket stays open. */
    public void closeConnections() throws IOException {
        for (Connection connection : connections) {
            connection.sendFrame(0x8, new byte[] {0x03, (byte) 0xE9});
        }
    }

    @Override
    protected void onOpen(Connection connection) {
        accepted.incrementAndGet();
    }

    @Override
    protected void onText(Connection connection, String text) {
        received.add(text);
    }
}
