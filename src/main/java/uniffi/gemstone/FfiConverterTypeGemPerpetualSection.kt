/*
 * Serializes GemPerpetualSection variants into a byte buffer as a 4-byte tag followed by that
 * variant's row sequences, and reads them back. write emits tag 1 for Position and 2 for Info, and
 * read dispatches on the same tags. allocationSize must count exactly the bytes write produces so
 * the buffer is sized correctly.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualSection: FfiConverterRustBuffer<GemPerpetualSection> {
    override fun read(buf: ByteBuffer): GemPerpetualSection {
        return when(buf.getInt()) {
            1 -> GemPerpetualSection.Position(
                FfiConverterSequenceTypeGemPerpetualPositionDetail.read(buf),
            )
            // Buttons are read before rows, matching the order write emits them; swapping either
            // side would misparse the buffer.
            2 -> GemPerpetualSection.Info(
                FfiConverterSequenceTypeGemPerpetualButtonRow.read(buf),
                FfiConverterSequenceTypeGemListRow.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Size is the 4-byte tag plus each sequence's own encoded size.
     */
    override fun allocationSize(value: GemPerpetualSection): ULong = when(value) {
        is GemPerpetualSection.Position -> (
            4UL
            + FfiConverterSequenceTypeGemPerpetualPositionDetail.allocationSize(value.rows)
        )
        is GemPerpetualSection.Info -> (
            4UL
            + FfiConverterSequenceTypeGemPerpetualButtonRow.allocationSize(value.buttons)
            + FfiConverterSequenceTypeGemListRow.allocationSize(value.rows)
        )
    }

    override fun write(value: GemPerpetualSection, buf: ByteBuffer) {
        when(value) {
            is GemPerpetualSection.Position -> {
                buf.putInt(1)
                FfiConverterSequenceTypeGemPerpetualPositionDetail.write(value.rows, buf)
                Unit
            }
            is GemPerpetualSection.Info -> {
                buf.putInt(2)
                FfiConverterSequenceTypeGemPerpetualButtonRow.write(value.buttons, buf)
                FfiConverterSequenceTypeGemListRow.write(value.rows, buf)
                Unit
            }
        }
    }
}
