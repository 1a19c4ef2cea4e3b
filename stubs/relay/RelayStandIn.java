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

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okio.Buffer;
import stubs.websocket.LoopbackWebSocketServer;

public final class RelayStandIn extends LoopbackWebSocketServer {
    /** The subscriptions of each connection: topic to subscription id. */
    private final Map<Connection, Map<String, String>> subscriptions = new ConcurrentHashMap<>();
    /** Messages published on each topic, kept until their ttl ends for later subscribers. */
    private final Map<String, List<Stored>> mailbox = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);
    private final SecureRandom random = new SecureRandom();
    /** Every request the relay received, as method names in arrival order (for inspection). */
    public final List<String> receivedMethods = new CopyOnWriteArrayList<>();

    public RelayStandIn() throws IOException {
        super("relay-stand-in");
    }

    /**
     * This is a plain ws address with no projectId or auth parameters, and nothing in onText looks
     * for them. The WalletConnect relay is reached over wss and refuses a connection that lacks a
     * project id and an auth token.
     */
    public String url() {
        return "ws://127.0.0.1:" + port() + "/";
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

    @Override
    protected void onText(Connection connection, String text) throws IOException {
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
                sendResult(connection, id, subscribe(connection, topic));
                deliverStored(connection, topic);
                break;
            }
            case "irn_batchSubscribe": {
                List<String> subscriptionIds = new ArrayList<>();
                for (Object topic : (List<?>) params.get("topics")) {
                    subscriptionIds.add(subscribe(connection, (String) topic));
                }
                sendResult(connection, id, subscriptionIds);
                for (Object topic : (List<?>) params.get("topics")) {
                    deliverStored(connection, (String) topic);
                }
                break;
            }
            case "irn_unsubscribe":
                subscriptionsOf(connection).remove((String) params.get("topic"));
                sendResult(connection, id, Boolean.TRUE);
                break;
            case "irn_publish":
                publish((String) params.get("topic"), (String) params.get("message"),
                        ((Number) params.get("tag")).intValue(), ((Number) params.get("ttl")).longValue(), connection);
                sendResult(connection, id, Boolean.TRUE);
                break;
            case "wc_approveSession":
                publish((String) params.get("pairingTopic"), (String) params.get("sessionProposalResponse"), 1101, 300, connection);
                publish((String) params.get("sessionTopic"), (String) params.get("sessionSettlementRequest"), 1102, 300, connection);
                sendResult(connection, id, Boolean.TRUE);
                break;
            default:
                sendError(connection, id, -32601, "Method not found: " + method);
        }
    }

    private Map<String, String> subscriptionsOf(Connection connection) {
        return subscriptions.computeIfAbsent(connection, c -> new ConcurrentHashMap<>());
    }

    private String subscribe(Connection connection, String topic) {
        Map<String, String> subscriptions = subscriptionsOf(connection);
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

    private void deliverStored(Connection connection, String topic) {
        List<Stored> stored = mailbox.get(topic);
        if (stored == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (Stored message : stored) {
            if (message.expiresAt > now && message.sender != connection && message.deliveredTo.add(connection)) {
                deliver(connection, message);
            }
        }
    }

    private void deliver(Connection connection, Stored message) {
        String subscriptionId = subscriptionsOf(connection).get(message.topic);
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
        connection.sendText(write(request));
    }

    private void sendResult(Connection connection, long id, Object result) {
        Map<String, Object> response = new HashMap<>();
        response.put("id", id);
        response.put("jsonrpc", "2.0");
        response.put("result", result);
        connection.sendText(write(response));
    }

    private void sendError(Connection connection, long id, int code, String text) {
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("message", text);
        Map<String, Object> response = new HashMap<>();
        response.put("id", id);
        response.put("jsonrpc", "2.0");
        response.put("error", error);
        connection.sendText(write(response));
    }

    private void publish(String topic, String message, int tag, long ttlSeconds, Connection sender) {
        long now = System.currentTimeMillis();
        Stored stored = new Stored(topic, message, tag, now, ttlSeconds, sender);
        List<Stored> kept = mailbox.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>());
        kept.removeIf(old -> old.expiresAt <= now);
        kept.add(stored);
        for (Connection connection : connections) {
            if (connection != sender && subscriptionsOf(connection).containsKey(topic) && stored.deliveredTo.add(connection)) {
                deliver(connection, stored);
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
