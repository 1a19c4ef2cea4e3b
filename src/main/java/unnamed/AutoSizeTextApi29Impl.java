package unnamed;

/**
 * The auto-size text strategy of AutoSizeTextHelper from API 29 on, where the platform's
 * StaticLayout builder is used directly.
 */
public class AutoSizeTextApi29Impl extends AutoSizeTextBaseImpl {
}
