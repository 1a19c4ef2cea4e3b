/*
 * Compose lambda body for the recipient screen. It emits a full-size Box layout node that holds
 * the tabs content when config.enabled, then either the error content or a loading overlay, and
 * after the box a top bar. Every input comes through the constructor and is read again on each
 * invocation. The changed bitmask lets the runtime skip the whole body. Each branch opens a
 * replace group with its own fixed key, so the runtime can tell the branches apart across
 * recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import uniffi.gemstone.GemNavigationTab;

public final class RecipientScreenContent implements Function2 {
    public final RecipientState state;
    public final String title;
    public final Function0 onBack;
    public final RecipientConfig config;
    public final List tabs;
    public final TabState selectedTab;
    public final Function0 onSelectTab;
    public final Function0 onSelectRecipient;
    public final StreamFlowHolder extraContent;
    public final Function1 content;
    public final Flow uiState;
    public final boolean isError;
    public final Function0 errorContent;
    public final boolean hasNft;
    public final ObservableValue loadingState;

    public RecipientScreenContent( RecipientState recipientState, String screenTitle, Function0 backAction, RecipientConfig recipientConfig, List tabList, TabState tabState, Function0 selectTabAction, Function0 selectRecipientAction, StreamFlowHolder streamFlowHolder, Function1 contentBlock, Flow flow, boolean error, Function0 errorBlock, boolean nft, ObservableValue loading )
    {
        state = recipientState;
        title = screenTitle;
        onBack = backAction;
        config = recipientConfig;
        tabs = tabList;
        selectedTab = tabState;
        onSelectTab = selectTabAction;
        onSelectRecipient = selectRecipientAction;
        extraContent = streamFlowHolder;
        content = contentBlock;
        uiState = flow;
        isError = error;
        errorContent = errorBlock;
        hasNft = nft;
        loadingState = loading;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg )
    {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping. Otherwise skipToGroupEnd keeps what was composed before.
        if ( composer.shouldExecute((changed & 3) != 2, changed & 1) ) {
            Modifier modifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The long composite key hash is folded to an int for the node's key-hash setter.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap coroutineScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierConcat = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Node sequence: start a reusable node, create it on first composition or reuse the
            // existing one, then apply the measure policy, composition locals, key hash and
            // modifier. Everything up to endNode becomes the Box's content.
            composer.startReusableNode();
            if ( composer.getInserting() ) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, coroutineScope);
            Integer keyHashValue = keyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierConcat);
            // The tabs content and flow collection are composed only when the config is enabled.
            if ( config.enabled ) {
                composer.startReplaceGroup(170847632);
                TabState tabState2 = selectedTab;
                GemNavigationTab tab = tabState2 != null ? tabState2.tab : null;
                // The extra content holder reaches TabsContent only when hasNft is set; otherwise
                // it gets null.
                StreamFlowHolder streamFlowHolder = hasNft ? extraContent : null;
                TabsContent.show(tabs, tab, onSelectTab, onSelectRecipient, streamFlowHolder, content, null, composer, 3072);
                CollectFlow.collect(uiState, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key keeps the disabled case structurally distinct
                // from the enabled one.
                composer.startReplaceGroup(171357923);
                composer.endReplaceGroup();
            }
            // Exactly one of the error content or the loading overlay is composed on each pass.
            if ( isError ) {
                composer.startReplaceGroup(171402005);
                IdGenerator.show(errorContent, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(171549968);
                // The current loading value is unboxed by cast, so the observable must hold a
                // Boolean.
                LoadingOverlay.show((Boolean) loadingState.getValue(), null, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the Box node. The top bar below is emitted after it, outside the box.
            composer.endNode();
            RecipientState recipientState = state;
            // Title precedence: state.titleOverride, then the constructor title, then
            // state.defaultTitle. For example, with a null override and a title of "Send", "Send"
            // is shown.
            String screenTitle = recipientState.titleOverride;
            if ( screenTitle == null ) {
                screenTitle = title;
                if ( screenTitle == null ) {
                    screenTitle = recipientState.defaultTitle;
                }
            }
            ScreenTopBar.show(screenTitle, onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
