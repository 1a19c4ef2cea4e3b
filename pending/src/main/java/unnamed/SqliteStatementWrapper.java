package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Forwards to the platform SQLiteStatement.
 */
public final class SqliteStatementWrapper extends StatementBase implements SqlStatement {
    public final SQLiteStatement statement;

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final int executeUpdate() {
        // Returns the number of rows changed, as reported by executeUpdateDelete.
        return this.statement.executeUpdateDelete();
    }

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement, (byte) 0);
        this.statement = statement;
    }
}
