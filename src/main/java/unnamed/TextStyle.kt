package unnamed

/**
 * The tone a list row's text is drawn in (ListItemModel's title, tag, extra, subtitle and suffix
 * styles): [Body] the normal text colour, [Secondary] the muted one, [Faded] a lighter muted one
 * (a title that has an info topic), [Positive]/[Negative] a gain or a loss, [Warning] a value the
 * native core marks as a warning.
 * The app's own enum: screens that also use Compose's text style import that one by name.
 */
enum class TextStyle {
    Body,
    Secondary,
    Faded,
    Positive,
    Negative,
    Warning,
}
