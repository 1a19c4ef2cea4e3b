/*
 * Reads and writes GemPushState as isEnabled followed by result, with no tag of its own. Its size
 * is the boolean's size plus the tagged size of the nested GemPushResult.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPushState: FfiConverterRustBuffer<GemPushState> {
    override fun read(buf: ByteBuffer): GemPushState {
        // The order matches both the constructor parameters and write.
        return GemPushState(
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemPushResult.read(buf),
        )
    }

    override fun allocationSize(value: GemPushState): ULong = (
            FfiConverterBoolean.allocationSize(value.isEnabled) +
            FfiConverterTypeGemPushResult.allocationSize(value.result)
    )

    override fun write(value: GemPushState, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.isEnabled, buf)
        FfiConverterTypeGemPushResult.write(value.result, buf)
    }


}
