/*
 * Makes a WalletId appear in serialized data as a plain string, not as an object. Decoding wraps
 * whatever string it reads back into a WalletId.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A [WalletId] is written as its bare id string.
 */
object WalletIdSerializer : KSerializer<WalletId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("WalletId", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: WalletId) {
        encoder.encodeString(value.id)
    }

    /**
     * For example, the string "w1" decodes back to WalletId("w1").
     */
    override fun deserialize(decoder: Decoder): WalletId = WalletId(decoder.decodeString())
}
