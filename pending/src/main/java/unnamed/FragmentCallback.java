/*
 * A Function0 that runs one lifecycle action on a FragmentHost, chosen by the kind byte fixed at
 * construction. Kinds 0 to 4 dispatch create, start lifecycle, save view state, destroy, and call
 * onViewCreated with the host view. Any other kind calls onViewDestroyed. Only kind 2 returns
 * something other than Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class FragmentCallback implements Function0  {
    public final FragmentHost fragment;
    public final byte kind;

    public FragmentCallback( FragmentHost fragment, byte type ) {
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        byte currentKind = this.kind;

        Unit unit = Unit.INSTANCE;

        FragmentHost fragmentHost = fragment;

        switch ( currentKind ) {
            case 0:
                FragmentHelper.dispatchCreate(fragmentHost);
                return unit;

            case 1:
                fragmentHost.lifecycle.dispatchStart();
                return unit;

            case 2:
                // A fresh SparseArray is filled by saveHierarchyState and handed back to the
                // caller rather than kept on the host.
                SparseArray<Parcelable> sparseArray = new SparseArray<Parcelable>();
                fragmentHost.view.saveHierarchyState(sparseArray);
                return sparseArray;

            case 3:
                FragmentHost.destroy(fragmentHost);
                return unit;

            case 4:
                View view = fragmentHost.view;
                fragmentHost.onViewCreated.invoke(view);
                return unit;

            // Covers 5 and every other byte value, negatives included.
            default:
                View hostView = fragmentHost.view;
                fragmentHost.onViewDestroyed.invoke(hostView);
                return unit;
        }
    }
}
