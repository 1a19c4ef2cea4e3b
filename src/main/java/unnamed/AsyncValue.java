/*
 * Query result for asynchronous drivers that wraps a getter taking a continuation. Reading it
 * synchronously through getValue always throws with setup instructions, while await passes the
 * caller's continuation to the getter and returns its result.
 */
package unnamed;

import app.cash.sqldelight.db.QueryResult;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class AsyncValue implements QueryResult {
  public final Function1 getter;

  public AsyncValue(Function1 getter) {
    this.getter = getter;
  }

  public boolean equals(Object other) {
    if (!(other instanceof unnamed.AsyncValue)) return false;

    Function1 other2 = ((unnamed.AsyncValue)other).getter;
    // Equality is by getter reference identity, which stays consistent with hashCode because
    // identical getters share a hash.
    return this.getter == other2;
  }

  public int hashCode() { return this.getter.hashCode(); }

  public String toString() { return "AsyncValue(getter=" + this.getter + ")"; }

  @Override
  public Object getValue() {
    throw new IllegalStateException(
      "The driver used with SQLDelight is asynchronous, so SQLDelight should be configured for\n" +
      "asynchronous usage:\n" +
      "\n" +
      "sqldelight {\n" +
      "  databases {\n" +
      "    MyDatabase {\n" +
      "      generateAsync = true\n" +
      "    }\n" +
      "  }\n" +
      "}"
    );
  }

  // DeferredValue

  @Override
  public Object await(Continuation continuation) {
    return getter.invoke(continuation);
  }
}
