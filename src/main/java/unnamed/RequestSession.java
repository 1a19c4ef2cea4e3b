/*
 * Contract for a request session. start, submit, submitAll, setMode, the three update methods and
 * stop each return a Deferred for their outcome. await takes a SuspendLambda and returns a plain
 * Object, and close returns nothing.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface RequestSession {
    Deferred start();

    Object await(SuspendLambda continuation);

    Deferred submit(RequestConfig request, Map params);

    void close();

    Deferred setMode(int mode);

    Deferred submitAll(List requests);

    Deferred updateKeys(LinkedHashSet keys, boolean enabled);

    Deferred updateWithMode(Map params, RequestMode mode, RequestOptions options);

    Deferred updateParams(Map params, RequestOptions options);

    Deferred stop();
}
