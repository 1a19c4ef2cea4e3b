package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAddNodePhase: FfiConverterRustBuffer<GemAddNodePhase> {
    override fun read(buf: ByteBuffer): GemAddNodePhase {
        // Tags: 1 is Idle, 2 is Checking, 3 is Ready with its rows, and 4 is Failed with its error
        // text. Unknown tags throw rather than guessing a phase.
        return when(buf.getInt()) {
            1 -> GemAddNodePhase.Idle
            2 -> GemAddNodePhase.Checking
            3 -> GemAddNodePhase.Ready(
                FfiConverterSequenceTypeGemNodeCheckRow.read(buf),
            )
            4 -> GemAddNodePhase.Failed(
                FfiConverterTypeGemErrorText.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Idle and Checking carry no payload, so they cost only the 4-byte tag. Ready and Failed add
     * their payload's size.
     */
    override fun allocationSize(value: GemAddNodePhase): ULong {
        return when(value) {
            is GemAddNodePhase.Idle -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is GemAddNodePhase.Checking -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is GemAddNodePhase.Ready -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterSequenceTypeGemNodeCheckRow.allocationSize(value.`rows`)
            )
            is GemAddNodePhase.Failed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemErrorText.allocationSize(value.`error`)
            )
        }
    }

    override fun write(value: GemAddNodePhase, buf: ByteBuffer) {
        when(value) {
            is GemAddNodePhase.Idle -> {
                buf.putInt(1)
                Unit
            }
            is GemAddNodePhase.Checking -> {
                buf.putInt(2)
                Unit
            }
            is GemAddNodePhase.Ready -> {
                // The tag goes before the payload, because read() uses it to choose which
                // converter handles the bytes that follow.
                buf.putInt(3)
                FfiConverterSequenceTypeGemNodeCheckRow.write(value.`rows`, buf)
                Unit
            }
            is GemAddNodePhase.Failed -> {
                buf.putInt(4)
                FfiConverterTypeGemErrorText.write(value.`error`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
