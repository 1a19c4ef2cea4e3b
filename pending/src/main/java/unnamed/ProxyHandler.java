/*
 * Serves calls made on a dynamic proxy of a service interface. Methods of Object run on this
 * handler, and interface default methods go to the platform's default-method support. Every other
 * method is parsed once into a CachedMethod kept in the AdapterContext's shared methodCache. Each
 * call wraps its arguments in a fresh ServiceCall that the cached method adapts.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    public final AdapterContext cache;
    public final Class serviceClass;
    public final Object[] emptyArgs;

    public ProxyHandler(AdapterContext cache, Class serviceClass) {
        this.cache = cache;
        this.serviceClass = serviceClass;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class serviceClass = this.serviceClass;
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // A no-argument call arrives with null args, which is replaced by one shared empty array.
        Object[] actualArgs = args == null ? this.emptyArgs : args;
        DefaultMethodSupport defaultMethods = PlatformSupport.defaultMethods;
        if (defaultMethods.isDefaultMethod(method)) {
            return defaultMethods.invokeDefaultMethod(method, serviceClass, proxy, actualArgs);
        }
        AdapterContext adapterContext = this.cache;
        while (true) {
            Object cached = adapterContext.methodCache.get(method);
            CachedMethod cachedMethod;
            resolved: {
                if (cached instanceof CachedMethod) {
                    cachedMethod = (CachedMethod) cached;
                } else {
                    if (cached == null) {
                        // a fresh lock object marks the method as being parsed by this thread
                        Object lock = new Object();
                        // The lock's monitor is taken before the lock is published, so any thread
                        // finding it in the cache blocks until parsing ends. A failed parse
                        // removes the entry and rethrows; a successful one replaces the lock with
                        // the CachedMethod. If another thread published first, putIfAbsent returns
                        // its entry and this thread waits on that instead.
                        synchronized (lock) {
                            cached = adapterContext.methodCache.putIfAbsent(method, lock);
                            if (cached == null) {
                                try {
                                    cachedMethod = CachedMethod.create(adapterContext, serviceClass, method);
                                } catch (Throwable th) {
                                    adapterContext.methodCache.remove(method);
                                    throw th;
                                }
                                adapterContext.methodCache.put(method, cachedMethod);
                                break resolved;
                            }
                        }
                    }
                    // another thread is parsing the method: wait on its lock
                    synchronized (cached) {
                        // The wait ends only after the parser releases its lock, when the entry is
                        // either the finished CachedMethod or gone. Null means that parse failed,
                        // and the loop retries so this thread may parse the method itself.
                        Object current = adapterContext.methodCache.get(method);
                        if (current == null) {
                            continue;
                        }
                        cachedMethod = (CachedMethod) current;
                    }
                }
            }
            // A new ServiceCall is built per invocation, while the parsed method is reused.
            return cachedMethod.adapt(new ServiceCall(cachedMethod.requestFactory, proxy, actualArgs, cachedMethod.callFactory, cachedMethod.responseConverter), actualArgs);
        }
    }
}
