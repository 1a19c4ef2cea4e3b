/*
 * Lists three signature modes, DEFAULT, SIGNED and FIXED, which have no fields or methods of their
 * own.
 */
package unnamed;

public enum SignatureMode {
   DEFAULT,
   SIGNED,
   FIXED;
}
