/*
 * Lists the three outcomes of a validation: valid, invalid or unknown.
 */
package unnamed;

public enum ValidationState {
    VALID,
    INVALID,
    UNKNOWN
}
