/*
 * Collects unrelated static helpers. There are Compose functions for the auto-close title, section
 * and option rows; int and long binary search; camera id selection; dependency-graph checking with
 * cycle detection; a walk over dependent work ids; Modifier and animation-spec builders; and
 * arithmetic on five-word (160-bit) integers kept below FIELD_MODULUS. The Compose functions share
 * one pattern: build a changed-bit mask from the caller's flags, skip the body when every slot is
 * unchanged, then register a recomposer that calls them again with the same arguments. The
 * multiply and square routines write a ten-word product that reduceFieldElement folds back to five
 * words.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.work.impl.model.DependencyDao;

import com.duewallet.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import uniffi.gemstone.GemAssetItemRow;
import uniffi.gemstone.GemAutocloseFieldState;
import uniffi.gemstone.GemAutocloseViewState;
import androidx.compose.runtime.MutableState;

public abstract class ComposeHelpers {
    public static final int NO_FLAGS = 0;
    public static final int NO_COUNT = 0;
    /**
     * Assigned 0 in the static block rather than here, so it is not a compile-time constant.
     */
    public static final int DEFAULT_INDEX;
    public static final int NO_MASK = 0;
    /**
     * Wraps the value produced by a LensStyleFactory; both are created once in the static block.
     */
    public static final LazyValueHolder lensStyleHelper;
    /**
     * sectionB through sectionK are created once in the static block, each wrapping a content
     * lambda picked by a kind byte under its own fixed group key.
     */
    public static final ComposableLambda sectionB;
    public static final ComposableLambda sectionC;
    public static final ComposableLambda sectionD;
    public static final ComposableLambda sectionE;
    public static final ComposableLambda sectionF;
    public static final ComposableLambda sectionG;
    public static final ComposableLambda sectionH;
    public static final ComposableLambda sectionI;
    public static final ComposableLambda sectionJ;
    public static final ComposableLambda sectionK;
    public static final int[] EMPTY_INTS;
    public static final long[] EMPTY_LONGS;
    public static final Object[] EMPTY_OBJECTS;
    public static final Object LOCK;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Five 32-bit words, least significant first; the field helpers compare results against this
     * and apply the 21389 correction when a result reaches it.
     */
    public static final int[] FIELD_MODULUS;
    /**
     * Ten-word bound that multiplyReduceIfNeeded compares a double-width sum against.
     */
    public static final int[] FIELD_PRIME_TABLE;
    /**
     * Seven words added to a double-width sum that overflows or reaches FIELD_PRIME_TABLE.
     */
    public static final int[] FIELD_ORDER_TABLE;
    public static final ApiFeature CLIENT_TELEMETRY_KEY;
    public static final ApiFeature CLIENT_NOTIFICATION_KEY;
    /**
     * Holds both telemetry features, the general one first.
     */
    public static final ApiFeature[] TELEMETRY_KEYS;

    /**
     * Adds x into z; on a carry out of the top word, or when z has reached FIELD_MODULUS, applies
     * the 21389 correction. The z[4] == -1 test runs first because FIELD_MODULUS's top word is all
     * ones, so any smaller top word already puts z below it.
     */
    public static void reduceIfNeeded(int[] x, int[] z) {
        if (CoroutineJobKt.addTo(5, 0, x, z) != 0 || z[4] == -1 && StringUtils.greaterOrEqual(z, FIELD_MODULUS)) {
            CoroutineJobKt.addConstant(5, 21389, z);
        }
    }

    public static final void AutoCloseTitle(String str, ButtonSize theme, Modifier modifier, Composer composer, int i) {
        int i2;
        str.getClass();
        theme.getClass();
        composer.startRestartGroup(889192355);
        // Each parameter gets a two-bit slot: 4 or 32 or 256 marks changed, 2 or 16 or 128
        // unchanged. A slot is filled here only when the caller left it empty.
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(theme.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three "unchanged" bits. For example, str, theme and modifier
        // all unchanged give 2 + 16 + 128 = 146, so the body is skipped unless bit 0 forces it.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The styled root comes first and the caller's modifier is chained after it, then 16
            // units of padding go around the whole chain.
            Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.styled(BaseModifiers.ROOT, theme, 0L, null, null, composer, 14).then(modifier), 16.0f);
            TextStyleSpec bodyStyle = ((DuiTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.body;
            TextComposables.text(str, paddedModifier, 0L, null, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, i2 & 14, 0, 130044);
        } else {
            composer.skipToGroupEnd();
        }
        // The recomposer re-invokes this function with the same arguments and flags when the scope
        // is invalidated.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TitleRecomposer(str, theme, modifier, i, (byte) 0));
        }
    }

    public static final void AutoCloseSection(GemAutocloseViewState viewModel, GemAssetItemRow stateHolder, StateProcessor pnlFormatter, OneArgAction viewModelRef, Composer composer, int i) {
        pnlFormatter.getClass();
        viewModelRef.getClass();
        composer.startRestartGroup(603362376);
        // Unlike the other Compose functions, these change bits are ORed in whatever the caller
        // passed; pnlFormatter gets no slot here.
        int i2 = i | (composer.changed(viewModel) ? 4 : 2) | (composer.changed(stateHolder) ? 32 : 16) | (composer.changedInstance(viewModelRef) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 1171) != 1170, 1 & i2)) {
            // A state holding the selected kind is created once, starting at null, and survives
            // recomposition through the slot table.
            Object remembered = composer.rememberedValue();
            GemAutocloseFieldState fieldState = null;
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedKind = (SnapshotState) remembered;
            ImportKindGroup value = (ImportKindGroup) selectedKind.getValue();
            // Ordinal 0 picks the take-profit field and 1 the stop-loss field. A null selection
            // leaves fieldState null, so compactEmpty below is false.
            if (value != null) {
                switch (value.ordinal()) {
                    case 0:
                        fieldState = viewModel.getTakeProfit();
                        break;
                    case 1:
                        fieldState = viewModel.getStopLoss();
                        break;
                    default:
                        Fail.unreachable();
                        return;
                }
            }
            // True only on a compact layout with a selected field whose text is empty. That case
            // switches to full width and 8 instead of 16 vertical padding.
            boolean compactEmpty = LayoutQueries.isCompactLayout(composer) && fieldState != null && fieldState.getText().length() == 0;
            String title = ResourceHelpers.stringResource(R.string.perpetual_auto_close, composer);
            WidthMode widthMode = compactEmpty ? WidthMode.FillWidth : WidthMode.Constrained;
            float horizontal = ComposeRuntime.horizontalInset(composer);
            float vertical = compactEmpty ? 8.0f : 16.0f;
            PaddingSpec subtitleHorizontalPadding = new PaddingSpec(horizontal, vertical, horizontal, vertical);
            // True when the viewModelRef slot reported changed (2048 within 7168). The click
            // callback is then rebuilt so it never holds a stale reference; otherwise the
            // remembered one is reused.
            boolean callbackChanged = (i2 & 7168) == 2048;
            Object onClick = composer.rememberedValue();
            if (callbackChanged || onClick == empty) {
                onClick = new CallbackAdapter(viewModelRef, (byte) 16);
                composer.updateRememberedValue(onClick);
            }
            ListComposables.listSection(title, false, null, (Function0) onClick, true, null, ComposableLambdaFactory.rememberLambda(1895704099, new SectionHeaderLambda(compactEmpty, fieldState, viewModelRef, viewModel), composer), subtitleHorizontalPadding, widthMode, pnlFormatter, ComposableLambdaFactory.rememberLambda(-378118299, new SectionBodyLambda(stateHolder, viewModel, viewModelRef, selectedKind, (byte) 4), composer), composer, 806903808, 6, 38);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionRecomposer(viewModel, stateHolder, pnlFormatter, viewModelRef, i, (byte) 6));
        }
    }

    public static final void AutoCloseOption(String str, StateRow stateRow, Function0 action, Function0 action2, ComposableLambda contentType, Composer composer, int i) {
        int i2;
        str.getClass();
        stateRow.getClass();
        action.getClass();
        action2.getClass();
        composer.startRestartGroup(1500976555);
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(stateRow.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(action) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(action2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(contentType) ? 16384 : 8192;
        }
        // 9363 covers bit 0 and all five "unchanged" bits; 2 + 16 + 128 + 1024 + 8192 = 9362 means
        // nothing changed, so the body is skipped.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            boolean compact = LayoutQueries.isCompactLayout(composer);
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocalsKt.getLocalDensity());
            // The packed container size keeps the width in pixels in its high 32 bits. That width
            // is converted with the local density before the comparison.
            composer.startReplaceGroup(-670532929);
            // narrower than 680dp
            boolean narrow = DpMath.compare(density.toDp((int) (((WindowInfoImpl) composer.consume(CompositionLocalsKt.getLocalWindowInfo())).containerSize() >> 32)), 680.0f) < 0;
            composer.endReplaceGroup();
            ListComposables.listSection(str, false, null, action, false, ComposableLambdaFactory.rememberLambda(183449151, new ComposeLambda4(action2, stateRow, (byte) 20), composer), ComposableLambdaFactory.rememberLambda(334966086, new OptionContentLambda(compact, narrow, stateRow, action2), composer), null, null, null, contentType, composer, (i2 & 14) | 1769472 | ((i2 << 3) & 7168), (i2 >> 12) & 14, 918);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new OptionRecomposer(str, stateRow, action, action2, contentType, i, (byte) 2));
        }
    }

    /**
     * Searches the first length elements, which must be sorted ascending. high2 is the lower bound
     * and high3 the midpoint. Returns a matching index, or the bitwise complement of the insertion
     * point, which is always negative.
     */
    public static final int binarySearchInt(int length, int key, int[] array) {
        array.getClass();
        int high = length - 1;
        int high2 = 0;
        while (high2 <= high) {
            // The unsigned shift keeps the midpoint correct even if high2 + high overflows int.
            int high3 = (high2 + high) >>> 1;
            int low = array[high3];
            if (low < key) {
                high2 = high3 + 1;
            } else {
                if (low <= key) {
                    return high3;
                }
                high = high3 - 1;
            }
        }
        // Example: array {1, 3, 5}, key 4, length 3. The midpoint 1 holds 3 < 4, so high2 = 2;
        // midpoint 2 holds 5 > 4, so high = 1. The loop ends and ~2 = -3 is returned.
        return ~high2;
    }

    /**
     * Same algorithm and return convention as binarySearchInt, for long values.
     */
    public static final int binarySearchLong(int length, long key, long[] array) {
        array.getClass();
        int high = length - 1;
        int high2 = 0;
        while (high2 <= high) {
            int high3 = (high2 + high) >>> 1;
            long low = array[high3];
            if (low < key) {
                high2 = high3 + 1;
            } else {
                if (low <= key) {
                    return high3;
                }
                high = high3 - 1;
            }
        }
        return ~high2;
    }

    /**
     * Given a wanted LENS_FACING value, checks the other fixed id's camera. If that camera faces
     * the same way, returns the opposite id. Returns null for a null or other facing, for a
     * mismatch, or after a DoNotDisturbException.
     */
    public static String pickCameraId(CameraLookup cameraLookup, Integer lensFacing) {
        if (lensFacing != null) {
            try {
                // Facing 1 inspects camera "0" and may return "1"; facing 0 inspects camera "1"
                // and may return "0".
                if (lensFacing.intValue() == 1) {
                    KeyWrapper.validateCameraId("0");
                    CameraCharacteristicsSource characteristics = cameraLookup.characteristicsFor("0");
                    Integer facing = (Integer) ((CharacteristicsReader) characteristics).get(CameraCharacteristics.LENS_FACING);
                    if (facing != null && facing.intValue() == 1) {
                        return "1";
                    }
                } else if (lensFacing.intValue() == 0) {
                    KeyWrapper.validateCameraId("1");
                    CameraCharacteristicsSource characteristics = cameraLookup.characteristicsFor("1");
                    Integer facing = (Integer) ((CharacteristicsReader) characteristics).get(CameraCharacteristics.LENS_FACING);
                    if (facing != null && facing.intValue() == 0) {
                        return "0";
                    }
                }
            } catch (DoNotDisturbException e) {
                // Level 6 is Log.ERROR; the message is written only when that level is enabled for
                // the tag.
                if (CameraLog.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Received Do Not Disturb exception while deciding camera id to skip. Please turn off Do Not Disturb mode");
                }
            }
        }
        return null;
    }

    /**
     * Indexes providers by type and multi-binding flag, links each node to its providers, then
     * peels off nodes nobody depends on (Kahn's algorithm). Nothing is returned; it only reports
     * duplicates or throws on a cycle.
     */
    public static void resolveDependencyGraph(ArrayList components) {
        HashMap map = new HashMap(components.size());
        Iterator it = components.iterator();
        while (it.hasNext()) {
            ComponentSpec component = (ComponentSpec) it.next();
            ComponentNode node = new ComponentNode(component);
            Iterator it2 = component.providedTypes.iterator();
            while (it2.hasNext()) {
                QualifiedType type = (QualifiedType) it2.next();
                boolean multiBinding = component.multiBinding;
                ProviderKey key = new ProviderKey(type, multiBinding);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet());
                }
                Set set = (Set) map.get(key);
                // A key may collect many providers only when it is multi-binding. A second single
                // provider reports an error and returns before any linking or cycle check.
                if (set.isEmpty() || multiBinding) {
                    set.add(node);
                } else {
                    Logger2.reportError("Multiple components provide ", type, ".");
                    return;
                }
            }
        }
        for (Set<ComponentNode> nodes : (Collection<Set<ComponentNode>>) map.values()) {
            for (ComponentNode node : nodes) {
                for (ComponentDependency dependency : (Set<ComponentDependency>) node.component.dependencies) {
                    // Deferred dependencies are skipped, so they can never form a cycle.
                    // Dependency kind 2 looks up the multi-binding key, and a type with no
                    // provider is ignored.
                    if (!dependency.deferred) {
                        Set providers = (Set) map.get(new ProviderKey(dependency.type, dependency.kind == 2));
                        if (providers != null) {
                            for (ComponentNode provider : (Set<ComponentNode>) providers) {
                                node.dependencies.add(provider);
                                provider.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        HashSet<ComponentNode> allNodes = new HashSet();
        Iterator it3 = map.values().iterator();
        while (it3.hasNext()) {
            allNodes.addAll((Set) it3.next());
        }
        int processed = 0;
        HashSet roots = new HashSet();
        for (ComponentNode node : allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Removing a node drops it from its dependencies' dependent sets; a dependency whose set
        // empties becomes removable next.
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (ComponentNode dependency : (Set<ComponentNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // Fewer processed nodes than components means some nodes could not be removed. Those still
        // holding both dependents and dependencies are listed in the exception.
        if (processed != components.size()) {
            ArrayList cycle = new ArrayList();
            for (ComponentNode node : allNodes) {
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    cycle.add(node.component);
                }
            }
            throw new NamedQualifier("Dependency cycle detected: " + Arrays.toString(cycle.toArray()), (byte) 1);
        }
    }

    public static final void registerHandler(CryptoHolder cryptoHolder, HandlerInput function2Arg, HandlerInput function3Arg) {
        EventType eventClass = EventType.DEFAULT;
        cryptoHolder.register(TypeHelper.FACTORY.classOf(HandlerTarget.class), eventClass, new HandlerFactory((byte) 8), new ComposableLambdaImpl(19668862, true, new ComposeLambda4(function2Arg, function3Arg, (byte) 24)));
    }

    /**
     * Modifier.Companion is the empty modifier, so then leaves modifier2 unchanged when
     * applyModifier is false.
     */
    public static final Modifier conditionalModifier(Modifier modifier2, boolean applyModifier, PageNode pageNode) {
        return modifier2.then(applyModifier ? new InteractionElement(pageNode) : Modifier.Companion);
    }

    /**
     * Collects every transitive dependent of str, using pending as a stack, so the walk is
     * depth-first. The LinkedHashSet keeps discovery order and drops repeated ids from the result.
     */
    public static final List getDependentWorkIds(DependencyDao dependencyDao, String str) {
        dependencyDao.getClass();
        str.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ArrayList pending = CollectionJoiner.toMutableList(dependencyDao.getDependentWorkIds(str));
        while (!pending.isEmpty()) {
            String workId = (String) ListOps.removeLast(pending);
            linkedHashSet.add(workId);
            pending.addAll(dependencyDao.getDependentWorkIds(workId));
        }
        return CollectionJoiner.toList(linkedHashSet);
    }

    /**
     * From API 34 the typed Bundle lookup is used. Older versions read untyped and return null
     * when the value is missing or of another class, since isInstance(null) is false.
     */
    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, str, cls);
        }
        Parcelable parcelable = bundle.getParcelable(str);
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Returns the first AccountType, in ENTRIES order, whose code equals the part of wmTag before
     * "_", or null when none matches.
     */
    public static final AccountType findWorkInfoByTag(String wmTag) {
        wmTag.getClass();
        EntryList entries = AccountType.ENTRIES;
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (((AccountType) entry).code.equals(StringOps.substringBefore(wmTag, "_"))) {
                return (AccountType) entry;
            }
        }
        return null;
    }

    public static RepeatableSpec restartWork(DurationSpec durationSpec, int i) {
        return new RepeatableSpec(durationSpec, RepeatStyle.Restart, 0L);
    }

    /**
     * Multiplies into a ten-word scratch product, then reduces it into z.
     */
    public static void multiplyReduce(int[] x, int[] y, int[] z) {
        int[] tt = new int[10];
        StringUtils.multiplyWide(x, y, tt);
        reduceFieldElement(tt, z);
    }

    /**
     * Adds two ten-word values into zz. When the sum carries out or reaches FIELD_PRIME_TABLE, it
     * adds FIELD_ORDER_TABLE's seven words and passes any carry out of them up from word 7.
     */
    public static void multiplyReduceIfNeeded(int[] x, int[] y, int[] zz) {
        int carry = StringUtils.addWide(x, y, zz);
        if (carry != 0 || zz[9] == -1 && CoroutineJobKt.isAtLeast(10, zz, FIELD_PRIME_TABLE)) {
            if (CoroutineJobKt.addArray(7, FIELD_ORDER_TABLE, zz) != 0) {
                CoroutineJobKt.incrementExtAt(10, 7, zz);
            }
        }
    }

    public static final OptionsMap buildOptionsMap(OptionEntry... entries) {
        ArrayList list = new ArrayList(entries.length);
        if (!(entries.length == 0)) {
            OptionEntry first = entries[0];
            throw null;
        }
        Pair[] colorStops = (Pair[]) list.toArray(new Pair[0]);
        return new OptionsMap(FileLocator.linkedMapOf((Pair[]) Arrays.copyOf(colorStops, colorStops.length)));
    }

    /**
     * Folds the ten-word xx into five words. Each high word xx[i+5] is added as 21389 times itself
     * at word i plus once at word i+1. Example: xx[5] = 1 and all else zero gives z = {21389, 1,
     * 0, 0, 0}.
     */
    public static void reduceFieldElement(int[] xx, int[] z) {
        long x5 = xx[5] & 4294967295L;
        long c0 = 21389L * x5 + (xx[0] & 4294967295L);
        int z0 = z[0] = (int) c0;
        long x6 = xx[6] & 4294967295L;
        // Each step masks to unsigned 32 bits and adds the previous step's carry (c >>> 32). The
        // sums stay below 2^64, so long cannot overflow.
        long c1 = 21389L * x6 + x5 + (xx[1] & 4294967295L) + (c0 >>> 32);
        int z1 = z[1] = (int) c1;
        long x7 = xx[7] & 4294967295L;
        long c2 = 21389L * x7 + x6 + (xx[2] & 4294967295L) + (c1 >>> 32);
        int z2 = z[2] = (int) c2;
        long x8 = xx[8] & 4294967295L;
        long c3 = 21389L * x8 + x7 + (xx[3] & 4294967295L) + (c2 >>> 32);
        int z3 = z[3] = (int) c3;
        long x9 = xx[9] & 4294967295L;
        long c4 = 21389L * x9 + x8 + (xx[4] & 4294967295L) + (c3 >>> 32);
        z[4] = (int) c4;
        // fold the overflow above 160 bits back into the low words
        long high = (c4 >>> 32) + x9;
        // high can exceed 32 bits, so its low and high halves are folded separately with the same
        // 21389-plus-next-word rule.
        long highLow = high & 4294967295L;
        long d0 = 21389L * highLow + (z0 & 4294967295L);
        z[0] = (int) d0;
        long highHigh = high >>> 32;
        long d1 = 21389L * highHigh + highLow + (z1 & 4294967295L) + (d0 >>> 32);
        z[1] = (int) d1;
        long d2 = highHigh + (z2 & 4294967295L) + (d1 >>> 32);
        z[2] = (int) d2;
        long d3 = (d2 >>> 32) + (z3 & 4294967295L);
        z[3] = (int) d3;
        // A carry out of word 3 is propagated upward. A final carry, or a result at or above
        // FIELD_MODULUS, gets one more 21389 correction.
        if ((d3 >>> 32 == 0L ? 0 : CoroutineJobKt.incrementFrom(5, 4, z)) != 0 || z[4] == -1 && StringUtils.greaterOrEqual(z, FIELD_MODULUS)) {
            CoroutineJobKt.addConstant(5, 21389, z);
        }
    }

    /**
     * Adds x scaled by one word past the top, folded the same way as in reduceFieldElement:
     * 21389·x at word 0 and x at word 1. x == 0 only runs the final range check.
     */
    public static void addSmallReduce(int[] z, int x) {
        if (x != 0) {
            long xw = x & 4294967295L;
            long c0 = 21389L * xw + (z[0] & 4294967295L);
            z[0] = (int) c0;
            long c1 = xw + (z[1] & 4294967295L) + (c0 >>> 32);
            z[1] = (int) c1;
            long c2 = (c1 >>> 32) + (z[2] & 4294967295L);
            z[2] = (int) c2;
            // A carry out of the top word is corrected and returns at once, skipping the
            // comparison below.
            if ((c2 >>> 32 != 0L ? CoroutineJobKt.incrementFrom(5, 3, z) : 0) != 0) {
                CoroutineJobKt.addConstant(5, 21389, z);
                return;
            }
        }
        if (z[4] == -1 && StringUtils.greaterOrEqual(z, FIELD_MODULUS)) {
            CoroutineJobKt.addConstant(5, 21389, z);
        }
    }

    /**
     * Appends a SelectableElement carrying the selection flag, node, role and action, passing the
     * indication factory through when it is non-null.
     */
    public static final Modifier modifierWithSource(Modifier modifier2, boolean z, PageNode pageNode, IndicationFactory indicationFactory, boolean z2, SemanticRole role, Function0 action) {
        Modifier element;
        if (indicationFactory != null) {
            element = new SelectableElement(z, pageNode, indicationFactory, z2, role, action);
        } else if (indicationFactory == null) {
            element = new SelectableElement(z, pageNode, null, z2, role, action);
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            element = pageNode != null ? ModifierExtensions.indication(modifierCompanion, pageNode, indicationFactory).then(new SelectableElement(z, pageNode, null, z2, role, action)) : ComposedModifiers.composed(modifierCompanion, new SelectableFactoryLambda(indicationFactory, z, z2, role, action, (byte) 0));
        }
        return modifier2.then(element);
    }

    /**
     * Bits of i select defaults: bit 1 gives damping 1.0, bit 2 stiffness 1500, bit 4 a null
     * threshold. Example: i = 3 gives (1.0, 1500, visibilityThreshold).
     */
    public static SpringConfig defaultSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int i) {
        if ((i & 1) != 0) {
            dampingRatio = 1.0f;
        }
        if ((i & 2) != 0) {
            stiffness = 1500.0f;
        }
        if ((i & 4) != 0) {
            visibilityThreshold = null;
        }
        return new SpringConfig(dampingRatio, stiffness, visibilityThreshold);
    }

    public static void squareFieldElement(int[] x, int[] z) {
        int[] tt = new int[10];
        StringUtils.squareWide(x, tt);
        reduceFieldElement(tt, z);
    }

    /**
     * Squares x, then squares the result i - 1 more times, reducing after each step. Example: i =
     * 3 gives x^8; any i ≤ 1 gives a single square.
     */
    public static void squareRepeated(int i, int[] x, int[] z) {
        int[] tt = new int[10];
        StringUtils.squareWide(x, tt);
        while (true) {
            reduceFieldElement(tt, z);
            if (--i <= 0) {
                return;
            }
            StringUtils.squareWide(z, tt);
        }
    }

    /**
     * When the five-word subtraction borrows, the wrapped result gets the 21389 correction
     * subtracted.
     */
    public static void subtractFieldElement(int[] x, int[] y, int[] z) {
        if (StringUtils.subtract(x, y, z) != 0) {
            CoroutineJobKt.subtractConstant(5, 21389, z);
        }
    }

    public static final Modifier withFieldElement(Modifier modifier2, FieldState fieldState, FieldLayout fieldLayout, FieldSelection fieldSelection, FieldStyle fieldStyle) {
        return modifier2.then(new FieldElement(fieldState, fieldLayout, fieldSelection, fieldStyle));
    }

    /**
     * Converts the top-left corner from source's window position into target's coordinates and
     * keeps the size. Returns BoundsRect.ZERO unless both are attached.
     */
    public static final BoundsRect mapBoundsBetween(BoundsRect bounds, LayoutCoords source, LayoutCoords target) {
        if (source.isAttached() && target.isAttached()) {
            long topLeft = bounds.topLeft();
            return CameraLog.rectOf(target.fromWindow(LayoutRoots.rootOf(source).toWindow(topLeft)), bounds.size());
        }
        return BoundsRect.ZERO;
    }

    /**
     * Bit 1 of i selects a 300 ms duration and bit 4 the default easing. The delay is 90 unless
     * bit 2 sets it to 0. Example: i = 1 gives (300, 90, easing).
     */
    public static TweenConfig defaultTween(int durationMillis, int i, EasingCurve easing) {
        int duration = (i & 1) != 0 ? 300 : durationMillis;
        int delayMillis = (i & 2) != 0 ? 0 : 90;
        EasingCurve curve = (i & 4) != 0 ? Easings.DEFAULT : easing;
        return new TweenConfig(duration, delayMillis, curve);
    }

    static {
        LensStyleFactory styleFactory = new LensStyleFactory((byte) 29);
        lensStyleHelper = new LazyValueHolder(styleFactory);
        HeaderContentLambda headerLambda = new HeaderContentLambda((byte) 10);
        new ComposableLambdaImpl(759698998, false, headerLambda);
        HeaderContentLambda headerLambda2 = new HeaderContentLambda((byte) 11);
        sectionB = new ComposableLambdaImpl(486633673, false, headerLambda2);
        RowContentLambda rowLambda = new RowContentLambda((byte) 7);
        sectionC = new ComposableLambdaImpl(-255157479, false, rowLambda);
        FooterContentLambda footerLambda = new FooterContentLambda((byte) 2);
        sectionD = new ComposableLambdaImpl(790023561, false, footerLambda);
        FooterContentLambda footerLambda2 = new FooterContentLambda((byte) 3);
        sectionE = new ComposableLambdaImpl(-2111004302, false, footerLambda2);
        RowContentLambda rowLambda2 = new RowContentLambda((byte) 8);
        sectionF = new ComposableLambdaImpl(-532373101, false, rowLambda2);
        RowContentLambda rowLambda3 = new RowContentLambda((byte) 9);
        sectionG = new ComposableLambdaImpl(-573578666, false, rowLambda3);
        RowContentLambda rowLambda4 = new RowContentLambda((byte) 10);
        sectionH = new ComposableLambdaImpl(-1795533299, false, rowLambda4);
        RowContentLambda rowLambda5 = new RowContentLambda((byte) 11);
        sectionI = new ComposableLambdaImpl(-2094950299, false, rowLambda5);
        ItemContentLambda itemLambda = new ItemContentLambda((byte) 15);
        sectionJ = new ComposableLambdaImpl(-931623213, false, itemLambda);
        ToolbarIconContent toolbarIconContent = new ToolbarIconContent((byte) 11);
        sectionK = new ComposableLambdaImpl(500551907, false, toolbarIconContent);
        DEFAULT_INDEX = 0;
        EMPTY_INTS = new int[0];
        EMPTY_LONGS = new long[0];
        EMPTY_OBJECTS = new Object[0];
        LOCK = new Object();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        // Field tables, least significant word first; their values are used as given.
        FIELD_MODULUS = new int[]{-21389, -2, -1, -1, -1};
        FIELD_PRIME_TABLE = new int[]{457489321, 42778, 1, 0, 0, -42778, -3, -1, -1, -1};
        FIELD_ORDER_TABLE = new int[]{-457489321, -42779, -2, -1, -1, 42777, 2};
        // Both features are kept as separate constants and also in TELEMETRY_KEYS.
        ApiFeature telemetryFeature = new ApiFeature("CLIENT_TELEMETRY");
        CLIENT_TELEMETRY_KEY = telemetryFeature;
        ApiFeature notificationFeature = new ApiFeature("CLIENT_NOTIFICATION_TELEMETRY");
        CLIENT_NOTIFICATION_KEY = notificationFeature;
        TELEMETRY_KEYS = new ApiFeature[]{telemetryFeature, notificationFeature};
    }
}
