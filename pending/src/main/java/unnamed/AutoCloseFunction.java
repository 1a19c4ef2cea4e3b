/*
 * Prepares SQL statements on the holder's connection for a BoundedCache created with 25, and
 * closes the statement handed to invokeSafely, rethrowing any failure from close unchecked.
 */
package unnamed;

public final class AutoCloseFunction extends BoundedCache {
    public final SqliteConnectionHolder host;

    public AutoCloseFunction(SqliteConnectionHolder component) {
        super(25);
        this.host = component;
    }

    @Override
    public final Object apply(Object arg0) {
        return this.host.connection.prepare((String) arg0);
    }

    // Closes a statement when it leaves the cache.
    @Override
    public final void invokeSafely(Object arg0, Object arg1, Object arg2) {
        try {
            String sql = (String) arg0;
            AutoCloseable statement = (SqlStatement) arg1;
            // getClass on the key throws NullPointerException for null SQL text before the
            // statement is closed.
            sql.getClass();
            statement.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception from close leave invokeSafely, which
        // declares none; the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
