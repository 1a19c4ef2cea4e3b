/*
 * Lists the kinds of extra field: none, an address or a memo.
 */
package unnamed;

public enum ExtraFieldType {
    None,
    Address,
    Memo
}
