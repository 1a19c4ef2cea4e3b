/*
 * Runs one of several single-argument actions chosen by the kind byte. Kinds 1, 2 and 5 insert a
 * row through a DAO adapter on the SqlConnection input. Kinds 3 and 4 update the output or state
 * column of a workspec row by id. Kind 0 attaches a listener to a view and returns an action that
 * holds both. Any other kind binds content to a view's lifecycle. Every throwable is rethrown
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Looper;
import android.view.View;

import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkTag;

public final class WorkDatabaseAction implements Function1 {
    public final byte kind;
    public final Object owner;
    public final Object argument;

    public WorkDatabaseAction(Object owner, Object execTarget, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = execTarget;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.owner;
            Object action = this.argument;
            switch (this.kind) {
                case 0:
                    ViewAttachListener viewAttachListener = (ViewAttachListener) target;
                    View target2 = (View) action;
                    viewAttachListener.attach(target2);
                    // The returned action keeps the listener and the view so the caller can act on
                    // this attachment later.
                    return new DisposeAction(viewAttachListener, target2, (byte) 12);
                case 1:
                    WorkNameDaoImpl workNameDao = (WorkNameDaoImpl) target;
                    WorkName workName = (WorkName) action;
                    SqlConnection db = (SqlConnection) input;
                    workNameDao.insertAdapter.insert(db, workName);
                    return unit;
                case 2:
                    WorkProgressDaoImpl workProgressDao = (WorkProgressDaoImpl) target;
                    WorkProgress progress = (WorkProgress) action;
                    SqlConnection db2 = (SqlConnection) input;
                    workProgressDao.insertAdapter.insert(db2, progress);
                    return unit;
                case 3:
                    WorkData output = (WorkData) target;
                    String str2 = (String) action;
                    SqlConnection db3 = (SqlConnection) input;
                    // Parameters are bound by 1-based index: 1 is the serialized output blob and 2
                    // is the workspec id.
                    SqliteStatement sqlite0 = db3.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        sqlite0.bindBlob(1, DataConverter.toByteArray(output));
                        sqlite0.bindText(2, str2);
                        sqlite0.step();
                        return unit;
                    } finally {
                        sqlite0.close();
                    }
                case 4:
                    WorkState state = (WorkState) target;
                    String str = (String) action;
                    SqlConnection db4 = (SqlConnection) input;
                    SqliteStatement sqlite = db4.prepare("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        // The state is stored as the integer produced by the converter.
                        sqlite.bindLong(1, WorkTypeConverters.stateToInt(state));
                        sqlite.bindText(2, str);
                        sqlite.step();
                        // Returns the number of rows the update changed, read after step; this is
                        // 0 when no workspec has that id.
                        return SharedKt.changedRowCount(db4);
                    } finally {
                        sqlite.close();
                    }
                case 5:
                    WorkTagDaoImpl workTagDao = (WorkTagDaoImpl) target;
                    WorkTag workTag = (WorkTag) action;
                    SqlConnection db5 = (SqlConnection) input;
                    workTagDao.insertAdapter.insert(db5, workTag);
                    return unit;
                default:
                    ViewLifecycleBinder viewLifecycleBinder2 = (ViewLifecycleBinder) target;
                    ContentType contentType = (ContentType) action;
                    AttachEvent event2 = (AttachEvent) input;
                    // Once the binder is bound, further attach events are ignored.
                    if (!viewLifecycleBinder2.bound) {
                        LifecycleSource lifecycleOwner = event2.lifecycleOwner();
                        View view = event2.view;
                        JobRegistry jobRegistry = lifecycleOwner.getLifecycle();
                        // The content is stored before either path runs, so it is in place
                        // whichever path later sets it.
                        viewLifecycleBinder2.pendingContent = contentType;
                        if (viewLifecycleBinder2.registry == null) {
                            // The observer is registered directly only on the view handler's
                            // looper thread; from any other thread the registration is posted to
                            // the view.
                            if (Checks.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                                viewLifecycleBinder2.registry = jobRegistry;
                                jobRegistry.addObserver(viewLifecycleBinder2);
                            } else {
                                view.post(new TaggedRunnable(viewLifecycleBinder2, jobRegistry, (byte) 14));
                            }
                        } else if (jobRegistry.state.compareTo(LifecycleState.CREATED) >= 0) {
                            viewLifecycleBinder2.job.setContent(new ContentType(-1723985096, true, new ComposeSwitchLambda(viewLifecycleBinder2, event2, contentType, (byte) 22)));
                        }
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
