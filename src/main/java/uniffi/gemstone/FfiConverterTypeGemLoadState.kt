/*
 * Converts GemLoadState to and from a ByteBuffer as a 4-byte tag (1 NoData, 2 Loading, 3 Data, 4
 * Error). Only Error carries a payload, a GemServiceError written right after the tag by its own
 * converter. The other three variants encode as the tag alone.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ErrorHelper
import unnamed.WhenBranchHelper

public object FfiConverterTypeGemLoadState : FfiConverterRustBuffer<GemLoadState> {
    /**
     * Any tag outside 1 to 4 reaches ErrorHelper.fail, and after tag 4 the buffer position sits at
     * the start of the GemServiceError bytes.
     */
    override fun read(buf: ByteBuffer): GemLoadState = when (buf.getInt()) {
        1 -> GemLoadState.NoData
        2 -> GemLoadState.Loading
        3 -> GemLoadState.Data
        4 -> GemLoadState.Error(
            FfiConverterTypeGemServiceError.read(buf)
        )
        else -> ErrorHelper.fail("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: GemLoadState) = when(value) {
        is GemLoadState.NoData -> 4UL
        is GemLoadState.Loading -> 4UL
        is GemLoadState.Data -> 4UL
        is GemLoadState.Error -> (
            4UL
                + FfiConverterTypeGemServiceError.allocationSize(value.error)
            )
        else -> WhenBranchHelper.noMatch()
    }

    override fun write(value: GemLoadState, buf: ByteBuffer) {
        when(value) {
            is GemLoadState.NoData -> {
                buf.putInt(1)
                Unit
            }
            is GemLoadState.Loading -> {
                buf.putInt(2)
                Unit
            }
            is GemLoadState.Data -> {
                buf.putInt(3)
                Unit
            }
            is GemLoadState.Error -> {
                // The tag goes before the payload, matching the order in which read consumes them.
                buf.putInt(4)
                FfiConverterTypeGemServiceError.write(value.error, buf)
                Unit
            }
            else -> WhenBranchHelper.noMatch()
        }
    }
}
