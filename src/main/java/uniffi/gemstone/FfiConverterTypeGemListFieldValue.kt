/*
 * Converts GemListFieldValue to and from a ByteBuffer as a 4-byte tag (1 Text, 2 Date, 3 Address)
 * followed by that variant's fields. Each field is delegated to its own converter, so read,
 * allocationSize and write must list the same fields in the same order for the bytes to line up.
 * Address is the widest variant, chaining four converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ErrorHelper
import unnamed.WhenBranchHelper

public object FfiConverterTypeGemListFieldValue : FfiConverterRustBuffer<GemListFieldValue> {
    override fun read(buf: ByteBuffer): GemListFieldValue = when (buf.getInt()) {
        1 -> GemListFieldValue.Text(
            FfiConverterString.read(buf),
        )
        2 -> GemListFieldValue.Date(
            FfiConverterTypeDateTimeUtc.read(buf),
        )
        // Address fields are read positionally: display string, copy, explorer link, then menu
        // items, and the constructor arguments follow that same order.
        3 -> GemListFieldValue.Address(
            FfiConverterString.read(buf),
            FfiConverterTypeGemCopy.read(buf),
            FfiConverterTypeBlockExplorerLink.read(buf),
            FfiConverterSequenceTypeGemRowMenuItem.read(buf),
        )
        else -> ErrorHelper.fail("invalid enum value, something is very wrong!!")
    }

    /**
     * Size is the 4-byte tag plus each field's own reported size; for example, a Text takes 4 plus
     * what FfiConverterString reports for its text.
     */
    override fun allocationSize(value: GemListFieldValue) = when(value) {
        is GemListFieldValue.Text -> (
            4UL
                + FfiConverterString.allocationSize(value.text)
            )
        is GemListFieldValue.Date -> (
            4UL
                + FfiConverterTypeDateTimeUtc.allocationSize(value.date)
            )
        is GemListFieldValue.Address -> (
            4UL
                + FfiConverterString.allocationSize(value.display)
                + FfiConverterTypeGemCopy.allocationSize(value.copy)
                + FfiConverterTypeBlockExplorerLink.allocationSize(value.explorer)
                + FfiConverterSequenceTypeGemRowMenuItem.allocationSize(value.menu)
            )
        else -> WhenBranchHelper.noMatch()
    }

    override fun write(value: GemListFieldValue, buf: ByteBuffer) {
        when(value) {
            is GemListFieldValue.Text -> {
                buf.putInt(1)
                FfiConverterString.write(value.text, buf)
                Unit
            }
            is GemListFieldValue.Date -> {
                buf.putInt(2)
                FfiConverterTypeDateTimeUtc.write(value.date, buf)
                Unit
            }
            is GemListFieldValue.Address -> {
                // Tag 3 is written first, then the four fields in the order read expects.
                buf.putInt(3)
                FfiConverterString.write(value.display, buf)
                FfiConverterTypeGemCopy.write(value.copy, buf)
                FfiConverterTypeBlockExplorerLink.write(value.explorer, buf)
                FfiConverterSequenceTypeGemRowMenuItem.write(value.menu, buf)
                Unit
            }
            else -> WhenBranchHelper.noMatch()
        }
    }
}
