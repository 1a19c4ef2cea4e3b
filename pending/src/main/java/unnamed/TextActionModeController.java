/*
 * State for showing a floating text action menu over a View: the current ActionMode, its callback,
 * and a pending hide Runnable. Three MenuAction instances are built with kinds 0, 1 and 2, and
 * kind 0 is wrapped in a SyncGuard. showMenu builds a MenuRunner for the request and runs it
 * inside coroutineScope with Dispatcher.Default and the controller's single CoroutineLock, so
 * every call shares that lock.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.ActionMode;
import android.view.View;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TextActionModeController implements TextMenuHost {
    public final Function1 onShowMenu;
    public final Function0 onMenuItemClick;

    public final CoroutineLock coroutineLock;

    public final SyncGuard menuRunner;

    public final MenuAction showMenuAction;

    public final MenuAction hideMenuAction;

    public final View view;
    public ActionMode actionMode;
    public MenuCallback menuCallback;
    public Runnable hideRunnable;

    public TextActionModeController(View view, Function1 function1, Function0 valueProvider)
    {
        this.view = view;
        this.onShowMenu = function1;
        this.onMenuItemClick = valueProvider;
        this.coroutineLock = new CoroutineLock();
        this.menuRunner = new SyncGuard(new MenuAction(this, (byte) 0));
        this.showMenuAction = new MenuAction(this, (byte) 1);
        this.hideMenuAction = new MenuAction(this, (byte) 2);
    }

    @Override
    public final Object showMenu( MenuRequest menuRequest, SuspendLambda continuation )
    {
        // The runner captures this controller and the request, so its work can reach the menu
        // state fields here.
        MenuRunner menuRunner = new MenuRunner(this, menuRequest, null, (byte) 1);

        CoroutineLock coroutineLock = this.coroutineLock;
        coroutineLock.getClass();
        Object objCoroutineScope = CoroutineScopeKt.coroutineScope(new ScopeBlock(Dispatcher.Default, coroutineLock, menuRunner, null), continuation);

        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends. Any other result
        // means the scope completed, and Unit is returned.
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }
}
