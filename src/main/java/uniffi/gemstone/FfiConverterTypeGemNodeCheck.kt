/*
 * Serializes a GemNodeCheck as five fields in a fixed order: url, optional chain id, optional
 * latest block number, in-sync flag and latency. read, allocationSize and write walk the fields in
 * that same order, and allocationSize is the sum of the five field sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNodeCheck : FfiConverterRustBuffer<GemNodeCheck> {
    override fun read(buf: ByteBuffer): GemNodeCheck =
        GemNodeCheck(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeLatency.read(buf),
        )

    override fun allocationSize(check: GemNodeCheck) = (
            FfiConverterString.allocationSize(check.`url`) +
                    FfiConverterOptionalString.allocationSize(check.`chainId`) +
                    FfiConverterOptionalULong.allocationSize(check.`latestBlockNumber`) +
                    FfiConverterBoolean.allocationSize(check.`isInSync`) +
                    FfiConverterTypeLatency.allocationSize(check.`latency`)
            )

    /**
     * Each call advances buf, so the next field starts right where the previous one ended.
     */
    override fun write(check: GemNodeCheck, buf: ByteBuffer) {
        FfiConverterString.write(check.`url`, buf)
        FfiConverterOptionalString.write(check.`chainId`, buf)
        FfiConverterOptionalULong.write(check.`latestBlockNumber`, buf)
        FfiConverterBoolean.write(check.`isInSync`, buf)
        FfiConverterTypeLatency.write(check.`latency`, buf)
    }
}
