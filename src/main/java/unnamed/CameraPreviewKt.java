/*
 * Builds a full-screen camera preview in Compose. A PreviewView and a single-thread executor are
 * created once and remembered. A disposable effect receives the executor, and a launched effect is
 * built from the context, lifecycle owner, view, executor and the caller's frame callback. The
 * layout is an outer box holding the embedded preview view, followed by an inner box that draws a
 * canvas overlay. Each remembered object is rebuilt only when the inputs it captures change, and
 * restart lambdas let the runtime recompose each function on its own.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import android.util.Size;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class CameraPreviewKt {
    public static final Size previewSize = new Size(1280, 720);
    public static final float cornerRadiusTop = 25.0f;
    public static final float cornerRadiusBottom = 25.0f;
    public static final float strokeWidth = 4.0f;

    public static final void cameraPreview(int changed, Composer composer) {
        composer.startRestartGroup(-184713104);

        // A changed value of 0 lets the composer skip the body, while any nonzero value forces it
        // to run.
        boolean dirty = composer.shouldExecute(changed != 0, changed & 1);

        if (dirty) {
            Modifier modifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
            Object existing = composer.rememberedValue();
            Object callback;
            // The canvas draw callback captures nothing that can change, so it is created on first
            // composition only and reused afterwards.
            if (existing == Composer.Companion.getEmpty()) {
                PreviewCallback newCallback = new PreviewCallback((byte) 2);
                composer.updateRememberedValue(newCallback);
                callback = newCallback;
            } else {
                callback = existing;
            }
            CanvasKt.Canvas(modifier, (Function1) callback, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // When the runtime returns a scope, it gets a lambda that re-invokes this function
            // with the same changed value.
            scopeUpdate.updateScope(new CameraPreviewRestart((byte) 20, changed));
        }
    }

    public static final void cameraPreviewWithContent(Function1 onFrame, Composer composer, int changed) {
        // getClass acts as a null check on the callback.
        onFrame.getClass();

        composer.startRestartGroup(-1465890586);
        // Adds 4 when onFrame is a different instance than last time, and 2 when it is the same.
        int flags = changed | (composer.changedInstance(onFrame) ? 4 : 2);

        // flags & 3 equals 2 only when bit 1 is set and bit 0 is clear. For example, flags 2 lets
        // the composer skip, while flags 4 or a forced bit 0 runs the body.
        boolean dirty = composer.shouldExecute((flags & 3) != 2, flags & 1);

        if (dirty) {
            // The context and lifecycle owner are read from composition locals, so they follow
            // whatever hosts this composition.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());

            PreviewView view = null;
            Object cachedView = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The preview view is created once with fill-center scaling and reused on every
            // recomposition.
            if (cachedView == emptyMarker) {
                PreviewView v = new PreviewView(context);
                v.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                composer.updateRememberedValue(v);
                cachedView = v;
            }
            view = (PreviewView) cachedView;

            ExecutorService executor = null;
            Object cachedExecutor = composer.rememberedValue();
            // The executor is created once, and the same instance is handed to both effects below.
            if (cachedExecutor == emptyMarker) {
                ExecutorService newExecutor = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(newExecutor);
                cachedExecutor = newExecutor;
            }
            executor = (ExecutorService) cachedExecutor;

            boolean executorChanged = composer.changedInstance(executor);
            Function1 shutdownCallback = null;
            Object cachedExecutorCallback = composer.rememberedValue();
            // The disposable-effect callback is rebuilt only when the executor instance differs
            // from the one recorded, or on first composition.
            if (executorChanged || cachedExecutorCallback == emptyMarker) {
                CameraCallbacks dispatcher = new CameraCallbacks(executor, (byte) 13);
                composer.updateRememberedValue(dispatcher);
                cachedExecutorCallback = dispatcher;
            }
            shutdownCallback = (Function1) cachedExecutorCallback;

            Unit unit = Unit.INSTANCE;
            // Keyed on the constant Unit value, so the key itself never changes between
            // recompositions.
            Effects.disposableEffect(unit, shutdownCallback, composer);

            boolean changedContext = composer.changedInstance(context);
            boolean changedView = composer.changedInstance(view);
            boolean changedExecutor = composer.changedInstance(executor);
            // True only when bits 1 to 3 hold exactly 4, which is the value recorded above for a
            // new onFrame instance.
            boolean changedFlags = (flags & 14) == 4;
            boolean changedLifecycle = composer.changedInstance(lifecycleOwner);

            Object existingEffect = composer.rememberedValue();
            boolean rebuild = (changedContext | changedView) | changedExecutor;
            // The effect body is recreated when any captured input changes, so the remembered
            // object always holds the current context, view, executor, callback and lifecycle
            // owner.
            if ((rebuild | changedFlags) | changedLifecycle || existingEffect == emptyMarker) {
                CameraCapture boundFunction = new CameraCapture(
                    context,
                    lifecycleOwner,
                    view,
                    executor,
                    onFrame,
                    null,
                    (byte) 5
                );
                composer.updateRememberedValue(boundFunction);
                existingEffect = boundFunction;
            }

            // Also keyed on Unit; the body it receives is the remembered object built just above.
            Effects.launchedEffect((Function2) existingEffect, composer, unit);

            Modifier boxModifier1 = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxMeasure1 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

            // The composite key hash, composition locals and materialized modifier are read before
            // the node is created or reused, and then written into it.
            int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier composedChain1 = ComposedModifierKt.materializeModifier(composer, boxModifier1);

            ComposeUiNode.Companion.getClass();

            composer.startReusableNode();
            // A new layout node is created while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            Function2 measureKey1 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ListComposables.set(measureKey1, composer, boxMeasure1);

            Function2 localsKey1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ListComposables.set(localsKey1, composer, locals1);

            Function2 hashKey1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Integer hashValue1 = hash1;
            ListComposables.set(hashKey1, composer, hashValue1);

            ListComposables.commit(composer);

            Function2 modifierKey1 = ComposeUiNode.Companion.getSetModifier();
            ListComposables.set(modifierKey1, composer, composedChain1);

            boolean viewChanged = composer.changedInstance(view);
            Object existingSetter = composer.rememberedValue();
            // The factory passed to AndroidView captures the remembered PreviewView and is rebuilt
            // only when that instance changes.
            if (viewChanged || existingSetter == emptyMarker) {
                CameraCallbacks disposer = new CameraCallbacks(view, (byte) 14);
                composer.updateRememberedValue(disposer);
                existingSetter = disposer;
            }

            Function1 setter = (Function1) existingSetter;
            Modifier boxModifier2 = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);

            // The preview view fills the outer box, and the inner box composed next comes after
            // it, so its canvas draws over the preview.
            AndroidView_androidKt.AndroidView(
                setter,
                boxModifier2,
                null,
                composer,
                48, 4
            );

            Modifier boxModifier3 = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxMeasure2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier composedChain2 = ComposedModifierKt.materializeModifier(composer, boxModifier3);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            Function2 measureKey2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ListComposables.set(measureKey2, composer, boxMeasure2);

            Function2 localsKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ListComposables.set(localsKey2, composer, locals2);

            ListComposables.setKeyHash(hash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);

            Function2 modifierKey2 = ComposeUiNode.Companion.getSetModifier();
            ListComposables.set(modifierKey2, composer, composedChain2);

            // Draws the overlay inside the inner box; a changed value of 0 lets it skip when
            // nothing forces it.
            cameraPreview(0, composer);

            // Closes the inner box node and then the outer one, matching the two startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda stores the caller's changed value rather than the computed flags,
            // so a restart repeats the onFrame check.
            scopeUpdate.updateScope(new ComposableRestartLambda(
                onFrame,
                changed,
                (byte) 4
            ));
        }
    }
}
