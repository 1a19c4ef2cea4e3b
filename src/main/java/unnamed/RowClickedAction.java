package unnamed;

import uniffi.gemstone.BrireRiaRow;

/**
 * The action WalletRowHandler passes to its callback for a tap on a wallet row; it carries the row.
 */
public final class RowClickedAction {
    public final BrireRiaRow row;

    public RowClickedAction(BrireRiaRow row) {
        this.row = row;
    }
}
