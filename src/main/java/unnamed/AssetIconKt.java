/*
 * Composables that draw asset and avatar images by dispatching on the image's type to a bundled
 * drawable, a remotely loaded picture, an initials badge or a vector icon. AssetItem resolves a
 * defaulted style and size, then forwards to AssetIcon, RemoteImage, ResourceImage or the shared
 * icon helpers; AssetIcon in turn picks a local chain or token drawable or a remote URL. Each
 * function tracks parameter changes in a dirty bit field so recomposition can skip it, and
 * registers a restart lambda. RemoteImage remembers a placeholder state and a Coil ImageRequest,
 * rebuilding each only when its inputs change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.Context;

import com.duewallet.app.R;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uniffi.gemstone.GemAssetIcon;
import uniffi.gemstone.GemAssetIconImage;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.unit.Density;
import coil3.Extras;
import coil3.ImageLoader;
import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.AsyncImagePainter;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.internal.AsyncImageState;
import coil3.compose.internal.UtilsKt;
import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;
import coil3.transform.CircleCropTransformation;
import coil3.util.Collections_jvmCommonKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public abstract class AssetIconKt {
    /**
     * One circle-crop instance shared by all requests RemoteImage builds, so its identity and
     * cache-key name stay the same across recompositions.
     */
    public static final CircleCropTransformation iconTransformation = new CircleCropTransformation();

    public static final void AssetIcon(GemAssetIcon assetIcon, float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-481568123);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty starting at bit 1: 2 means unchanged and 4
        // changed, shifted per slot (16/32, 128/256). A slot the caller already filled in changed
        // is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(assetIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Skipping happens only when dirty & 0x93 equals 0x92 (2 + 16 + 128), meaning all three
        // slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            GemAssetIconImage image = assetIcon.getImage();
            if (image instanceof GemAssetIconImage.Local) {
                composer.startReplaceGroup(-1204999418);
                // A chain with no bundled drawable yields null and draws nothing; the null branch
                // opens a group with a different key so the two cases keep separate slot tables.
                Number chainIcon = AssetIconResources.chainIcon(new Chain(((GemAssetIconImage.Local) image).getChain()));
                if (chainIcon == null) {
                    composer.startReplaceGroup(-1204999419);
                } else {
                    composer.startReplaceGroup(-1204999418);
                    // Flags keep size in slot 1, fill clip's slot with 0x180 for the constant
                    // true, and shift modifier from slot 2 (0x380) to ResourceImage's slot 3
                    // (0x1c00); resId is computed here, so its slot stays 0.
                    ResourceImage(chainIcon.intValue(), size, true, modifier, composer,
                            dirty & 0x70 | 0x180 | dirty << 3 & 0x1c00);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (image instanceof GemAssetIconImage.LocalToken) {
                composer.startReplaceGroup(1069511916);
                ResourceImage(AssetIconResources.tokenIcon(((GemAssetIconImage.LocalToken) image).getToken()), size, true,
                        modifier, composer, dirty & 0x70 | 0x180 | dirty << 3 & 0x1c00);
                composer.endReplaceGroup();
            } else {
                if (!(image instanceof GemAssetIconImage.Remote)) {
                    // An image of any other subtype throws the error built by noBranch.
                    throw ComposeErrors.noBranch(composer, 1069504650, false);
                }
                composer.startReplaceGroup(1069516486);
                // Only size and modifier flags are forwarded; the url and placeholder slots stay
                // 0, so RemoteImage compares them itself.
                RemoteImage(((GemAssetIconImage.Remote) image).getUrl(), size, assetIcon.getPlaceholder(), modifier, composer,
                        dirty & 0x70 | dirty << 3 & 0x1c00);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns this function with the original changed flags, not dirty.
            scope.updateScope(new AssetIconRestartLambda(assetIcon, size, modifier, changed));
        }
    }

    /**
     * Draws a bundled drawable at a square size, clipped to a circle when clip is true; with four
     * parameter slots the skip test becomes dirty & 0x493 == 0x492.
     */
    public static final void ResourceImage(int resId, float size, boolean clip, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(353726453);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(resId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(clip) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Painter painter = PainterResources.painterResource(resId, composer);
            Modifier sizedModifier = SizeModifiers.size(modifier, size);
            // No content description is given, so the image is treated as decorative by
            // accessibility services.
            androidx.compose.foundation.ImageKt.Image(painter, null, clip ? ClipKt.clip(sizedModifier, RoundedCornerShapeKt.getCircleShape()) : sizedModifier, null, null, 0.0F, null, composer, 56, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRenderLambda(resId, size, clip, modifier, changed));
        }
    }

    /**
     * Loads data (a URL or a File, from the callers here) through Coil as a circle-cropped square
     * image, passing a state built from the placeholder text into the painter transform when there
     * is one.
     */
    public static final void RemoteImage(Object data, float size, String placeholder, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1561946186);
        int dirty;
        if ((changed & 6) == 0) {
            // data is an arbitrary Object, so it is compared with changedInstance rather than
            // changed.
            dirty = (composer.changedInstance(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            long backgroundColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceVariant;
            TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
            // The size is converted to pixels through the current density and used for both
            // dimensions.
            float width = DpUnits.toPx(density, size);
            float height = DpUnits.toPx(density, size);
            int widthBits = Float.floatToRawIntBits(width);
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = Float.floatToRawIntBits(height) & 0xffffffffL | (long) widthBits << 32;
            // (dirty & 0x380) == 256 is true when the placeholder slot reads changed; a change of
            // background colour or pixel size also forces the placeholder state to be rebuilt.
            boolean placeholderInvalid = (dirty & 0x380) == 256 | composer.changed(backgroundColor) | composer.changed(packedSize);
            Object rememberedPlaceholder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (placeholderInvalid || rememberedPlaceholder == empty) {
                // Null or empty placeholder text stores null in the slot, so no placeholder state
                // reaches the painter.
                rememberedPlaceholder = placeholder != null && placeholder.length() != 0
                        ? new TextStyleState(backgroundColor, packedSize, textMeasurer, placeholder) : null;
                composer.updateRememberedValue(rememberedPlaceholder);
            }
            TextStyleState textStyleState = (TextStyleState) rememberedPlaceholder;
            // The two rememberedValue reads must stay in this order, since each consumes the next
            // remembered slot; swapping or skipping one would hand the wrong object to the cast.
            boolean requestInvalid = composer.changed(context) | composer.changed(data);
            Object rememberedRequest = composer.rememberedValue();
            if (requestInvalid || rememberedRequest == empty) {
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(data);
                // Memory and disk caching are both enabled explicitly for icon requests.
                builder.memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED);
                CircleCropTransformation[] transformations = {AssetIconKt.iconTransformation};
                Extras.Key transformationsKey = ImageRequestsKt.getTransformations(Extras.Key.Companion);
                List transformationList = ArraysKt.toList(transformations);
                Extras.Builder extras = builder.getExtras();
                Extras.Key extrasKey = ImageRequestsKt.getTransformations(Extras.Key.Companion);
                // The transformation list is stored in the request extras as an immutable copy
                // under Coil's transformations key.
                List transformationCopy = Collections_jvmCommonKt.toImmutableList(transformationList);
                if (transformationCopy != null) {
                    extras.set(extrasKey, transformationCopy);
                } else {
                    extras.set(extrasKey, null);
                }
                Ref.IntRef counter = new Ref.IntRef();
                String transformationNames = CollectionsKt.joinToString(transformationList, ", ", "", "", -1, "...", new CacheKeyLambda(counter, (byte) 0));
                // The joined transformation names become a memory cache key extra, so cached
                // results of requests with different transformations are kept apart.
                builder.memoryCacheKeyExtra("coil#transformations", transformationNames);
                rememberedRequest = builder.build();
                composer.updateRememberedValue(rememberedRequest);
            }
            ImageRequest imageRequest = (ImageRequest) rememberedRequest;
            Modifier sizedModifier = SizeModifiers.size(modifier, size);
            Alignment alignment = Alignment.Companion.getCenter();
            // The image loader is looked up from the Context on every composition rather than
            // remembered.
            ImageLoader imageLoader = AppImageLoader.get((Context) composer.consume(localContext));
            AsyncImageState imageState = new AsyncImageState(imageRequest, (AsyncImageModelEqualityDelegate) composer.consume(LocalAsyncImageModelEqualityDelegateKt.getLocalAsyncImageModelEqualityDelegate()), imageLoader);
            int filterQuality = AsyncImages.DEFAULT_FILTER_QUALITY;
            // With no placeholder state the painter keeps Coil's default transform; otherwise the
            // same state is passed for all three transformOf arguments. The image is centred and
            // scaled to fit.
            AsyncImages.image(imageState, sizedModifier,
                    textStyleState == null && textStyleState == null && textStyleState == null
                            ? AsyncImagePainter.Companion.getDefaultTransform() : UtilsKt.transformOf(textStyleState, textStyleState, textStyleState),
                    null, alignment, ContentScale.Companion.getFit(), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RemoteImageLambda(data, size, placeholder, modifier, changed));
        }
    }

    /**
     * Draws any ImageSource variant at a resolved style and size. Bit 4 of defaults means style
     * was omitted and bit 8 that size was omitted; e.g. defaults = 12 takes the style from
     * image.style() and then the size from that style.
     */
    public static final void AssetItem(ImageSource image, Modifier modifier, StyleKind style, float size, Composer composer, int changed, int defaults) {
        // Throws NullPointerException right away for a null image, before the restart group opens.
        image.getClass();
        composer.startRestartGroup(-1433132275);
        int dirty = ((changed & 6) == 0 ? (composer.changed(image) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            // Style is compared by ordinal, with -1 for null; a defaulted style is marked
            // unchanged (128) without comparing.
            dirty |= (defaults & 4) == 0 && composer.changed(style == null ? -1 : style.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int sizeBits;
            if ((defaults & 8) == 0 && composer.changed(size)) {
                sizeBits = 2048;
            } else {
                sizeBits = 1024;
            }
            dirty |= sizeBits;
        }
        Modifier actualModifier;
        StyleKind actualStyle;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // On a recomposition where defaults were already computed, the defaults group is
            // skipped and the passed values are reused; defaulted slots are cleared so they are
            // not read as changed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                actualModifier = modifier;
                actualStyle = style;
            } else {
                if ((defaults & 4) != 0) {
                    actualStyle = image.style();
                    dirty &= ~0x380;
                } else {
                    actualStyle = style;
                }
                // Size is read from the style resolved just above, so these two steps must stay in
                // this order.
                if ((defaults & 8) != 0) {
                    size = actualStyle.size;
                    dirty &= ~0x1c00;
                }
                actualModifier = emptyModifier;
            }
            composer.endDefaults();
            if (image instanceof AssetIconImage) {
                composer.startReplaceGroup(1444392016);
                // Shifts modifier from slot 1 to AssetIcon's slot 2 (<<3, 0x380) and size from
                // slot 3 to slot 1 (>>6, 0x70); the icon's slot stays 0.
                AssetIcon(((AssetIconImage) image).icon, size, actualModifier, composer, dirty << 3 & 0x380 | dirty >> 6 & 0x70);
                composer.endReplaceGroup();
            } else if (image instanceof UrlInitialsImage) {
                composer.startReplaceGroup(1444395279);
                UrlInitialsImage urlInitialsImage = (UrlInitialsImage) image;
                RemoteImage(urlInitialsImage.url, size, urlInitialsImage.placeholder, actualModifier, composer,
                        dirty << 6 & 0x1c00 | dirty >> 6 & 0x70);
                composer.endReplaceGroup();
            } else if (image instanceof UrlAvatarImage) {
                composer.startReplaceGroup(1444399696);
                UrlAvatarImage urlAvatarImage = (UrlAvatarImage) image;
                // The avatar is a File named by fileName inside the app's private files directory,
                // loaded through the same RemoteImage path as URLs.
                RemoteImage(new File(((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getFilesDir(), urlAvatarImage.fileName), size,
                        urlAvatarImage.placeholder, actualModifier, composer, dirty << 6 & 0x1c00 | dirty >> 6 & 0x70);
                composer.endReplaceGroup();
            } else if (image instanceof InitialsImage) {
                composer.startReplaceGroup(1444407117);
                InitialsImage initialsImage = (InitialsImage) image;
                String text = initialsImage.text;
                Modifier sizedModifier = SizeModifiers.size(actualModifier, size);
                Number color = initialsImage.color;
                // A null colour falls back to TextConverter.DEFAULT_COLOR; otherwise the ARGB int
                // is turned into a Compose Color.
                TextConverter.LetterIcon(text, sizedModifier, color != null ? ColorKt.Color(color.intValue()) : TextConverter.DEFAULT_COLOR, null, composer, 3072, 16);
                composer.endReplaceGroup();
            } else if (image instanceof ResourceImage2) {
                composer.startReplaceGroup(1444415407);
                // Size is forwarded in slot 1 and modifier in slot 2.
                ImageKt.AvatarImage(((ResourceImage2) image).source, size, actualModifier, PainterResources.painterResource(R.drawable.ic_person, composer), composer,
                        dirty >> 6 & 0x70 | dirty << 3 & 0x380);
                composer.endReplaceGroup();
            } else if (image instanceof VectorImage) {
                composer.startReplaceGroup(1444420472);
                // Action style draws the icon at a fixed 28 inside a box of the requested size,
                // filled with the theme's primary colour with rounded corners of 12 and tinted
                // onPrimary; other styles draw the icon itself at size with the image's tint.
                if (actualStyle == StyleKind.Action) {
                    composer.startReplaceGroup(1827392798);
                    Modifier sizedModifier = SizeModifiers.size(actualModifier, size);
                    ProvidableCompositionLocal localTheme = ThemeLocals.LOCAL_THEME;
                    Modifier backgroundModifier = TransactionRowParts.background(sizedModifier, ((ThemeValues) composer.consume(localTheme)).colors.primary, TransactionRowParts.roundedCorners(12.0F));
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                    ComposeUiNode.Companion.getClass();
                    // Inlined Box layout: a node is created only while inserting, otherwise the
                    // existing one is reused; measure policy, composition locals and key hash go
                    // to ListComposables.set before commit, the modifier after it, and endNode
                    // closes the box around the icon.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localScope);
                    Integer compositeHash = hashCode;
                    ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeHash);
                    ListComposables.commit(composer);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                    IconComposables.icon(iconOf(((VectorImage) image).icon, composer), null, SizeModifiers.size(emptyModifier, 28.0F),
                            ((ThemeValues) composer.consume(localTheme)).colors.onPrimary, composer, 48, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1827950767);
                    VectorImage vectorImage = (VectorImage) image;
                    IconComposables.icon(iconOf(vectorImage.icon, composer), null, SizeModifiers.size(actualModifier, size),
                            IconTints.tintColor(vectorImage.tint, composer), composer, 48, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Any subtype not matched above throws the error built by noBranch.
                if (!(image instanceof DrawableSpec)) {
                    throw ComposeErrors.noBranch(composer, 1444392279, false);
                }
                composer.startReplaceGroup(1444447949);
                // The style's rounded flag decides whether ResourceImage clips the drawable to a
                // circle.
                ResourceImage(((DrawableSpec) image).id, size, actualStyle.rounded, actualModifier, composer,
                        dirty >> 6 & 0x70 | dirty << 6 & 0x1c00);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the passed modifier and style are kept so the restart lambda receives
            // them unchanged.
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualStyle = style;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier, style and size, along with the
            // original changed and defaults.
            scope.updateScope(new AssetItemLambda(image, actualModifier, actualStyle, size, changed, defaults));
        }
    }

    /**
     * Maps a VectorIcon to a drawable painter by the constant's ordinal, so reordering the enum's
     * first 18 constants changes which drawable each shows; any other ordinal throws. Each case
     * also passes its own group key to setupAndCreate.
     */
    public static final Painter iconOf(VectorIcon kind, Composer composer) {
        kind.getClass();
        int resId;
        int groupKey;
        switch (kind.ordinal()) {
            case 0:
                resId = R.drawable.ic_check;
                groupKey = 721465037;
                break;
            case 1:
                resId = R.drawable.ic_content_paste;
                groupKey = 721466420;
                break;
            case 2:
                resId = R.drawable.ic_qr_code_scanner;
                groupKey = 721468149;
                break;
            case 3:
                resId = R.drawable.ic_push_pin;
                groupKey = 721469711;
                break;
            case 4:
                resId = R.drawable.keep_off;
                groupKey = 721471151;
                break;
            case 5:
                resId = R.drawable.ic_add_circle_outlined;
                groupKey = 721472729;
                break;
            case 6:
                resId = R.drawable.ic_action_buy;
                groupKey = 721474411;
                break;
            case 7:
                resId = R.drawable.ic_swap_vert;
                groupKey = 721475696;
                break;
            case 8:
                resId = R.drawable.ic_action_receive;
                groupKey = 721477231;
                break;
            case 9:
                resId = R.drawable.ic_add;
                groupKey = 721478603;
                break;
            case 10:
                resId = R.drawable.ic_article;
                groupKey = 721479983;
                break;
            case 11:
                resId = R.drawable.ic_error;
                groupKey = 721481421;
                break;
            case 12:
                resId = R.drawable.ic_check_circle;
                groupKey = 721482995;
                break;
            case 13:
                resId = R.drawable.ic_notifications;
                groupKey = 721484821;
                break;
            case 14:
                resId = R.drawable.ic_notifications_outlined;
                groupKey = 721486973;
                break;
            case 15:
                resId = R.drawable.ic_warning;
                groupKey = 721488911;
                break;
            case 16:
                resId = R.drawable.ic_currency_bitcoin;
                groupKey = 721490679;
                break;
            case 17:
                resId = R.drawable.ic_close;
                groupKey = 721492365;
                break;
            default:
                throw ComposeErrors.noBranch(composer, 721464312, false);
        }
        return MiscUtils.setupAndCreate(composer, groupKey, resId, composer, false);
    }
}
