/*
 * Serves as an intermediate flow collector: each value that reaches emit is cast to the type its
 * fixed byte kind expects, turned into a derived value, and passed to downstream in the same
 * suspending call. The kind is set once at construction, so an instance applies a single mapping
 * for its whole life. Some kinds filter instead of map and emit nothing for some inputs. A value
 * of the wrong type throws inside emit, and the exception reaches whoever is emitting upstream.
 */
package unnamed

import com.brireria.android.data.services.store.database.entities.DbDelegationData
import com.brireria.android.data.services.store.database.entities.DbFiatTransaction
import com.brireria.android.data.services.store.database.entities.DbInAppNotification
import com.brireria.android.data.services.store.database.entities.toDTO
import com.brireria.android.data.services.store.database.entities.toInAppNotification
import com.brireria.android.data.services.store.database.entities.toModel

import kotlinx.coroutines.flow.FlowCollector

import uniffi.gemstone.GemNameRecordState

/** Maps each upstream value according to [kind] and forwards the result to [downstream]. */
class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * The generic list casts cannot be checked at runtime because of erasure, so a wrong element
     * type only fails later, when that element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind not listed, including negative bytes, falls to the else branch and is treated
        // as a NetworkSectionsHolder.
        when (kind) {
            // mapNotNull drops every element whose conversion returns null, so the emitted list
            // can be shorter than the input.
            0.toByte() -> downstream.emit((value as List<DbDelegationData>).mapNotNull { it.toModel() })
            // A null view and a view with null positions both emit an empty list rather than null.
            1.toByte() -> downstream.emit((value as uniffi.gemstone.GemEarnView?)?.positions
                ?: emptyList<uniffi.gemstone.GemStakeDelegationItem>())
            // Unlike kind 23, this converts the whole list with a single call instead of element
            // by element.
            2.toByte() -> downstream.emit((value as List<DbFiatTransaction>).toDTO())
            // Any null along the chain emits null instead of throwing, and kinds 14 and 16 repeat
            // this exact mapping.
            3.toByte() -> downstream.emit((value as OptionalAssetHolder?)?.holder?.walletId?.id)
            4.toByte() -> {
                // Each DTO becomes one FiatTransactionAssetData, and the whole list is then handed
                // to fiatTransactionRows, which produces the value emitted.
                val transactionAssets = value as List<FiatTransactionDto>
                // cryptoAmount is parsed from its string form, so a non-numeric string throws
                // NumberFormatException and nothing is emitted for this value.
                downstream.emit(
                    uniffi.gemstone.fiatTransactionRows(transactionAssets.map { dto ->
                        uniffi.gemstone.FiatTransactionAssetData(
                            transactionId = dto.transactionId,
                            asset = AssetMapper.toAsset(dto.assetId),
                            quoteType = AssetMapper.toQuoteType(dto.quoteType),
                            providerName = AssetMapper.toProviderName(dto.providerName),
                            status = when (dto.status) {
                                // Each DTO status maps to the status of the same name.
                                FiatTransactionStatusDto.COMPLETE -> uniffi.gemstone.FiatTransactionStatus.COMPLETE
                                FiatTransactionStatusDto.PENDING -> uniffi.gemstone.FiatTransactionStatus.PENDING
                                FiatTransactionStatusDto.FAILED -> uniffi.gemstone.FiatTransactionStatus.FAILED
                                FiatTransactionStatusDto.UNKNOWN -> uniffi.gemstone.FiatTransactionStatus.UNKNOWN
                            },
                            fiatAmount = dto.fiatAmount,
                            fiatCurrency = dto.fiatCurrency,
                            cryptoAmount = java.math.BigInteger(dto.cryptoAmount),
                            createdAt = dto.createdAt,
                            providerTransactionId = dto.providerTransactionId,
                        )
                    }),
                )
            }
            5.toByte() -> downstream.emit(AssetMapper.toButtonKindGroup((value as uniffi.gemstone.GemFiatSession).quoteType))
            // Unlike kind 3, a null value here fails the cast and throws instead of emitting null.
            6.toByte() -> downstream.emit((value as OptionalAssetHolder).holder.walletId.id)
            7.toByte() -> downstream.emit((value as uniffi.gemstone.GemFiatViewState).amount)
            8.toByte() -> downstream.emit((value as uniffi.gemstone.GemFiatViewState).showsTypePicker)
            9.toByte() -> downstream.emit((value as uniffi.gemstone.GemFiatViewState).rateRow)
            10.toByte() -> downstream.emit((value as uniffi.gemstone.GemFiatSession).quoteRequest())
            11.toByte() -> downstream.emit((value as AssetInfoBox).holder.entry)
            // Null values are dropped, and a non-null box is forwarded unchanged.
            12.toByte() -> (value as AssetInfoBox?)?.let { downstream.emit(it) }
            // Only true is forwarded, and false is swallowed, which is the same filter that kinds
            // 23 and 24 use.
            13.toByte() -> if (value as Boolean) downstream.emit(value)
            14.toByte() -> downstream.emit((value as OptionalAssetHolder?)?.holder?.walletId?.id)
            // Emits the whole walletId object instead of its id.
            15.toByte() -> downstream.emit((value as OptionalAssetHolder).holder.walletId)
            16.toByte() -> downstream.emit((value as OptionalAssetHolder?)?.holder?.walletId?.id)
            17.toByte() -> downstream.emit((value as GemNameRecordState).indicator())
            18.toByte() -> downstream.emit((value as List<DbInAppNotification>).map { it.toInAppNotification() })
            19.toByte() -> downstream.emit(
                uniffi.gemstone.notificationRows(
                    (value as List<NotificationDto>).map {
                        // Each notification DTO is copied field by field into the core type, and
                        // the icon and badge are translated case by case.
                        uniffi.gemstone.InAppNotification(
                            walletId = it.walletId.id,
                            reference = it.reference,
                            time = it.time,
                            content = uniffi.gemstone.CoreListItem(
                                title = it.content.title,
                                subtitle = it.content.subtitle,
                                description = it.content.description,
                                label = it.content.label,
                                value = it.content.value,
                                icon = when (val icon = it.content.icon) {
                                    // A missing icon stays null and is not replaced by a default.
                                    null -> null
                                    is EmojiIcon -> uniffi.gemstone.CoreListItemIcon.Emoji(
                                        when (icon.kind) {
                                            // Each emoji kind maps to the core emoji of the same
                                            // name.
                                            GemEmoji.GIFT -> uniffi.gemstone.CoreEmoji.GIFT
                                            GemEmoji.GEM -> uniffi.gemstone.CoreEmoji.GEM
                                            GemEmoji.PARTY -> uniffi.gemstone.CoreEmoji.PARTY
                                            GemEmoji.WARNING -> uniffi.gemstone.CoreEmoji.WARNING
                                        },
                                    )
                                    is AssetIcon -> uniffi.gemstone.CoreListItemIcon.Asset(
                                        icon.value.toIdentifier(),
                                    )
                                    is ImageIcon -> uniffi.gemstone.CoreListItemIcon.Image(icon.url)
                                },
                                badge = when (it.content.badge) {
                                    // Only the NEW badge has a core counterpart, and a missing
                                    // badge stays null.
                                    null -> null
                                    NotificationBadgeDto.NEW -> uniffi.gemstone.CoreListItemBadge.NEW
                                },
                                url = it.content.url,
                            ),
                        )
                    },
                ),
            )
            // Emits null both when there is no offer and when the offer has no apkUrl, so
            // downstream still receives a value in either case.
            20.toByte() -> downstream.emit((value as uniffi.gemstone.GemAppUpdateOffer?)?.takeIf { it.apkUrl != null })
            // Emits true only when the state equals ResultState.Success, and false for every other
            // state.
            21.toByte() -> downstream.emit((value as StateHolder).state == ResultState.Success)
            // A missing key or any value other than true under DefaultPriceBackend.Stream emits
            // false.
            22.toByte() -> downstream.emit((value as Map<*, *>)[DefaultPriceBackend.Stream] == true)
            23.toByte() -> if (value as Boolean) downstream.emit(value)
            24.toByte() -> if (value as Boolean) downstream.emit(value)
            // The reverse of the filters above: only false is forwarded, and true is dropped.
            25.toByte() -> if (!(value as Boolean)) downstream.emit(value)
            // Kinds 26, 27 and 28 each pick a single part of the same holder, and the else branch
            // emits its sections.
            26.toByte() -> downstream.emit((value as NetworkSectionsHolder).first)
            27.toByte() -> downstream.emit((value as NetworkSectionsHolder).second)
            28.toByte() -> downstream.emit((value as NetworkSectionsHolder).third)
            else -> downstream.emit((value as NetworkSectionsHolder).sections)
        }
    }
}
