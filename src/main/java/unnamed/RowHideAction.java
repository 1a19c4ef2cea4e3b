package unnamed;

import uniffi.gemstone.BrireRiaRow;

/**
 * The action WalletRowHandler passes to its callback for hiding a wallet row; it carries the row.
 */
public final class RowHideAction {
    public final BrireRiaRow row;

    public RowHideAction(BrireRiaRow row) {
        this.row = row;
    }
}
