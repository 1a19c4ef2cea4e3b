/*
 * Four presence states: present or absent, each also in an optional variant.
 */
package unnamed;

public enum FieldPresence {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

    FieldPresence() {}
}
