/*
 * Builds an HTTP fetcher for a URL request whose scheme is http or https, and returns null for any
 * other scheme. The client, dispatcher and context holder are lazy values owned by the factory and
 * handed to every fetcher, so each is created at most once however many fetchers are made. The
 * checker value is computed from the first caller's application context under a lock and then
 * reused by later fetchers.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class HttpFetcherFactory implements FetcherFactory {
   public final Lazy dispatcher;
   public final Lazy httpClient;
   public final Lazy contextHolder;
   /**
    * Holds the initializer in value until first use and the result in cached; cached stays
    * UNINITIALIZED_VALUE until create computes it.
    */
   public final Holder lazyValue;

   public HttpFetcherFactory(Function0 clientProvider) {
      ExceptionHandlerKt contextFactory = new ExceptionHandlerKt((byte)9);
      ConnectivityCheckerFactory checkerFactory = ConnectivityCheckerFactory.FACTORY;
      ExceptionHandlerKt dispatcherFactory = new ExceptionHandlerKt((byte)10);
      this.httpClient = LazyKt.lazy(clientProvider);
      this.contextHolder = LazyKt.lazy(contextFactory);
      Holder holder = new Holder((byte)15);
      holder.value = checkerFactory;
      // create compares against this sentinel by identity to know whether the value has been
      // computed yet.
      holder.cached = SentinelValues.UNINITIALIZED_VALUE;
      this.lazyValue = holder;
      this.dispatcher = LazyKt.lazy(dispatcherFactory);
   }

   @Override
   public final Fetcher create(Object data, ProviderContext context, Scope scope) {
      UrlRequest request = (UrlRequest)data;
      HttpFetcher fetcher;
      // String equality is case-sensitive, so a scheme such as "HTTPS" in upper case gets no
      // fetcher.
      if (Intrinsics.areEqual(request.scheme, "http") || Intrinsics.areEqual(request.scheme, "https")) {
         // The scope is wrapped in a new lazy on each call, so every fetcher gets its own.
         Lazy scopeValue = LazyKt.lazy(new ScopeWrapper(scope, (byte)5));
         Holder holder = this.lazyValue;
         Context appContext = context.context;
         Object value = holder.cached;
         SentinelValues uninitialized = SentinelValues.UNINITIALIZED_VALUE;
         // Initializes the holder's value once, on first use.
         if (value == uninitialized) {
            // The value is re-read inside the lock so a thread that lost the race uses the stored
            // result instead of running the initializer twice.
            synchronized (holder) {
               value = holder.cached;
               if (value == uninitialized) {
                  Function1 initializer = (Function1)holder.value;
                  value = holder.cached = initializer.invoke(appContext);
                  // Dropping the initializer releases it; later calls never reach it because
                  // cached no longer holds the sentinel.
                  holder.value = null;
               }
            }
         }

         fetcher = new HttpFetcher(request.url, context, this.httpClient, scopeValue, this.contextHolder, new InitializedValue(value), this.dispatcher);
      } else {
         fetcher = null;
      }

      return fetcher;
   }
}
