/*
 * Converts Release by chaining the String, PlatformStore and Boolean converters over version,
 * store and upgradeRequired, in one fixed order for read, size and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeRelease: FfiConverterRustBuffer<Release> {
    override fun read(buf: ByteBuffer): Release {
        return Release(
            FfiConverterString.read(buf),
            FfiConverterTypePlatformStore.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Size varies with the length of the version string, so it is computed for each value.
     */
    override fun allocationSize(value: Release) = (
            FfiConverterString.allocationSize(value.version) +
            FfiConverterTypePlatformStore.allocationSize(value.store) +
            FfiConverterBoolean.allocationSize(value.upgradeRequired)
    )

    override fun write(value: Release, buf: ByteBuffer) {
            FfiConverterString.write(value.version, buf)
            FfiConverterTypePlatformStore.write(value.store, buf)
            FfiConverterBoolean.write(value.upgradeRequired, buf)
    }
}
