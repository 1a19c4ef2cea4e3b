/*
 * Connects a SQLDelight schema to the SQLite open-helper lifecycle, using the schema version as
 * the helper's version. A fresh database is built with schema.create, and an upgrade runs
 * schema.migrate with the stored after-version callbacks. Both paths go through an
 * AndroidSqlDriver that wraps the given connection.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cash.sqldelight.db.AfterVersion;
import app.cash.sqldelight.db.SqlSchema;

import java.util.Arrays;

public final class SchemaCallback extends SupportSQLiteOpenHelper.Callback {
    public final SqlSchema schema;
    public final AfterVersion[] callbacks;

    public SchemaCallback(SqlSchema schema, AfterVersion... migrationCallbacks) {
        super(versionOf(schema));
        this.schema = schema;
        this.callbacks = migrationCallbacks;
    }

    /**
     * Runs before the superclass constructor, which needs an int version. A schema version of
     * 2147483648 or more throws IllegalStateException instead of being truncated by the cast.
     */
    private static int versionOf(SqlSchema schema) {
        schema.getClass();
        if (schema.getVersion() > Integer.MAX_VALUE) {
            throw new IllegalStateException(("Schema version is larger than Int.MAX_VALUE: " + schema.getVersion() + ".").toString());
        }
        return (int) schema.getVersion();
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        AndroidSqlDriver driver = new AndroidSqlDriver(connection);
        schema.create(driver);
    }

    @Override
    public final void onUpgrade(SupportSQLiteDatabase connection, int oldVersion, int newVersion) {
        AndroidSqlDriver driver = new AndroidSqlDriver(connection);
        // migrate receives a copy, so replacing its elements leaves the stored callbacks array
        // unchanged.
        AfterVersion[] migrationsCopy = Arrays.copyOf(callbacks, callbacks.length);
        schema.migrate(driver, oldVersion, newVersion, migrationsCopy);
    }
}
