/*
 * Serializable record of a url and its mimeType, compared, hashed and printed by both fields. The
 * public constructor rejects null for either argument; the mask constructor instead checks that
 * both fields were decoded and throws the missing-field exception otherwise.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class NFTResource {

    public static final NFTResourceCompanion Companion = new NFTResourceCompanion();

    public final String url;

    public final String mimeType;

    public NFTResource(final String url, final String mimeType) {
        // Makes a null argument throw NullPointerException before either field is set.
        url.getClass();
        mimeType.getClass();
        this.url = url;
        this.mimeType = mimeType;
    }

    // Used by the generated serializer; both fields are required.
    public NFTResource(final int seen, final String url, final String mimeType) {
        // Mask 3 covers bit 0 for url and bit 1 for mimeType. seen = 1 means mimeType was absent
        // and fails; seen = 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NFTResourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.mimeType = mimeType;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof NFTResource)) {
            final NFTResource other = (NFTResource)obj;
            if (!Objects2.areEqual(this.url, other.url)) {
                return false;
            }
            if (!Objects2.areEqual(this.mimeType, other.mimeType)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines both field hashes with multiplier 31, using the same two fields that equals
        // compares.
        int res = this.url.hashCode();
        res = (res * 31 + this.mimeType.hashCode());
        return res;
    }

    public String toString() {
        return "NFTResource(url=" + this.url + ", mimeType=" + this.mimeType + ")";
    }
}
