/*
 * Runs account queries through a function that the ClientConfig's storage memoizes once, at
 * construction. Each query call wraps the query and its options in one QueryRequest and hands it
 * to that shared cachedFunction. SUPPORTED_TYPES holds one query, built from Currency2's default
 * value.
 */
package unnamed;

import java.util.Set;

public final class AccountQueryRunner
{
    public static final Set SUPPORTED_TYPES;
    public final ClientConfig factory;
    public final CachedFunction cachedFunction;
    
    public AccountQueryRunner(final ClientConfig factory) {
        this.factory = factory;
        this.cachedFunction = factory.storage.memoize(new Initializer(this, (byte)10));
    }
    
    public final QueryResult2 query(final AccountQuery accountQuery, final QueryOptions queryOptions) {
        // Throws NullPointerException for a null query before any request is built.
        accountQuery.getClass();
        final QueryRequest request = new QueryRequest(accountQuery, queryOptions);
        return (QueryResult2)cachedFunction.invoke(request);
    }
    
    static {
        SUPPORTED_TYPES = SetFactory.setOf(AccountQuery.from(Currency2.DEFAULT.value()));
    }
}
