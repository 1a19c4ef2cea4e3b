/*
 * Composable lambda that draws one row of a card from a shared RowState, with kind choosing the
 * part it draws. Kind 0 draws the whole row: an image slot, a fixed 16 gap, then two wrap-width
 * rows whose content is this same class built with kind 1 (title over subtitle) and kind 2 (status
 * label over colored status text). Each branch takes a scope, the Composer and a changed-flags
 * int, null-checks the scope, then emits its children or has the composer skip the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ButtonRowLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 for the full row, 1 for the title column, and any other
     * value for the status column.
     */
    public final byte kind;
    public final RowState state;

    public ButtonRowLambda(RowState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        RowState state = this.state;

        switch (this.kind) {
            case 0:
                Padding outerPadding = (Padding) p1;
                Composer c1 = (Composer) p2;
                int n = (Integer) p3;
                outerPadding.getClass();
                if ((n & 6) == 0) {
                    // Fills the two changed bits for the padding only when the caller left them
                    // unset; bit 8 picks changedInstance over changed, and the result stores 4 for
                    // changed or 2 for unchanged.
                    n |= ((n & 8) == 0 ? c1.changed(outerPadding) : c1.changedInstance(outerPadding)) ? 4 : 2;
                }
                // With flags 18 the masked value equals 18, so the first argument is false and the
                // composer may skip. With flags 0, the check above turns the value into 4 or 2, so
                // the body runs.
                if (c1.shouldExecute((n & 0x13) != 18, n & 1)) {
                    DeferrableSurfaceUtils.slot(null, null, ComposableLambdaFactory.create(-1004383387, new ImageContent(state), c1), c1, 384, 3);
                    Spacers.spacer(new WidthModifier(new FixedDimension(16.0f)).then(new HeightModifier(new FixedDimension(16.0f))), c1, 0);
                    WrapDimension wrap = WrapDimension.INSTANCE;
                    // Both nested lambdas capture this same RowState, so the title and status
                    // columns read the state the outer row was given.
                    Objects2.row(new WidthModifier(wrap), 0, 0, ComposableLambdaFactory.create(214784589, new ButtonRowLambda(state, (byte) 1), c1), c1, 3072, 6);
                    Objects2.row(new WidthModifier(wrap), 0, 2, ComposableLambdaFactory.create(-269244682, new ButtonRowLambda(state, (byte) 2), c1), c1, 3072, 2);
                } else {
                    c1.skipToGroupEnd();
                }
                return unit;
            case 1:
                ContentScope boxScopeTitle = (ContentScope) p1;
                Composer c2 = (Composer) p2;
                int n2 = (Integer) p3;
                boxScopeTitle.getClass();
                // Uses the same skip test as kind 0, but with mask 0x11 and target 16, because
                // this branch fills no argument bits first.
                if (c2.shouldExecute((n2 & 0x11) != 16, n2 & 1)) {
                    Bits.titleText(state.title, c2, 0);
                    Spacers.spacer(new WidthModifier(new FixedDimension(4.0f)).then(new HeightModifier(new FixedDimension(4.0f))), c2, 0);
                    Bits.detailText(state.subtitle, 0L, c2, 0, 2);
                } else {
                    c2.skipToGroupEnd();
                }
                return unit;
            default:
                ContentScope boxScopeStatus = (ContentScope) p1;
                Composer c02 = (Composer) p2;
                int n02 = (Integer) p3;
                boxScopeStatus.getClass();
                if (c02.shouldExecute((n02 & 0x11) != 16, n02 & 1)) {
                    Bits.titleText(state.statusLabel, c02, 0);
                    Spacers.spacer(new WidthModifier(new FixedDimension(4.0f)).then(new HeightModifier(new FixedDimension(4.0f))), c02, 0);
                    String text = state.statusText;
                    long color;
                    // Ordinal 3 gets its own color and ordinal 2 another, while ordinals 0, 1, 4,
                    // 5 and 6 share a third. Any other ordinal calls Fail.unexpected, and this
                    // branch then returns null instead of Unit.
                    if (state.status.ordinal() != 3) {
                        switch (state.status.ordinal()) {
                            case 0:
                            case 1:
                            case 4:
                            case 5:
                            case 6:
                                color = FlowUtils.color(4286614937L);
                                break;
                            case 2:
                                color = FlowUtils.color(4278632082L);
                                break;
                            default:
                                Fail.unexpected();
                                return null;
                        }
                    } else {
                        color = FlowUtils.color(4294463054L);
                    }
                    Bits.detailText(text, color, c02, 0, 0);
                } else {
                    c02.skipToGroupEnd();
                }
                return unit;
        }
    }
}
