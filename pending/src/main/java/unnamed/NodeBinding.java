/*
 * Runs one of two boolean SQL checks on request ids for a topic, against the table that the
 * variant byte chooses. Each constructor stores its database as source, together with the topic
 * and a numeric value. execute casts source back to the matching database type and hands a SELECT
 * with two placeholders to its driver, along with the caller's mapper and a callback built over
 * this query. toString returns a label naming the statement for the current variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeBinding extends AbstractQuery {
    /**
     * Set to 0 by the NamespaceDatabase constructor and to 1 by the TempNamespaceDao constructor;
     * execute relies on this to cast source correctly.
     */
    public final byte variant;
    public final DatabaseOwner source;

    @Override
    public String toString() {
        switch (variant) {
            case 0:
                return "NamespaceDao.sq:isUpdateNamespaceRequestValid";
            default:
                return "TempNamespaceDao.sq:isUpdateNamespaceRequestValid";
        }
    }

    public final String topic;
    public final long value;

    public NodeBinding(TempNamespaceDao database, String topic, long value, QueryListener listener) {
        super(listener);
        this.variant = (byte) 1;
        this.source = database;
        this.topic = topic;
        this.value = value;
    }

    /**
     * Takes value before topic, the reverse of the other constructor's order.
     */
    public NodeBinding(NamespaceDatabase database, long value, String topic, ResultListener listener) {
        super(listener);
        this.variant = (byte) 0;
        this.source = database;
        this.value = value;
        this.topic = topic;
    }

    @Override
    public DeferredValue execute(Function1 mapper) {
        byte variant = this.variant;

        DatabaseOwner source = this.source;
        switch (variant) {
            case 0: {
                // Yields true when the given value is at least request_id / 1000 for the row tied
                // to the topic's session; for a request_id of 5000 and a value of 7, 7 >= 5 gives
                // 1.
                return ((AndroidSqlDriver) ((NamespaceDatabase) source).getDriver()).v(
                        Integer.valueOf(1699224301),
                        "SELECT ? >= (request_id / 1000)\n" +
                                "FROM NamespaceDao\n" +
                                "WHERE session_id = (\n" +
                                "    SELECT id\n" +
                                "    FROM SessionDao\n" +
                                "    WHERE topic = ?\n" +
                                ")",
                        mapper, 2, new DownloadCallback(this, (byte) 19));
            }
            default: {
                // Yields true only when no acknowledged row for the topic has request_id / 1000 at
                // or above the value, because COUNT(*) = 0 holds when nothing matches.
                return ((AndroidSqlDriver) ((TempNamespaceDao) source).getDriver()).v(
                        Integer.valueOf(-790026502),
                        "SELECT COUNT(*) = 0\n" +
                                "FROM TempNamespaceDao\n" +
                                "WHERE topic = ? AND request_id / 1000 >= ? AND isAcknowledged = 1",
                        mapper, 2, new ProxyLambda(this, (byte) 12));
            }
        }
    }
}
