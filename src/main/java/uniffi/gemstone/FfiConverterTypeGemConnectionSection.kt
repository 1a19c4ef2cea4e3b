/*
 * Converts a GemConnectionSection to and from a byte buffer as its title string followed by the
 * sequence of GemConnection entries it groups.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnectionSection: FfiConverterRustBuffer<GemConnectionSection> {
    override fun read(buf: ByteBuffer) = GemConnectionSection(
        FfiConverterString.read(buf),
        FfiConverterSequenceTypeGemConnection.read(buf),
    )

    override fun allocationSize(value: GemConnectionSection) = (
            FfiConverterString.allocationSize(value.`title`) +
            FfiConverterSequenceTypeGemConnection.allocationSize(value.`connections`)
    )

    /**
     * The title comes first so that read can take it before the variable-length list of
     * connections.
     */
    override fun write(value: GemConnectionSection, buf: ByteBuffer) {
        FfiConverterString.write(value.`title`, buf)
        FfiConverterSequenceTypeGemConnection.write(value.`connections`, buf)
    }
}
