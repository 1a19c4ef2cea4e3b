/*
 * Builds a chart's composable body when the Compose runtime calls it with a composer and change
 * flags. The constructor captures every input. invoke sizes the chart from the state's size value
 * and adds an optional limit modifier. It then remembers a lambda over the chart state, picks a
 * bar modifier by the animation's mode, and chains these with the captured modifiers. The result
 * goes to ChartLayout along with a ChartBody. Every executed pass reads and then overwrites the
 * animation's lastSelection, so consecutive passes depend on each other.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ChartContent implements Function2 {
   public final StageManager stageManager;
   public final ChartState chartState;
   /**
    * Held as a byte: the constructor keeps only the low 8 bits of the int it receives.
    */
   public final byte lowerLimit;
   public final int upperLimit;
   public final boolean limitsEnabled;
   public final FloatAnimation animation;
   public final ChartRange range;
   public final LabelTransform labelTransform;
   public final Modifier leadingModifier;
   public final Modifier extraModifier;
   public final Modifier innerModifier;
   public final Modifier trailingModifier;
   public final Dispatcher dispatcher;
   public final Releasable releasable;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;
   public final ChartInteraction interaction;
   public final CoroutineScope scope;
   public final Function1 callback;
   public final DismissCallback dismissCallback;
   public final ScreenDensity density;

   public ChartContent(StageManager stageManager, ChartState chartState, int lowerLimit, int upperLimit, boolean limitsEnabled, FloatAnimation animation, ChartRange range, LabelTransform labelTransform, Modifier leadingModifier, Modifier extraModifier, Modifier innerModifier, Modifier trailingModifier, Dispatcher dispatcher, Releasable releasable, boolean primaryFlag, boolean secondaryFlag, ChartInteraction interaction, CoroutineScope scope, Function1 callback, DismissCallback dismissCallback, ScreenDensity density) {
      this.stageManager = stageManager;
      this.chartState = chartState;
      this.lowerLimit = (byte)lowerLimit;
      this.upperLimit = upperLimit;
      this.limitsEnabled = limitsEnabled;
      this.animation = animation;
      this.range = range;
      this.labelTransform = labelTransform;
      this.leadingModifier = leadingModifier;
      this.extraModifier = extraModifier;
      this.innerModifier = innerModifier;
      this.trailingModifier = trailingModifier;
      this.dispatcher = dispatcher;
      this.releasable = releasable;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.interaction = interaction;
      this.scope = scope;
      this.callback = callback;
      this.dismissCallback = dismissCallback;
      this.density = density;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs unless the low two change bits equal 2 and the composer allows skipping.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ChartState state = this.chartState;
         float size = ((FloatValue)state.sizeState.getValue()).value;
         // A zero size passes NaN rather than 0 as the upper bound. Any other size is used for
         // both bounds.
         float maxSize = FloatValue.isEqual(size, 0.0F) ? Float.NaN : size;
         Modifier modifier = SizeModifiers.sizeIn(Modifier.Companion, size, maxSize);
         byte lower = this.lowerLimit;
         int upper = this.upperLimit;
         TransactionHelper.validateLimits(lower, upper);
         StageManager manager = this.stageManager;
         // The limit modifier is added only when limits are enabled and the pair differs from (1,
         // Integer.MAX_VALUE). For example, lower 1 with upper Integer.MAX_VALUE adds nothing even
         // when enabled, while lower 2 adds it.
         if ((lower != 1 || upper != Integer.MAX_VALUE) && this.limitsEnabled) {
            modifier = modifier.then(new ChartModifier(manager, lower, upper));
         }

         boolean stateChanged = composer.changedInstance(state);
         Object cached = composer.rememberedValue();
         // The state lambda is rebuilt only when a different state instance arrives or the slot is
         // still empty. Otherwise the remembered lambda is reused.
         if (stateChanged || cached == Composer.Companion.getEmpty()) {
            cached = new StateLambda(state, (byte)29);
            composer.updateRememberedValue(cached);
         }

         Function0 stateLambda = (Function0)cached;
         FloatAnimation anim = this.animation;
         AnimationState mode = (AnimationState)anim.modeState.getValue();
         ChartRange currentRange = this.range;
         long selection = currentRange.selection;
         int initial = RangeMath.initialValue;
         // picks the selection edge that moved since the previous pass
         int offset = (int)(selection >> 32);
         long previous = anim.lastSelection;
         // The selection packs two ints into its high and low halves. Example: previous (3, 7) and
         // current (3, 9) have matching high halves but different low halves, so offset becomes 9.
         // If both halves match, RangeMath.endOf decides.
         if (offset == (int)(previous >> 32)) {
            offset = (int)(selection & 0xffffffffL);
            if (offset == (int)(previous & 0xffffffffL)) {
               offset = RangeMath.endOf(selection);
            }
         }

         // This is written only after the comparison above, so the next pass compares against the
         // current selection.
         anim.lastSelection = currentRange.selection;
         ChartSource source = currentRange.source;
         ChartLabel label = LabelFactory.transform(this.labelTransform, source);
         Modifier barModifier;
         // Mode ordinal 0 selects BarModifier and ordinal 1 selects ChartBarModifier. Any other
         // ordinal goes through Unreachable.fail and returns null.
         switch (mode.ordinal()) {
            case 0:
               barModifier = new BarModifier(anim, offset, label, stateLambda);
               break;
            case 1:
               barModifier = new ChartBarModifier(anim, offset, label, stateLambda);
               break;
            default:
               Unreachable.fail();
               return null;
         }

         // Each then call appends after what came before. The chain order is therefore: size and
         // limits, bar, leading, extra, MinSizeElement, inner, trailing.
         Modifier combined = ModifierBuilder.build(ModifierUtils.adapt(modifier)).then(barModifier).then(this.leadingModifier).then(this.extraModifier).then(new MinSizeElement(manager)).then(this.innerModifier).then(this.trailingModifier);
         Dispatcher currentDispatcher = this.dispatcher;
         // The ChartBody receives the same state, range, dispatcher and upper limit used above,
         // wrapped as composable content under a fixed key. 48 is passed as the change flags.
         ChartLayout.layout(ConfirmFlags.attach(combined, currentDispatcher), ComposableLambdaFactory.create(1412697320, new ChartBody(this.releasable, state, this.primaryFlag, this.secondaryFlag, this.interaction, this.scope, this.callback, currentRange, this.dismissCallback, this.density, currentDispatcher, upper), composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
