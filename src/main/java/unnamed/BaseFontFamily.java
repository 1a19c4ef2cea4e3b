package unnamed;

/**
 * Base of font families such as DefaultFontFamily; it declares no members of its own.
 */
public abstract class BaseFontFamily {
}
