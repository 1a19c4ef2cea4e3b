package unnamed

/**
 * The module instance the service registry is built with next to its host. Its bindings are the
 * registry's factory cases; it holds no state, only the tag the registry was built with.
 */
class RegistryModule(@JvmField val tag: Byte)
