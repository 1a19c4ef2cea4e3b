/*
 * Immutable holder that keeps one DataSource reference set at construction.
 */
package unnamed;

public final class ValueHolder5 {
    public final DataSource source;

    public ValueHolder5(DataSource dataSource) {
        this.source = dataSource;
    }
}
