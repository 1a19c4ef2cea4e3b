/*
 * Works out one camera value from CameraMetadata, and the constructor used decides which. The
 * two-argument constructor yields an auto-exposure FPS range. The single-argument one yields an
 * integer derived from the maximum pipeline depth.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraMetadata;
import kotlin.jvm.functions.Function0;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;

public final class CameraRangeProvider implements Function0 {
    public final CameraMetadata characteristics;
    public final byte mode;

    /**
     * The quirk argument is not stored; only the choice of this constructor selects mode 0.
     */
    public CameraRangeProvider(CameraMetadata characteristicsSource, AeFpsRangeLegacyQuirk quirk) {
        this.mode = 0;
        this.characteristics = characteristicsSource;
    }

    public CameraRangeProvider(CameraMetadata characteristicsSource) {
        this.mode = 1;
        this.characteristics = characteristicsSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.mode;
        CameraMetadata characteristicsSource = this.characteristics;
        switch (b) {
            case 0:
                CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                Range[] rangeArr = (Range[]) characteristicsSource.get(key);
                Range range = null;
                if (rangeArr != null && rangeArr.length != 0) {
                    for (Range range2 : rangeArr) {
                        Integer num = (Integer) range2.getUpper();
                        Integer num2 = (Integer) range2.getLower();
                        // Bounds of 1000 or more are divided by 1000, so 15000 to 30000 becomes 15
                        // to 30, while 15 to 30 is left as it is.
                        if (((Number) range2.getUpper()).intValue() >= 1000) {
                            num = Integer.valueOf(((Number) range2.getUpper()).intValue() / 1000);
                        }
                        if (((Number) range2.getLower()).intValue() >= 1000) {
                            num2 = Integer.valueOf(((Number) range2.getLower()).intValue() / 1000);
                        }
                        Range range3 = new Range(num2, num);
                        Integer num3 = (Integer) range3.getUpper();
                        // Keeps only ranges whose upper bound is 30 and prefers the lowest lower
                        // bound. From 30-30, 15-30 and 24-60 the result is 15-30. A null array, an
                        // empty array or no upper bound of 30 gives null.
                        if (num3 != null && num3.intValue() == 30 && (range == null || ((Number) range3.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                            range = range3;
                        }
                    }
                }
                return range;
            default:
                CameraCharacteristics.Key<Byte> key2 = CameraCharacteristics.REQUEST_PIPELINE_MAX_DEPTH;
                Byte b2 = (Byte) characteristicsSource.get(key2);
                // A missing depth counts as 10 and gives 54; a depth of 4 gives 60.
                return Integer.valueOf(64 - (b2 != null ? b2.byteValue() : (byte) 10));
        }
    }
}
