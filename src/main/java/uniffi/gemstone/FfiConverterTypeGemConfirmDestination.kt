/*
 * Converts GemConfirmDestination values to and from a byte buffer shared with native code, as a
 * 4-byte Int tag followed by that variant's fields. read turns the tag back into a variant and
 * reads its fields in the order write put them. allocationSize reports how many bytes write will
 * use, so a buffer sized by it can hold the value. All three methods must agree on tag numbers,
 * field order and field converters, or a value written on one side is misread on the other.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmDestination: FfiConverterRustBuffer<GemConfirmDestination> {
    override fun read(buf: ByteBuffer): GemConfirmDestination {
        // The tag is read before any field, so buf must sit at the start of an encoded value. Tags
        // 1 to 5 map to Recipient, Contract, Validator, Resource and Provider, and any other tag
        // throws RuntimeException after the tag has been consumed.
        return when(buf.getInt()) {
            // Recipient and Contract read an optional name before the address, mirroring write.
            1 -> GemConfirmDestination.Recipient(
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
            )
            2 -> GemConfirmDestination.Contract(
                FfiConverterOptionalString.read(buf),
                FfiConverterString.read(buf),
            )
            // Validator and Provider read two plain strings, name then address.
            3 -> GemConfirmDestination.Validator(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            4 -> GemConfirmDestination.Resource(
                FfiConverterTypeResource.read(buf),
            )
            5 -> GemConfirmDestination.Provider(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4 bytes for the tag plus each field converter's size. A Resource, for example,
     * is 4 plus the Resource converter's size, with no name or address counted.
     */
    override fun allocationSize(value: GemConfirmDestination): ULong = when(value) {
        is GemConfirmDestination.Recipient -> (
            4UL
            + FfiConverterOptionalString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.address)
        )
        is GemConfirmDestination.Contract -> (
            4UL
            + FfiConverterOptionalString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.address)
        )
        is GemConfirmDestination.Validator -> (
            4UL
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.address)
        )
        is GemConfirmDestination.Resource -> (
            4UL
            + FfiConverterTypeResource.allocationSize(value.resource)
        )
        is GemConfirmDestination.Provider -> (
            4UL
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.address)
        )
    }

    /**
     * Writes the tag with putInt, then the fields in the order read expects. buf needs
     * allocationSize(value) bytes free, or the writes overflow it.
     */
    override fun write(value: GemConfirmDestination, buf: ByteBuffer) {
        when(value) {
            is GemConfirmDestination.Recipient -> {
                buf.putInt(1)
                FfiConverterOptionalString.write(value.name, buf)
                FfiConverterString.write(value.address, buf)
                Unit
            }
            is GemConfirmDestination.Contract -> {
                buf.putInt(2)
                FfiConverterOptionalString.write(value.name, buf)
                FfiConverterString.write(value.address, buf)
                Unit
            }
            is GemConfirmDestination.Validator -> {
                buf.putInt(3)
                FfiConverterString.write(value.name, buf)
                FfiConverterString.write(value.address, buf)
                Unit
            }
            is GemConfirmDestination.Resource -> {
                buf.putInt(4)
                FfiConverterTypeResource.write(value.resource, buf)
                Unit
            }
            is GemConfirmDestination.Provider -> {
                buf.putInt(5)
                FfiConverterString.write(value.name, buf)
                FfiConverterString.write(value.address, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
