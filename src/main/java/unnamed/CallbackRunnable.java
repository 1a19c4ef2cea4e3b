/*
 * Runnable that completes its CompletionHandle when run; every branch calls complete at most once.
 * Kinds 1 and 2 do nothing when the target is null, whereas kinds 0, 3 and any other byte call it
 * directly and so throw NullPointerException on a null target.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final byte kind;
    public final CompletionHandle target;

    public CallbackRunnable(CompletionHandle parser, byte ordinal) {
        this.kind = ordinal;
        this.target = parser;
    }

    @Override
    public void run() {

        switch (this.kind) {
            case 0:
                CompletionHandle parser = this.target;
                parser.complete();
                break;


            // Kinds 1 and 2 are the only ones that check for a null target.
            case 1:
                CompletionHandle object = this.target;

                if (object != null) {
                    object.complete();
                }
                break;

            case 2:
                CompletionHandle object1 = this.target;
                if (object1 != null) {
                    object1.complete();
                }
                break;

            case 3:
                this.target.complete();
                break;

            default:
                CompletionHandle object3 = this.target;

                object3.complete();
                break;
        }
    }
}
