/*
 * Action mode backed by an ActionBarContextView and a MenuBuilder. Title, subtitle, custom view
 * and title-optional calls go to the context view. Menu clicks, preparation and destruction go to
 * the ActionMode.Callback held in presenter. Its fields are public and are not set in this class,
 * so they must be filled before any method runs; finish reports destruction only once.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    public Context context;
    /**
     * Weak, so this mode does not keep a custom view alive after it is dropped elsewhere.
     */
    public WeakReference customViewRef;
    public boolean finished;
    public MenuBuilder menu;
    public ActionBarContextView contextView;
    public ActionMode.Callback presenter;

    @Override // unnamed.MenuCallback
    public final boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
        return this.presenter.onActionItemClicked(this, menuItem);
    }

    @Override // unnamed.ActionModeBase
    public final void finish() {
        // finished makes repeat calls return at once, so onDestroyActionMode fires at most once
        // per instance.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.presenter.onDestroyActionMode(this);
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
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override // unnamed.ActionModeBase
    public final SupportMenuInflater getMenuInflater() {
        // Built from the context view's context, not from the context field, and a new inflater is
        // made on each call.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override // unnamed.MenuCallback
    public final void onMenuModeChange(MenuBuilder menuModel) {
        // A menu mode change first re-runs onPrepareActionMode through invalidate, then shows the
        // overflow menu.
        invalidate();
        this.contextView.showOverflowMenu();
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
        this.presenter.onPrepareActionMode(this, this.menu);
    }

    @Override // unnamed.ActionModeBase
    public final boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override // unnamed.ActionModeBase
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Null clears the reference so getCustomView then returns null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(int i) {
        // Resource ids are resolved through the context field and then take the CharSequence path
        // below.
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
        // Keeps the hint in the base class and passes it to the context view, whose value
        // isTitleOptional reports.
        super.setTitleOptionalHint(z);
        this.contextView.setTitleOptional(z);
    }
}
