package unnamed;

/**
 * Root of the JSON value types of this tree (kotlinx.serialization.json.JsonElement is sealed, so
 * the tree's own JSON null cannot extend it).
 */
public abstract class JsonValue {
}
