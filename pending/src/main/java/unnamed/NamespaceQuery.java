/*
 * One query type covers four namespace tables, chosen by queryKind. Values 0 to 2 pick a specific
 * table, and any other value is treated like 3. toString names the query, and execute runs the
 * matching SQL through the source's driver, passing a parameter count of 1 and a callback built
 * around this query. The first three kinds filter by session_id; the last filters by request_id
 * and returns session_id as well.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NamespaceQuery extends AbstractQuery {

    public final byte queryKind;

    /**
     * Cast to a different database type for each kind, so it must match queryKind or execute
     * throws ClassCastException.
     */
    public final QueriesBase source;

    /**
     * Kept for the request_id filter of the last kind; the other kinds still store it.
     */
    public final long requestId;

    public NamespaceQuery(final QueriesBase source, final long requestId, final Function1 mapper, final byte queryKind) {
        super(mapper);
        this.queryKind = queryKind;
        this.source = source;
        this.requestId = requestId;
    }
    
    public String toString() {
        switch (this.queryKind) {
            case 0:
                return "NamespaceDao.sq:getNamespaces";
            case 1:
                return "OptionalNamespaceDao.sq:getOptionalNamespaces";
            case 2:
                return "ProposalNamespaceDao.sq:getProposalNamespaces";
            default:
                return "TempNamespaceDao.sq:getTempNamespacesByRequestId";
        }
    }

    public DeferredValue execute(final Function1 mapper) {
        switch (this.queryKind) {
            case 0:
            return ((SqlDriverImpl)((NamespaceDatabase)this.source).getDriver()).executeQuery((Integer)1467835014, "SELECT key, chains, accounts, methods, events\nFROM NamespaceDao\nWHERE session_id = ?", mapper, 1, new DownloadCallback(this, (byte)18));
            case 1:
                return ((SqlDriverImpl)((OptionalNamespaceDatabase)this.source).getDriver()).executeQuery((Integer)(-62405918), "SELECT key, chains, methods, events\nFROM OptionalNamespaceDao\nWHERE session_id = ?", mapper, 1, new DownloadCallback(this, (byte)28));
            case 2:
                return ((SqlDriverImpl)((ProposalNamespaceDatabase)this.source).getDriver()).executeQuery((Integer)953413313, "SELECT key, chains, methods, events\nFROM ProposalNamespaceDao\nWHERE session_id = ?", mapper, 1, new CallbackDispatcher2(this, (byte)9));
            default:
                // Filtering by request_id instead of session_id is why this query also selects
                // session_id for each row.
                return ((SqlDriverImpl)((TempNamespaceDao)this.source).getDriver()).executeQuery((Integer)(-817201940), "SELECT session_id, key, chains, accounts, methods, events\nFROM TempNamespaceDao\nWHERE request_id = ?", mapper, 1, new ProxyLambda(this, (byte)11));
        }
    }
}
