package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/**
 * The compiled composables' exhaustive `when` that met no branch: the branch's replace group is
 * opened and closed (so the slot table stays balanced) and the error is handed back for the caller
 * to throw.
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static RuntimeException noWhenBranch(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static RuntimeException noBranch(Composer composer, int key, boolean unused) {
        return noWhenBranch(composer, key, unused);
    }
}
