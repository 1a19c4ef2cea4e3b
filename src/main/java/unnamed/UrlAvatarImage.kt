package unnamed

/**
 * An avatar picture saved in the app's files directory under [fileName] (AssetIconKt loads it as a
 * file there); [placeholder] holds the initials drawn while it loads or when it cannot be read.
 */
data class UrlAvatarImage(
    @JvmField val fileName: String,
    @JvmField val placeholder: String,
) : ImageSource
