/*
 * Renders an information sheet and the picture shown at its head. InfoSection reads the URI
 * handler, the Android context and the theme background from composition locals. It wraps content
 * and those handles in a remembered header lambda and shows them in a full-height
 * SceneComposables.InfoSheet. InfoImage draws a 120-size centred box holding an icon chosen by
 * GemInfoImage variant, with a badge for asset and transaction-state images. toSheet turns a
 * GemInfoTopic into the InfoSource that InfoSection takes, and both composables register restart
 * lambdas so Compose can rerun them with their last arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.duewallet.app.R;

import uniffi.gemstone.GemAssetIcon;
import uniffi.gemstone.GemInfoImage;
import uniffi.gemstone.GemInfoTopic;
import uniffi.gemstone.GemTransactionStateTone;
import uniffi.gemstone.Platform;
import uniffi.gemstone.VerificationStatus;

public abstract class InfoComposables {

    /**
     * Composable that shows sheet on the theme background with a header built from content;
     * changed carries the caller's Compose change bits, with sheet in the low bits and content in
     * bits 4 and 5.
     */
    public static final void InfoSection(InfoSource sheet, Function0 content, Composer composer, int changed) {
        // A null content throws NullPointerException here, before any group is opened.
        content.getClass();
        composer.startRestartGroup(-1705418114);
        // Records in the low bits whether sheet differs from the last composition: 4 when it
        // changed, 2 when it is equal.
        int changed1 = (composer.changed(sheet) ? 4 : 2) | changed;
        // Only when the caller left content's bits 4 and 5 empty is the lambda compared here, by
        // instance, giving 32 for a new object and 16 for the same one.
        if ((changed & 48) == 0) {
            changed1 |= composer.changedInstance(content) ? 32 : 16;
        }
        // The body is skipped only when bits 0, 1 and 4 read 18: sheet equal (2), content equal
        // (16) and bit 0 clear. For example, changed 0 with both arguments unchanged gives 2 | 16
        // = 18 and goes to skipToGroupEnd.
        if (composer.shouldExecute((changed1 & 19) != 18, changed1 & 1)) {
            UriHandler formatAnnotated = (UriHandler) composer.consume(CompositionLocalsKt.getLocalUriHandler());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            long color = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.background;
            // The header lambda is remembered under a fixed key, so the same ComposableLambda is
            // reused across recompositions; it captures content along with the context and URI
            // handler read above.
            ComposableLambda headerContent = ComposableLambdas.rememberLambda(-213008913, new ComposeScreenLambda(content, context, formatAnnotated, (byte) 0), composer);
            // Forwards the change bits for sheet (changed1 & 14) and content (changed1 & 112) so
            // InfoSheet can skip on its own, ORed with fixed constants for the other arguments;
            // 484 goes in as the last flag word alongside the null arguments.
            SceneComposables.InfoSheet(sheet, content, null, SheetHeight.Full, color, null, null, null, null, headerContent, composer, (changed1 & 14) | 0x30000c00 | (changed1 & 112), 484);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Gives the restart scope a lambda holding the original arguments and the caller's
            // unmodified changed value, so a later recomposition can call InfoSection again by
            // itself.
            scopeUpdate.updateScope(new BiDispatchLambda(sheet, content, changed, (byte) 5));
        }
    }

    /**
     * Composable that draws image as a 120-size centred box holding a primary icon and, for some
     * variants, a badge; the box stays empty when the primary icon resolves to null.
     */
    public static final void InfoImage(GemInfoImage image, Composer composer, int changed) {
        composer.startRestartGroup(-1476188540);
        int changed1 = (composer.changed(image) ? 4 : 2) | changed;
        // Skips only when bits 0 and 1 read 2, meaning image equals its previous value and no
        // forced run was requested.
        if (composer.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
            Modifier modifier = SizeModifiers.size(Modifier.Companion, 120.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash, the composition locals and the materialized modifier are gathered
            // first because they are written onto the layout node right after it starts.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier sizedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set before commit, and the modifier after
            // it; keep this order when adding node properties.
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer valueOf = Integer.valueOf(compositeKeyHash);
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, sizedModifier);
            // A null image throws NullPointerException here.
            image.getClass();

            ImageSource primaryResource;

            // Picks the main icon by variant: the three singleton variants map to fixed drawables,
            // asset-status images to a status drawable, swap providers to the provider's image,
            // and asset or transaction-state images to the asset icon.
            if (image.equals(GemInfoImage.Logo.INSTANCE)) {
                primaryResource = new DrawableSpec(R.drawable.ic_splash, StyleKind.Avatar);
            } else if (image.equals(GemInfoImage.NetworkFee.INSTANCE)) {
                primaryResource = new DrawableSpec(R.drawable.ic_network_fee, StyleKind.Avatar);
            } else if (image.equals(GemInfoImage.WatchWallet.INSTANCE)) {
                primaryResource = new DrawableSpec(R.drawable.watch_badge, StyleKind.Avatar);
            } else if (image instanceof GemInfoImage.AssetStatus) {
                VerificationStatus status = ((GemInfoImage.AssetStatus) image).getStatus();
                switch (GemSwitchMappings.$SwitchMap$uniffi$gemstone$VerificationStatus[status.ordinal()]) {
                    case 1:
                        // This status has no icon, so the box is left empty.
                        primaryResource = null;
                        break;
                    case 2:
                        primaryResource = new DrawableSpec(R.drawable.unverified, StyleKind.Avatar);
                        break;
                    case 3:
                        primaryResource = new DrawableSpec(R.drawable.suspicious, StyleKind.Avatar);
                        break;
                    default:
                        Fail.b();
                        return;
                }
            } else if (image instanceof GemInfoImage.SwapProvider) {
                primaryResource = CommonHelpers.providerImage(((GemInfoImage.SwapProvider) image).getProvider());
            } else if (image instanceof GemInfoImage.Asset) {
                GemAssetIcon asset = ((GemInfoImage.Asset) image).getIcon();
                primaryResource = new AssetIconImage(asset);
            } else if (image instanceof GemInfoImage.TransactionState) {
                GemAssetIcon asset = ((GemInfoImage.TransactionState) image).getIcon();
                primaryResource = new AssetIconImage(asset);
            } else {
                Fail.b();
                return;
            }

            // The two branches use distinct replace-group keys so Compose keeps their slot
            // contents apart when the image switches between having an icon and having none.
            if (primaryResource == null) {
                composer.startReplaceGroup(-744024549);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-744024548);

                ImageSource badgeResource;

                // The badge comes from a second pass over the same variants: assets use their
                // badge URL when present, transaction states use a drawable for their tone, and
                // the other known variants get none.
                if (image instanceof GemInfoImage.Asset) {
                    GemAssetIcon asset = ((GemInfoImage.Asset) image).getIcon();
                    asset.getClass();
                    String badgeUrl = asset.getBadge();
                    badgeResource = badgeUrl != null ? new UrlInitialsImage(badgeUrl, null) : null;
                } else if (image instanceof GemInfoImage.TransactionState) {
                    GemTransactionStateTone tone = ((GemInfoImage.TransactionState) image).getTone();
                    tone.getClass();
                    int resource;
                    // Tone switch indices 1 and 2 give the pending and success drawables; 3 and 4
                    // share the error drawable.
                    switch (TransactionStateToneMappings.$SwitchMap$uniffi$gemstone$GemTransactionStateTone[tone.ordinal()]) {
                        case 1:
                            resource = R.drawable.transaction_state_pending;
                            break;
                        case 2:
                            resource = R.drawable.transaction_state_success;
                            break;
                        case 3:
                        case 4:
                            resource = R.drawable.transaction_state_error;
                            break;
                        default:
                            Fail.b();
                            return;
                    }
                    badgeResource = new DrawableSpec(resource, StyleKind.Avatar);
                } else if (image.equals(GemInfoImage.Logo.INSTANCE) || image.equals(GemInfoImage.NetworkFee.INSTANCE) || image.equals(GemInfoImage.WatchWallet.INSTANCE) || image instanceof GemInfoImage.AssetStatus || image instanceof GemInfoImage.SwapProvider) {
                    badgeResource = null;
                } else {
                    Fail.b();
                    return;
                }

                long color = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.background;
                // The badge may be null; the 120 size matches the enclosing box, and the theme
                // background is wrapped in gr1.
                ImageComposables.IconWithBadge(primaryResource, badgeResource, 120.0F, new gr1(color), composer, 384, 0);

                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps image and the caller's changed flags so the box can be
            // redrawn alone.
            scopeUpdate.updateScope((Function2) new ComposeContentLambda2((byte) 4, changed, image));
        }
    }

    /**
     * Builds the Android form of the topic's sheet; a null info throws NullPointerException.
     */
    public static InfoSource toSheet(GemInfoTopic info) {
        info.getClass();
        return new InfoSource(info.sheet(Platform.ANDROID), null);
    }
}
