/*
 * Stand-in for the WalletConnect relay server (the irn relay network): a web socket server on
 * loopback that speaks the relay's JSON-RPC as the client in com.valtatix.foundation.network uses it:
 * irn_subscribe, irn_batchSubscribe, irn_unsubscribe, irn_publish (delivered to the topic's other
 * subscribers as irn_subscription, and kept while its ttl lasts for whoever subscribes later; a
 * client never gets back what it published itself) and
 * wc_approveSession (publishes the proposal response on the pairing topic, tag 1101, and the
 * settlement on the session topic, tag 1102). Messages stay encrypted: the relay never reads them.
 * Start it, point the relay url setting at url(), and close it when done.
 */
package stubs.relay;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okio.Buffer;

public final class RelayStandIn implements Closeable {
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket server;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** Messages published on each topic, kept until their ttl ends for later subscribers. */
    private final Map<String, List<Stored>> mailbox = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);
    private final SecureRandom random = new SecureRandom();
    /** Every request the relay received, as method names in arrival order (for inspection). */
    public final List<String> receivedMethods = new CopyOnWriteArrayList<>();

    public RelayStandIn() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "relay-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public String url() {
        return "ws://127.0.0.1:" + server.getLocalPort() + "/";
    }

    /** Drops every client connection, as a relay restart or a network change would. */
    public void dropConnections() {
        for (Connection connection : connections) {
            connections.remove(connection);
            connection.closeQuietly();
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Connection connection : connections) {
            connection.closeQuietly();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Connection connection = new Connection(socket);
                Thread reader = new Thread(connection::run, "relay-stand-in-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static final class Stored {
        final String topic;
        final String message;
        final int tag;
        final long publishedAt;
        final long expiresAt;
        final Object sender;
        final java.util.Set<Object> deliveredTo = ConcurrentHashMap.newKeySet();

        Stored(String topic, String message, int tag, long publishedAt, long ttlSeconds, Object sender) {
            this.sender = sender;
            this.topic = topic;
            this.message = message;
            this.tag = tag;
            this.publishedAt = publishedAt;
            this.expiresAt = publishedAt + ttlSeconds * 1000;
        }
    }

    private final class Connection {
        private final Socket socket;
        private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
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
                DataInputStream data = new DataInputStream(in);
                while (true) {
                    int first = data.readUnsignedByte();
                    int second = data.readUnsignedByte();
                    int opcode = first & 0x0F;
                    long length = second & 0x7F;
                    if (length == 126) {
                        length = data.readUnsignedShort();
                    } else if (length == 127) {
                        length = data.readLong();
                    }
                    byte[] mask = new byte[4];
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
                        onText(new String(payload, StandardCharsets.UTF_8));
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

        synchronized void sendFrame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >> 8);
                frame.write(payload.length & 0xFF);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) (((long) payload.length) >> shift) & 0xFF);
                }
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }

        void sendText(String text) {
            try {
                sendFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                closeQuietly();
            }
        }

        void closeQuietly() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }

        private void onText(String text) throws IOException {
            Map<String, Object> message = readObject(text);
            Object method = message.get("method");
            if (method == null) {
                return; // a client's acknowledgement of an irn_subscription
            }
            long id = ((Number) message.get("id")).longValue();
            Map<String, Object> params = asMap(message.get("params"));
            receivedMethods.add((String) method);
            switch ((String) method) {
                case "irn_subscribe": {
                    String topic = (String) params.get("topic");
                    sendResult(id, subscribe(topic));
                    deliverStored(topic);
                    break;
                }
                case "irn_batchSubscribe": {
                    List<String> subscriptionIds = new ArrayList<>();
                    for (Object topic : (List<?>) params.get("topics")) {
                        subscriptionIds.add(subscribe((String) topic));
                    }
                    sendResult(id, subscriptionIds);
                    for (Object topic : (List<?>) params.get("topics")) {
                        deliverStored((String) topic);
                    }
                    break;
                }
                case "irn_unsubscribe":
                    subscriptions.remove((String) params.get("topic"));
                    sendResult(id, Boolean.TRUE);
                    break;
                case "irn_publish":
                    publish((String) params.get("topic"), (String) params.get("message"),
                            ((Number) params.get("tag")).intValue(), ((Number) params.get("ttl")).longValue(), this);
                    sendResult(id, Boolean.TRUE);
                    break;
                case "wc_approveSession":
                    publish((String) params.get("pairingTopic"), (String) params.get("sessionProposalResponse"), 1101, 300, this);
                    publish((String) params.get("sessionTopic"), (String) params.get("sessionSettlementRequest"), 1102, 300, this);
                    sendResult(id, Boolean.TRUE);
                    break;
                default:
                    sendError(id, -32601, "Method not found: " + method);
            }
        }

        private String subscribe(String topic) {
            String existing = subscriptions.get(topic);
            if (existing != null) {
                return existing;
            }
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            subscriptions.put(topic, hex.toString());
            return hex.toString();
        }

        private void deliverStored(String topic) {
            List<Stored> stored = mailbox.get(topic);
            if (stored == null) {
                return;
            }
            long now = System.currentTimeMillis();
            for (Stored message : stored) {
                if (message.expiresAt > now && message.sender != this && message.deliveredTo.add(this)) {
                    deliver(message);
                }
            }
        }

        void deliver(Stored message) {
            String subscriptionId = subscriptions.get(message.topic);
            if (subscriptionId == null) {
                return;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("topic", message.topic);
            data.put("message", message.message);
            data.put("publishedAt", message.publishedAt);
            data.put("tag", message.tag);
            Map<String, Object> subscriptionParams = new HashMap<>();
            subscriptionParams.put("id", subscriptionId);
            subscriptionParams.put("data", data);
            Map<String, Object> request = new HashMap<>();
            request.put("id", ids.incrementAndGet());
            request.put("jsonrpc", "2.0");
            request.put("method", "irn_subscription");
            request.put("params", subscriptionParams);
            sendText(write(request));
        }

        private void sendResult(long id, Object result) {
            Map<String, Object> response = new HashMap<>();
            response.put("id", id);
            response.put("jsonrpc", "2.0");
            response.put("result", result);
            sendText(write(response));
        }

        private void sendError(long id, int code, String text) {
            Map<String, Object> error = new HashMap<>();
            error.put("code", code);
            error.put("message", text);
            Map<String, Object> response = new HashMap<>();
            response.put("id", id);
            response.put("jsonrpc", "2.0");
            response.put("error", error);
            sendText(write(response));
        }
    }

    private void publish(String topic, String message, int tag, long ttlSeconds, Connection sender) {
        long now = System.currentTimeMillis();
        Stored stored = new Stored(topic, message, tag, now, ttlSeconds, sender);
        List<Stored> kept = mailbox.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>());
        kept.removeIf(old -> old.expiresAt <= now);
        kept.add(stored);
        for (Connection connection : connections) {
            if (connection != sender && connection.subscriptions.containsKey(topic) && stored.deliveredTo.add(connection)) {
                connection.deliver(stored);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value == null ? new HashMap<>() : (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readObject(String text) throws IOException {
        return (Map<String, Object>) JsonReader.of(new Buffer().writeUtf8(text)).readJsonValue();
    }

    private static String write(Map<String, Object> value) {
        Buffer buffer = new Buffer();
        try (JsonWriter writer = JsonWriter.of(buffer)) {
            writeValue(writer, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer.readUtf8();
    }

    private static void writeValue(JsonWriter writer, Object value) throws IOException {
        if (value instanceof Map) {
            writer.beginObject();
            for (Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) value).entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<?, ?> entry = it.next();
                writer.name((String) entry.getKey());
                writeValue(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof List) {
            writer.beginArray();
            for (Object item : (List<?>) value) {
                writeValue(writer, item);
            }
            writer.endArray();
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value.toString());
        }
    }
}
