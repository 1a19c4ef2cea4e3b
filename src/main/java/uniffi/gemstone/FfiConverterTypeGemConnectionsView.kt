/*
 * Converts GemConnectionsView to and from a byte buffer as a sequence of connection sections, then
 * a list phase, then a docs URL string, using the same order in read, write and allocationSize.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnectionsView: FfiConverterRustBuffer<GemConnectionsView> {
    override fun read(buf: ByteBuffer) = GemConnectionsView(
        FfiConverterSequenceTypeGemConnectionSection.read(buf),
        FfiConverterTypeGemListPhase.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * This sum is used to size the buffer before write runs, so any field added to write must also
     * be counted here.
     */
    override fun allocationSize(value: GemConnectionsView) = (
            FfiConverterSequenceTypeGemConnectionSection.allocationSize(value.`sections`) +
            FfiConverterTypeGemListPhase.allocationSize(value.`phase`) +
            FfiConverterString.allocationSize(value.`docsUrl`)
    )

    override fun write(value: GemConnectionsView, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemConnectionSection.write(value.`sections`, buf)
        FfiConverterTypeGemListPhase.write(value.`phase`, buf)
        FfiConverterString.write(value.`docsUrl`, buf)
    }
}
