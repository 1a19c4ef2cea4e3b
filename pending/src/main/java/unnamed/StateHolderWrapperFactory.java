package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class StateHolderWrapperFactory implements ShapeProvider {
    public final Path2 source;

    public StateHolderWrapperFactory(Path2 path2) {
        this.source = path2;
    }

    @Override // unnamed.ShapeProvider
    public final ShapeOutline create(long size, LayoutDirection layoutDirection, Density density) {
        return new StateHolderWrapper(this.source);
    }
}
