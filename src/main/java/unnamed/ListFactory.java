package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.brireria.android.features.stake.viewmodels.delegation.DelegationViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.TestTagKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Read-only list construction, delegating to the Kotlin collection functions, and two modifier
 * steps (test tag, alpha).
 */
public final class ListFactory {
    private ListFactory() {
    }

    /** A list of the array's elements, in order. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A list holding just this element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T first, T second, T third, T fourth) {
        return CollectionsKt.listOf(first, second, third, fourth);
    }

    public static <T> List<T> of(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A list view of the array: writes to either show in the other. */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** An index counted over a sequence went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The activity this context belongs to, unwrapping context wrappers; null if there is none. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The modifier followed by a test tag, by which tests find the element. */
    /**
     * The delegation screen (StakeScreensKt.DelegationScreen) with the first commit's arguments:
     * the amount step, the confirm step, a delegation's details, back, and its view model.
     */
    public static void build(OpenAmountReference openAmount, ValueCallback2 onConfirm, Function2 onShowDetails, Function0 onBack,
            DelegationViewModel viewModel, Composer composer, int changed) {
        StakeScreensKt.DelegationScreen(openAmount, onConfirm, onShowDetails, onBack, viewModel, composer, changed);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static Modifier withTestTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** The modifier followed by drawing its content with the given opacity (0 to 1). */
    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
