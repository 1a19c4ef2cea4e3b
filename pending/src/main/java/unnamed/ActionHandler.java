/*
 * Kotlin function whose behavior is picked by the type byte. Type 0 shows the bottom sheet dialog
 * and returns a dispose action for it. Any other type treats the argument as a sheet event and
 * calls the dismiss callback only when the sheet is dismissible.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionHandler implements Function1 {
    public final byte type;
    public final BottomSheetDialog dialog;

    public ActionHandler(BottomSheetDialog bottomSheetDialog, byte b) {
        this.type = b;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (type) {
            case 0:
                DisposableScope disposable = (DisposableScope) obj;
                bottomSheetDialog.show();
                return new DisposeAction2(bottomSheetDialog, (byte) 1);
            default:
                SheetEvent event = (SheetEvent) obj;
                // A non-dismissible sheet ignores the event, but Unit is still returned.
                if (bottomSheetDialog.sheetProperties.dismissible) {
                    bottomSheetDialog.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
