/*
 * Renders the rewards invite screen as a Compose content lambda. All screen state is captured at
 * construction. On invoke, the composer is taken from the third argument and the change flags from
 * the fourth. While loading, it shows a circular progress indicator centred in a box that fills
 * the available space. Otherwise, it shows a Surface whose body receives the captured state and
 * whose click goes through onDismiss. When the composer reports that no work is needed, the group
 * is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

import uniffi.gemstone.GemLoadState;
import uniffi.gemstone.GemRewardsInviteAction;
import uniffi.gemstone.GemRewardsPendingReferral;

public final class RewardsInviteContent implements Function4 {
    public final GemLoadState loadState;
    public final boolean enabled;
    public final Function1 onDismiss;
    public final String referralCode;
    public final List rewards;
    public final GemRewardsInviteAction inviteAction;
    public final boolean canInvite;
    public final GemRewardsPendingReferral pendingReferral;
    public final List referrals;
    public final Context context;
    public final List leadingItems;
    public final List trailingItems;

    public RewardsInviteContent(GemLoadState loadState, boolean enabled, Function1 onDismiss, String referralCode, List rewards, GemRewardsInviteAction inviteAction, boolean canInvite, GemRewardsPendingReferral pendingReferral, List referrals, Context context, List leadingItems, List trailingItems) {
        this.loadState = loadState;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.referralCode = referralCode;
        this.rewards = rewards;
        this.inviteAction = inviteAction;
        this.canInvite = canInvite;
        this.pendingReferral = pendingReferral;
        this.referrals = referrals;
        this.context = context;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
    }

    @Override
    public final Object invoke(Object object, Object p1, Object p2, Object p3) {
        Composer composer0 = (Composer) p2;
        int i2 = (Integer) p3;
        // The expression passed is (flags & 0x81) != 0x80, together with bit 0. When shouldExecute
        // returns false, skipToGroupEnd keeps the previous output.
        if (composer0.shouldExecute((i2 & 0x81) != 0x80, i2 & 1)) {
            if (Intrinsics.areEqual(this.loadState, GemLoadState.Loading.INSTANCE)) {
                // Each branch opens its own replace group with its own key, so switching between
                // loading and loaded replaces the group's content instead of reusing it.
                composer0.startReplaceGroup(-425153176);
                Modifier.Companion modifier0 = Modifier.Companion;
                Modifier modifierModifier = SizeModifiers.fillMaxSize(modifier0, 1.0f);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer0.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer0.getCurrentCompositionLocalMap();
                Modifier modifier1 = ComposedModifierKt.materializeModifier(composer0, modifierModifier);
                composer0.startReusableNode();
                // On first composition the layout node is created; on recomposition the existing
                // node is reused and its properties are set again.
                if (composer0.getInserting()) {
                    composer0.createNode(ComposeUiNode.Companion.getConstructor());
                }
                else {
                    composer0.useNode();
                }
                ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer0, measurePolicy);
                ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer0, locals);
                Integer keyHashValue = keyHash;
                ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer0, keyHashValue);
                ListComposables.commit(composer0);
                ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer0, modifier1);
                // BoxScope's align places the indicator in the centre of the filling box.
                ProgressIndicator.circular(BoxScopeInstance.INSTANCE.align(modifier0, Alignment.Companion.getCenter()), 0L, 0.0f, 0L, 0, 0.0f, composer0, 0, 62);
                composer0.endNode();
                composer0.endReplaceGroup();
            }
            else {
                composer0.startReplaceGroup(-424970586);
                // This branch opens and closes an empty replace group so that it still has a group
                // of its own next to the loading branch.
                composer0.endReplaceGroup();
                // The dismiss adapter is remembered and rebuilt only when onDismiss changes or the
                // slot is still empty. This keeps the Surface's callback instance stable across
                // recompositions.
                boolean changed = composer0.changed(this.onDismiss);
                Object object1 = composer0.rememberedValue();
                if (changed || object1 == Composer.Companion.getEmpty()) {
                    object1 = new DismissAdapter(this.onDismiss, (byte) 29);
                    composer0.updateRememberedValue(object1);
                }
                // The body lambda carries the captured state and is handed to the Surface together
                // with the enabled flag and the remembered callback.
                ComposableLambda composablelambda0 = ComposableLambdaFactory.composable(-666231101, new InviteContentBody(this.onDismiss, this.loadState, this.referralCode, this.rewards, this.inviteAction, this.canInvite, this.pendingReferral, this.referrals, this.context, this.leadingItems, this.trailingItems), composer0);
                CommonKt.Surface(this.enabled, (Function0) object1, null, null, 0L, composablelambda0, composer0, 0x30000, 28);
            }
        }
        else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
