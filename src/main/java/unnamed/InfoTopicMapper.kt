package unnamed

import uniffi.gemstone.GemInfoTopic
import uniffi.gemstone.Platform

/** The info mark of a list row: a topic of the native core as the sheet the mark opens. */
object InfoTopicMapper {
    /** The sheet of [topic] as the native core renders it for Android. */
    @JvmStatic
    fun toTopic(topic: GemInfoTopic): InfoSource = InfoSource(topic.sheet(Platform.ANDROID))
}
