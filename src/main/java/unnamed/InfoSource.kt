package unnamed

import uniffi.gemstone.GemInfoSheet

/**
 * The info topic a list row carries (ListItemModel.info): the native core's [sheet] (title,
 * description, image and optional action) that the row's info mark stands for.
 */
data class InfoSource(@JvmField val sheet: GemInfoSheet)
