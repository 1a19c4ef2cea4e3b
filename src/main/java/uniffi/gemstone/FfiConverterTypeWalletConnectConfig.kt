/*
 * Converts WalletConnectConfig to and from a ByteBuffer by laying out its six fields back to back:
 * chains, project id, app name, description and URL, then app icons. Each field is handled by a
 * string or string-sequence converter, so no tags or field names are written, and the bytes only
 * parse back if read and write use the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeWalletConnectConfig: FfiConverterRustBuffer<WalletConnectConfig> {
    override fun read(buf: ByteBuffer): WalletConnectConfig {
        return WalletConnectConfig(
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The byte count is the sum of the six field sizes, so it must change whenever a field is
     * added to write.
     */
    override fun allocationSize(value: WalletConnectConfig) = (
            FfiConverterSequenceString.allocationSize(value.`chains`) +
            FfiConverterString.allocationSize(value.`projectId`) +
            FfiConverterString.allocationSize(value.`appName`) +
            FfiConverterString.allocationSize(value.`appDescription`) +
            FfiConverterString.allocationSize(value.`appUrl`) +
            FfiConverterSequenceString.allocationSize(value.`appIcons`)
    )

    override fun write(value: WalletConnectConfig, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.`chains`, buf)
        FfiConverterString.write(value.`projectId`, buf)
        FfiConverterString.write(value.`appName`, buf)
        FfiConverterString.write(value.`appDescription`, buf)
        FfiConverterString.write(value.`appUrl`, buf)
        FfiConverterSequenceString.write(value.`appIcons`, buf)
    }
}
