/*
 * Supplies a shape whose outline is the stored path whatever the size, layout direction or
 * density.
 */
package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class StateHolderWrapperFactory implements ShapeProvider {
    public final Path source;

    public StateHolderWrapperFactory(Path path2) {
        this.source = path2;
    }

    @Override // unnamed.ShapeProvider
    public final Outline create(long size, LayoutDirection layoutDirection, Density density) {
        // Each call builds a new Generic outline around the same Path object.
        return new Outline.Generic(this.source);
    }
}
