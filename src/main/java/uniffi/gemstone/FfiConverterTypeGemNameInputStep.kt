package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

public object FfiConverterTypeGemNameInputStep: FfiConverterRustBuffer<GemNameInputStep>{
    override fun read(buf: ByteBuffer): GemNameInputStep {
        // Tags 1 to 3 must stay in step with the numbers that write puts below.
        return when (buf.getInt()) {
            1 -> GemNameInputStep.Unchanged
            2 -> GemNameInputStep.Reset
            // Fields are read in write order: the name first, then the debounce as a ULong.
            3 -> GemNameInputStep.Resolve(
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
            )
            else -> {
                Fail.fail("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * Resolve needs 4 plus the string and ULong sizes; Unchanged and Reset need only the 4-byte
     * tag.
     */
    override fun allocationSize(value: GemNameInputStep) = when(value) {
        is GemNameInputStep.Unchanged -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemNameInputStep.Reset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemNameInputStep.Resolve -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.name)
                + FfiConverterULong.allocationSize(value.debounceMilliseconds)
            )
        }
    }

    override fun write(value: GemNameInputStep, buf: ByteBuffer) {
        when(value) {
            is GemNameInputStep.Unchanged -> {
                buf.putInt(1)
                Unit
            }
            is GemNameInputStep.Reset -> {
                buf.putInt(2)
                Unit
            }
            is GemNameInputStep.Resolve -> {
                // Swapping these two writes would desynchronize every read that follows, since
                // nothing marks where the name ends besides its own encoding.
                buf.putInt(3)
                FfiConverterString.write(value.name, buf)
                FfiConverterULong.write(value.debounceMilliseconds, buf)
            }
        }
    }
}
