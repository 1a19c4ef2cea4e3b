package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectLastInsertedRowIdQuery extends Query {
    public final SqlDriver database;

    public SelectLastInsertedRowIdQuery(SqlDriver sqlDriver, QueryListener queryListener) {
        super(queryListener);
        this.database = sqlDriver;
    }

    @Override
    public final DeferredValue execute(Function1 function1) {
        // Fixed identifier for this query, used to cache its prepared statement.
        Integer numValueOf = -1493166392;
        // last_insert_rowid is per connection, so the row id is correct only on the connection
        // that did the insert.
        return ((AndroidSqlDriver) this.database).executeQuery(numValueOf, "SELECT last_insert_rowid()", function1, 0, null);
    }

    @Override
    public final String toString() {
        return "JsonRpcHistory.sq:selectLastInsertedRowId";
    }
}
