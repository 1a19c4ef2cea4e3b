package unnamed

/**
 * Sensor timestamps from [start] on; frames stamped earlier are ignored by a capture wait.
 */
class TimestampRange(@JvmField val start: Long)
