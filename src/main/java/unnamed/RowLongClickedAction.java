package unnamed;

import uniffi.gemstone.BrireRiaRow;

/**
 * The action WalletRowHandler passes to its callback for a long press on a wallet row; it carries the row.
 */
public final class RowLongClickedAction {
    public final BrireRiaRow row;

    public RowLongClickedAction(BrireRiaRow row) {
        this.row = row;
    }
}
