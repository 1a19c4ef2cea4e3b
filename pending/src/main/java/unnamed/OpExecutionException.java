/*
 * Carries the start and end FragmentTag, the Link and the index of a failed op, and wraps the
 * cause. Its message is built from the lines that OpDescriptionLines yields for this exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final FragmentTag startState;
    public final FragmentTag endState;
    public final Link path;
    public final int opIndex;

    public OpExecutionException(FragmentTag startState, FragmentTag endState, Link path, int opIndex, Exception cause) {
        super(cause);
        this.startState = startState;
        this.endState = endState;
        this.path = path;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        // Drains the iterator into a list: the shared empty list for no lines, a single-element
        // list for one line, and an ArrayList only when there are several.
        SequenceIterator iterator = SequenceBuilders.iterator(new OpDescriptionLines(this, null));
        List listCollect;
        if (!iterator.hasNext()) {
            listCollect = EmptyItems.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                listCollect = ListFactory.listOf(first);
            } else {
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(first);
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                listCollect = arrayList;
            }
        }
        // Only the first 50 lines are kept, joined with newlines.
        String joined = CollectionUtils.joinToString(CollectionUtils.take(50, listCollect), "\n", null, null, null, 62);
        // The '|' margins and the blank first and last lines are trimmed, so opIndex 3 yields
        // 'Failed to execute op number 3:' followed by the joined lines.
        return TextMargins.trimMargin("\n            |Failed to execute op number " + this.opIndex + ":\n            |" + joined + "\n            ");
    }
}
