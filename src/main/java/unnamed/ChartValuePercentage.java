package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A chart point of the app's primitives (com.wallet.core.primitives.ChartValuePercentage): its
 * date, its value and the change in percent; read and written by ChartValuePercentageSerializer.
 */
public final class ChartValuePercentage {
    public final long date;
    public final float value;
    public final float percentage;

    public ChartValuePercentage(long date, float value, float percentage) {
        this.date = date;
        this.value = value;
        this.percentage = percentage;
    }

    /**
     * The decoder's constructor: seen has bit 1 for date, 2 for value and 4 for percentage; all
     * three are required, so a missing one throws MissingFieldException.
     */
    public ChartValuePercentage(float value, float percentage, int seen, long date) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ChartValuePercentageSerializer.INSTANCE.getDescriptor());
        }
        this.date = date;
        this.value = value;
        this.percentage = percentage;
    }
}
