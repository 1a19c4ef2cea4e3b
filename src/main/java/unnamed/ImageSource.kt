package unnamed

/**
 * The leading image of a list row (ListItemModel.image): an asset icon ([AssetIconImage]), a saved
 * avatar picture ([UrlAvatarImage]), initials ([InitialsImage]) or a
 * small vector icon ([VectorImage]).
 */
interface ImageSource {
    /** How the image is framed when the caller names no style (AssetIconKt.AssetItem's default). */
    fun style(): StyleKind = StyleKind.Avatar
}
