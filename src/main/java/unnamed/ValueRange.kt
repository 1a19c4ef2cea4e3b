package unnamed

/** A range of values on a chart's axis: from [start] over [length] (the top is start + length). */
class ValueRange(@JvmField val start: Double, @JvmField val length: Double)
