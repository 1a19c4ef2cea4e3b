/*
 * Holds one OkHttpClient in a final field set at construction.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class ValueHolder {
    public final OkHttpClient value;

    public ValueHolder(OkHttpClient value) {
        this.value = value;
    }
}
