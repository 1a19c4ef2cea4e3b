/*
 * Names ten kinds of Markdown construct: two code forms, three link forms, bold and italic,
 * headings, lists and block quotes.
 */
package unnamed;

public enum MarkdownToken2 {
    CODE_BLOCK,
    INLINE_CODE,
    LINK,
    AUTOLINK,
    BARE_LINK,
    BOLD,
    ITALIC,
    HEADING,
    LIST,
    BLOCKQUOTE;

}
