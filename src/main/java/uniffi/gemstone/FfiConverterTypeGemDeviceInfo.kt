/*
 * Serializes a GemDeviceInfo as platform and platformStore followed by four strings: os, model,
 * version and localeIdentifier. read, write and allocationSize must keep this single order, and
 * allocationSize gives the byte count that write will fill.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDeviceInfo: FfiConverterRustBuffer<GemDeviceInfo> {
    override fun read(buf: ByteBuffer): GemDeviceInfo {
        // The four strings share one converter and are matched only by position. Reordering them
        // here or in write would, for example, swap model and version without any type error.
        return GemDeviceInfo(
            FfiConverterTypePlatform.read(buf),
            FfiConverterTypePlatformStore.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemDeviceInfo) = (
            FfiConverterTypePlatform.allocationSize(value.`platform`) +
            FfiConverterTypePlatformStore.allocationSize(value.`platformStore`) +
            FfiConverterString.allocationSize(value.`os`) +
            FfiConverterString.allocationSize(value.`model`) +
            FfiConverterString.allocationSize(value.`version`) +
            FfiConverterString.allocationSize(value.`localeIdentifier`)
    )

    override fun write(value: GemDeviceInfo, buf: ByteBuffer) {
        FfiConverterTypePlatform.write(value.`platform`, buf)
        FfiConverterTypePlatformStore.write(value.`platformStore`, buf)
        FfiConverterString.write(value.`os`, buf)
        FfiConverterString.write(value.`model`, buf)
        FfiConverterString.write(value.`version`, buf)
        FfiConverterString.write(value.`localeIdentifier`, buf)
    }
}
