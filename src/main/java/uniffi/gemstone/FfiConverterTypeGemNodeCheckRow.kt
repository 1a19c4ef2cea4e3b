package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

object FfiConverterTypeGemNodeCheckRow : FfiConverterRustBuffer<GemNodeCheckRow> {
    override fun read(buf: ByteBuffer): GemNodeCheckRow {
        // Each variant starts with a 4-byte tag, numbered 1 to 4 as listed, followed by its
        // fields. These numbers must match write.
        return when (buf.getInt()) {
            1 ->
                GemNodeCheckRow.ChainId(
                    FfiConverterString.read(buf),
                )

            2 ->
                GemNodeCheckRow.InSync(
                    FfiConverterTypeGemNodeSyncState.read(buf),
                )

            3 ->
                GemNodeCheckRow.LatestBlock(
                    FfiConverterTypeGemFormattedNumber.read(buf),
                )

            4 ->
                GemNodeCheckRow.Latency(
                    FfiConverterUInt.read(buf),
                )

            else -> {
                // Any other tag cannot be decoded. It is logged and read throws rather than
                // returning a value.
                Logger2.log("invalid enum value, something is very wrong!!")
                throw java.lang.IllegalStateException("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * Each case is 4 bytes of tag plus its field. For example, Latency takes 4 + 4 = 8 bytes for
     * the UInt milliseconds.
     */
    override fun allocationSize(value: GemNodeCheckRow): ULong {
        return when (value) {
            is GemNodeCheckRow.ChainId -> {
                return (
                        // Add the size for the Int that specifies the variant plus the size needed for all fields
                        4UL +
                                (FfiConverterString.allocationSize(value.`value`))
                        )
            }
            is GemNodeCheckRow.InSync -> {
                return (
                        // Add the size for the Int that specifies the variant plus the size needed for all fields
                        4UL +
                                (FfiConverterTypeGemNodeSyncState.allocationSize(value.`state`))
                        )
            }
            is GemNodeCheckRow.LatestBlock -> {
                return (
                        // Add the size for the Int that specifies the variant plus the size needed for all fields
                        4UL +
                                (FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`))
                        )
            }
            is GemNodeCheckRow.Latency -> {
                return (
                        // Add the size for the Int that specifies the variant plus the size needed for all fields
                        4UL +
                                (FfiConverterUInt.allocationSize(value.`milliseconds`))
                        )
            }
        }
    }

    override fun write(value: GemNodeCheckRow, buf: ByteBuffer) {
        when (value) {
            is GemNodeCheckRow.ChainId -> {
                // Tag numbers here must equal those in read. Renumbering one side alone makes the
                // other decode the wrong variant.
                buf.putInt(1)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is GemNodeCheckRow.InSync -> {
                buf.putInt(2)
                FfiConverterTypeGemNodeSyncState.write(value.`state`, buf)
                Unit
            }
            is GemNodeCheckRow.LatestBlock -> {
                buf.putInt(3)
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                Unit
            }
            is GemNodeCheckRow.Latency -> {
                buf.putInt(4)
                FfiConverterUInt.write(value.`milliseconds`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
