/*
 * Encodes each GemHeaderButtonAction as a 4-byte tag from 1 to 8 followed by that variant's
 * fields, so the tag alone tells read which payload follows. Send, Receive and Buy carry one
 * optional asset id, Swap carries two (pay then receive), Withdraw carries a full Asset, and
 * Deposit, SendCollectible and CollectibleMenu carry only the tag. The tag numbers in read and
 * write must stay paired, and allocationSize must count exactly the fields write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

public object FfiConverterTypeGemHeaderButtonAction: FfiConverterRustBuffer<GemHeaderButtonAction>{
    override fun read(buf: ByteBuffer): GemHeaderButtonAction {
        // The tag is consumed before any payload, so each payload read starts 4 bytes into the
        // encoded value.
        return when(buf.getInt()) {
            1 -> GemHeaderButtonAction.Send(
                FfiConverterOptionalTypeAssetId.read(buf),
                )
            2 -> GemHeaderButtonAction.Receive(
                FfiConverterOptionalTypeAssetId.read(buf),
                )
            3 -> GemHeaderButtonAction.Buy(
                FfiConverterOptionalTypeAssetId.read(buf),
                )
            // The two ids are read pay first, then receive, matching write, and each may be absent
            // on its own.
            4 -> GemHeaderButtonAction.Swap(
                FfiConverterOptionalTypeAssetId.read(buf),
                FfiConverterOptionalTypeAssetId.read(buf),
                )
            5 -> GemHeaderButtonAction.Deposit
            // Unlike the other variants with a payload, Withdraw's payload is a required Asset
            // rather than an optional id.
            6 -> GemHeaderButtonAction.Withdraw(
                FfiConverterTypeAsset.read(buf),
                )
            7 -> GemHeaderButtonAction.SendCollectible
            8 -> GemHeaderButtonAction.CollectibleMenu
            else -> {
                Logger2.log("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * Each size is 4 for the tag plus the payload: Deposit is 4, Send is 4 plus one optional id's
     * size, and Swap is 4 plus the sizes of both optional ids.
     */
    override fun allocationSize(value: GemHeaderButtonAction) = when(value) {
        is GemHeaderButtonAction.Send -> 4UL + FfiConverterOptionalTypeAssetId.allocationSize(value.assetId)
        is GemHeaderButtonAction.Receive -> 4UL + FfiConverterOptionalTypeAssetId.allocationSize(value.assetId)
        is GemHeaderButtonAction.Buy -> 4UL + FfiConverterOptionalTypeAssetId.allocationSize(value.assetId)
        is GemHeaderButtonAction.Swap -> (4UL + FfiConverterOptionalTypeAssetId.allocationSize(value.payAssetId)
                + FfiConverterOptionalTypeAssetId.allocationSize(value.receiveAssetId))
        is GemHeaderButtonAction.Deposit -> 4UL
        is GemHeaderButtonAction.Withdraw -> 4UL + FfiConverterTypeAsset.allocationSize(value.asset)
        is GemHeaderButtonAction.SendCollectible -> 4UL
        is GemHeaderButtonAction.CollectibleMenu -> 4UL
    }

    /**
     * Each branch writes the tag first and then the payload in the order read consumes it, and the
     * trailing let makes this when an expression that needs a branch for each variant.
     */
    override fun write(value: GemHeaderButtonAction, buf: ByteBuffer) {
        when(value) {
            is GemHeaderButtonAction.Send -> {
                buf.putInt(1)
                FfiConverterOptionalTypeAssetId.write(value.assetId, buf)
                Unit
            }
            is GemHeaderButtonAction.Receive -> {
                buf.putInt(2)
                FfiConverterOptionalTypeAssetId.write(value.assetId, buf)
                Unit
            }
            is GemHeaderButtonAction.Buy -> {
                buf.putInt(3)
                FfiConverterOptionalTypeAssetId.write(value.assetId, buf)
                Unit
            }
            is GemHeaderButtonAction.Swap -> {
                // The pay id goes before the receive id, and reversing them would swap the two
                // assets on the reading side.
                buf.putInt(4)
                FfiConverterOptionalTypeAssetId.write(value.payAssetId, buf)
                FfiConverterOptionalTypeAssetId.write(value.receiveAssetId, buf)
                Unit
            }
            is GemHeaderButtonAction.Deposit -> {
                buf.putInt(5)
                Unit
            }
            is GemHeaderButtonAction.Withdraw -> {
                buf.putInt(6)
                FfiConverterTypeAsset.write(value.asset, buf)
                Unit
            }
            is GemHeaderButtonAction.SendCollectible -> {
                buf.putInt(7)
                Unit
            }
            is GemHeaderButtonAction.CollectibleMenu -> {
                buf.putInt(8)
                Unit
            }
        }.let { }
    }

}
