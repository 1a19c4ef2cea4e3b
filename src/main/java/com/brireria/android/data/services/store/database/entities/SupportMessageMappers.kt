/*
 * Converts support chat messages to stored rows and back: the sender becomes a tagged string, the
 * status its enum name, and the images a JSON array whose keys the reader expects.
 */
package com.brireria.android.data.services.store.database.entities

import org.json.JSONArray
import org.json.JSONObject
import uniffi.gemstone.SupportAgent
import uniffi.gemstone.SupportMessage
import uniffi.gemstone.SupportMessageImage
import uniffi.gemstone.SupportMessageSender
import uniffi.gemstone.SupportMessageStatus

/*
 * Support chat messages in the `support_messages` table: the sender is "user" or "agent:" and the
 * agent's name, the status is the core's status name, the images a JSON array.
 */

private const val USER = "user"
/**
 * "agent:Support" reads back as an agent named Support; a string without this prefix reads as the
 * user.
 */
private const val AGENT_PREFIX = "agent:"

fun SupportMessage.toDb(): DbSupportMessage = DbSupportMessage(
    id = id,
    content = content,
    sender = when (val sender = sender) {
        SupportMessageSender.User -> USER
        is SupportMessageSender.Agent -> AGENT_PREFIX + sender.v1.name
    },
    status = status.name,
    createdAt = createdAt,
    images = JSONArray().also { array ->
        images.forEach {
            // Null fields are left out, because put drops them; fileSize goes through Long and
            // comes back unchanged through toULong.
            array.put(
                JSONObject().put("id", it.id).put("url", it.url).put("thumbnailUrl", it.thumbnailUrl).put("fileName", it.fileName)
                    .put("fileSize", it.fileSize?.toLong()).put("width", it.width).put("height", it.height)
            )
        }
    }.toString(),
)

/**
 * An empty images column is read as an empty list.
 */
fun DbSupportMessage.toSupportMessage(): SupportMessage = SupportMessage(
    id = id,
    content = content,
    sender = if (sender.startsWith(AGENT_PREFIX)) SupportMessageSender.Agent(SupportAgent(sender.removePrefix(AGENT_PREFIX))) else SupportMessageSender.User,
    status = SupportMessageStatus.valueOf(status),
    createdAt = createdAt,
    images = JSONArray(images.ifEmpty { "[]" }).let { array ->
        List(array.length()) {
            val item = array.getJSONObject(it)
            SupportMessageImage(
                id = item.getString("id"),
                url = item.getString("url"),
                thumbnailUrl = item.optStringOrNull("thumbnailUrl"),
                fileName = item.optStringOrNull("fileName"),
                fileSize = if (item.has("fileSize")) item.getLong("fileSize").toULong() else null,
                width = if (item.has("width")) item.getInt("width") else null,
                height = if (item.has("height")) item.getInt("height") else null,
            )
        }
    },
)

/**
 * Gives null both for a missing key and for a JSON null, where optString would give "" or "null".
 */
internal fun JSONObject.optStringOrNull(name: String): String? = if (has(name) && !isNull(name)) getString(name) else null
