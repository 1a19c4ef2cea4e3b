/*
 * Reports enabled exactly when the view model's current state is visible. The source and scope it
 * holds are stored but not read by isEnabled.
 */
package unnamed;

public final class VisibilityChecker implements EnabledCondition {
    public final ScopeHolder scope;
    public SourceHost source;
    public final ViewModelHost viewModel;

    public VisibilityChecker(SourceHost source, ViewModelHost viewModel, ScopeHolder scope) {
        this.source = source;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override // unnamed.EnabledCondition
    public final boolean isEnabled() {
        return this.viewModel.state().isVisible();
    }
}
