/*
 * Serializes AssetData as seven nested parts in a fixed order: asset, balance, account, optional
 * price, the price alert list, metadata and the association list. Each part goes to its own
 * converter, so this object only fixes the order. read rebuilds the value by position, write emits
 * the same order, and allocationSize adds up the sizes of the parts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetData: FfiConverterRustBuffer<AssetData> {
    override fun read(buf: ByteBuffer): AssetData {
        // The parts carry no tags, so each read must run in exactly the order that write emits; a
        // swap would read one part's bytes as another.
        return AssetData(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeBalance.read(buf),
            FfiConverterTypeAccount.read(buf),
            FfiConverterOptionalTypePrice.read(buf),
            FfiConverterSequenceTypePriceAlert.read(buf),
            FfiConverterTypeAssetMetaData.read(buf),
            FfiConverterSequenceTypeAssetAssociation.read(buf),
        )
    }

    /**
     * The price alert list and the association list make this total grow with how many elements
     * they hold.
     */
    override fun allocationSize(value: AssetData) = (
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeBalance.allocationSize(value.balance) +
            FfiConverterTypeAccount.allocationSize(value.account) +
            FfiConverterOptionalTypePrice.allocationSize(value.price) +
            FfiConverterSequenceTypePriceAlert.allocationSize(value.priceAlerts) +
            FfiConverterTypeAssetMetaData.allocationSize(value.metadata) +
            FfiConverterSequenceTypeAssetAssociation.allocationSize(value.associations)
    )

    override fun write(value: AssetData, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterTypeBalance.write(value.balance, buf)
        FfiConverterTypeAccount.write(value.account, buf)
        FfiConverterOptionalTypePrice.write(value.price, buf)
        FfiConverterSequenceTypePriceAlert.write(value.priceAlerts, buf)
        FfiConverterTypeAssetMetaData.write(value.metadata, buf)
        // Associations come last, so any new field written after this line must also be read after
        // the association list.
        FfiConverterSequenceTypeAssetAssociation.write(value.associations, buf)
    }
}
