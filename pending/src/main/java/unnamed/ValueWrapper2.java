/*
 * Wraps a single QueryResult2 as a WrapperBase in the field mess.
 */
package unnamed;

public final class ValueWrapper2 extends WrapperBase {

    public final QueryResult2 mess;

    public ValueWrapper2(QueryResult2 message) {
        this.mess = message;
    }
}
