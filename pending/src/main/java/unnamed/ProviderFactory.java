/*
 * Provider that builds a new service object on each get, choosing the recipe by a type byte. Type
 * 0 assembles a ContextService from the three providers' values. Every other type builds a
 * ServiceComponent from a new mapper and helper plus the three providers' values.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Provider;

public final class ProviderFactory implements Provider {
  public final byte type;
  public final Provider first;
  public final Provider second;
  public final Provider third;

  public ProviderFactory(Provider first, Provider second, Provider third, byte type) {
    this.type = type;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object get() {
    byte kind = this.type;
    Provider third = this.third;
    Provider second = this.second;
    Provider first = this.first;
    switch (kind) {
      case 0:
        {
          Context context = (Context) first.get();
          PreferencesStore store = (PreferencesStore) second.get();
          // Here third must be a SchedulerProvider; any other provider type throws
          // ClassCastException.
          SchedulerHolder scheduler = (SchedulerHolder) ((SchedulerProvider) third).get();
          return new ContextService(context, store, scheduler, (byte) 5);
        }
      default:
        {
          // Mapper and helper are created per call and never shared between results.
          DefaultMapper mapper = new DefaultMapper((byte) 21);
          MediaHelper helper = new MediaHelper((byte) 19);
          LocalDataSource dataSource = (LocalDataSource) ((LocalDataSourceProvider) first).get();
          RemoteClient client = (RemoteClient) ((RemoteClientProvider) second).get();
          SessionStore sessionStore = (SessionStore) ((SessionStoreProvider) third).get();
          return new ServiceComponent(mapper, helper, dataSource, client, sessionStore);
        }
    }
  }
}
