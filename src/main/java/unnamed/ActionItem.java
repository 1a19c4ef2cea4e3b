package unnamed;

/**
 * An item of an effect/action list (MapWrapper, DictionaryValue); list handlers switch on the
 * concrete kind.
 */
public interface ActionItem {
}
