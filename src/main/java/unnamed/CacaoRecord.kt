package unnamed

import com.valtatix.sign.client.Sign

/**
 * A signed CAIP-74 object (cacao) as the sign client takes it from the wallet: header, SIWE payload
 * and the wallet's signature of the formatted message.
 */
data class CacaoRecord(
    @JvmField val header: CacaoHeaderRecord,
    @JvmField val payload: CacaoPayloadRecord,
    @JvmField val signature: Sign.Model.Cacao.Signature,
)
