package unnamed

import uniffi.gemstone.GemInfoAction
import uniffi.gemstone.GemInfoSheet

/**
 * The info topic a list row carries (ListItemModel.info): the native core's [sheet] (title,
 * description, image and optional action) that the row's info mark stands for. [onAction] takes the
 * sheet's button action (InfoSheet content: `sheet.button(onAction != null)`); null when the caller
 * handles none (InfoComposables.toSheet, the list rows).
 */
data class InfoSource @JvmOverloads constructor(
    @JvmField val sheet: GemInfoSheet,
    @JvmField val onAction: Function1<GemInfoAction, Unit>? = null,
)
