/*
 * Encodes a GemAvatarList as a sequence of GemNftEntry items followed by a GemListPhase. The list
 * contents come first in the buffer and the phase second, and read, allocationSize and write all
 * keep that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
public object FfiConverterTypeGemAvatarList : FfiConverterRustBuffer<GemAvatarList> {
    override fun read(buf: ByteBuffer): GemAvatarList {
        return GemAvatarList(
            FfiConverterSequenceTypeGemNftEntry.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
        )
    }

    override fun allocationSize(value: GemAvatarList) = (
            FfiConverterSequenceTypeGemNftEntry.allocationSize(value.items) +
                    FfiConverterTypeGemListPhase.allocationSize(value.phase)
            )

    override fun write(value: GemAvatarList, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemNftEntry.write(value.items, buf)
        FfiConverterTypeGemListPhase.write(value.phase, buf)
    }
}
