/*
 * Callbacks for a stream: its subscription, each item, an error, and completion.
 */
package unnamed;

import org.reactivestreams.Subscription;

public interface EventObserver {
  void onComplete();

  void onError(Throwable th);

  void onNext(Object obj);

  void onSubscribe(Subscription subscription);
}
