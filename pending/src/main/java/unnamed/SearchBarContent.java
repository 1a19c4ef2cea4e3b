/*
 * Composable content lambda with two variants that nest. Variant 0 draws the toolbar and passes it
 * a new variant-1 instance as its inner composable. Variant 1 draws the search bar from the
 * state's query and the captured content, and both variants return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SearchBarContent implements Function2 {
    public final byte variant;
    public final SearchFieldState state;
    public final ComposableLambda content;

    public SearchBarContent(SearchFieldState searchFieldState, ComposableLambda contentType, byte b) {
        this.variant = b;
        this.state = searchFieldState;
        this.content = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposableLambda contentType = this.content;
        SearchFieldState searchFieldState = this.state;
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two change bits equal 2 and the composer allows
                // skipping; e.g. flags 6 give 6 & 3 = 2, so skipToGroupEnd may be taken instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ToolbarPreviews.toolbarWithCallbacks(ComposableLambdaFactory.composableLambda(-241536773, new SearchBarContent(searchFieldState, contentType, (byte) 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.searchBar(searchFieldState.query, contentType, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
