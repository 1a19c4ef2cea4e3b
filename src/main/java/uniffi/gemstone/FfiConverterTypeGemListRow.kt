/*
 * Converts GemListRow values to and from a flat byte layout held in a java.nio.ByteBuffer, as the
 * FfiConverterRustBuffer implementation for that type. Each value is encoded as a 4-byte Int tag
 * from 1 to 33 that names the variant, followed by that variant's fields, each handed to the
 * converter for its own type. read decodes the tag and then the fields, write emits them, and
 * allocationSize predicts how many bytes write will emit. The three methods must agree, variant by
 * variant, on the tag number and on the field order; a mismatch in any one of them shifts every
 * later read from the same buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Holds no state of its own. The only thing that changes across calls is the position of the
 * ByteBuffer passed in, which each read or write moves past the bytes it handles, so callers must
 * pass a buffer positioned exactly at the start of an encoded row.
 */
public object FfiConverterTypeGemListRow : FfiConverterRustBuffer<GemListRow> {
    /**
     * getInt consumes the 4-byte tag first, then the matching branch consumes that variant's
     * fields. Kotlin evaluates named arguments in the order they are written at the call site, not
     * in the constructor's parameter order. The top-to-bottom order of the arguments in each
     * branch is therefore the wire order, and it must match the order of the calls in write.
     */
    override fun read(buf: ByteBuffer): GemListRow = when (buf.getInt()) {
        // Tag 1 reads four fields in turn: the title, two strings, then the latency status. write
        // for a Latency row puts 1 followed by those same four encodings, so read gets them back
        // in that order.
        1 -> GemListRow.Latency(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            titleSuffix = FfiConverterString.read(buf),
            host = FfiConverterString.read(buf),
            status = FfiConverterTypeGemLatencyStatus.read(buf),
        )
        // message goes through the optional converter, so an absent message still takes up
        // whatever marker bytes that converter writes; kind is read after it.
        2 -> GemListRow.Notice(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            message = FfiConverterOptionalTypeGemLocalizedText.read(buf),
            kind = FfiConverterTypeGemNoticeKind.read(buf),
        )
        // Text takes a plain string value, not a formatted number; keep this in step with the tag
        // 3 branch in write.
        3 -> GemListRow.Text(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `value` = FfiConverterString.read(buf),
        )
        // Provider's name is required and its contract is optional. Swapping their converters
        // would misread any row whose contract is absent.
        4 -> GemListRow.Provider(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            name = FfiConverterString.read(buf),
            contract = FfiConverterOptionalString.read(buf),
        )
        5 -> GemListRow.Amount(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            amount = FfiConverterTypeGemFormattedNumber.read(buf),
            info = FfiConverterOptionalTypeGemInfoTopic.read(buf),
        )
        // The forward rate is required and the inverse is optional, so the same underlying rate
        // type is read through two different converters.
        6 -> GemListRow.Rate(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `rate` = FfiConverterTypeGemAssetRate.read(buf),
            `inverse` = FfiConverterOptionalTypeGemAssetRate.read(buf),
        )
        7 -> GemListRow.Action(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `value` = FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            info = FfiConverterOptionalTypeGemInfoTopic.read(buf),
        )
        // Quote reads two optional formatted numbers back to back. Both use one converter, so only
        // the argument order tells value from change.
        8 -> GemListRow.Quote(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `value` = FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            change = FfiConverterOptionalTypeGemFormattedNumber.read(buf),
        )
        9 -> GemListRow.Ranked(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            amount = FfiConverterTypeGemFormattedNumber.read(buf),
            tag = FfiConverterString.read(buf),
        )
        // AllTime stores both value and change as required numbers with a UTC date between them;
        // write must keep the date in that middle position.
        10 -> GemListRow.AllTime(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `value` = FfiConverterTypeGemFormattedNumber.read(buf),
            date = FfiConverterTypeDateTimeUtc.read(buf),
            change = FfiConverterTypeGemFormattedNumber.read(buf),
        )
        // Duration reads a sequence of parts, then an optional info topic, and ends with the
        // estimate Boolean.
        11 -> GemListRow.Duration(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            parts = FfiConverterSequenceTypeGemDurationPart.read(buf),
            info = FfiConverterOptionalTypeGemInfoTopic.read(buf),
            estimate = FfiConverterBoolean.read(buf),
        )
        // Label mixes a required localized text and tone with an optional info topic, and closes
        // with the progress Boolean.
        12 -> GemListRow.Label(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            text = FfiConverterTypeGemLocalizedText.read(buf),
            tone = FfiConverterTypeGemValueTone.read(buf),
            info = FfiConverterOptionalTypeGemInfoTopic.read(buf),
            progress = FfiConverterBoolean.read(buf),
        )
        13 -> GemListRow.Date(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            date = FfiConverterTypeDateTimeUtc.read(buf),
        )
        14 -> GemListRow.Network(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            chain = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
        )
        15 -> GemListRow.App(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            name = FfiConverterString.read(buf),
            iconUrl = FfiConverterOptionalString.read(buf),
            menu = FfiConverterSequenceTypeGemRowMenuItem.read(buf),
        )
        // Wallet reads its menu sequence as the last field. App, Memo and Identifier also read
        // their menu last.
        16 -> GemListRow.Wallet(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            wallet = FfiConverterTypeBrireRiaRow.read(buf),
            menu = FfiConverterSequenceTypeGemRowMenuItem.read(buf),
        )
        17 -> GemListRow.Memo(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `value` = FfiConverterString.read(buf),
            menu = FfiConverterSequenceTypeGemRowMenuItem.read(buf),
        )
        // Link and Url share their first three fields: title, optional value and icon. After that,
        // Link reads an action, while Url reads a URL string and a target, so the tag alone
        // decides which tail follows.
        18 -> GemListRow.Link(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `value` = FfiConverterOptionalString.read(buf),
            icon = FfiConverterTypeGemListRowIcon.read(buf),
            action = FfiConverterTypeGemRowAction.read(buf),
        )
        19 -> GemListRow.Url(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `value` = FfiConverterOptionalString.read(buf),
            icon = FfiConverterTypeGemListRowIcon.read(buf),
            url = FfiConverterString.read(buf),
            target = FfiConverterTypeGemUrlTarget.read(buf),
        )
        // Toggle has no list-row title; its first field is a localized label. Code that assumes
        // every row starts with a list-row title would misread tags 20, 22 through 28 and 31
        // through 33.
        20 -> GemListRow.Toggle(
            label = FfiConverterTypeGemLocalizedText.read(buf),
            icon = FfiConverterTypeGemListRowIcon.read(buf),
            isOn = FfiConverterBoolean.read(buf),
            action = FfiConverterTypeGemRowAction.read(buf),
        )
        21 -> GemListRow.Picker(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            `value` = FfiConverterTypeGemLocalizedText.read(buf),
            icon = FfiConverterTypeGemListRowIcon.read(buf),
            action = FfiConverterTypeGemRowAction.read(buf),
        )
        // Social carries only a sequence of links, so its encoding is the tag followed directly by
        // that sequence.
        22 -> GemListRow.Social(
            links = FfiConverterSequenceTypeGemSocialLink.read(buf),
        )
        23 -> GemListRow.Icon(
            icon = FfiConverterTypeGemAssetIcon.read(buf),
            imageUrl = FfiConverterOptionalString.read(buf),
        )
        // AssetChange reads the name before the icon, unlike Icon at tag 23, where the icon comes
        // first.
        24 -> GemListRow.AssetChange(
            name = FfiConverterString.read(buf),
            icon = FfiConverterTypeGemAssetIcon.read(buf),
            amount = FfiConverterTypeGemFormattedNumber.read(buf),
        )
        25 -> GemListRow.Avatar(
            avatar = FfiConverterTypeGemAvatar.read(buf),
        )
        26 -> GemListRow.WalletAvatar(
            imageUrl = FfiConverterOptionalString.read(buf),
            placeholder = FfiConverterTypeBrireRiaPlaceholder.read(buf),
        )
        // Address pairs a required string with a copy value. Compare Identifier at tag 29, whose
        // address is optional and comes after the explorer link.
        27 -> GemListRow.Address(
            address = FfiConverterString.read(buf),
            copy = FfiConverterTypeGemCopy.read(buf),
        )
        // Explorer's title is a plain localized text rather than a list-row title, so it goes
        // through FfiConverterTypeGemLocalizedText.
        28 -> GemListRow.Explorer(
            title = FfiConverterTypeGemLocalizedText.read(buf),
            url = FfiConverterString.read(buf),
        )
        29 -> GemListRow.Identifier(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            copy = FfiConverterTypeGemCopy.read(buf),
            explorer = FfiConverterOptionalTypeBlockExplorerLink.read(buf),
            address = FfiConverterOptionalString.read(buf),
            menu = FfiConverterSequenceTypeGemRowMenuItem.read(buf),
        )
        // Lines reads a sequence of localized texts between the title and an optional info topic.
        30 -> GemListRow.Lines(
            title = FfiConverterTypeGemListRowTitle.read(buf),
            lines = FfiConverterSequenceTypeGemLocalizedText.read(buf),
            info = FfiConverterOptionalTypeGemInfoTopic.read(buf),
        )
        // Field also uses a localized text as its title; its value goes through its own
        // field-value converter.
        31 -> GemListRow.Field(
            title = FfiConverterTypeGemLocalizedText.read(buf),
            `value` = FfiConverterTypeGemListFieldValue.read(buf),
        )
        // Loading has no payload: the 4-byte tag is its whole encoding, and nothing more is read
        // from the buffer.
        32 -> GemListRow.Loading
        // Error wraps one service error, read by its own converter. Tag 33 is the last valid tag.
        // Any other value, such as 0, -1 or 34, reaches the else branch, which throws
        // IllegalStateException through error() after the 4 tag bytes have already been consumed.
        33 -> GemListRow.Error(
            `error` = FfiConverterTypeGemServiceError.read(buf),
        )
        else -> error("invalid enum value, something is very wrong!!")
    }

