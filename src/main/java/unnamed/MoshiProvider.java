/*
 * Holds one Moshi instance for callers to read and does nothing else.
 */
package unnamed;

import com.squareup.moshi.Moshi;

public final class MoshiProvider {
    public final Moshi moshi;

    public MoshiProvider(Moshi moshi) {
        this.moshi = moshi;
    }
}
