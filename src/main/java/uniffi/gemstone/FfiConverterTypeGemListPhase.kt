/*
 * Maps GemListPhase to and from a ByteBuffer as a 4-byte tag (1 Rows, 2 Empty, 3 Error), followed
 * by a payload for the two variants that carry one. Empty delegates to
 * FfiConverterTypeGemEmptyState and Error to FfiConverterTypeGemServiceError. The tag numbers used
 * in read and write must stay paired.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ErrorHelper
import unnamed.WhenBranchHelper

public object FfiConverterTypeGemListPhase : FfiConverterRustBuffer<GemListPhase> {
    /**
     * Rows has no payload, so only the tag's 4 bytes are consumed, and unknown tags go to
     * ErrorHelper.fail.
     */
    override fun read(buf: ByteBuffer): GemListPhase = when (buf.getInt()) {
        1 -> GemListPhase.Rows
        2 -> GemListPhase.Empty(
            FfiConverterTypeGemEmptyState.read(buf)
        )
        3 -> GemListPhase.Error(
            FfiConverterTypeGemServiceError.read(buf)
        )
        else -> ErrorHelper.fail("invalid enum value, something is very wrong!!")
    }

    /**
     * Rows costs 4 bytes, and the other variants add the size of their single payload.
     */
    override fun allocationSize(value: GemListPhase) = when(value) {
        is GemListPhase.Rows -> 4UL
        is GemListPhase.Empty -> (
            4UL
                + FfiConverterTypeGemEmptyState.allocationSize(value.state)
            )
        is GemListPhase.Error -> (
            4UL
                + FfiConverterTypeGemServiceError.allocationSize(value.error)
            )
        else -> WhenBranchHelper.noMatch()
    }

    override fun write(value: GemListPhase, buf: ByteBuffer) {
        when(value) {
            is GemListPhase.Rows -> {
                buf.putInt(1)
                Unit
            }
            is GemListPhase.Empty -> {
                buf.putInt(2)
                FfiConverterTypeGemEmptyState.write(value.state, buf)
                Unit
            }
            is GemListPhase.Error -> {
                buf.putInt(3)
                FfiConverterTypeGemServiceError.write(value.error, buf)
                Unit
            }
            else -> WhenBranchHelper.noMatch()
        }
    }
}
