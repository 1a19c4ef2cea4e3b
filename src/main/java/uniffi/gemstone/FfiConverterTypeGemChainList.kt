/*
 * Serializes a GemChainList as its rows followed by its list phase. read, allocationSize and write
 * each take the rows first, and reading depends on that order because every converter advances the
 * same buffer position.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChainList: FfiConverterRustBuffer<GemChainList> {
    override fun read(buf: ByteBuffer): GemChainList {
        return GemChainList(
            FfiConverterSequenceTypeGemChainRow.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
        )
    }

    override fun allocationSize(value: GemChainList) = (
            FfiConverterSequenceTypeGemChainRow.allocationSize(value.`rows`) +
            FfiConverterTypeGemListPhase.allocationSize(value.`phase`)
    )

    override fun write(value: GemChainList, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemChainRow.write(value.`rows`, buf)
        FfiConverterTypeGemListPhase.write(value.`phase`, buf)
    }
}
