package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedEntry extends CoroutineContextHolder {
   CoroutineContext.Key getKey();
}
