/*
 * Serializes the GemNameRecordState variants into a RustBuffer as a 4-byte int tag followed by
 * that variant's fields: 1 is None, 2 is Loading with the name and then the chain string, 3 is
 * Error, and 4 is Complete with a NameRecord. read, write and allocationSize must agree on tags
 * and field order, since read consumes fields in exactly the order write emits them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

public object FfiConverterTypeGemNameRecordState : FfiConverterRustBuffer<GemNameRecordState> {
    /**
     * Any tag outside 1 to 4 goes to Fail.fail.
     */
    override fun read(buf: ByteBuffer): GemNameRecordState =
        when (buf.getInt()) {
            1 -> GemNameRecordState.None
            2 -> GemNameRecordState.Loading(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )

            3 -> GemNameRecordState.Error
            4 -> GemNameRecordState.Complete(
                FfiConverterTypeNameRecord.read(buf),
            )

            else -> {
                Fail.fail("invalid enum value, something is very wrong!!")
            }
        }

    /**
     * The size is the 4-byte tag plus each field's own size, so None and Error take exactly 4
     * bytes and Loading takes 4 plus the sizes of both strings.
     */
    override fun allocationSize(value: GemNameRecordState) =
        when (value) {
            is GemNameRecordState.None -> {
                (
                    4UL
                )
            }

            is GemNameRecordState.Loading -> {
                (
                    4UL
                        + FfiConverterString.allocationSize(value.name)
                        + FfiConverterString.allocationSize(value.chain)
                )
            }

            is GemNameRecordState.Error -> {
                (
                    4UL
                )
            }

            is GemNameRecordState.Complete -> {
                (
                    4UL
                        + FfiConverterTypeNameRecord.allocationSize(value.record)
                )
            }
        }

    override fun write(value: GemNameRecordState, buf: ByteBuffer) {
        when (value) {
            is GemNameRecordState.None -> {
                buf.putInt(1)
                Unit
            }

            is GemNameRecordState.Loading -> {
                // The name string is written before chain, matching the order in read.
                buf.putInt(2)
                FfiConverterString.write(value.name, buf)
                FfiConverterString.write(value.chain, buf)
            }

            is GemNameRecordState.Error -> {
                buf.putInt(3)
                Unit
            }

            is GemNameRecordState.Complete -> {
                buf.putInt(4)
                FfiConverterTypeNameRecord.write(value.record, buf)
            }
        }
    }
}
