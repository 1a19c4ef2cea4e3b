/*
 * Runs a SQLDelight query that returns the rowid of the last insert made on the driver's
 * connection. execute passes a fixed query identifier, the SQL, the caller's mapper and zero
 * parameters to the driver. toString gives the query's name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import app.cash.sqldelight.ExecutableQuery;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

public final class SelectLastInsertedRowIdQuery extends ExecutableQuery {
    public final SqlDriver database;

    public SelectLastInsertedRowIdQuery(SqlDriver sqlDriver, Function1 queryListener) {
        super(queryListener);
        this.database = sqlDriver;
    }

    @Override
    public final QueryResult execute(Function1 function1) {
        Integer numValueOf = -1493166392;
        // The count is 0 and the binder is null because the statement has no placeholders.
        return ((SqlDriver) this.database).executeQuery(numValueOf, "SELECT last_insert_rowid()", function1, 0, null);
    }

    @Override
    public final String toString() {
        return "JsonRpcHistory.sq:selectLastInsertedRowId";
    }
}
