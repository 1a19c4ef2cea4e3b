package unnamed;

import android.database.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/**
 * Forwards to the platform SQLiteStatement.
 */
public final class SqliteStatementWrapper extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final int executeUpdateDelete() {
        // Returns the number of rows changed, as reported by executeUpdateDelete.
        return this.statement.executeUpdateDelete();
    }

    // The three statement calls below were dropped by R8 from this copy of sqlite-framework's
    // FrameworkSQLiteStatement (nothing called them); SupportSQLiteStatement declares them, so they
    // forward to the platform statement as the served class does.
    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public final long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public final String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
