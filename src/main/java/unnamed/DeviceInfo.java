/*
 * Immutable value pairing a manufacturer string and a model string, compared and hashed on both.
 */
package unnamed;

public final class DeviceInfo {
    public final String manufacturer;
    public final String model;

    /**
     * Both strings must be non-null, because equals and hashCode call methods on them.
     */
    public DeviceInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        return this.manufacturer.equals(deviceInfo.manufacturer) && this.model.equals(deviceInfo.model);
    }

    @Override
    public final int hashCode() {
        // The manufacturer's hash is multiplied by 31 and the model's hash is added.
        return this.model.hashCode() + (this.manufacturer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("DeviceInfo(manufacturer=", this.manufacturer, ", model=", this.model, ")");
    }
}
