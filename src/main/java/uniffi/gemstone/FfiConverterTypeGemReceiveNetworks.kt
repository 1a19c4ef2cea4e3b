/*
 * Serializes GemReceiveNetworks as the networks sequence followed by the showsSelector flag. read,
 * write and allocationSize all keep that order, and the total size is the sum of the two.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemReceiveNetworks: FfiConverterRustBuffer<GemReceiveNetworks> {
    override fun read(buf: ByteBuffer): GemReceiveNetworks {
        // The boolean comes after the whole sequence, so it is read only once every network entry
        // has been consumed.
        return GemReceiveNetworks(
            FfiConverterSequenceTypeGemReceiveNetwork.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemReceiveNetworks): ULong = (
            FfiConverterSequenceTypeGemReceiveNetwork.allocationSize(value.networks) +
            FfiConverterBoolean.allocationSize(value.showsSelector)
    )

    override fun write(value: GemReceiveNetworks, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemReceiveNetwork.write(value.networks, buf)
        FfiConverterBoolean.write(value.showsSelector, buf)
    }


}
