package unnamed;

import uniffi.gemstone.BrireRiaRow;

/**
 * The action WalletRowHandler passes to its callback for pinning (or unpinning) a wallet row; it carries the row.
 */
public final class RowPinAction {
    public final BrireRiaRow row;

    public RowPinAction(BrireRiaRow row) {
        this.row = row;
    }
}
