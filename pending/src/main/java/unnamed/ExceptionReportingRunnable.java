/*
 * Runs a wrapped task and reports any Exception it throws to the ReportSink held by a
 * PreferencesEditor. Mode 0 reports and rethrows, mode 1 reports and returns, and any other mode
 * also reports success through complete(null).
 */
package unnamed;

public final class ExceptionReportingRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;
    public final PreferencesEditor editor;

    public ExceptionReportingRunnable(Runnable runnable, PreferencesEditor preferencesEditor, byte b) {
        this.mode = b;
        this.task = runnable;
        this.editor = preferencesEditor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PreferencesEditor errs = this.editor;
        Runnable task = this.task;
        // Only Exception is caught, so an Error from the task passes through every branch
        // unreported.
        switch (this.mode) {
            case 0:
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ((ReportSink) errs.sink).completeExceptionally(e);
                    throw e;
                }
            case 1:
                try {
                    task.run();
                    return;
                } catch (Exception e2) {
                    ((ReportSink) errs.sink).completeExceptionally(e2);
                    return;
                }
            default:
                // Here the sink cast happens before the task runs; in modes 0 and 1 it happens
                // only on failure.
                ResultHandler resultHandler = (ReportSink) errs.sink;
                try {
                    task.run();
                    resultHandler.complete(null);
                    return;
                } catch (Exception e3) {
                    resultHandler.completeExceptionally(e3);
                    return;
                }
        }
    }
}
