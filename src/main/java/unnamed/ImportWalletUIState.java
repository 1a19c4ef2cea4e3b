/*
 * Immutable state for the wallet import screen. It holds a loading flag, the chosen import
 * request, a title, the available kinds, tab visibility, an optional data error and an optional
 * existing wallet name. Changes go through copy, which rebuilds the state with chosen fields
 * replaced and the rest kept.
 */
package unnamed;

import java.util.List;

import uniffi.gemstone.BrireRiaImportKind;

public final class ImportWalletUIState {
    public final boolean loading;
    public final ImportRequest importType;
    public final String title;
    public final List kinds;
    public final boolean showsTabs;
    public final String dataError;
    public final String existingWalletName;

    public ImportWalletUIState(boolean loading, ImportRequest importType, String title, List kinds, boolean showsTabs, String dataError, String existingWalletName) {
        this.loading = loading;
        this.importType = importType;
        this.title = title;
        this.kinds = kinds;
        this.showsTabs = showsTabs;
        this.dataError = dataError;
        this.existingWalletName = existingWalletName;
    }

    /**
     * Starting state: not loading, a phrase import with a null second field, an empty title and
     * kinds list, tabs hidden, no error and no existing wallet name.
     */
    public ImportWalletUIState() {
        this(false, new ImportRequest(BrireRiaImportKind.PHRASE, null), "", kotlin.collections.CollectionsKt.emptyList(), false, null, null);
    }

    /**
     * Each set bit of mask keeps the old field, and each clear bit takes the argument. The bits
     * are 1 loading, 2 importType, 4 title, 8 kinds, 0x10 showsTabs, 0x20 dataError and 0x40
     * existingWalletName. For example, mask 0x7E replaces only loading.
     */
    public static ImportWalletUIState copy(ImportWalletUIState state, boolean loading, ImportRequest importType, String title, List kinds, boolean showsTabs, String dataError, String existingWalletName, int mask) {
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        ImportRequest newImportType = (mask & 2) != 0 ? state.importType : importType;
        String newTitle = (mask & 4) != 0 ? state.title : title;
        List newKinds = (mask & 8) != 0 ? state.kinds : kinds;
        boolean newShowsTabs = (mask & 0x10) != 0 ? state.showsTabs : showsTabs;
        String newDataError = (mask & 0x20) != 0 ? state.dataError : dataError;
        String newExistingWalletName = (mask & 0x40) != 0 ? state.existingWalletName : existingWalletName;
        // After merging, state, importType, title and kinds are null-checked through getClass.
        // dataError and existingWalletName may stay null.
        state.getClass();
        newImportType.getClass();
        newTitle.getClass();
        newKinds.getClass();
        return new ImportWalletUIState(newLoading, newImportType, newTitle, newKinds, newShowsTabs, newDataError, newExistingWalletName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportWalletUIState)) {
            return false;
        }
        ImportWalletUIState importWalletUIState = (ImportWalletUIState) obj;
        // Fields are compared in declaration order, returning false at the first difference.
        if (this.loading != importWalletUIState.loading || !Objects2.areEqual(this.importType, importWalletUIState.importType) || !Objects2.areEqual(this.title, importWalletUIState.title) || !Objects2.areEqual(this.kinds, importWalletUIState.kinds) || this.showsTabs != importWalletUIState.showsTabs) {
            return false;
        }
        if (!Objects2.areEqual(this.dataError, importWalletUIState.dataError)) {
            return false;
        }
        return Objects2.areEqual(this.existingWalletName, importWalletUIState.existingWalletName);
    }

    @Override
    public final int hashCode() {
        // Folds loading, importType, title, kinds and showsTabs in declaration order with
        // multiplier 31. It then adds the two nullable strings the same way, with a null counting
        // as 0.
        int combined = HashUtils.combine(TextJoiner.hashList(HashUtils.hashString(this.title, (this.importType.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31), 31, this.kinds), 31, this.showsTabs);
        String dataError = this.dataError;
        int withError = (combined + (dataError == null ? 0 : dataError.hashCode())) * 31;
        String existingWalletName = this.existingWalletName;
        return withError + (existingWalletName != null ? existingWalletName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextJoiner.finish(new StringBuilder("ImportWalletUIState(loading=").append(this.loading).append(", importType=").append(this.importType).append(", title=").append(this.title).append(", kinds=").append(this.kinds).append(", showsTabs=").append(this.showsTabs).append(", dataError=").append(this.dataError).append(", existingWalletName="), this.existingWalletName, ")");
    }
}
