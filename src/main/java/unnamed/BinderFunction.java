package unnamed;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statement binder handed to a RoomRawQuery; kind 4 (the only one the tree builds) binds a
 * PreparedStatementBuffer's arguments into the androidx.sqlite statement, slot by slot, as room's
 * RoomSQLiteQuery.toRoomRawQuery binding does (its bindTo(SQLiteStatement), which R8 inlined here).
 */
public final class BinderFunction implements Function1 {
    public final byte kind;
    public final Object target;

    public BinderFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 4) {
            throw new IllegalStateException("unknown binder kind " + this.kind);
        }
        PreparedStatementBuffer query = (PreparedStatementBuffer) this.target;
        SQLiteStatement statement = (SQLiteStatement) obj;
        int count = query.getArgCount();
        for (int i = 1; i <= count; i++) {
            switch (query.types[i]) {
                case 1:
                    statement.bindNull(i);
                    break;
                case 2:
                    statement.bindLong(i, query.longs[i]);
                    break;
                case 3:
                    statement.bindDouble(i, query.doubles[i]);
                    break;
                case 4: {
                    String text = query.strings[i];
                    if (text == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    statement.bindText(i, text);
                    break;
                }
                case 5: {
                    byte[] blob = query.blobs[i];
                    if (blob == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    statement.bindBlob(i, blob);
                    break;
                }
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
