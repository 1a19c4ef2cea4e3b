/*
 * Value key made of a paragraph's intrinsics and a start and end index, with equals and hashCode
 * that agree, for use in hash-based maps.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphCacheKey {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphCacheKey(ParagraphIntrinsics paragraphIntrinsics, int startIndex, int endIndex) {
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;

        if (this != other) {
            if (other instanceof ParagraphCacheKey) {
                ParagraphCacheKey key = (ParagraphCacheKey) other;
                // Intrinsics compare by identity, not equals, so keys match only when they share
                // the same ParagraphIntrinsics instance and both indices.
                result = (this.intrinsics != key.intrinsics) ? false : ((this.startIndex != key.startIndex) ? false : (this.endIndex == key.endIndex));
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the intrinsics hash, the start index and the end index with multiplier 31.
        // Equal keys share the instance and the indices, so their hashes agree.
        return Integer.hashCode(this.endIndex) + ((StringConcat.hashWithInt(this.startIndex, this.intrinsics.hashCode() * 31, 31)));
    }

    @Override
    public final String toString() {
        // Printed under the label ParagraphIntrinsicInfo, for example
        // ParagraphIntrinsicInfo(intrinsics=..., startIndex=0, endIndex=5).
        StringBuilder r = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex)
                .append(", endIndex=");
        return HashUtils.finishWithInt(r, this.endIndex, ")");
    }
}
