package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valtatix.foundation.util.UtilFunctionsKt;

/** Column lookups for query results, and JSON-RPC request ids. */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** The index of a result column that must be there; a missing column throws. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** A fresh JSON-RPC id for a message whose id was left out. */
    public static long generateId() {
        return UtilFunctionsKt.generateId();
    }
}
