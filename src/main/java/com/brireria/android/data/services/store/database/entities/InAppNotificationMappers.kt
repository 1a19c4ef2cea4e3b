/*
 * Converts the core's in-app notifications to stored rows and back. toDb flattens the list item
 * into a JSON string, and toInAppNotification parses it, so the two must agree on key names. The
 * icon is a nested object whose single key marks its kind. The badge and the emoji are stored by
 * enum name, so renaming a constant makes valueOf throw on older rows.
 */
package com.brireria.android.data.services.store.database.entities

import org.json.JSONObject
import uniffi.gemstone.CoreEmoji
import uniffi.gemstone.CoreListItem
import uniffi.gemstone.CoreListItemBadge
import uniffi.gemstone.CoreListItemIcon
import uniffi.gemstone.InAppNotification

/*
 * In-app notifications in the `in_app_notifications` table: the list item the core built is kept
 * as a JSON object in `item`; the row id is the item's id.
 */

fun InAppNotification.toDb(): DbInAppNotification = DbInAppNotification(
    id = item.id,
    walletId = walletId,
    readAt = readAt,
    createdAt = createdAt,
    item = JSONObject()
        .put("id", item.id)
        .put("title", item.title)
        .put("subtitle", item.subtitle)
        .put("value", item.value)
        .put("subvalue", item.subvalue)
        .put("icon", item.icon?.let {
            // Each icon kind writes a different key, which the reader below tests to tell the
            // kinds apart; a null icon leaves the key out, because JSONObject.put with null
            // removes it.
            when (it) {
                is CoreListItemIcon.Emoji -> JSONObject().put("emoji", it.v1.name)
                is CoreListItemIcon.Asset -> JSONObject().put("asset", it.v1)
                is CoreListItemIcon.Image -> JSONObject().put("image", it.v1)
            }
        })
        .put("badge", item.badge?.name)
        .put("url", item.url)
        .toString(),
)

fun DbInAppNotification.toInAppNotification(): InAppNotification {
    val json = JSONObject(item)
    // A missing icon key gives null here, so the item comes back with no icon.
    val icon = json.optJSONObject("icon")?.let {
        when {
            // An object with neither the emoji key nor the asset key is read as an image;
            // getString throws if the image key is missing too.
            it.has("emoji") -> CoreListItemIcon.Emoji(CoreEmoji.valueOf(it.getString("emoji")))
            it.has("asset") -> CoreListItemIcon.Asset(it.getString("asset"))
            else -> CoreListItemIcon.Image(it.getString("image"))
        }
    }
    return InAppNotification(
        walletId = walletId,
        readAt = readAt,
        createdAt = createdAt,
        item = CoreListItem(
            id = json.getString("id"),
            title = json.getString("title"),
            subtitle = json.optStringOrNull("subtitle"),
            value = json.optStringOrNull("value"),
            subvalue = json.optStringOrNull("subvalue"),
            icon = icon,
            badge = json.optStringOrNull("badge")?.let(CoreListItemBadge::valueOf),
            url = json.optStringOrNull("url"),
        ),
    )
}
