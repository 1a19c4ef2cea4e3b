/*
 * Part of the loopback stand-ins (stubs/relay, stubs/stream): the web socket server they share, on
 * loopback (RFC 6455: the handshake, masked client frames, ping answered with pong, close answered
 * with close). A subclass handles the text frames in onText, and may count a new connection in onOpen.
 */
package stubs.websocket;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves web sockets on a free loopback port: an accepting daemon thread gives each socket a
 * reader thread, which does the handshake, joins connections, then reads frames until close or
 * error removes it. Binary and pong frames are ignored, and text is decoded without the UTF-8
 * check RFC 6455 asks for.
 */
public abstract class LoopbackWebSocketServer implements Closeable {
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket server;
    private final String threadName;
    /** The connections that completed the handshake and are still open. */
    protected final List<Connection> connections = new CopyOnWriteArrayList<>();

    /** Opens the server on a free loopback port; threadName names the accepting thread (and, with "-connection", each reader). */
    protected LoopbackWebSocketServer(String threadName) throws IOException {
        this.threadName = threadName;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, threadName);
        acceptor.setDaemon(true);
        acceptor.start();
    }

    protected int port() {
        return server.getLocalPort();
    }

    /** Called once a connection has completed the handshake and joined connections. */
    protected void onOpen(Connection connection) {
    }

    /** Called for each text frame a client sends; an IOException ends that connection. */
    protected abstract void onText(Connection connection, String text) throws IOException;

    /** Drops every client connection without a close frame, as a server restart or a network change would. */
    public void dropConnections() {
        for (Connection connection : connections) {
            connections.remove(connection);
            connection.closeQuietly();
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        dropConnections();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Connection connection = new Connection(socket);
                Thread reader = new Thread(connection::run, threadName + "-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    public final class Connection {
        private final Socket socket;
        private OutputStream out;

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                if (!handshake(in)) {
                    closeQuietly();
                    return;
                }
                connections.add(this);
                onOpen(this);
                DataInputStream data = new DataInputStream(in);
                while (true) {
                    int first = data.readUnsignedByte();
                    int second = data.readUnsignedByte();
                    // The FIN and reserved bits go unchecked, so a fragmented message reaches
                    // onText only as its first frame and its continuation frames are dropped,
                    // where RFC 6455 joins them.
                    int opcode = first & 0x0F;
                    long length = second & 0x7F;
                    if (length == 126) {
                        length = data.readUnsignedShort();
                    } else if (length == 127) {
                        length = data.readLong();
                    }
                    byte[] mask = new byte[4];
                    // A client frame without the mask bit is read as it stands, where RFC 6455 has
                    // the server close the connection.
                    if ((second & 0x80) != 0) {
                        data.readFully(mask);
                    }
                    byte[] payload = new byte[(int) length];
                    data.readFully(payload);
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                    if (opcode == 0x8) {
                        sendFrame(0x8, payload);
                        break;
                    } else if (opcode == 0x9) {
                        sendFrame(0xA, payload);
                    } else if (opcode == 0x1) {
                        onText(this, new String(payload, StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                connections.remove(this);
                closeQuietly();
            }
        }

        private boolean handshake(InputStream in) throws IOException {
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            int last4 = 0;
            while (last4 != 0x0D0A0D0A) {
                int b = in.read();
                if (b < 0) {
                    return false;
                }
                header.write(b);
                last4 = (last4 << 8) | b;
            }
            String key = null;
            // Only Sec-WebSocket-Key is read; the request line, Upgrade and version headers go
            // unchecked, unlike RFC 6455.
            for (String line : header.toString("ISO-8859-1").split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) {
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(
                        MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.ISO_8859_1)));
            } catch (Exception e) {
                throw new IOException(e);
            }
            String response = "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n";
            out.write(response.getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        }

        /** Sends one unmasked frame with the given opcode. */
        public synchronized void sendFrame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >>> 8);
                frame.write(payload.length & 0xFF);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) payload.length >>> shift) & 0xFF);
                }
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }

        /** Sends a text frame; if that fails the connection is closed. */
        public void sendText(String text) {
            try {
                sendFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                closeQuietly();
            }
        }

        public void closeQuietly() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
