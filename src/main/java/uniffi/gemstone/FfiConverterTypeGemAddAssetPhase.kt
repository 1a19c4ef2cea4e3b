package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Idle, Loading and Failed are encoded as the 4-byte tag alone. Found writes an Asset after its
 * tag.
 */
public object FfiConverterTypeGemAddAssetPhase: FfiConverterRustBuffer<GemAddAssetPhase> {
    override fun read(buf: ByteBuffer): GemAddAssetPhase {
        return when(buf.getInt()) {
            // The unit variants are objects, so every read returns the same instance.
            1 -> GemAddAssetPhase.Idle
            2 -> GemAddAssetPhase.Loading
            3 -> GemAddAssetPhase.Found(
                FfiConverterTypeAsset.read(buf),
                )
            4 -> GemAddAssetPhase.Failed
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Only Found adds to the 4-byte tag, and the other three phases size to exactly 4.
     */
    override fun allocationSize(value: GemAddAssetPhase) = when(value) {
        is GemAddAssetPhase.Idle -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemAddAssetPhase.Loading -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemAddAssetPhase.Found -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAsset.allocationSize(value.asset)
            )
        }
        is GemAddAssetPhase.Failed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    /**
     * Tags must stay in step with read: 1 Idle, 2 Loading, 3 Found, 4 Failed.
     */
    override fun write(value: GemAddAssetPhase, buf: ByteBuffer) {
        when(value) {
            is GemAddAssetPhase.Idle -> {
                buf.putInt(1)
                Unit
            }
            is GemAddAssetPhase.Loading -> {
                buf.putInt(2)
                Unit
            }
            is GemAddAssetPhase.Found -> {
                buf.putInt(3)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is GemAddAssetPhase.Failed -> {
                buf.putInt(4)
                Unit
            }
        }.let { }
    }
}
