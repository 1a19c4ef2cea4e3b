/*
 * Packs nine single-argument callbacks into one Function1, picking the branch by the kind byte.
 * All branches share one long value captured at construction. Depending on the kind, the value
 * goes into a stroke style or a circle draw, resumes a continuation, fills a selection update, is
 * written under TimeKeys.LAST_SYNC, is bound to a SQL statement, or sets the lower bound on
 * last_enqueue_time in a work-spec query. Kinds 0 to 7 have their own cases, and any other byte
 * runs the work-spec query. A throwable from any branch leaves through rethrow unchanged.
 */
package unnamed;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.work.impl.model.WorkSpec;

import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries;
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlinx.coroutines.CancellableContinuation;

public final class WorkSpecQueryLambda implements Function1 {
    public final byte kind;
    public final long value;

    public WorkSpecQueryLambda(long j, byte b) {
        this.kind = b;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.kind;
            Unit unit = Unit.INSTANCE;
            long j = this.value;
            switch (b) {
                case 0: {
                    DrawScope drawScope = (DrawScope) obj;
                    // the upper 32 bits of the packed size hold the width
                    float halfWidth = Float.intBitsToFloat((int) (drawScope.cacheParams.getSize() >> 32)) / 2.0F;
                    // halfWidth is used both to build the ring and in the draw lambda. For a size
                    // 200 pixels wide it is 100.
                    Ring createRing = RingFactory.createRing(drawScope, halfWidth);
                    StrokeStyle strokeStyle = new StrokeStyle(5, j);
                    return drawScope.onDraw(new RingDrawLambda(halfWidth, createRing, strokeStyle, (byte) 0));
                }
                case 1: {
                    Message message = (Message) obj;
                    // The continuation is resumed only when both the block and the continuation
                    // are set. The block runs with the value boxed as a Long. Its result, or a
                    // ResultFailure wrapping whatever it throws, becomes the resume value. If
                    // either field is null, nothing happens.
                    Function1 function1 = message.block;
                    if (function1 != null) {
                        CancellableContinuation cancellableContinuation = message.continuation;
                        if (cancellableContinuation != null) {
                            try {
                                obj = function1.invoke(Long.valueOf(j));
                            } catch (Throwable th) {
                                obj = new ResultFailure(th);
                            }
                            cancellableContinuation.resumeWith(obj);
                        }
                    }
                    return unit;
                }
                case 2: {
                    ResultCallback4 resultCallback4 = (ResultCallback4) obj;
                    AccessibilityKey key = AccessibilityKeys.SELECTION_HANDLE;
                    Position position = Position.Middle;
                    SelectionKind selectionKind = SelectionKind.Cursor;
                    long j2 = this.value;
                    // The cursor selection update always carries the Middle position and true, and
                    // the captured value is placed in it.
                    resultCallback4.onResult(key, new SelectionUpdate(selectionKind, j2, position, true));
                    return unit;
                }
                case 3:
                    ((KeyValueWriter) obj).write(TimeKeys.LAST_SYNC, j);
                    // This branch returns null where the other side-effect branches return Unit.
                    return null;
                case 4:
                    return JsonRpcHistoryQueries.n(j, (SqlPreparedStatement) obj);
                case 5: {
                    DrawContext drawContext = (DrawContext) obj;
                    float strokeWidth = drawContext.toPx(2.0F);
                    // Subtracting the full stroke width leaves half a stroke of room on each side.
                    // For example, a size of 48 with a 4 px stroke gives a radius of 22.
                    float radius = (SizeUtils.toFloat(drawContext.getSize()) - strokeWidth) / 2.0F;
                    DrawStroke drawStroke = new DrawStroke(strokeWidth, 0.0F, 0, 0, 30);
                    DrawContext.drawCircle(drawContext, this.value, radius, 0L, drawStroke, 108);
                    return unit;
                }
                case 6: {
                    SqlPreparedStatement writer = (SqlPreparedStatement) obj;
                    // The value is bound at index 0 of this statement type. The default branch
                    // binds at 1 on a SqliteStatement.
                    writer.bindLong(0, j);
                    return unit;
                }
                case 7:
                    return VerifyContextQueries.c(j, (SqlPreparedStatement) obj);
                default: {
                    Message3 message3 = (Message3) obj;
                    // Rows come back newest first. They are limited to a last_enqueue_time at or
                    // after the captured value and to the listed state codes.
                    SqliteStatement prepare = message3.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    try {
                        prepare.bindLong(1, j);
                        // Column positions are looked up by name once, before the loop, so each
                        // row is read by index. Because the query selects *, the lookup keeps the
                        // reads correct whatever the table's column order.
                        int columnIndex = IdGenerator.columnIndex(prepare, "id");
                        int columnIndex2 = IdGenerator.columnIndex(prepare, "state");
                        int columnIndex3 = IdGenerator.columnIndex(prepare, "worker_class_name");
                        int columnIndex4 = IdGenerator.columnIndex(prepare, "input_merger_class_name");
                        int columnIndex5 = IdGenerator.columnIndex(prepare, "input");
                        int columnIndex6 = IdGenerator.columnIndex(prepare, "output");
                        int columnIndex7 = IdGenerator.columnIndex(prepare, "initial_delay");
                        int columnIndex8 = IdGenerator.columnIndex(prepare, "interval_duration");
                        int columnIndex9 = IdGenerator.columnIndex(prepare, "flex_duration");
                        int columnIndex10 = IdGenerator.columnIndex(prepare, "run_attempt_count");
                        int columnIndex11 = IdGenerator.columnIndex(prepare, "backoff_policy");
                        int columnIndex12 = IdGenerator.columnIndex(prepare, "backoff_delay_duration");
                        int columnIndex13 = IdGenerator.columnIndex(prepare, "last_enqueue_time");
                        int columnIndex14 = IdGenerator.columnIndex(prepare, "minimum_retention_duration");
                        int columnIndex15 = IdGenerator.columnIndex(prepare, "schedule_requested_at");
                        int columnIndex16 = IdGenerator.columnIndex(prepare, "run_in_foreground");
                        int columnIndex17 = IdGenerator.columnIndex(prepare, "out_of_quota_policy");
                        int columnIndex18 = IdGenerator.columnIndex(prepare, "period_count");
                        int columnIndex19 = IdGenerator.columnIndex(prepare, "generation");
                        int columnIndex20 = IdGenerator.columnIndex(prepare, "next_schedule_time_override");
                        int columnIndex21 = IdGenerator.columnIndex(prepare, "next_schedule_time_override_generation");
                        int columnIndex22 = IdGenerator.columnIndex(prepare, "stop_reason");
                        int columnIndex23 = IdGenerator.columnIndex(prepare, "trace_tag");
                        int columnIndex24 = IdGenerator.columnIndex(prepare, "backoff_on_system_interruptions");
                        int columnIndex25 = IdGenerator.columnIndex(prepare, "required_network_type");
                        int columnIndex26 = IdGenerator.columnIndex(prepare, "required_network_request");
                        int columnIndex27 = IdGenerator.columnIndex(prepare, "requires_charging");
                        int columnIndex28 = IdGenerator.columnIndex(prepare, "requires_device_idle");
                        int columnIndex29 = IdGenerator.columnIndex(prepare, "requires_battery_not_low");
                        int columnIndex30 = IdGenerator.columnIndex(prepare, "requires_storage_not_low");
                        int columnIndex31 = IdGenerator.columnIndex(prepare, "trigger_content_update_delay");
                        int columnIndex32 = IdGenerator.columnIndex(prepare, "trigger_max_content_delay");
                        int columnIndex33 = IdGenerator.columnIndex(prepare, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // step() advances one row per iteration. An empty result yields an empty
                        // list, not null.
                        while (prepare.step()) {
                            String text = prepare.getText(columnIndex);
                            WorkInfoState state = WorkConverters.toState((int) prepare.getLong(columnIndex2));
                            String text2 = prepare.getText(columnIndex3);
                            String text3 = prepare.getText(columnIndex4);
                            byte[] blob = prepare.getBlob(columnIndex5);
                            Data data = Data.EMPTY;
                            Data dataFromBlob = WorkSpecUpdater2.dataFromBlob(blob);
                            Data dataFromBlob2 = WorkSpecUpdater2.dataFromBlob(prepare.getBlob(columnIndex6));
                            long j2 = prepare.getLong(columnIndex7);
                            long j3 = prepare.getLong(columnIndex8);
                            long j4 = prepare.getLong(columnIndex9);
                            int i = (int) prepare.getLong(columnIndex10);
                            BackoffPolicy backoffPolicy = WorkConverters.toBackoffPolicy((int) prepare.getLong(columnIndex11));
                            long j5 = prepare.getLong(columnIndex12);
                            long j6 = prepare.getLong(columnIndex13);
                            long j7 = prepare.getLong(columnIndex14);
                            long j8 = prepare.getLong(columnIndex15);
                            // Integer flags become booleans by comparing with zero, so any
                            // non-zero value, for example 2, counts as true.
                            boolean z2 = ((int) prepare.getLong(columnIndex16)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkConverters.toOutOfQuotaPolicy((int) prepare.getLong(columnIndex17));
                            int i2 = (int) prepare.getLong(columnIndex18);
                            int i3 = (int) prepare.getLong(columnIndex19);
                            long j9 = prepare.getLong(columnIndex20);
                            int i4 = (int) prepare.getLong(columnIndex21);
                            int i5 = (int) prepare.getLong(columnIndex22);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // checked for SQL NULL. A NULL flag becomes a null Boolean, while 0
                            // becomes false.
                            String text4 = prepare.isNull(columnIndex23) ? null : prepare.getText(columnIndex23);
                            Number valueOf = prepare.isNull(columnIndex24) ? null : Integer.valueOf((int) prepare.getLong(columnIndex24));
                            Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                            NetworkType networkType = WorkConverters.toNetworkType((int) prepare.getLong(columnIndex25));
                            RequiredNetworkRequest networkRequest = WorkConverters.toNetworkRequest(prepare.getBlob(columnIndex26));
                            boolean z3 = ((int) prepare.getLong(columnIndex27)) != 0;
                            boolean z4 = ((int) prepare.getLong(columnIndex28)) != 0;
                            boolean z5 = ((int) prepare.getLong(columnIndex29)) != 0;
                            boolean z6 = ((int) prepare.getLong(columnIndex30)) != 0;
                            long j10 = prepare.getLong(columnIndex31);
                            long j11 = prepare.getLong(columnIndex32);
                            LinkedHashSet contentUriTriggers = WorkConverters.toContentUriTriggers(prepare.getBlob(columnIndex33));
                            // The constraints are built from the network, device-condition,
                            // content-delay and URI-trigger columns before the WorkSpec is
                            // created.
                            Constraints constraints = new Constraints(networkRequest, networkType, z3, z4, z5, z6, j10, j11, contentUriTriggers);
                            WorkSpec workSpec = new WorkSpec(text, state, text2, text3, dataFromBlob, dataFromBlob2, j2, j3, j4, constraints, i, backoffPolicy, j5, j6, j7, j8, z2, outOfQuotaPolicy, i2, i3, j9, i4, i5, text4, valueOf2);
                            arrayList.add(workSpec);
                        }
                        return arrayList;
                    } finally {
                        // Closing the statement in finally releases it both when the loop finishes
                        // and when a read or converter throws.
                        prepare.close();
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow throws by itself. The throw keyword here only tells the compiler that this
            // path ends.
            throw rethrow(th);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
