package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

/**
 * Action mode hosted in an ActionBarContextView; menu events go to the presenter's callback.
 */
public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {
    public Context context;
    /**
     * The custom view is held weakly, so getCustomView may return null after it is collected.
     */
    public WeakReference customViewRef;
    public boolean finished;
    public MenuModel menu;
    public ActionBarContextView contextView;
    public ModeCallbackHolder presenter;

    @Override // unnamed.MenuCallback
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        return ((ModeCallback) this.presenter.callback).onItemClicked(this, menuItem);
    }

    @Override // unnamed.ActionModeBase
    public final void finish() {
        // finish is guarded so onDestroy reaches the presenter only once, however many times
        // finish is called.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.presenter.onDestroy(this);
    }

    @Override // unnamed.ActionModeBase
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // unnamed.ActionModeBase
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override // unnamed.ActionModeBase
    public final ContextMenuInflater getMenuInflater() {
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override // unnamed.MenuCallback
    public final void onMenuModeChange(MenuModel menuModel) {
        // Prepares the menu again before showing the overflow, so the overflow displays current
        // items.
        invalidate();
        OverflowMenuPresenter overflowPresenter = this.contextView.mActionMenuPresenter;
        if (overflowPresenter != null) {
            overflowPresenter.showOverflowMenu();
        }
    }

    @Override // unnamed.ActionModeBase
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override // unnamed.ActionModeBase
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override // unnamed.ActionModeBase
    public final void invalidate() {
        // Hands this mode and its menu to the presenter for preparation.
        this.presenter.onPrepare(this, this.menu);
    }

    @Override // unnamed.ActionModeBase
    public final boolean isTitleOptional() {
        return this.contextView.mTitleOptional;
    }

    @Override // unnamed.ActionModeBase
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // A null view clears the reference instead of wrapping null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(int i) {
        // Resource ids are resolved with the stored context and then go through the CharSequence
        // overload.
        String string = this.context.getString(i);
        setSubtitle(string);
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override // unnamed.ActionModeBase
    public final void setTitle(int i) {
        String string = this.context.getString(i);
        setTitle(string);
    }

    @Override // unnamed.ActionModeBase
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override // unnamed.ActionModeBase
    public final void setTitleOptionalHint(boolean z) {
        // Both the stored hint and the view are updated so they stay in agreement.
        this.titleOptionalHint = z;
        this.contextView.setTitleOptional(z);
    }
}
