/*
 * Binds parameters to a statement, steps through result rows and reads column values by index.
 * hasRow reads column 0 of the current row as a long and is true only when that value is nonzero.
 */
package unnamed;

/**
 * Abstract statement interface supporting SQLite execution.
 */
public interface SqliteStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    /**
     * Unlike the other bind methods, this one takes the value before the index.
     */
    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    double getDouble(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    void finalizeStatement();

    void reset();

    boolean step();

    default boolean hasRow() {
        return getLong(0) != 0L;
    }
}
