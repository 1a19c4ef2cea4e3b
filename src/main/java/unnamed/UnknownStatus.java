/*
 * A Visibility named "unknown" with false as its second flag, shared through the UNKNOWN
 * singleton.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class UnknownStatus extends Visibility {
    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String status, boolean isDirect) {
        super(status, isDirect);
    }
}
