/*
 * Three image format kinds. UNKNOWN comes first, so its ordinal is 0.
 */
package unnamed;

public enum ImageFormat {
   UNKNOWN,
   DEFAULT,
   YUV;
}
