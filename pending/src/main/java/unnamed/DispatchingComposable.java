/*
 * Renders one of twenty composable bodies chosen by the kind byte. The four captured fields are
 * that body's inputs, and the invoke arguments supply the per-call receiver, the Composer and the
 * change mask. Each branch casts the captured fields to its own types, so a kind only works with
 * constructor arguments placed where its branch reads them. Most branches follow one shape: merge
 * the receiver's change bits into the mask, let shouldExecute choose between running and skipping
 * to the group end, remember callbacks keyed on their inputs, then call a lower-level composable.
 * Kinds 16 and 19 delegate to the two private methods.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.duewallet.app.R;
import com.brireria.android.features.assets.viewmodels.select.SendPaymentViewModel;

import java.util.List;

import uniffi.gemstone.GemAssetDetails;
import uniffi.gemstone.GemAssetIcon;
import uniffi.gemstone.GemAssetOption;
import uniffi.gemstone.GemEarnView;
import uniffi.gemstone.GemEmptyState;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemPickerOption;
import uniffi.gemstone.GemPriceAlertItem;
import uniffi.gemstone.GemTransferData;
import uniffi.gemstone.GemstoneKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

// Shared body of several three-argument composable lambdas; kind selects which one runs.
public final class DispatchingComposable implements Func3 {
   /**
    * Picks the branch in invoke. Values 0 to 19 have their own cases, and any other byte value,
    * negative ones included, falls through to the default layer-view branch.
    */
   public final byte kind;
   /**
    * The four captured inputs have no fixed type; each branch casts them to what it expects, so an
    * input of the wrong type fails with a ClassCastException only when invoke runs.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Builds the kind 7 labelled body. The label lambda is stored unevaluated and invoked with the
    * Composer on every run. Content and onDismiss are passed through to the renderer.
    */
   public DispatchingComposable(Function2 label, LabelScope labelScope, Func3 content, Function0 onDismiss) {
      kind = 7;
      first = label;
      second = labelScope;
      third = content;
      fourth = onDismiss;
   }

   /**
    * General constructor used for every kind that has no dedicated one. The parameter order
    * matches the field order, and kind comes last.
    */
   public DispatchingComposable(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Builds kind 5 with the two states stored crosswise: firstState goes to fourth and secondState
    * to third. Case 5 reads them back with the same mapping, so both places must change together.
    */
   public DispatchingComposable(RowSource rowSource, Function1 onClick, MutableState firstState, MutableState secondState) {
      kind = 5;
      first = rowSource;
      second = onClick;
      fourth = firstState;
      third = secondState;
   }

   /**
    * Kind 16 body: wraps content in a box whose scale and alpha animate with whether value equals
    * selectedValue, and whose semantics describe that selection. The Composer matches remembered
    * slots by position, read here in a fixed order: select action, alpha animatable, alpha effect,
    * scale animatable, scale effect, semantics. None of these reads may be reordered or made
    * conditional.
    */
   private final Object invokeSelectableOption(Object arg0, Object arg1, Object arg2) {
      OptionValue value = (OptionValue) first;
      OptionValue selectedValue = (OptionValue) second;
      OptionSelectHandler handler = (OptionSelectHandler) third;
      String description = (String) fourth;
      Function2 content = (Function2) arg0;
      Composer composer = (Composer) arg1;
      int changed = (Integer) arg2;
      // If the caller left content's change bits clear, this compares content here and stores 4
      // for changed or 2 for unchanged in its slot.
      if ((changed & 6) == 0) {
         changed |= composer.changedInstance(content) ? 4 : 2;
      }
      // Bit 16 comes from the caller. Combined with content reported unchanged (2), the masked
      // value is 18 and the body may be skipped. Example: 16 with content unchanged gives 18, so
      // shouldExecute can skip. 16 with content changed gives 20, which masks to 16, so the body
      // runs.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         // selected is recomputed on every run and drives both animation effects and the semantics
         // below. The animatables themselves are not rebuilt when it changes.
         boolean selected = UiHelpers.areEqual(value, selectedValue);
         AnimSpec alphaSpec = AnimationSpecs.specFor(4, composer);
         boolean selectInvalid = composer.changed(value) | composer.changedInstance(handler);
         Object selectCached = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The select action is rebuilt only when value or handler changes, so onSelect keeps its
         // identity otherwise. That identity is itself one of the alpha effect's keys.
         if (selectInvalid || selectCached == empty) {
            selectCached = new SelectOptionAction(value, handler, (byte) 2);
            composer.updateRememberedValue(selectCached);
         }
         Function0 onSelect = (Function0) selectCached;
         Object alphaCached = composer.rememberedValue();
         float fullScale = 1.0F;
         // The alpha animatable has no key and is created once. Its start value reflects selected
         // only at first composition: 0 when already selected, 1 otherwise. Later selection
         // changes reach it only through the effect below.
         if (alphaCached == empty) {
            alphaCached = Animatables.create(!selected ? 1.0F : 0.0F);
            composer.updateRememberedValue(alphaCached);
         }
         FloatAnimatable alpha = (FloatAnimatable) alphaCached;
         Boolean alphaKey = selected;
         boolean alphaInvalid = composer.changedInstance(alpha) | composer.changed(selected)
               | composer.changedInstance(alphaSpec) | composer.changed(onSelect);
         Object alphaEffect = composer.rememberedValue();
         // The effect object is replaced when the animatable, selected, the spec or onSelect
         // changes. launchedEffect restarts its coroutine whenever alphaKey, the current selected
         // value, differs from the previous run.
         if (alphaInvalid || alphaEffect == empty) {
            alphaEffect = new AlphaAnimationEffect(alpha, selected, alphaSpec, onSelect, null);
            composer.updateRememberedValue(alphaEffect);
         }
         Effects.launchedEffect((Function2) alphaEffect, composer, alphaKey);
         AnimatedValue alphaState = alpha.animatedValue;
         AnimSpec scaleSpec = AnimationSpecs.specFor(1, composer);
         Object scaleCached = composer.rememberedValue();
         // The scale animatable is also created only once. It starts at 0.8 when selected at first
         // composition and at full scale 1.0 otherwise.
         if (scaleCached == empty) {
            scaleCached = Animatables.create(selected ? 0.8F : fullScale);
            composer.updateRememberedValue(scaleCached);
         }
         FloatAnimatable scale = (FloatAnimatable) scaleCached;
         Boolean scaleKey = selected;
         boolean scaleInvalid = composer.changedInstance(scale) | composer.changed(selected)
               | composer.changedInstance(scaleSpec);
         Object scaleEffect = composer.rememberedValue();
         if (scaleInvalid || scaleEffect == empty) {
            scaleEffect = new AnimateToEffect((byte) 3, null, scale, scaleSpec, selected);
            composer.updateRememberedValue(scaleEffect);
         }
         // Keying on selected restarts the animate-to effect each time selection flips, so scale
         // moves toward the target for the new state.
         Effects.launchedEffect((Function2) scaleEffect, composer, scaleKey);
         AnimatedValue scaleState = scale.animatedValue;
         // Both axes read the same animated value, so scaling is always uniform. The alpha read
         // supplies the layer's opacity.
         float scaleX = ((Number) scaleState.valueHolder.getValue()).floatValue();
         float scaleY = ((Number) scaleState.valueHolder.getValue()).floatValue();
         float alphaValue = ((Number) alphaState.valueHolder.getValue()).floatValue();
         Modifier layerModifier = UiHelpers.graphicsLayer(Modifier.Companion, scaleX, scaleY, alphaValue, 0.0F, 0.0F,
               null, false, 1048568);
         boolean semanticsInvalid = composer.changed(selected) | composer.changed(value)
               | composer.changed(description);
         Object semantics = composer.rememberedValue();
         // The semantics lambda is rebuilt when selected, description or value changes, so
         // accessibility information tracks the current selection.
         if (semanticsInvalid || semantics == empty) {
            semantics = new SelectionSemantics(selected, description, value);
            composer.updateRememberedValue(semantics);
         }
         Modifier modifier = SemanticsModifiers.semantics(layerModifier, false, (Function1) semantics);
         // From here a layout node is emitted by hand with a top-start Box policy. The key hash,
         // local map and materialized modifier are taken before the node starts. The node is
         // created on first insertion and reused afterwards. Policy, locals and key hash are set
         // on it, then the modifier, and content is composed inside before endNode closes it.
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         // getInserting is true only when this group is new, which is the only time a fresh
         // ComposeUiNode is constructed. On later runs the existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
         ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer keyHashValue = keyHash;
         ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
         ListComposables.commit(composer);
         ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // Only content's own three change bits (mask 0xe) are forwarded. Example: changed 22
         // forwards 6.
         content.invoke(composer, changed & 0xe);
         composer.endNode();
      } else {
         // On skip, the Composer jumps past this group and leaves the previously emitted node,
         // animation effects and semantics untouched.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Kind 19 body: turns the incoming modifier into one carrying a callback element, or into the
    * empty Modifier when the conditions fail. The whole body sits in one replace group. The two
    * branches open groups with different keys, so switching branches replaces the slot contents
    * and one branch never reads the other's remembered values.
    */
   private final Object invokeSelectionModifier(Object arg0, Object arg1, Object arg2) {
      TextFieldConfig config = (TextFieldConfig) first;
      TextFieldFocus focus = (TextFieldFocus) second;
      TextFieldValueState valueState = (TextFieldValueState) third;
      TextLayoutHolder layout = (TextLayoutHolder) fourth;
      Modifier modifier = (Modifier) arg0;
      Composer composer = (Composer) arg1;
      composer.startReplaceGroup(-84507373);
      // The toggle holder is recreated whenever the consumed composition-local flag changes, so it
      // always starts from the current flag. A new instance then invalidates the effect and
      // callback that capture it.
      boolean flag = (Boolean) composer.consume(CompositionLocalKeys.localToggle);
      boolean flagChanged = composer.changed(flag);
      Object toggleCached = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (flagChanged || toggleCached == empty) {
         toggleCached = new ToggleState(flag);
         composer.updateRememberedValue(toggleCached);
      }
      ToggleState toggle = (ToggleState) toggleCached;
      // A config mode of 16 disables the element. Any other mode leaves it enabled.
      int enabled = config.mode == 16L ? 0 : 1;
      Modifier result;
      // All four conditions must hold: the local service reports enabled, focus is active, the
      // selection is collapsed rather than a range, and the mode is not 16. If any fails, the else
      // branch runs.
      if (((LocalServiceImpl) composer.consume(CompositionLocalKeys.localService)).isEnabled() && focus.isActive()
            && TextSpan.isCollapsed(valueState.selection) && enabled != 0) {
         composer.startReplaceGroup(-707487962);
         AnnotatedText text = valueState.text;
         long selection = valueState.selection;
         TextSpan span = new TextSpan(selection);
         boolean toggleChanged = composer.changedInstance(toggle);
         Object effect = composer.rememberedValue();
         if (toggleChanged || effect == empty) {
            effect = new SuspendBlock(toggle, null, (byte) 22);
            composer.updateRememberedValue(effect);
         }
         // The suspend block restarts whenever the text or the selection span changes, and always
         // works on the current remembered toggle.
         Effects.launchedEffectPair(text, span, (Function2) effect, composer);
         // The callback captures toggle, layout, value state, focus and config, so it is rebuilt
         // when any of them changes. Otherwise the same lambda instance is handed to withElement
         // on each run.
         boolean invalid = composer.changedInstance(toggle) | composer.changedInstance(layout) | composer.changed(valueState)
               | composer.changedInstance(focus) | composer.changed(config);
         Object callback = composer.rememberedValue();
         if (invalid || callback == empty) {
            CapturingLambda lambda = new CapturingLambda(toggle, layout, valueState, focus, config, (byte) 20);
            composer.updateRememberedValue(lambda);
            callback = lambda;
         }
         result = UiElements.withElement(modifier, (Function1) callback);
         composer.endReplaceGroup();
      } else {
         // This empty group mirrors the other branch's group so the structure stays balanced. The
         // result here is Modifier.Companion itself, not the incoming modifier.
         composer.startReplaceGroup(-705473241);
         composer.endReplaceGroup();
         result = Modifier.Companion;
      }
      // Closes the outer group opened at the top of the method. It pairs with that start on both
      // paths, so it must stay after the branch.
      composer.endReplaceGroup();
      return result;
   }

   /**
    * Dispatches on kind. arg0 is the per-call receiver, which several kinds ignore, arg1 is the
    * Composer and arg2 is the change mask. Kind 19 returns a Modifier. Every other case returns
    * Unit on its normal paths.
    */
   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      Modifier.Companion none = Modifier.Companion;
      // The Composer's empty sentinel marks a slot that was never written. Comparing against it is
      // how each branch detects first composition. A remembered null, as in kind 6, is a stored
      // value distinct from this sentinel.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         // Kind 0 sets up a lazy layout. An item content factory and a subcompose layout holder
         // are each remembered once. Prefetching is wired up only when a prefetch state exists.
         // Items are then subcomposed through a lambda keyed on the factory and the item provider.
         case 0: {
            PrefetchState prefetchState = (PrefetchState) first;
            Modifier modifier = (Modifier) second;
            LayoutItemProvider itemProvider = (LayoutItemProvider) third;
            MutableState itemState = (MutableState) fourth;
            SaveableHolder holder = (SaveableHolder) arg0;
            Composer composer = (Composer) arg1;
            // Neither the factory nor the layout holder has keys, so both live as long as this
            // slot. The factory gets itemState wrapped in a StateValueLambda rather than a
            // snapshot of its value.
            Object factoryCached = composer.rememberedValue();
            if (factoryCached == empty) {
               factoryCached = new ItemContentFactory(holder, new StateValueLambda(itemState, (byte) 7));
               composer.updateRememberedValue(factoryCached);
            }
            ItemContentFactory factory = (ItemContentFactory) factoryCached;
            Object layoutCached = composer.rememberedValue();
            if (layoutCached == empty) {
               layoutCached = new SubcomposeLayoutHolder(new ItemReusePolicy(factory));
               composer.updateRememberedValue(layoutCached);
            }
            SubcomposeLayoutHolder layoutHolder = (SubcomposeLayoutHolder) layoutCached;
            // The prefetch setup has its own replace group, with an empty group in the else
            // branch. Switching between a null and a non-null prefetch state therefore swaps group
            // contents cleanly.
            if (prefetchState != null) {
               composer.startReplaceGroup(1743490539);
               composer.startReplaceGroup(887527095);
               String fingerprint = Build.FINGERPRINT;
               PrefetchScheduler prefetchScheduler;
               // When Build.FINGERPRINT equals this test-environment marker, a no-op scheduler is
               // remembered. Any other device gets a scheduler tied to the current View.
               if (fingerprint != null && fingerprint.equals("robolectric")) {
                  composer.startReplaceGroup(1345548711);
                  Object schedulerCached = composer.rememberedValue();
                  if (schedulerCached == empty) {
                     schedulerCached = new NoOpPrefetchScheduler();
                     composer.updateRememberedValue(schedulerCached);
                  }
                  prefetchScheduler = (NoOpPrefetchScheduler) schedulerCached;
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1345729441);
                  View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                  boolean viewChanged = composer.changed(view);
                  Object schedulerCached = composer.rememberedValue();
                  // The scheduler is stored as a tag on the View, so lazy layouts under the same
                  // view share one instance. A new ViewPrefetchScheduler is created and tagged
                  // only when the tag is absent or holds another type. The lookup runs again only
                  // when the consumed View changes.
                  if (viewChanged || schedulerCached == empty) {
                     PrefetchScheduler scheduler = null;
                     Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                     if (tag instanceof PrefetchScheduler) {
                        scheduler = (PrefetchScheduler) tag;
                     }
                     if (scheduler == null) {
                        scheduler = new ViewPrefetchScheduler(view);
                        view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                     }
                     schedulerCached = scheduler;
                     composer.updateRememberedValue(schedulerCached);
                  }
                  prefetchScheduler = (PrefetchScheduler) schedulerCached;
                  composer.endReplaceGroup();
               }
               composer.endReplaceGroup();
               // The disposable effect is keyed on all four objects. Replacing any of them
               // disposes the previous effect and runs the remembered callback again.
               Object[] keys = {prefetchState, factory, layoutHolder, prefetchScheduler};
               boolean invalid = composer.changed(prefetchState) | composer.changedInstance(factory)
                     | composer.changedInstance(layoutHolder) | composer.changedInstance(prefetchScheduler);
               Object effect = composer.rememberedValue();
               if (invalid || effect == empty) {
                  effect = new ComposeCallback(prefetchState, factory, layoutHolder, prefetchScheduler, (byte) 19);
                  composer.updateRememberedValue(effect);
               }
               Effects.disposableEffect(keys, (Function1) effect, composer);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1744076749);
               composer.endReplaceGroup();
            }
            int layoutMarker = LazyLayoutConstants.marker;
            if (prefetchState != null) {
               // The prefetch element is appended after the caller's modifier, so it follows
               // whatever the caller already chained.
               Modifier withPrefetch = modifier.then(new PrefetchStateElement(prefetchState));
               if (withPrefetch != null) {
                  modifier = withPrefetch;
               }
            }
            // The content lambda is rebuilt when the factory or the item provider changes. A new
            // item provider alone is enough to recompose the items.
            boolean contentInvalid = composer.changed(factory) | composer.changed(itemProvider);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
               content = new TwoArgLambda(factory, itemProvider, (byte) 18);
               composer.updateRememberedValue(content);
            }
            SubcomposeLayouts.subcomposeLayout(layoutHolder, modifier, (Function2) content, composer, 8);
            return unit;
         }
         // Kind 1: a full-width lazy column of picker options. The list content is rebuilt when
         // the options list, either callback or the current selection changes.
         case 1: {
            List options = (List) first;
            Function1 onSelect = (Function1) second;
            Function0 onDismiss = (Function0) third;
            GemPickerOption selected = (GemPickerOption) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // Skip test shared by all kinds that ignore the receiver. A masked value of exactly 16
            // means the caller reports nothing changed, so the body may be skipped. Example:
            // changed 16 masks to 16 and may skip. Changed 17 masks to 17, so the body runs with
            // the force bit set. Changed 0 also runs.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               FillModifier fillWidth = SizeModifiers.fillWidth;
               boolean invalid = composer.changed(options) | composer.changed(onSelect) | composer.changed(onDismiss)
                     | composer.changed(selected);
               Object content = composer.rememberedValue();
               if (invalid || content == empty) {
                  OptionListContent listContent = new OptionListContent(options, onSelect, onDismiss, selected, (byte) 2);
                  composer.updateRememberedValue(listContent);
                  content = listContent;
               }
               ComposeHelpers.lazyColumn(fillWidth, null, null, false, null, null, null, false, null, (Function1) content,
                     composer, 6, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            AssetIdValue assetId = (AssetIdValue) first;
            GemAssetIcon icon = (GemAssetIcon) second;
            String title = (String) third;
            Function1 onClick = (Function1) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // When no icon is passed, one is derived from the asset id's identifier on every
               // run rather than remembered.
               GemAssetIcon assetIcon = icon == null
                     ? GemstoneKt.assetText(assetId.id.toIdentifier()).getIcon() : icon;
               boolean clickChanged = composer.changed(onClick);
               Object clickCached = composer.rememberedValue();
               // Wrapping onClick in a remembered adapter hands assetHeader a stable Function0
               // until the callback itself changes.
               if (clickChanged || clickCached == empty) {
                  clickCached = new ClickAdapter(onClick, (byte) 6);
                  composer.updateRememberedValue(clickCached);
               }
               AssetIcons.assetHeader(assetId, assetIcon, title, (Function0) clickCached, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 3: one dropdown menu item per asset option, each with a remembered text lambda and
         // a remembered click action that can use the link handler, the context and onClose.
         case 3: {
            GemAssetDetails details = (GemAssetDetails) first;
            LinkHandler linkHandler = (LinkHandler) second;
            Context context = (Context) third;
            Function0 onClose = (Function0) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Inside the loop, remembered slots are matched by loop position, not by option.
               // Each option's own change check rebuilds its click action when a different option
               // lands in that position.
               for (GemAssetOption option : details.getOptions()) {
                  ComposableLambda text = ComposableLambdas.rememberLambda(1252272037,
                        new OptionTextLambda(option, context, (byte) 10), composer);
                  boolean invalid = composer.changed(option) | composer.changedInstance(linkHandler)
                        | composer.changedInstance(context) | composer.changed(onClose);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new MenuActionLambda(option, linkHandler, context, onClose);
                     composer.updateRememberedValue(onClick);
                  }
                  UiElements.dropdownItem(text, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 4: the empty-state view for an asset list. phase must be a GemListPhase.Empty,
         // because it is cast to that type unconditionally.
         case 4: {
            AssetIdValue assetId = (AssetIdValue) first;
            GemListPhase phase = (GemListPhase) second;
            Function1 onAction = (Function1) third;
            Function0 onRefresh = (Function0) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               String label = assetId.label;
               GemEmptyState state = ((GemListPhase.Empty) phase).getState();
               boolean invalid = composer.changed(onAction) | composer.changed(assetId) | composer.changed(onRefresh);
               Object action = composer.rememberedValue();
               // The action captures onAction, the asset id and onRefresh, and is rebuilt when any
               // of the three changes.
               if (invalid || action == empty) {
                  action = new EmptyStateAction(onAction, assetId, onRefresh, (byte) 11);
                  composer.updateRememberedValue(action);
               }
               SectionHeaderComposables.emptyStateView(label, state, (Function1) action, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 5: a full-width lazy column of rows. The content callback is keyed only on
         // rowSource and onClick. The two MutableStates are not keys, so replacing only those
         // instances does not rebuild the callback.
         case 5: {
            RowSource rowSource = (RowSource) first;
            Function1 onClick = (Function1) second;
            MutableState firstState = (MutableState) fourth;
            MutableState secondState = (MutableState) third;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier fillModifier = SizeModifiers.fillMaxWidth(none, 1.0F);
               boolean invalid = composer.changed(rowSource) | composer.changed(onClick);
               Object content = composer.rememberedValue();
               if (invalid || content == empty) {
                  content = new ComposeCallback(rowSource, onClick, firstState, secondState);
                  composer.updateRememberedValue(content);
               }
               ComposeHelpers.lazyColumn(fillModifier, null, null, false, null, null, null, false, null, (Function1) content,
                     composer, 6, 510);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 6: a payment confirmation sheet for one input received as arg0. Its data string
         // drives the decoding.
         case 6: {
            WalletNavigator adapter = (WalletNavigator) first;
            PaymentState paymentState = (PaymentState) second;
            TransactionScope scope = (TransactionScope) third;
            LambdaDispatchAdapter dispatchAdapter = (LambdaDispatchAdapter) fourth;
            AddressInput input = (AddressInput) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            String data = input.data;
            // Same merge as kind 16: an unclassified input is compared here and marked 4 if
            // changed or 2 if unchanged.
            if ((changed & 6) == 0) {
               changed |= composer.changed(input) ? 4 : 2;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               boolean dataChanged = composer.changed(data);
               Object transferCached = composer.rememberedValue();
               // Decoding runs only when the data string changes. A string that decodes to nothing
               // is remembered as null. Because null differs from the empty sentinel, that string
               // is not decoded again on the next run.
               if (dataChanged || transferCached == empty) {
                  GemTransferData transferData = FileLocator.decode(data);
                  ConfirmTransferInput parsed;
                  if (transferData != null) {
                     parsed = new ConfirmTransferInput(transferData, null);
                  } else {
                     parsed = null;
                  }
                  composer.updateRememberedValue(parsed);
                  transferCached = parsed;
               }
               ConfirmTransferInput transferInput = (ConfirmTransferInput) transferCached;
               // The entry is looked up in the navigator's savedEntries by input on every run and
               // is not remembered.
               AssetId entry = (AssetId) adapter.savedEntries.get(input);
               boolean adapterChanged = composer.changedInstance(adapter);
               Object selectCached = composer.rememberedValue();
               // The function references to openPaymentSelect and openAddress are remembered
               // separately, each rebuilt only when the navigator instance changes. The second
               // changedInstance call is needed because each change check uses its own slot.
               if (adapterChanged || selectCached == empty) {
                  selectCached = new ReferenceHolder(1, adapter, WalletNavigator.class, "openPaymentSelect",
                        "openPaymentSelect(Ljava/util/List;)Z", 8, (byte) 3);
                  composer.updateRememberedValue(selectCached);
               }
               Function1 openPaymentSelect = (Function1) selectCached;
               boolean adapterChangedAgain = composer.changedInstance(adapter);
               Object addressCached = composer.rememberedValue();
               if (adapterChangedAgain || addressCached == empty) {
                  addressCached = new ReferenceHolder(1, adapter, WalletNavigator.class, "openAddress",
                        "openAddress(Lcom/wallet/core/primitives/ChainAddress;)Z", 8, (byte) 4);
                  composer.updateRememberedValue(addressCached);
               }
               Function1 openAddress = (Function1) addressCached;
               // The back callback pairs the navigator with input. Instead of comparing input
               // again, (changed & 0xe) == 4 reuses the mask. Example: changed 20 gives 4, so it
               // rebuilds. Changed 18 gives 2, so it keeps the old one.
               boolean backInvalid = composer.changedInstance(adapter) | ((changed & 0xe) == 4);
               Object onBack = composer.rememberedValue();
               if (backInvalid || onBack == empty) {
                  onBack = new PairCallback(adapter, input, (byte) 12);
                  composer.updateRememberedValue(onBack);
               }
               PaymentSheet.show(transferInput, null, paymentState, scope, dispatchAdapter, entry, (Function0) onBack,
                     openPaymentSelect, openAddress, false, null, composer, 0, 1538);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 7: a labelled component. The label comes from invoking the label lambda with the
         // Composer on each run. A blank result is reported through Requires.illegalArgument
         // before render is reached.
         case 7: {
            Function2 label = (Function2) first;
            Func3 content = (Func3) third;
            Function0 onDismiss = (Function0) fourth;
            LabelState state = (LabelState) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if ((changed & 6) == 0) {
               // Same merge as kind 6, written with negation: an unchanged state adds 2 and a
               // changed state adds 4.
               changed |= !composer.changed(state) ? 2 : 4;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               String labelText = (String) label.invoke(composer, 0);
               if (StringChecks.isBlank(labelText)) {
                  Requires.illegalArgument("Label must not be blank");
               }
               // changed << 9 & 0x1c00 moves the state's three bits from positions 1-3 to
               // positions 10-12, where render reads them. Example: 4 becomes 2048 and 2 becomes
               // 1024.
               LabelComposables.INSTANCE.render(labelText, Boolean.TRUE, state, content, onDismiss, composer,
                     changed << 9 & 0x1c00);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 8: text replaced by a fixed masking string when a mask config exists and its
         // hidden flag is set. Otherwise the plain text is shown. The style comes from the theme's
         // bodyMedium typography.
         case 8: {
            MaskConfig maskConfig = (MaskConfig) first;
            String text = (String) second;
            FontFamilyRef fontFamily = (FontFamilyRef) third;
            SourceReader style = (SourceReader) fourth;
            Modifier modifier = (Modifier) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if ((changed & 6) == 0) {
               changed |= !composer.changed(modifier) ? 2 : 4;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               // changed << 3 & 0x70 moves the modifier's bits from positions 1-3 to 4-6, render's
               // second parameter slot. Example: 4 becomes 32.
               MaskedText.render(maskConfig != null && maskConfig.hidden ? "\u2731\u2731\u2731\u2731\u2731" : text,
                     modifier, ((ThemeValues) composer.consume(ThemeKeys.localTheme)).typography.bodyMedium,
                     fontFamily, new TextStyleHolder(3), 5, 1, style, false, composer,
                     changed << 3 & 0x70 | 0x1b0000, 256);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 9: a clickable deposit row with a trailing chevron. When the row mapper returns
         // null, a fallback ListItemModel built here is shown, so the row still renders.
         case 9: {
            GemEarnView earnView = (GemEarnView) first;
            Context context = (Context) second;
            OpenAmountReference navigationTarget = (OpenAmountReference) third;
            FilterState filterState = (FilterState) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               ListItemModel mapped = ListRowMapper.rowItem(earnView.getDepositRow(), context);
               ListItemModel item = mapped == null
                     ? new ListItemModel("", null, null, null, null, null, null, null, null, null, null, null, null,
                     null, null, 262142) : mapped;
               // The click callback is keyed on the identity of the navigation target and the
               // filter state, and is rebuilt only when either instance changes.
               boolean invalid = composer.changedInstance(navigationTarget) | composer.changedInstance(filterState);
               Object clickCached = composer.rememberedValue();
               if (invalid || clickCached == empty) {
                  clickCached = new PairCallback(navigationTarget, filterState, (byte) 22);
                  composer.updateRememberedValue(clickCached);
               }
               Function0 onClick = (Function0) clickCached;
               Modifier clickModifier = Clickables.clickable(Modifier.Companion, false, null, null,
                     onClick, 15);
               ComposableLambda trailing = ListFactory.chevronIcon;
               CoroutineJobKt.listItem(item, ButtonSize.Single, clickModifier, 0.0F, trailing, composer, 24624, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 10: a status row. While rowState is Loading it shows a progress indicator.
         // Otherwise it shows an optional icon followed by the error text.
         case 10: {
            StateRow rowState = (StateRow) first;
            LoadingState loading = (LoadingState) second;
            ProgressModel progress = (ProgressModel) third;
            String error = (String) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               if (rowState == StateRow.Loading) {
                  composer.startReplaceGroup(-366148398);
                  UiHelpers.progressIndicator(null, loading.indicatorColor, composer, 0, 1);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-366056514);
                  // The two branches open groups with adjacent keys and share the single
                  // endReplaceGroup after them. The null branch's group stays empty, so whether an
                  // icon is present decides which group occupies the slot.
                  if (progress == null) {
                     composer.startReplaceGroup(-366043960);
                  } else {
                     composer.startReplaceGroup(-366043959);
                     IconComposables.icon(progress, null, null, 0L, composer, 48, 12);
                  }
                  composer.endReplaceGroup();
                  TextBlock.text(error, PaddingModifiers.padding(none, 4.0F), 0L, null, TextUnits.fontSize(18),
                        null, 0L, new TextStyleHolder(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261100);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 11: a price alert row that is clickable only when onRowClick is non-null. The
         // trailing arrow also appears only in that case.
         case 11: {
            Function1 onRowClick = (Function1) first;
            PriceAlertHandler handler = (PriceAlertHandler) second;
            GemPriceAlertItem item = (GemPriceAlertItem) third;
            MutableState boundsState = (MutableState) fourth;
            ButtonSize size = (ButtonSize) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if ((changed & 6) == 0) {
               // Here the receiver is a ButtonSize and its ordinal is compared, so two equal sizes
               // always count as unchanged.
               changed |= !composer.changed(size.ordinal()) ? 2 : 4;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               Modifier.Companion base = Modifier.Companion;
               Modifier clickModifier;
               if (onRowClick == null) {
                  composer.startReplaceGroup(72374720);
                  composer.endReplaceGroup();
                  clickModifier = null;
               } else {
                  composer.startReplaceGroup(72374721);
                  boolean invalid = composer.changed(onRowClick) | composer.changed(item);
                  Object clickCached = composer.rememberedValue();
                  if (invalid || clickCached == empty) {
                     clickCached = new RowClickAction(onRowClick, item, (byte) 0);
                     composer.updateRememberedValue(clickCached);
                  }
                  clickModifier = Clickables.clickable(base, false, null, null, (Function0) clickCached, 15);
                  composer.endReplaceGroup();
               }
               // With no click handler this falls back to the bare modifier, so the chain below
               // always starts from a modifier.
               if (clickModifier == null) {
                  clickModifier = base;
               }
               // The placement callback is keyed only on handler. boundsState is captured but not
               // a key.
               boolean handlerChanged = composer.changed(handler);
               Object placementCached = composer.rememberedValue();
               if (handlerChanged || placementCached == empty) {
                  placementCached = new PlacementCallback(handler, boundsState, (byte) 0);
                  composer.updateRememberedValue(placementCached);
               }
               // The chain is click, then the placement callback, then a tag derived from the
               // alert's asset id. changed << 3 & 0x70 moves the size's bits into priceAlertRow's
               // second parameter slot.
               PriceRowFactory.priceAlertRow(item, size,
                     ListFactory.withTag(Modifiers2.withCallback(clickModifier, (Function1) placementCached),
                           AssetTags.keyOf(GemMappers.toAsset(item.getData().getAsset()).id)),
                     onRowClick != null ? SectionHeaderComposables.trailingArrow : null, composer, changed << 3 & 0x70);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 12: a transfer list backed by a SendPaymentViewModel obtained from the current
         // ViewModelStoreOwner. Without an owner, the branch reports an illegal state and returns
         // null instead of Unit.
         case 12: {
            TransactionScope scope = (TransactionScope) first;
            WalletNavigator adapter = (WalletNavigator) second;
            OpenAmountReference openAmount = (OpenAmountReference) third;
            OpenAmountKind amountKind = (OpenAmountKind) fourth;
            TransferInput input = (TransferInput) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if ((changed & 6) == 0) {
               changed |= composer.changed(input) ? 4 : 2;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
               if (owner != null) {
                  // extras holds the ViewModelProvider.Factory and factory holds the
                  // CreationExtras, and viewModel receives them in that order.
                  ViewModelProvider.Factory extras = HiltViewModels.factory(owner);
                  CreationExtras factory = HiltViewModels.extras(owner);
                  SendPaymentViewModel model = (SendPaymentViewModel) ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(SendPaymentViewModel.class), owner, null, extras, factory, composer, 0, 0);
                  List items = input.items;
                  boolean scopeChanged = composer.changedInstance(scope);
                  Object closeCached = composer.rememberedValue();
                  if (scopeChanged || closeCached == empty) {
                     // onClose is a remembered reference to the scope's invoke, rebuilt only when
                     // the scope instance changes.
                     closeCached = new VoidReference(0, scope, VoidAction.class, "invoke", "invoke()V", 0, (byte) 8);
                     composer.updateRememberedValue(closeCached);
                  }
                  Function0 onClose = (Function0) closeCached;
                  // The item action is rebuilt when the view model, input (read from the mask),
                  // navigator, open-amount reference or amount kind changes.
                  boolean invalid = composer.changedInstance(model) | ((changed & 0xe) == 4)
                        | composer.changedInstance(adapter) | composer.changedInstance(openAmount)
                        | composer.changedInstance(amountKind);
                  Object actionCached = composer.rememberedValue();
                  if (invalid || actionCached == empty) {
                     actionCached = new CapturingLambda(model, input, openAmount, amountKind, adapter, (byte) 14);
                     composer.updateRememberedValue(actionCached);
                  }
                  ActionHost.transferList(0, onClose, (Function1) actionCached, composer, null, items);
               } else {
                  Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 13: a compact asset row tagged with its asset's key. The row action exists only
         // when actionHandler is non-null. The trailing icon appears only when onClick is
         // non-null.
         case 13: {
            AssetItemData itemData = (AssetItemData) first;
            Function2 actionHandler = (Function2) second;
            Function1 onClick = (Function1) third;
            ButtonSize size = (ButtonSize) fourth;
            Modifier modifier = (Modifier) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // Same merge as kind 8, applied to the receiver modifier.
            if ((changed & 6) == 0) {
               changed |= !composer.changed(modifier) ? 2 : 4;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               Modifier tagged = ListFactory.withTag(modifier, AssetTags.keyOf(itemData.asset.id));
               Function1 action;
               if (actionHandler == null) {
                  composer.startReplaceGroup(619930737);
                  composer.endReplaceGroup();
                  action = null;
               } else {
                  composer.startReplaceGroup(619930738);
                  boolean invalid = composer.changed(actionHandler) | composer.changed(itemData);
                  Object actionCached = composer.rememberedValue();
                  if (invalid || actionCached == empty) {
                     actionCached = new RowAction(actionHandler, itemData, (byte) 8);
                     composer.updateRememberedValue(actionCached);
                  }
                  action = (Function1) actionCached;
                  composer.endReplaceGroup();
               }
               AssetRowComponents.compactRow(itemData, size, tagged, action,
                     onClick != null ? Modifiers2.trailingIcon : null, composer, 0, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 14: a lazy column of headers for one wallet. onSelect and onDone are first
         // combined into one wrapped callback, and the column content is keyed on that wrapper, so
         // a new callback rebuilds both in turn.
         case 14: {
            Function1 onSelect = (Function1) first;
            Function0 onDone = (Function0) second;
            List headers = (List) third;
            WalletId walletId = (WalletId) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               boolean invalid = composer.changed(onSelect) | composer.changed(onDone);
               Object wrappedCached = composer.rememberedValue();
               if (invalid || wrappedCached == empty) {
                  wrappedCached = new ActionWrapper((byte) 2, onDone, onSelect);
                  composer.updateRememberedValue(wrappedCached);
               }
               Function1 wrapped = (Function1) wrappedCached;
               boolean contentInvalid = composer.changed(headers) | composer.changed(walletId) | composer.changed(wrapped);
               Object content = composer.rememberedValue();
               if (contentInvalid || content == empty) {
                  content = new ActionLambda(headers, walletId, wrapped, (byte) 28);
                  composer.updateRememberedValue(content);
               }
               ComposeHelpers.lazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content,
                     composer, 0, 511);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 15: composes the import content under an override of the link-handler composition
         // local. The override wraps the current handler, the context and the latest linkState.
         case 15: {
            TransferHandler linkState = (TransferHandler) first;
            TransferHandler titleHandler = (TransferHandler) second;
            TransferHandler contentHandler = (TransferHandler) third;
            ImportConfig config = (ImportConfig) fourth;
            ImportScope scope = (ImportScope) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if ((changed & 6) == 0) {
               changed |= !composer.changed(scope) ? 2 : 4;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
               LocalKey linkKey = CompositionLocalKeys.localLinkHandler;
               LinkHandler linkHandler = (LinkHandler) composer.consume(linkKey);
               // rememberUpdated keeps a state holding the newest linkState, so the remembered
               // wrapper sees updates without being rebuilt. It is rebuilt only when the ambient
               // handler or the context changes.
               MutableState latestState = StateHelpers.rememberUpdated(linkState, composer);
               boolean invalid = composer.changed(linkHandler) | composer.changed(context);
               Object handlerCached = composer.rememberedValue();
               if (invalid || handlerCached == empty) {
                  handlerCached = new WrappedLinkHandler(linkHandler, context, latestState);
                  composer.updateRememberedValue(handlerCached);
               }
               // Everything composed inside the lambda reads the wrapper under the same key. The
               // lambda is remembered under a fixed key and captures the title handler, scope,
               // content handler and config.
               CompositionLocalKt.CompositionLocalProvider(linkKey.provides((WrappedLinkHandler) handlerCached),
                     ComposableLambdas.rememberLambda(-166374081,
                           new ImportLambda(titleHandler, scope, contentHandler, config, (byte) 24), composer),
                     composer, 48);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 16 delegates to invokeSelectableOption, which treats arg0 as the content lambda.
         case 16:
            return invokeSelectableOption(arg0, arg1, arg2);
         case 17: {
            // Kind 17: forwards to ListFactory.renderRow. The ValueCallback2 around handler is
            // created on every run rather than remembered.
            OpenAmountReference target = (OpenAmountReference) first;
            TransferHandler handler = (TransferHandler) second;
            ReferenceHolder reference = (ReferenceHolder) third;
            Function0 onClose = (Function0) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               ListFactory.renderRow(target, new ValueCallback2(handler), reference, onClose, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Kind 18: one menu item acting on a message with the clipboard and context. menuState is
         // captured but is not a key, so only changes to the clipboard, context or message rebuild
         // the action.
         case 18: {
            ClipboardManager clipboard = (ClipboardManager) first;
            Context context = (Context) second;
            MessageItem message = (MessageItem) third;
            MutableState menuState = (MutableState) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               ComposableLambda text = UiHelpers.menuItemText;
               boolean invalid = composer.changedInstance(clipboard) | composer.changedInstance(context)
                     | composer.changed(message);
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  onClick = new MenuActionLambda(clipboard, context, message, menuState, (byte) 19);
                  composer.updateRememberedValue(onClick);
               }
               UiElements.dropdownItem(text, (Function0) onClick, null, UiHelpers.menuItemIcon, null, false, null, null,
                     composer, 3078, 500);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19:
            // Unlike the other kinds, kind 19 returns the computed Modifier instead of Unit.
            return invokeSelectionModifier(arg0, arg1, arg2);
         // Every kind without its own case renders LayerViews with the captured reference, map
         // state, list state and close callback.
         default: {
            ReferenceHolder reference = (ReferenceHolder) first;
            MapState mapState = (MapState) second;
            ListState listState = (ListState) third;
            Function0 onClose = (Function0) fourth;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               LayerViews.render(reference, mapState, listState, onClose, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
