package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A chain as its id text (the form the native core and the database use), so a route or record
 * holding a chain reads back the same chain.
 */
object ChainSerializer : KSerializer<Chain> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("com.wallet.core.primitives.Chain", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Chain) = encoder.encodeString(value.id)

    override fun deserialize(decoder: Decoder): Chain = parseChain(decoder.decodeString())
}
