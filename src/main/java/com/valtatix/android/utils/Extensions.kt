@file:JvmName("ExtensionsKt")

package com.valtatix.android.utils

import com.valtatix.android.Core
import com.valtatix.android.internal.common.model.AppMetaData

/**
 * The public form of a peer's metadata; the redirect becomes its native (deep link) uri.
 */
fun AppMetaData.toClient(): Core.Model.AppMetaData =
    Core.Model.AppMetaData(
        name = name,
        description = description,
        url = url,
        icons = icons,
        redirect = redirect?.native,
        appLink = redirect?.universal,
        linkMode = redirect?.linkMode ?: false,
        verifyUrl = verifyUrl,
    )
