/*
 * Buffers SQL text and typed bind arguments for a query. Each bind method records a type code in
 * types and the value in the matching array at the same slot index. bindTo later replays slots 1
 * through bindCount onto another SupportSQLiteProgram. createStatement wraps getSql and a
 * BinderFunction over this buffer into a RoomRawQuery.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;
import java.util.TreeMap;

public final class PreparedStatementBuffer implements SupportSQLiteQuery, SupportSQLiteProgram {
    public static final TreeMap statementPool = new TreeMap();
    /**
     * This is the number of slots that bindTo replays and getArgCount reports, and it must not
     * exceed the capacity given to the constructor, or bindTo indexes past the arrays.
     */
    public int bindCount;
    public volatile String sql;
    /**
     * Type code per slot: 1 null, 2 long, 3 double, 4 string, 5 blob; 0, the array default, marks
     * a slot that no bind call has set.
     */
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public PreparedStatementBuffer(int i) {
        // Slots are 1-based, so one extra element is allocated
        int i1 = i + 1;
        this.types = new int[i1];
        this.longs = new long[i1];
        this.doubles = new double[i1];
        this.strings = new String[i1];
        this.blobs = new byte[i1][];
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        // Valid indices run from 1 to the constructor's capacity; a larger index throws
        // ArrayIndexOutOfBoundsException, and index 0 is stored but never replayed.
        this.types[i] = 5;
        this.blobs[i] = bArr;
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public final void bindLong(int i, long j) {
        this.types[i] = 2;
        this.longs[i] = j;
    }

    @Override
    public final void bindNull(int i) {
        this.types[i] = 1;
    }

    @Override
    public final void bindString(int i, String str) {
        // getClass() throws NullPointerException on a null string, so this method never stores
        // type 4 with a null value.
        str.getClass();
        this.types[i] = 4;
        this.strings[i] = str;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram sqlStatementBinder) {
        int i = this.bindCount;
        // For example, bindCount 2 with types 2 and 4 calls bindLong(1, longs[1]) and then
        // bindString(2, strings[2]); a bindCount below 1 binds nothing.
        if (1 <= i) {
            int i2 = 1;
            while (true) {
                // A slot still holding type 0 matches no branch and is skipped, which leaves that
                // parameter unbound on the target.
                int i3 = this.types[i2];
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 != 4) {
                                if (i3 == 5) {
                                    byte[] bArr = this.blobs[i2];
                                    // A null blob or string logs a warning and returns at once, so
                                    // the slots after it are not bound.
                                    if (bArr == null) {
                                        Logger2.logWarning("Required value was null.");
                                        return;
                                    } else {
                                        sqlStatementBinder.bindBlob(i2, bArr);
                                    }
                                }
                            } else {
                                String str = this.strings[i2];
                                if (str == null) {
                                    Logger2.logWarning("Required value was null.");
                                    return;
                                } else {
                                    sqlStatementBinder.bindString(i2, str);
                                }
                            }
                        } else {
                            sqlStatementBinder.bindDouble(i2, this.doubles[i2]);
                        }
                    } else {
                        sqlStatementBinder.bindLong(i2, this.longs[i2]);
                    }
                } else {
                    sqlStatementBinder.bindNull(i2);
                }
                // The loop ends once it has handled the slot equal to bindCount.
                if (i2 != i) {
                    i2++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * There is nothing to release, and the buffer stays usable after close.
     */
    @Override
    public final void close() {
    }

    // Dropped from the copy (nothing called it), abstract in SupportSQLiteProgram: every slot back to null
    // (type 1), as RoomSQLiteQuery.clearBindings does.
    @Override
    public final void clearBindings() {
        // longs and doubles keep their old values, but type 1 makes bindTo ignore them; clearing
        // sql makes getSql log an error until new SQL is assigned.
        Arrays.fill(this.types, 1);
        Arrays.fill(this.strings, null);
        Arrays.fill(this.blobs, null);
        this.sql = null;
    }

    public final RoomRawQuery createStatement() {
        // getSql is read at call time, so sql has to be set before this is called.
        return new RoomRawQuery(getSql(), new BinderFunction(this, (byte) 4));
    }

    @Override
    public final int getArgCount() {
        return this.bindCount;
    }

    @Override
    public final String getSql() {
        // sql is volatile, so a value written by another thread is seen here; when it is unset, an
        // error is logged and null is returned.
        String str = this.sql;
        if (str != null) {
            return str;
        }
        Logger2.logError("Required value was null.");
        return null;
    }
}
