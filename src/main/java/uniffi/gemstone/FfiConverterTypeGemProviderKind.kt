package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail
import unnamed.Logger2

/**
 * Tag 1 is Swap and tag 2 is Fiat. Each is followed by one provider field with a different
 * converter, so read and write must use the same numbering.
 */
public object FfiConverterTypeGemProviderKind: FfiConverterRustBuffer<GemProviderKind> {
    override fun read(buf: ByteBuffer): GemProviderKind {
        return when(buf.getInt()) {
            1 -> GemProviderKind.Swap(
                FfiConverterTypeSwapProvider.read(buf),
                )
            2 -> GemProviderKind.Fiat(
                FfiConverterTypeFiatProviderName.read(buf),
                )
            else -> { 
        Logger2.log("invalid enum value, something is very wrong!!")
    }
        }
    }

    /**
     * Each variant costs 4 bytes for the tag plus its provider's size. The two provider converters
     * differ, so the size depends on the variant.
     */
    override fun allocationSize(value: GemProviderKind): ULong {
        return when(value) {
            is GemProviderKind.Swap -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeSwapProvider.allocationSize(value.`provider`)
                )
            }
            is GemProviderKind.Fiat -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeFiatProviderName.allocationSize(value.`provider`)
                )
            }
            else -> { 
        // A `when` that handles some of it's branches but leaves a trivial `else` branch (or `_` pattern)
        // will report then unhandled variants.
        Fail.fail()
    }
        }
    }

    /**
     * The tag must come before the field, because read consumes the tag first to choose which
     * converter decodes the rest.
     */
    override fun write(value: GemProviderKind, buf: ByteBuffer) {
        when(value) {
            is GemProviderKind.Swap -> {
                buf.putInt(1)
                FfiConverterTypeSwapProvider.write(value.`provider`, buf)
                Unit
            }
            is GemProviderKind.Fiat -> {
                buf.putInt(2)
                FfiConverterTypeFiatProviderName.write(value.`provider`, buf)
                Unit
            }
            else -> { 
        // A `when` that handles some of it's branches but leaves a trivial `else` branch (or `_` pattern)
        // will report then unhandled variants.
        Fail.fail()
    }
        }
    }
}
