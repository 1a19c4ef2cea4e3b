/*
 * Three notation choices, whose declaration order fixes each constant's ordinal.
 */
package uniffi.gemstone

enum class GemNumberNotation {
    
    PLAIN,SIGNED,PARENTHESISED;

    companion object
}
