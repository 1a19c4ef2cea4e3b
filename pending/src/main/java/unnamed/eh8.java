/*
 * Declares nine methods over message objects; e is the only one that declares IOException, and g,
 * h and i take z44 arguments.
 */
package unnamed;

import java.io.IOException;

public interface eh8 {
    void a(Object message, Object other);

    void b(Object message);

    boolean c(Object message);

    z44 d();

    void e(Object message, bo1 reader, zc3 extensionRegistryLite) throws IOException;

    void f(dt5 writer, Object message);

    boolean g(z44 message, z44 other);

    int h(z44 message);

    int i(z44 message);
}
