/*
 * Resolves host names through the platform resolver. lookup returns every address from
 * InetAddress.getAllByName as a list, and newTask builds a DnsLookupTask bound to the IO
 * dispatchers and the system configuration.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements DnsResolver {
    @Override // unnamed.DnsResolver
    public final List lookup(String str) {
        try {
            // A null host throws NullPointerException here. This is outside the inner try, so it
            // is rethrown as-is rather than converted.
            str.getClass();
            ResolverHolder.INSTANCE.getClass();
            try {
                InetAddress[] lookup = InetAddress.getAllByName(str);
                lookup.getClass();
                return ArrayLists.toList(lookup);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as UnknownHostException unchanged, without
            // wrapping. sneakyThrow itself always throws, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.DnsResolver
    public final DnsLookupTask newTask(DnsRequest dnsRequest) {
        ResolverHolder.INSTANCE.getClass();
        DnsDispatchers dnsDispatchers = DnsDispatchers.IO;
        DnsConfig dnsConfig = DnsConfig.SYSTEM;
        return new DnsLookupTask(dnsConfig, dnsDispatchers, dnsRequest);
    }

    @Override
    public final String toString() {
        return "Dns.SYSTEM";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
