package unnamed

/** A serializable route object or class, as the route serializers see it. */
interface Route2 : Route
