package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Each variant is encoded as a 4-byte tag followed by its payload. The tags 1 to 5 here must match
 * the Rust side and the write method below.
 */
public object FfiConverterTypePerpetualType: FfiConverterRustBuffer<PerpetualType>{
    override fun read(buf: ByteBuffer): PerpetualType {
        // Any tag outside 1 to 5 throws. The payload is read only after the tag has chosen its
        // converter.
        return when(buf.getInt()) {
            1 -> PerpetualType.Open(
                FfiConverterTypePerpetualConfirmData.read(buf),
                )
            2 -> PerpetualType.Close(
                FfiConverterTypePerpetualConfirmData.read(buf),
                )
            3 -> PerpetualType.Modify(
                FfiConverterTypePerpetualModifyConfirmData.read(buf),
                )
            4 -> PerpetualType.Increase(
                FfiConverterTypePerpetualConfirmData.read(buf),
                )
            5 -> PerpetualType.Reduce(
                FfiConverterTypePerpetualReduceData.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must equal the bytes write emits: 4 for the tag plus the payload. Otherwise a buffer
     * sized from it is too small or has bytes left over.
     */
    override fun allocationSize(value: PerpetualType): ULong {
        return when(value) {
            is PerpetualType.Open -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypePerpetualConfirmData.allocationSize(value.`data`)
                )
            }
            is PerpetualType.Close -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypePerpetualConfirmData.allocationSize(value.`data`)
                )
            }
            is PerpetualType.Modify -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypePerpetualModifyConfirmData.allocationSize(value.`data`)
                )
            }
            is PerpetualType.Increase -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypePerpetualConfirmData.allocationSize(value.`data`)
                )
            }
            is PerpetualType.Reduce -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypePerpetualReduceData.allocationSize(value.`data`)
                )
            }
        }
    }

    /**
     * Open, Close and Increase carry the same payload type, so only the tag tells them apart.
     * Changing a tag number here silently changes the variant read back.
     */
    override fun write(value: PerpetualType, buf: ByteBuffer) {
        when(value) {
            is PerpetualType.Open -> {
                // The tag goes first because read consumes it before the payload.
                buf.putInt(1)
                FfiConverterTypePerpetualConfirmData.write(value.`data`, buf)
                Unit
            }
            is PerpetualType.Close -> {
                buf.putInt(2)
                FfiConverterTypePerpetualConfirmData.write(value.`data`, buf)
                Unit
            }
            is PerpetualType.Modify -> {
                buf.putInt(3)
                FfiConverterTypePerpetualModifyConfirmData.write(value.`data`, buf)
                Unit
            }
            is PerpetualType.Increase -> {
                buf.putInt(4)
                FfiConverterTypePerpetualConfirmData.write(value.`data`, buf)
                Unit
            }
            is PerpetualType.Reduce -> {
                buf.putInt(5)
                FfiConverterTypePerpetualReduceData.write(value.`data`, buf)
                Unit
            }
        }
    }
}