    /**
     * Returns the byte count write will produce for value: 4 for the tag plus, for each field, the
     * size that field's converter reports. For example, a Text row costs 4 plus the title's size
     * plus the string's size. The result must never be less than what write emits, or a buffer
     * sized from it runs out of room partway through a row. This when is an expression with no
     * else branch, so it compiles only while every GemListRow variant has a branch here.
     */
    override fun allocationSize(value: GemListRow): ULong = when (value) {
        is GemListRow.Latency -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.titleSuffix) +
                FfiConverterString.allocationSize(value.host) +
                FfiConverterTypeGemLatencyStatus.allocationSize(value.status)
            )
        }
        is GemListRow.Notice -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.message) +
                FfiConverterTypeGemNoticeKind.allocationSize(value.kind)
            )
        }
        is GemListRow.Text -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.`value`)
            )
        }
        is GemListRow.Provider -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.name) +
                FfiConverterOptionalString.allocationSize(value.contract)
            )
        }
        is GemListRow.Amount -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeGemFormattedNumber.allocationSize(value.amount) +
                FfiConverterOptionalTypeGemInfoTopic.allocationSize(value.info)
            )
        }
        is GemListRow.Rate -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeGemAssetRate.allocationSize(value.`rate`) +
                FfiConverterOptionalTypeGemAssetRate.allocationSize(value.`inverse`)
            )
        }
        is GemListRow.Action -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`value`) +
                FfiConverterOptionalTypeGemInfoTopic.allocationSize(value.info)
            )
        }
        is GemListRow.Quote -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`value`) +
                FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.change)
            )
        }
        is GemListRow.Ranked -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeGemFormattedNumber.allocationSize(value.amount) +
                FfiConverterString.allocationSize(value.tag)
            )
        }
        is GemListRow.AllTime -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`) +
                FfiConverterTypeDateTimeUtc.allocationSize(value.date) +
                FfiConverterTypeGemFormattedNumber.allocationSize(value.change)
            )
        }
        is GemListRow.Duration -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterSequenceTypeGemDurationPart.allocationSize(value.parts) +
                FfiConverterOptionalTypeGemInfoTopic.allocationSize(value.info) +
                FfiConverterBoolean.allocationSize(value.estimate)
            )
        }
        is GemListRow.Label -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeGemLocalizedText.allocationSize(value.text) +
                FfiConverterTypeGemValueTone.allocationSize(value.tone) +
                FfiConverterOptionalTypeGemInfoTopic.allocationSize(value.info) +
                FfiConverterBoolean.allocationSize(value.progress)
            )
        }
        is GemListRow.Date -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeDateTimeUtc.allocationSize(value.date)
            )
        }
        is GemListRow.Network -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.chain) +
                FfiConverterString.allocationSize(value.name)
            )
        }
        is GemListRow.App -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.name) +
                FfiConverterOptionalString.allocationSize(value.iconUrl) +
                FfiConverterSequenceTypeGemRowMenuItem.allocationSize(value.menu)
            )
        }
        is GemListRow.Wallet -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeBrireRiaRow.allocationSize(value.wallet) +
                FfiConverterSequenceTypeGemRowMenuItem.allocationSize(value.menu)
            )
        }
        is GemListRow.Memo -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.`value`) +
                FfiConverterSequenceTypeGemRowMenuItem.allocationSize(value.menu)
            )
        }
        is GemListRow.Link -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterOptionalString.allocationSize(value.`value`) +
                FfiConverterTypeGemListRowIcon.allocationSize(value.icon) +
                FfiConverterTypeGemRowAction.allocationSize(value.action)
            )
        }
        is GemListRow.Url -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterOptionalString.allocationSize(value.`value`) +
                FfiConverterTypeGemListRowIcon.allocationSize(value.icon) +
                FfiConverterString.allocationSize(value.url) +
                FfiConverterTypeGemUrlTarget.allocationSize(value.target)
            )
        }
        is GemListRow.Toggle -> {
            (
                4UL +
                FfiConverterTypeGemLocalizedText.allocationSize(value.label) +
                FfiConverterTypeGemListRowIcon.allocationSize(value.icon) +
                FfiConverterBoolean.allocationSize(value.isOn) +
                FfiConverterTypeGemRowAction.allocationSize(value.action)
            )
        }
        is GemListRow.Picker -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeGemLocalizedText.allocationSize(value.`value`) +
                FfiConverterTypeGemListRowIcon.allocationSize(value.icon) +
                FfiConverterTypeGemRowAction.allocationSize(value.action)
            )
        }
        is GemListRow.Social -> {
            (
                4UL +
                FfiConverterSequenceTypeGemSocialLink.allocationSize(value.links)
            )
        }
        is GemListRow.Icon -> {
            (
                4UL +
                FfiConverterTypeGemAssetIcon.allocationSize(value.icon) +
                FfiConverterOptionalString.allocationSize(value.imageUrl)
            )
        }
        is GemListRow.AssetChange -> {
            (
                4UL +
                FfiConverterString.allocationSize(value.name) +
                FfiConverterTypeGemAssetIcon.allocationSize(value.icon) +
                FfiConverterTypeGemFormattedNumber.allocationSize(value.amount)
            )
        }
        is GemListRow.Avatar -> {
            (
                4UL +
                FfiConverterTypeGemAvatar.allocationSize(value.avatar)
            )
        }
        is GemListRow.WalletAvatar -> {
            (
                4UL +
                FfiConverterOptionalString.allocationSize(value.imageUrl) +
                FfiConverterTypeBrireRiaPlaceholder.allocationSize(value.placeholder)
            )
        }
        is GemListRow.Address -> {
            (
                4UL +
                FfiConverterString.allocationSize(value.address) +
                FfiConverterTypeGemCopy.allocationSize(value.copy)
            )
        }
        is GemListRow.Explorer -> {
            (
                4UL +
                FfiConverterTypeGemLocalizedText.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.url)
            )
        }
        is GemListRow.Identifier -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterTypeGemCopy.allocationSize(value.copy) +
                FfiConverterOptionalTypeBlockExplorerLink.allocationSize(value.explorer) +
                FfiConverterOptionalString.allocationSize(value.address) +
                FfiConverterSequenceTypeGemRowMenuItem.allocationSize(value.menu)
            )
        }
        is GemListRow.Lines -> {
            (
                4UL +
                FfiConverterTypeGemListRowTitle.allocationSize(value.title) +
                FfiConverterSequenceTypeGemLocalizedText.allocationSize(value.lines) +
                FfiConverterOptionalTypeGemInfoTopic.allocationSize(value.info)
            )
        }
        is GemListRow.Field -> {
            (
                4UL +
                FfiConverterTypeGemLocalizedText.allocationSize(value.title) +
                FfiConverterTypeGemListFieldValue.allocationSize(value.`value`)
            )
        }
        is GemListRow.Loading -> {
            // Loading costs only the tag, matching the single putInt(32) in write.
            4UL
        }
        is GemListRow.Error -> {
            (
                4UL +
                FfiConverterTypeGemServiceError.allocationSize(value.`error`)
            )
        }
    }

    /**
     * Writes the tag with putInt, then each field through its converter, in exactly the order read
     * consumes them. The buffer must have at least allocationSize(value) bytes remaining from its
     * current position.
     */
    override fun write(value: GemListRow, buf: ByteBuffer) {
        // Each branch ends with a bare Unit, so every branch yields Unit no matter what the last
        // converter call returns.
        when (value) {
            is GemListRow.Latency -> {
                // Tag 1 here must equal the tag that read matches for Latency. Renumbering only
                // one side would decode rows as a different variant.
                buf.putInt(1)
                // title is written first and host third, the same sequence read uses.
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterString.write(value.titleSuffix, buf)
                FfiConverterString.write(value.host, buf)
                FfiConverterTypeGemLatencyStatus.write(value.status, buf)
                Unit
            }
            is GemListRow.Notice -> {
                // Notice writes tag 2, then the title, the optional message and the kind.
                buf.putInt(2)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                // Passes a possibly null message to the optional converter, which decides how
                // presence is encoded.
                FfiConverterOptionalTypeGemLocalizedText.write(value.message, buf)
                FfiConverterTypeGemNoticeKind.write(value.kind, buf)
                Unit
            }
            is GemListRow.Text -> {
                buf.putInt(3)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is GemListRow.Provider -> {
                buf.putInt(4)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterString.write(value.name, buf)
                FfiConverterOptionalString.write(value.contract, buf)
                Unit
            }
            is GemListRow.Amount -> {
                buf.putInt(5)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeGemFormattedNumber.write(value.amount, buf)
                FfiConverterOptionalTypeGemInfoTopic.write(value.info, buf)
                Unit
            }
            is GemListRow.Rate -> {
                buf.putInt(6)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeGemAssetRate.write(value.`rate`, buf)
                // The optional inverse is written after the required forward rate, matching read.
                FfiConverterOptionalTypeGemAssetRate.write(value.`inverse`, buf)
                Unit
            }
            is GemListRow.Action -> {
                buf.putInt(7)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.`value`, buf)
                FfiConverterOptionalTypeGemInfoTopic.write(value.info, buf)
                Unit
            }
            is GemListRow.Quote -> {
                buf.putInt(8)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                // value comes before change. Both use one converter, so swapping these two lines
                // would silently exchange the numbers on the reading side rather than fail.
                FfiConverterOptionalTypeGemFormattedNumber.write(value.`value`, buf)
                FfiConverterOptionalTypeGemFormattedNumber.write(value.change, buf)
                Unit
            }
            is GemListRow.Ranked -> {
                buf.putInt(9)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeGemFormattedNumber.write(value.amount, buf)
                FfiConverterString.write(value.tag, buf)
                Unit
            }
            is GemListRow.AllTime -> {
                buf.putInt(10)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
                // The date sits between value and change here too, as read expects for tag 10.
                FfiConverterTypeDateTimeUtc.write(value.date, buf)
                FfiConverterTypeGemFormattedNumber.write(value.change, buf)
                Unit
            }
            is GemListRow.Duration -> {
                buf.putInt(11)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterSequenceTypeGemDurationPart.write(value.parts, buf)
                FfiConverterOptionalTypeGemInfoTopic.write(value.info, buf)
                // estimate is written last, after the optional info topic.
                FfiConverterBoolean.write(value.estimate, buf)
                Unit
            }
            is GemListRow.Label -> {
                buf.putInt(12)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeGemLocalizedText.write(value.text, buf)
                FfiConverterTypeGemValueTone.write(value.tone, buf)
                FfiConverterOptionalTypeGemInfoTopic.write(value.info, buf)
                // The progress Boolean closes the Label encoding.
                FfiConverterBoolean.write(value.progress, buf)
                Unit
            }
            is GemListRow.Date -> {
                buf.putInt(13)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeDateTimeUtc.write(value.date, buf)
                Unit
            }
            is GemListRow.Network -> {
                buf.putInt(14)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterString.write(value.chain, buf)
                FfiConverterString.write(value.name, buf)
                Unit
            }
            is GemListRow.App -> {
                buf.putInt(15)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterString.write(value.name, buf)
                FfiConverterOptionalString.write(value.iconUrl, buf)
                // The menu sequence goes last, as read expects for tag 15.
                FfiConverterSequenceTypeGemRowMenuItem.write(value.menu, buf)
                Unit
            }
            is GemListRow.Wallet -> {
                buf.putInt(16)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeBrireRiaRow.write(value.wallet, buf)
                FfiConverterSequenceTypeGemRowMenuItem.write(value.menu, buf)
                Unit
            }
            is GemListRow.Memo -> {
                buf.putInt(17)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterString.write(value.`value`, buf)
                FfiConverterSequenceTypeGemRowMenuItem.write(value.menu, buf)
                Unit
            }
            is GemListRow.Link -> {
                buf.putInt(18)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterOptionalString.write(value.`value`, buf)
                // Link and Url, in the next branch, write the same first three fields before they
                // diverge.
                FfiConverterTypeGemListRowIcon.write(value.icon, buf)
                FfiConverterTypeGemRowAction.write(value.action, buf)
                Unit
            }
            is GemListRow.Url -> {
                buf.putInt(19)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterOptionalString.write(value.`value`, buf)
                FfiConverterTypeGemListRowIcon.write(value.icon, buf)
                FfiConverterString.write(value.url, buf)
                // target follows the url string; read expects it as Url's fifth field.
                FfiConverterTypeGemUrlTarget.write(value.target, buf)
                Unit
            }
            is GemListRow.Toggle -> {
                buf.putInt(20)
                // Toggle starts with a localized label, not a list-row title, matching tag 20 in
                // read.
                FfiConverterTypeGemLocalizedText.write(value.label, buf)
                FfiConverterTypeGemListRowIcon.write(value.icon, buf)
                FfiConverterBoolean.write(value.isOn, buf)
                FfiConverterTypeGemRowAction.write(value.action, buf)
                Unit
            }
            is GemListRow.Picker -> {
                buf.putInt(21)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeGemLocalizedText.write(value.`value`, buf)
                FfiConverterTypeGemListRowIcon.write(value.icon, buf)
                FfiConverterTypeGemRowAction.write(value.action, buf)
                Unit
            }
            is GemListRow.Social -> {
                buf.putInt(22)
                // Social writes only its link sequence after the tag.
                FfiConverterSequenceTypeGemSocialLink.write(value.links, buf)
                Unit
            }
            is GemListRow.Icon -> {
                buf.putInt(23)
                FfiConverterTypeGemAssetIcon.write(value.icon, buf)
                FfiConverterOptionalString.write(value.imageUrl, buf)
                Unit
            }
            is GemListRow.AssetChange -> {
                buf.putInt(24)
                // For AssetChange, name comes before icon, the reverse of Icon at tag 23.
                FfiConverterString.write(value.name, buf)
                FfiConverterTypeGemAssetIcon.write(value.icon, buf)
                FfiConverterTypeGemFormattedNumber.write(value.amount, buf)
                Unit
            }
            is GemListRow.Avatar -> {
                buf.putInt(25)
                FfiConverterTypeGemAvatar.write(value.avatar, buf)
                Unit
            }
            is GemListRow.WalletAvatar -> {
                buf.putInt(26)
                FfiConverterOptionalString.write(value.imageUrl, buf)
                // placeholder follows the optional image URL.
                FfiConverterTypeBrireRiaPlaceholder.write(value.placeholder, buf)
                Unit
            }
            is GemListRow.Address -> {
                buf.putInt(27)
                FfiConverterString.write(value.address, buf)
                FfiConverterTypeGemCopy.write(value.copy, buf)
                Unit
            }
            is GemListRow.Explorer -> {
                buf.putInt(28)
                // Explorer writes its title with the localized-text converter, mirroring read.
                FfiConverterTypeGemLocalizedText.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                Unit
            }
            is GemListRow.Identifier -> {
                buf.putInt(29)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterTypeGemCopy.write(value.copy, buf)
                // explorer and address are both optional and are written between copy and the
                // menu.
                FfiConverterOptionalTypeBlockExplorerLink.write(value.explorer, buf)
                FfiConverterOptionalString.write(value.address, buf)
                FfiConverterSequenceTypeGemRowMenuItem.write(value.menu, buf)
                Unit
            }
            is GemListRow.Lines -> {
                buf.putInt(30)
                FfiConverterTypeGemListRowTitle.write(value.title, buf)
                FfiConverterSequenceTypeGemLocalizedText.write(value.lines, buf)
                FfiConverterOptionalTypeGemInfoTopic.write(value.info, buf)
                Unit
            }
            is GemListRow.Field -> {
                buf.putInt(31)
                FfiConverterTypeGemLocalizedText.write(value.title, buf)
                // Field's value goes through the field-value converter, the same one read uses for
                // tag 31.
                FfiConverterTypeGemListFieldValue.write(value.`value`, buf)
                Unit
            }
            is GemListRow.Loading -> {
                // Loading writes nothing but its tag, four bytes, matching allocationSize.
                buf.putInt(32)
                Unit
            }
            is GemListRow.Error -> {
                buf.putInt(33)
                // Error writes its service error after tag 33, the highest tag read accepts.
                FfiConverterTypeGemServiceError.write(value.`error`, buf)
                Unit
            }
        }
    }
}
