package unnamed;

import java.util.Collection;

public interface QueryProvider {
   QueryResult2 loadAsset(final AccountQuery query);

   Collection listEntries(final QueryKey key);

   boolean isSupported(final QueryKey key, final QueryTarget target);
}
