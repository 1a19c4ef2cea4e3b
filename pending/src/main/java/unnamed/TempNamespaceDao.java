/*
 * Deletes the rows for one topic and then notifies listeners registered under the same query
 * identifier, passing a TableChange.
 */
package unnamed;

public final class TempNamespaceDao extends BaseDao {
    public final Quad listener;

    public TempNamespaceDao(SqlDriver sqlDriver, Quad quad) {
        super(sqlDriver);
        this.listener = quad;
    }

    public final void deleteByTopic(String topic) {
        // A null topic throws here before any SQL runs.
        topic.getClass();
        SqlDriver driver = getDriver();
        Integer valueOf = -1170956154;
        DatabaseQuery mapper = new DatabaseQuery(topic, (byte) 18);
        ((AndroidSqlDriver) driver).execute(valueOf, "DELETE FROM TempNamespaceDao\nWHERE topic = ?", mapper);
        // Uses the same identifier as the execute call above.
        notifyQueries(-1170956154, new TableChange((byte) 14));
    }
}
