/*
 * Adapts one argument for a wrapped callback. The branch is fixed by a type byte given at
 * construction. Most branches wrap or cast the argument, call the callback and return Unit. Type 2
 * instead returns a new entry that carries a freshly numbered id and the callback itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackDispatcher implements Function1 {
  public final byte type;
  public final Function1 callback;

  public CallbackDispatcher(Function1 callback, byte type) {
    this.type = type;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    byte kind = this.type;

    switch (kind) {
      case 0:
        this.callback.invoke(new StringInputEvent((String) obj));
        return Unit.INSTANCE;
      case 1:
        this.callback.invoke(new StringConfirmEvent((String) obj));
        return Unit.INSTANCE;
      case 2:
        {
          IdSet idSet = (IdSet) obj;
          long id;
          // The shared counter is read and bumped under its lock, so dispatchers on different
          // threads taking this path get distinct ids.
          synchronized (IdSequence.lock) {
            id = IdSequence.next++;
          }
          return new IdentifiedEntry(id, idSet, this.callback);
        }
      case 3:
        {
          long value = ((Number) obj).longValue();
          // Truncating division: 2,999,999 yields 2. Only this branch returns the callback's own
          // result instead of Unit.
          return this.callback.invoke(value / 1000000L);
        }
      case 4:
        this.callback.invoke(new SelectionEvent((Selection) obj));
        return Unit.INSTANCE;
      case 5:
        this.callback.invoke(new SelectionEvent((Selection) obj));
        return Unit.INSTANCE;
      case 6:
        this.callback.invoke((Payload) obj);
        return Unit.INSTANCE;
      default:
        this.callback.invoke(((ValueHolder) obj).value);
        return Unit.INSTANCE;
    }
  }
}
