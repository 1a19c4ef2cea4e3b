/*
 * Builds text-menu values for a TextActionModeController and TextMeasureScope, with $id choosing
 * the task. Cases 0 and 1 each run a block through menuRunner under a label and read the value
 * that block left in a ResultRef. Case 1 nests a copy of this lambda with id 2, so its block runs
 * the default branch: it asks onMenuItemClick for a layout and turns it into a menu.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DataBuilderLambda implements Function0 {
    /**
     * Value 0 selects the data builder, 1 the positioner, and any other value, including 2, the
     * default branch.
     */
    public final byte $id;
    public final TextActionModeController owner;
    public final TextMeasureScope scope;

    public DataBuilderLambda(TextActionModeController textActionModeController, TextMeasureScope textMeasureScope, byte b) {
        this.$id = b;
        this.owner = textActionModeController;
        this.scope = textMeasureScope;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        // Fallback used by the default branch when the layout reports no layout.
        Object obj = null;
        TextMeasureScope textMeasureScope = this.scope;
        TextActionModeController textActionModeController = this.owner;
        switch (i) {
            case 0: {
                TextPainter textPainter = textActionModeController.textPainter;
                TextScopeLambda builder = new TextScopeLambda(textMeasureScope, (byte) 3);
                ResultRef resultRef = new ResultRef();
                // the wrapped block stores the built value in resultRef
                textActionModeController.menuRunner.run("dataBuilder", textPainter, new ActionLambda2(resultRef, builder, (byte) 11));
                Object result = resultRef.value;
                // Null means the block never stored a value, and Kotlin's uninitialized-property
                // exception is raised under the name "result".
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (DataBuilderResult) result;
            }
            case 1: {
                TextPainter layoutDriver = textActionModeController.layoutDriver;
                // With id 2 this lambda runs the default branch, so the positioner block computes
                // the menu from the current layout.
                DataBuilderLambda positioner = new DataBuilderLambda(textActionModeController, textMeasureScope, (byte) 2);
                ResultRef resultRef = new ResultRef();
                textActionModeController.menuRunner.run("positioner", layoutDriver, new ActionLambda2(resultRef, positioner, (byte) 11));
                Object result = resultRef.value;
                if (result == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result");
                    throw null;
                }
                return (TextContextMenu) result;
            }
            default: {
                Object objInvoke = textActionModeController.onMenuItemClick.invoke();
                // The cast happens before hasLayout is checked, so a returned object that is not a
                // TextLayoutResult throws ClassCastException. If hasLayout is false, the null
                // fallback is chosen.
                TextLayoutResult textLayoutResult = (TextLayoutResult) (((TextLayoutResult) objInvoke).hasLayout() ? objInvoke : obj);
                // No usable layout gives TextContextMenu.EMPTY. Otherwise the menu is taken at the
                // position getLineStart(0L) returns for that layout.
                return textLayoutResult == null ? TextContextMenu.EMPTY : textMeasureScope.layoutFor(textLayoutResult).menuAt(textLayoutResult.getLineStart(0L));
            }
        }
    }
}
