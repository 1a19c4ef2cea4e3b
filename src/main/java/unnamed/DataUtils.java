package unnamed;

import java.util.Map;

/**
 * Checks a work Data the way WorkManager's Data.Builder does before handing it out: its
 * serialized form must fit within androidx.work.Data.MAX_DATA_BYTES, else IllegalStateException.
 */
public abstract class DataUtils {
    public static void validate(Data data) {
        androidx.work.Data.toByteArrayInternalV1(new androidx.work.Data((Map<String, ?>) data.values));
    }
}
