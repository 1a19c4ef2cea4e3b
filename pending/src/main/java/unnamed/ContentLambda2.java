/*
 * Renders composable content in two stages chosen by caseId. Case 0 passes a value built from
 * Boolean.TRUE to x68.d, together with a new case 1 instance that gv5.J wraps under a fixed key
 * and that shares the same state and scrollScope. Case 1 builds a modifier chain from remembered
 * callbacks and from state. It then emits one layout node whose children come from the Function2
 * currently held in scrollScope.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
    public final byte caseId;
    public final h67 state;
    public final MutableState scrollScope;

    /**
     * caseId 0 runs the outer stage; any other value runs the node-emitting stage.
     */
    public ContentLambda2(h67 state, MutableState scrollScope, byte caseId) {
        this.caseId = caseId;
        this.state = state;
        this.scrollScope = scrollScope;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        MutableState scrollScope = this.scrollScope;
        h67 state = this.state;
        switch (caseId) {
            case 0: {
                Composer $composer = (Composer)a;
                int $changed = (int)b;
                // The stage is skipped only when bits 0–1 of the flags equal 2 and the composer
                // allows it; e.g. flags 2 can skip, while flags 0 or 3 always run.
                if(!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    Boolean providedValue = Boolean.TRUE;
                    // Each run of this stage creates a fresh case 1 instance holding the same
                    // state and scrollScope.
                    x68.d(xr.b.a(providedValue), gv5.J(1022273628, new ContentLambda2(state, scrollScope, (byte)1), $composer), $composer, 56);
                }

                return unit;
            }

            default: {
                Composer composer2 = (Composer)a;
                // Same skip rule as case 0, read directly from b.
                if(!composer2.shouldExecute((((int)b) & 3) != 2, (((int)b) & 1))) {
                    composer2.skipToGroupEnd();
                } else {
                    Object token$iv = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The e4 callback captures nothing, so it is created on first composition only
                    // and never replaced.
                    if(token$iv == empty) {
                        token$iv = new e4((byte)18);
                        composer2.updateRememberedValue(token$iv);
                    }

                    Function1 onClearFocus$iv = (Function1)token$iv;
                    Modifier m1$iv = Modifier.Companion;
                    Modifier m2$iv = kq8.a(m1$iv, false, onClearFocus$iv);
                    // changedInstance compares by identity, so a different state object rebuilds
                    // the tr callback while the same object reuses the remembered one.
                    boolean changed$iv = composer2.changedInstance(state);
                    Object token$iv2 = composer2.rememberedValue();
                    if(changed$iv || token$iv2 == empty) {
                        token$iv2 = new tr(state, (byte)1);
                        composer2.updateRememberedValue(token$iv2);
                    }

                    // The float passed to io.l is 1.0 when state reports it can calculate a
                    // position and 0.0 otherwise, and it is read again on every run.
                    m2$iv = io.l(cba.Y(m2$iv, ((Function1)token$iv2)), (state.getCanCalculatePosition() ? 1.0F : 0.0F));
                    // Reading the MutableState during composition ties this stage to it, so
                    // assigning a new Function2 to scrollScope makes the stage run again with the
                    // new content.
                    Function2 operation$iv = (Function2)scrollScope.getValue();
                    Object token$iv3 = composer2.rememberedValue();
                    // dp.c is stored once and never refreshed, so the node keeps the same measure
                    // policy object across recompositions.
                    if(token$iv3 == empty) {
                        token$iv3 = dp.c;
                        composer2.updateRememberedValue(token$iv3);
                    }

                    MeasurePolicy measurePolicy$iv = (MeasurePolicy)token$iv3;
                    int compositeKeyHash$iv = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap$iv = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier$iv = ComposedModifierKt.materializeModifier(composer2, m2$iv);
                    // Creates the node while the composer is inserting new content and reuses the
                    // existing node otherwise; the setters below then bring it up to date.
                    composer2.startReusableNode();
                    if(composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }

                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy$iv);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalMap$iv);
                    ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, compositeKeyHash$iv);
                    ListComposables.commit(composer2);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifier$iv);
                    // Children are emitted inside the node, between startReusableNode and endNode,
                    // with changed flags 0.
                    operation$iv.invoke(composer2, 0);
                    composer2.endNode();
                }

                return unit;
            }
        }
    }
}
