/*
 * Names the two client platforms, IOS and ANDROID, as enum constants.
 */
package uniffi.gemstone

enum class Platform {
    IOS,
    ANDROID;

    companion object
}
