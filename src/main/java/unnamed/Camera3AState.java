/*
 * Value object for camera 3A settings: auto-exposure, autofocus and white-balance modes, flash
 * mode, metering regions per routine and lock flags. equals, hashCode and toString cover the ten
 * stored fields in declaration order, with a fixed controlMode position in between: equals passes
 * null for both sides there, hashCode mixes in 0, and toString prints null.
 */
package unnamed;

import androidx.camera.camera2.pipe.AeMode;
import androidx.camera.camera2.pipe.AfMode;
import androidx.camera.camera2.pipe.AwbMode;
import androidx.camera.camera2.pipe.FlashMode;

import java.util.List;

public final class Camera3AState {

    public final AeMode aeMode;
    public final AfMode afMode;
    public final AwbMode awbMode;
    public final FlashMode flashMode;

    /**
     * Hashed through the List's own hashCode, which depends on element order as well as the
     * elements.
     */
    public final java.util.List aeRegions;
    public final java.util.List afRegions;
    public final java.util.List awbRegions;

    // Locks
    public final Boolean aeLock;
    /**
     * Nullable, like every field here; a null field hashes as 0.
     */
    public final Boolean afLock;
    public final Boolean awbLock;

    // controlMode is accepted but not stored
    public Camera3AState(
            AeMode aeMode,
            AfMode afMode,
            AwbMode awbMode,
            ControlMode controlMode,
            FlashMode flashMode,
            List aeRegions,
            List afRegions,
            List awbRegions,
            Boolean aeLock,
            Boolean afLock,
            Boolean awbLock
    ) {
        this.aeMode = aeMode;
        this.afMode = afMode;
        this.awbMode = awbMode;
        this.flashMode = flashMode;
        this.aeRegions = aeRegions;
        this.afRegions = afRegions;
        this.awbRegions = awbRegions;
        this.aeLock = aeLock;
        this.afLock = afLock;
        this.awbLock = awbLock;
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Camera3AState)) {
            return false;
        }

        Camera3AState other = (Camera3AState) o;

        if (!Objects2.equal(this.aeMode, other.aeMode)) {
            return false;
        }

        if (!Objects2.equal(this.afMode, other.afMode)) {
            return false;
        }

        if (!Objects2.equal(this.awbMode, other.awbMode)) {
            return false;
        }

        if (!Objects2.equal(null, null)) {
            return false;
        }

        if (!Objects2.equal(this.flashMode, other.flashMode)) {
            return false;
        }

        if (!Objects2.equal(this.aeRegions, other.aeRegions)) {
            return false;
        }

        if (!Objects2.equal(this.afRegions, other.afRegions)) {
            return false;
        }

        if (!Objects2.equal(this.awbRegions, other.awbRegions)) {
            return false;
        }

        if (!Objects2.equal(this.aeLock, other.aeLock)) {
            return false;
        }

        if (!Objects2.equal(this.afLock, other.afLock)) {
            return false;
        }

        if (!Objects2.equal(this.awbLock, other.awbLock)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With every field null the result stays 0. With only aeMode set to value v, the result is
        // v times 31 to the tenth power, wrapping on int overflow, because ten more steps follow.
        int result = 0;

        // Modes hash by their integer getValue rather than by object hash, so two mode objects
        // with the same value hash alike.
        result = 31 * result + ((this.aeMode == null) ? 0 : Integer.hashCode(this.aeMode.getValue()));
        result = 31 * result + ((this.afMode == null) ? 0 : Integer.hashCode(this.afMode.getValue()));
        result = 31 * result + ((this.awbMode == null) ? 0 : Integer.hashCode(this.awbMode.getValue()));
        // The controlMode position contributes 0 but still takes a multiply step, so there are
        // eleven steps in all.
        result = 31 * result + 0;
        result = 31 * result + ((this.flashMode == null) ? 0 : Integer.hashCode(this.flashMode.getValue()));
        result = 31 * result + ((this.aeRegions == null) ? 0 : this.aeRegions.hashCode());
        result = 31 * result + ((this.afRegions == null) ? 0 : this.afRegions.hashCode());
        result = 31 * result + ((this.awbRegions == null) ? 0 : this.awbRegions.hashCode());
        result = 31 * result + ((this.aeLock == null) ? 0 : this.aeLock.hashCode());
        result = 31 * result + ((this.afLock == null) ? 0 : this.afLock.hashCode());
        result = 31 * result + ((this.awbLock == null) ? 0 : this.awbLock.hashCode());

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("State3A(aeMode=")
                .append(this.aeMode)
                .append(", afMode=")
                .append(this.afMode)
                .append(", awbMode=")
                .append(this.awbMode)
                .append(", controlMode=")
                .append((Object) null)
                .append(", flashMode=")
                .append(this.flashMode)
                .append(", aeRegions=")
                .append(this.aeRegions)
                .append(", afRegions=");

        // Appends afRegions, the awbRegions label, awbRegions and the aeLock label in that order.
        TextJoiner.appendParts(builder, this.afRegions, ", awbRegions=", this.awbRegions, ", aeLock=");

        builder.append(this.aeLock)
                .append(", afLock=")
                .append(this.afLock)
                .append(", awbLock=")
                .append(this.awbLock)
                .append(")");

        return builder.toString();
    }
}
