/*
 * Keeps the camera 3A settings as an immutable Camera3AState in an atomic slot, so concurrent
 * updates merge through compare-and-set. update$default folds its non-null arguments into the
 * current state and retries when another update landed first. getState returns the latest
 * snapshot. toCaptureRequestMap turns one snapshot into CaptureRequest entries, writing a key only
 * for a non-null field.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.camera.camera2.pipe.AeMode;
import androidx.camera.camera2.pipe.AfMode;
import androidx.camera.camera2.pipe.AwbMode;
import androidx.camera.camera2.pipe.FlashMode;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class CaptureSettings {
    public final AtomicSlot state;

    public CaptureSettings() {
        // Every field starts null, so the map stays empty until an update sets something.
        this.state = AtomicSlots.create(new Camera3AState(null, null, null, null, null, null, null, null, null, null, null));
    }

    /**
     * Each mask bit forces its argument to null, which means "keep the current value". For
     * example, mask 3 drops aeMode and afMode, so both keep their previous values while the other
     * arguments apply.
     */
    public static void update$default(CaptureSettings captureSettings, AeMode aeMode, AfMode afMode, AwbMode awbMode, FlashMode flashMode, List aeRegions, List afRegions, List awbRegions, Boolean aeLock, Boolean afLock, Boolean awbLock, int mask) {
        if ((mask & 1) != 0) {
            aeMode = null;
        }
        if ((mask & 2) != 0) {
            afMode = null;
        }
        if ((mask & 4) != 0) {
            awbMode = null;
        }
        if ((mask & 16) != 0) {
            flashMode = null;
        }
        if ((mask & 32) != 0) {
            aeRegions = null;
        }
        if ((mask & 64) != 0) {
            afRegions = null;
        }
        if ((mask & 128) != 0) {
            awbRegions = null;
        }
        if ((mask & 256) != 0) {
            aeLock = null;
        }
        if ((mask & 512) != 0) {
            afLock = null;
        }
        if ((mask & 1024) != 0) {
            awbLock = null;
        }

        AtomicSlot atomicSlot = captureSettings.state;
        Object current;
        AeMode newAeMode;
        AfMode newAfMode;
        AwbMode newAwbMode;
        FlashMode newFlashMode;
        List newAeRegions;
        List newAfRegions;
        List newAwbRegions;
        Boolean newAeLock;
        Boolean newAfLock;
        Boolean newAwbLock;
        // retry until the merged state is swapped in atomically
        do {
            // Each attempt re-reads the slot and redoes the merge against it. After a lost race,
            // fields this call leaves unset come from the newest state, not a stale one.
            current = atomicSlot.a;
            Camera3AState previous = (Camera3AState) current;
            // A null argument keeps the previous value, so this method cannot reset a field back
            // to null.
            newAeMode = aeMode == null ? previous.aeMode : aeMode;
            newAfMode = afMode == null ? previous.afMode : afMode;
            newAwbMode = awbMode == null ? previous.awbMode : awbMode;
            if (flashMode == null) {
                newFlashMode = previous.flashMode;
            } else {
                newFlashMode = flashMode;
            }
            // An empty region list counts as null. Passing an empty aeRegions list, for example,
            // keeps the previous regions instead of clearing them.
            if (aeRegions != null) {
                newAeRegions = null;
                if (!aeRegions.isEmpty()) {
                    newAeRegions = aeRegions;
                }
                if (newAeRegions == null) {
                    newAeRegions = previous.aeRegions;
                }
            } else {
                newAeRegions = previous.aeRegions;
            }
            if (afRegions != null) {
                newAfRegions = null;
                if (!afRegions.isEmpty()) {
                    newAfRegions = afRegions;
                }
                if (newAfRegions == null) {
                    newAfRegions = previous.afRegions;
                }
            } else {
                newAfRegions = previous.afRegions;
            }
            if (awbRegions != null) {
                newAwbRegions = null;
                if (!awbRegions.isEmpty()) {
                    newAwbRegions = awbRegions;
                }
                if (newAwbRegions == null) {
                    newAwbRegions = previous.awbRegions;
                }
            } else {
                newAwbRegions = previous.awbRegions;
            }
            newAeLock = aeLock == null ? previous.aeLock : aeLock;
            newAfLock = afLock == null ? previous.afLock : afLock;
            newAwbLock = awbLock == null ? previous.awbLock : awbLock;
        } while (!atomicSlot.compareAndSet(current, new Camera3AState(newAeMode, newAfMode, newAwbMode, null, newFlashMode, newAeRegions, newAfRegions, newAwbRegions, newAeLock, newAfLock, newAwbLock)));
    }

    public final Camera3AState getState() {
        return (Camera3AState) this.state.a;
    }

    public final LinkedHashMap toCaptureRequestMap() {
        // The slot is read once, so every entry comes from the same snapshot even if an update
        // lands meanwhile.
        Camera3AState state = getState();
        // LinkedHashMap keeps the insertion order used below: modes first, then regions, then
        // locks.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        AeMode aeMode = state.aeMode;
        if (aeMode != null) {
            int i = aeMode.getValue();
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
            linkedHashMap.put(key, Integer.valueOf(i));
        }
        AfMode afMode = state.afMode;
        if (afMode != null) {
            byte b = (byte) afMode.getValue();
            CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AF_MODE;
            linkedHashMap.put(key2, Integer.valueOf(b));
        }
        AwbMode awbMode = state.awbMode;
        if (awbMode != null) {
            byte b2 = (byte) awbMode.getValue();
            CaptureRequest.Key<Integer> key3 = CaptureRequest.CONTROL_AWB_MODE;
            linkedHashMap.put(key3, Integer.valueOf(b2));
        }
        FlashMode flashMode = state.flashMode;
        if (flashMode != null) {
            byte b3 = (byte) flashMode.getValue();
            CaptureRequest.Key<Integer> key4 = CaptureRequest.FLASH_MODE;
            linkedHashMap.put(key4, Integer.valueOf(b3));
        }
        Collection list = state.aeRegions;
        if (list != null) {
            CaptureRequest.Key<MeteringRectangle[]> key5 = CaptureRequest.CONTROL_AE_REGIONS;
            // toArray with a zero-length array allocates one of the right size. An element that is
            // not a MeteringRectangle fails with ArrayStoreException.
            linkedHashMap.put(key5, list.toArray(new MeteringRectangle[0]));
        }
        Collection list2 = state.afRegions;
        if (list2 != null) {
            CaptureRequest.Key<MeteringRectangle[]> key6 = CaptureRequest.CONTROL_AF_REGIONS;
            linkedHashMap.put(key6, list2.toArray(new MeteringRectangle[0]));
        }
        Collection list3 = state.awbRegions;
        if (list3 != null) {
            CaptureRequest.Key<MeteringRectangle[]> key7 = CaptureRequest.CONTROL_AWB_REGIONS;
            linkedHashMap.put(key7, list3.toArray(new MeteringRectangle[0]));
        }
        Boolean bool = state.aeLock;
        if (bool != null) {
            CaptureRequest.Key<Boolean> key8 = CaptureRequest.CONTROL_AE_LOCK;
            linkedHashMap.put(key8, bool);
        }
        Boolean bool2 = state.awbLock;
        if (bool2 != null) {
            CaptureRequest.Key<Boolean> key9 = CaptureRequest.CONTROL_AWB_LOCK;
            linkedHashMap.put(key9, bool2);
        }
        return linkedHashMap;
    }
}
