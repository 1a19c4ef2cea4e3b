package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Logger2

/**
 * Encodes SwapperProviderMode as a 4-byte tag. Only OmniChain (tag 4) is followed by a payload,
 * which is its chain sequence.
 */
public object FfiConverterTypeSwapperProviderMode : FfiConverterRustBuffer<SwapperProviderMode> {
    override fun read(buf: ByteBuffer): SwapperProviderMode {
        
            // Tags 1 to 3 map to single shared values, so reading them consumes only the tag.
            return when(buf.getInt()) {
            1 -> SwapperProviderMode.OnChain
            2 -> SwapperProviderMode.CrossChain
            3 -> SwapperProviderMode.Bridge
            4 -> SwapperProviderMode.OmniChain(
                FfiConverterSequenceTypeChain.read(buf),
                )
            else -> {
                // Any tag outside 1 to 4 is logged and then throws, so no mode is produced from a
                // misaligned buffer.
                Logger2.error("invalid enum value, something is very wrong!!")
                throw IllegalStateException()
            }
        }
    }

    /**
     * OnChain, CrossChain and Bridge each need 4 bytes. OmniChain needs 4 plus the encoded size of
     * its chain list.
     */
    override fun allocationSize(value: SwapperProviderMode): ULong {
        return when(value) {
            is SwapperProviderMode.OnChain -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is SwapperProviderMode.CrossChain -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is SwapperProviderMode.Bridge -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is SwapperProviderMode.OmniChain -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterSequenceTypeChain.allocationSize(value.v1)
                )
            }
        }
    }

    override fun write(value: SwapperProviderMode, buf: ByteBuffer) {
        when(value) {
            is SwapperProviderMode.OnChain -> {
                buf.putInt(1)
                Unit
            }
            is SwapperProviderMode.CrossChain -> {
                buf.putInt(2)
                Unit
            }
            is SwapperProviderMode.Bridge -> {
                buf.putInt(3)
                Unit
            }
            is SwapperProviderMode.OmniChain -> {
                // The tag precedes the list so read() knows a chain sequence follows.
                buf.putInt(4)
                FfiConverterSequenceTypeChain.write(value.v1, buf)
                Unit
            }
        }
    }
}
