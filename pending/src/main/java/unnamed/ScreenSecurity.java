/*
 * Hosts composable content in a ViewGroupHolder and checks whether a view's window is marked
 * secure. ContentHost reads the view, density, title, layout direction and a secure flag from
 * composition locals. It builds one remembered holder from these values and a saved UUID, and
 * attaches the content through a lambda that reads the latest content. It then registers effects
 * that react when the holder, dismiss callback, params, title, direction or screen change, and
 * emits a layout node whose measure policy and onPlaced callback come from the holder.
 * isFlagSecure inspects the root view's window flags.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class ScreenSecurity {
   /**
    * Default supplied by a TitleProvider; ContentHost reads it as the title string.
    */
   public static final NullableRequest TitleLocal;
   /**
    * Consumed in ContentHost as a Boolean and passed to the holder as isSecureSource.
    */
   public static final NullableRequest DialogLocal;

   static {
      TitleProvider titleProvider = new TitleProvider((byte) 23);
      TitleLocal = new NullableRequest(titleProvider, (byte) 0);
      DefaultValueProvider2 provider2 = new DefaultValueProvider2((byte) 21);
      DialogLocal = new NullableRequest(provider2, (byte) 0);
   }

   /**
    * changed carries two bits per argument: screen in 0x6, onDismiss in 0x30, params in 0x180 and
    * content in 0xc00, with bit 0 meaning force. Bit 2 of defaults means onDismiss was omitted, in
    * which case it becomes null.
    */
   public static final void ContentHost(ScreenKey screen, Function0 onDismiss, ContentSpec params, ComposableLambda content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1772091631);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(screen) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int dismissDefault = defaults & 2;
      Function0 dismiss;
      if (dismissDefault != 0) {
         // An omitted onDismiss has both of its bits set, so it is never compared through
         // changedInstance.
         dirty |= 0x30;
         dismiss = onDismiss;
      } else if ((changed & 0x30) == 0) {
         dismiss = onDismiss;
         dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
      } else {
         dismiss = onDismiss;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(params) ? 256 : 128;
      }

      int flags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
      // 1170 (0x492) means all four arguments reported unchanged (2, 16, 128 and 1024) with bit 0
      // clear; only then may shouldExecute skip the body.
      if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
         if (dismissDefault != 0) {
            dismiss = null;
         }

         View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
         DensityInfo density = (DensityInfo) composer.consume(CompositionLocalsKt.getLocalDensity());
         String title = (String) composer.consume(ScreenSecurity.TitleLocal);
         DirectionKind direction = (DirectionKind) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewScope parentScope = FieldElement.compositionContext(composer);
         // Wrapping content in updated state lets the holder's body lambda read the newest content
         // without rebuilding the holder.
         UpdatedState currentContent = SnapshotStates.rememberUpdated(content, composer);
         Object[] inputs = new Object[0];
         // The factory is remembered, so rememberSaved receives the same function instance on
         // every composition; with no inputs there is nothing to invalidate the saved UUID.
         Object idFactory = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (idFactory == empty) {
            idFactory = new TitleProvider((byte) 22);
            composer.updateRememberedValue(idFactory);
         }

         UUID id = (UUID) PointMath.rememberSaved(inputs, (Function0) idFactory, composer, 48);
         boolean isSecureSource = (Boolean) composer.consume(DialogLocal);
         // The holder is created once for this slot and later compositions reuse it. Its
         // constructor values are fixed at creation, so later changes to dismiss, params, title
         // and direction reach it only through the effects below.
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            ViewGroupHolder created = new ViewGroupHolder(dismiss, params, title, view, density, screen, id, isSecureSource);
            ContentLambda2 body = new ContentLambda2(created, currentContent, (byte) 0);
            created.setContent(parentScope, new ComposableLambdaImpl(-297523940, true, body));
            composer.updateRememberedValue(created);
            remembered = created;
         }

         ViewGroupHolder holder = (ViewGroupHolder) remembered;
         // A value of 32 for the dismiss bits or 256 for the params bits means the caller reported
         // that argument as changed.
         int dismissBits = flags & 0x70;
         int paramsBits = flags & 0x380;
         // The non-short-circuit | makes every changed call run on each composition, which keeps
         // the composer's slot reads in the same order whichever condition is true.
         boolean disposeInvalid = composer.changedInstance(holder) | dismissBits == 32 | paramsBits == 256 | composer.changed(title) | composer.changed(direction.ordinal());
         Object disposeAction = composer.rememberedValue();
         if (disposeInvalid || disposeAction == empty) {
            disposeAction = new DismissAction(holder, dismiss, params, title, direction, (byte) 3);
            composer.updateRememberedValue(disposeAction);
         }

         Effects.disposableEffect(holder, (Function1) disposeAction, composer);
         boolean sideInvalid = composer.changedInstance(holder) | dismissBits == 32 | paramsBits == 256 | composer.changed(title) | composer.changed(direction.ordinal());
         Object sideAction = composer.rememberedValue();
         if (sideInvalid || sideAction == empty) {
            sideAction = new ScopedAction(holder, dismiss, params, title, direction, (byte) 0);
            composer.updateRememberedValue(sideAction);
         }

         Effects.sideEffect((Function0) sideAction, composer);
         // (flags & 0xe) == 4 means screen was reported changed, so the key effect is rebuilt for
         // the new screen.
         boolean keyInvalid = composer.changedInstance(holder) | (flags & 0xe) == 4;
         Object keyAction = composer.rememberedValue();
         if (keyInvalid || keyAction == empty) {
            keyAction = new KeyAction(holder, screen, (byte) 11);
            composer.updateRememberedValue(keyAction);
         }

         Effects.disposableEffect(screen, (Function1) keyAction, composer);
         // The launched effect and the onPlaced callback depend only on the holder instance.
         boolean launchInvalid = composer.changedInstance(holder);
         Object launchAction = composer.rememberedValue();
         if (launchInvalid || launchAction == empty) {
            launchAction = new LaunchAction(holder, null, (byte) 8);
            composer.updateRememberedValue(launchAction);
         }

         Effects.launchedEffect((Function2) launchAction, composer, holder);
         boolean placedInvalid = composer.changedInstance(holder);
         Object placedAction = composer.rememberedValue();
         if (placedInvalid || placedAction == empty) {
            placedAction = new ContentFunction(holder, (byte) 0);
            composer.updateRememberedValue(placedAction);
         }

         Function1 onPlaced = (Function1) placedAction;
         Modifier modifier = ExceptionUtil.onPlaced(Modifier.Companion, onPlaced);
         // The measure policy is rebuilt when the holder or the layout direction changes.
         boolean measureInvalid = composer.changedInstance(holder) | composer.changed(direction.ordinal());
         Object measureAction = composer.rememberedValue();
         if (measureInvalid || measureAction == empty) {
            measureAction = new MeasureHandler(holder, direction, (byte) 0);
            composer.updateRememberedValue(measureAction);
         }

         MeasurePolicy measureRule = (MeasurePolicy) measureAction;
         // The node is built in the same sequence as other hand-built nodes: measure policy,
         // locals, key hash, commit, and finally the modifier.
         int hash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion.getClass();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measureRule);
         ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         Integer hashValue = hash;
         ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
         ListComposables.commit(composer);
         ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope means this group can restart; the lambda calls ContentHost again with the
      // same arguments, changed bits and defaults.
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new UpdateLambda(screen, dismiss, params, content, changed, defaults, (byte) 0));
      }

   }

   /**
    * Returns false whenever the root view's layout params are not WindowManager.LayoutParams,
    * since no window flags can be read.
    */
   public static final boolean isFlagSecure(View view) {
      ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
      WindowManager.LayoutParams params;
      if (layoutParams instanceof WindowManager.LayoutParams) {
         params = (WindowManager.LayoutParams)layoutParams;
      } else {
         params = null;
      }

      boolean secure = false;
      if (params != null) {
         // 8192 is FLAG_SECURE
         secure = (params.flags & 8192) != 0;
      }

      return secure;
   }
}
