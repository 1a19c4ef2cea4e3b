/*
 * Serializes a GemNodeListSession as the chain string, then the sequence of node selections, then
 * the map from string keys to node status states. All three methods use that order, and the sizes
 * of the nested sequence and map come from their own converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemNodeListSession : FfiConverterRustBuffer<GemNodeListSession> {
    override fun read(buf: ByteBuffer): GemNodeListSession =
        GemNodeListSession(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeGemNodeSelection.read(buf),
            FfiConverterMapStringTypeGemNodeStatusState.read(buf),
        )

    override fun allocationSize(session: GemNodeListSession) = (
            FfiConverterString.allocationSize(session.`chain`) +
                    FfiConverterSequenceTypeGemNodeSelection.allocationSize(session.`nodes`) +
                    FfiConverterMapStringTypeGemNodeStatusState.allocationSize(session.`statuses`)
            )

    override fun write(session: GemNodeListSession, buf: ByteBuffer) {
        FfiConverterString.write(session.`chain`, buf)
        FfiConverterSequenceTypeGemNodeSelection.write(session.`nodes`, buf)
        FfiConverterMapStringTypeGemNodeStatusState.write(session.`statuses`, buf)
    }
}
