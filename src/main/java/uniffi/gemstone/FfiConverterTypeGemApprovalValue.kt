package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail

public object FfiConverterTypeGemApprovalValue: FfiConverterRustBuffer<GemApprovalValue> {
    override fun read(buf: ByteBuffer): GemApprovalValue {
        // A 4-byte tag picks the variant: 1 is Exact followed by its BigUint, 2 is Unlimited with
        // nothing after it; any other tag fails.
        return when(buf.getInt()) {
            1 -> GemApprovalValue.Exact(
                FfiConverterTypeGemBigUint.read(buf),
                )
            2 -> GemApprovalValue.Unlimited
        
            else -> Fail.raise("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Exact needs 4 bytes plus its value; Unlimited needs the tag only.
     */
    override fun allocationSize(value: GemApprovalValue) = when(value) {
        is GemApprovalValue.Exact -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeGemBigUint.allocationSize(value.`value`)
            )
        }
        is GemApprovalValue.Unlimited -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    override fun write(value: GemApprovalValue, buf: ByteBuffer) {
        when(value) {
            is GemApprovalValue.Exact -> {
                buf.putInt(1)
                FfiConverterTypeGemBigUint.write(value.`value`, buf)
                Unit
            }
            is GemApprovalValue.Unlimited -> {
                // Unlimited has no payload, so the tag alone ends this value.
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
