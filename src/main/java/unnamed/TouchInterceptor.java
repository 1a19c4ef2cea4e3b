/*
 * Singleton with no fields, offering one check that takes a view, a drag-and-drop payload and a
 * drag shadow builder.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder;
import androidx.compose.ui.draganddrop.DragAndDropTransferData;

public final class TouchInterceptor {
    public static final TouchInterceptor INSTANCE = new TouchInterceptor();

    public final boolean shouldIntercept(View view, DragAndDropTransferData payload, ComposeDragShadowBuilder shadowBuilder) {
        throw null;
    }
}
