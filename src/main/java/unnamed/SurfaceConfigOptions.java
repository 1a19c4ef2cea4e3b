/*
 * Immutable value holder for six optional surface configuration settings, any of which may be
 * null, with value-based equals, hashCode and toString over all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceConfigOptions {
    public final Long dynamicRangeProfile;
    public final Integer mirrorMode;
    public final Integer surfaceGroupId;
    public final Long streamUseCase;
    public final Long streamUseHint;
    public final Integer timestampBase;

    /**
     * Parameters arrive in a different order than the fields are declared; equals, hashCode and
     * toString all follow this constructor order.
     */
    public SurfaceConfigOptions(Long streamUseCase, Long streamUseHint, Integer surfaceGroupId, Integer timestampBase, Long dynamicRangeProfile, Integer mirrorMode) {
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.surfaceGroupId = surfaceGroupId;
        this.timestampBase = timestampBase;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.mirrorMode = mirrorMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurfaceConfigOptions)) {
            return false;
        }
        SurfaceConfigOptions other = (SurfaceConfigOptions) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal, so
        // nullable fields compare without throwing.
        if (!Intrinsics.areEqual(this.streamUseCase, other.streamUseCase) || !Intrinsics.areEqual(this.streamUseHint, other.streamUseHint) || !Intrinsics.areEqual(this.surfaceGroupId, other.surfaceGroupId) || !Intrinsics.areEqual(this.timestampBase, other.timestampBase) || !Intrinsics.areEqual(this.dynamicRangeProfile, other.dynamicRangeProfile) || !Intrinsics.areEqual(this.mirrorMode, other.mirrorMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long streamUseCase = this.streamUseCase;
        int mirrorModeHash = 0;
        // A 31-multiplier hash in constructor order, with null fields adding 0; an all-null
        // instance hashes to 0, and one holding only mirrorMode = 1 hashes to 1.
        int result = (streamUseCase == null ? 0 : streamUseCase.hashCode()) * 31;
        Long streamUseHint = this.streamUseHint;
        result = (result + (streamUseHint == null ? 0 : streamUseHint.hashCode())) * 31;
        Integer surfaceGroupId = this.surfaceGroupId;
        result = (result + (surfaceGroupId == null ? 0 : surfaceGroupId.hashCode())) * 31;
        Integer timestampBase = this.timestampBase;
        result = (result + (timestampBase == null ? 0 : timestampBase.hashCode())) * 31;
        Long dynamicRangeProfile = this.dynamicRangeProfile;
        result = (result + (dynamicRangeProfile == null ? 0 : dynamicRangeProfile.hashCode())) * 31;
        Integer mirrorMode = this.mirrorMode;
        if (mirrorMode != null) {
            mirrorModeHash = mirrorMode.hashCode();
        }
        return result + mirrorModeHash;
    }

    public final String toString() {
        // Null fields print as the text null.
        return "SurfaceConfigOptions(streamUseCase=" + this.streamUseCase + ", streamUseHint=" + this.streamUseHint + ", surfaceGroupId=" + this.surfaceGroupId + ", timestampBase=" + this.timestampBase + ", dynamicRangeProfile=" + this.dynamicRangeProfile + ", mirrorMode=" + this.mirrorMode + ")";
    }
}
