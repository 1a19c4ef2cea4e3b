/*
 * Enum with two constants, RemoteView then RemoteCompose, in that ordinal order.
 */
package unnamed;

public enum RenderMode {
    RemoteView,
    RemoteCompose,
}
