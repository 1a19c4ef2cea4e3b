/*
 * Assembles an sp2 configuration from caller-supplied collaborators and fixed constants. A
 * defaults bit mask decides, bit by bit, whether the checker and the plugin list come from the
 * caller or from built-in defaults, while several other fields always get the same constants.
 * After every field is set, an sl1 is built around the finished object.
 */
package unnamed;

import java.util.List;

public final class sp2 {
    public final wo5 a;
    public final v16 b;
    public final yc4 c;
    public final ml1 d;
    public final hx e;
    public final po6 f;
    public final d23 g;
    public final w93 h;
    public final yc4 i;
    public final d23 j;
    public final Iterable k;
    public final ss8 l;
    public final jha m;
    public final xb n;
    public final r37 o;
    public final yc3 p;
    public final uc6 q;
    public final d23 r;
    public final List s;
    public final sl1 t;

    /**
     * Example: defaults 0x90000 sets bits 16 and 19, so the checker and plugins arguments are
     * ignored and tc6.b and io.F(kl2.a) are used instead.
     */
    public sp2(wo5 endpoint, v16 request, ml1 dispatcher, hx cache, po6 logger, w93 clock, d23 timeout,
            Iterable interceptors, ss8 repository, xb store, r37 policy, yc3 handler, uc6 checker, no5 extra,
            List plugins, int defaults) {
        yc4 scope = yc4.e1;
        d23 scheduler = d23.g1;
        yc4 context = yc4.l1;
        uc6 checker1;
        // bit 16 of the mask selects the default checker
        if ((defaults & 0x10000) != 0) {
            uc6.b.getClass();
            checker1 = tc6.b;
        } else {
            checker1 = checker;
        }
        d23 backoff = d23.n1_2;
        // bit 19 of the mask selects the default plugin list
        List plugins1 = (defaults & 0x80000) != 0 ? io.F(kl2.a) : plugins;
        // request, handler and the chosen checker must be non-null; otherwise getClass throws
        // NullPointerException before any field is written.
        request.getClass();
        handler.getClass();
        checker1.getClass();
        this.a = endpoint;
        this.b = request;
        this.c = scope;
        this.d = dispatcher;
        this.e = cache;
        this.f = logger;
        this.g = scheduler;
        this.h = clock;
        this.i = context;
        this.j = timeout;
        this.k = interceptors;
        this.l = repository;
        this.m = m82.a;
        this.n = store;
        this.o = policy;
        this.p = handler;
        this.q = checker1;
        this.r = backoff;
        this.s = plugins1;
        // Created last, so sl1 receives an object whose fields are all assigned.
        this.t = new sl1(this);
    }
}
