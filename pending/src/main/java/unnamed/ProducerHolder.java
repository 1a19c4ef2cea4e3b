package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerHolder {
    /**
     * Pairs the cache with the producer scope it feeds.
     */
    public final ProducerCache cache;
    public final ProducerScope scope;

    public ProducerHolder(ProducerCache cache, ProducerScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
