/*
 * One Function1 whose byte kind, fixed at construction, picks one of many unrelated small tasks.
 * The tasks cover reading column 0 of a SQLite row, running a callback with the string
 * "SessionDao", building property sets from holder fields, and forwarding engine objects to
 * SignInterface. They also register session RPC types on a SchemaBuilder, call StakeDao_Impl
 * prepare methods, and format a byte as hex. Several kinds return Unit.INSTANCE. The argument's
 * runtime type must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.brireria.android.data.services.store.database.SqlClause;
import com.brireria.android.data.services.store.database.StakeDao_Impl;
import com.valtatix.foundation.common.model.Topic;
import com.valtatix.sign.client.SignInterface;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionAuthenticate;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionDelete;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionEvent;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionExtend;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionPing;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionPropose;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionRequest;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionSettle;
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc$SessionUpdate;
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionEventVO;
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionRequestVO;

import java.util.Arrays;

public final class MultiTaskFunction implements Function1 {
    /**
     * Selects the task in invoke; values above 28 take the hex-formatting branch.
     */
    public final byte kind;

    public MultiTaskFunction(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                RowSource row = (RowSource) obj;
                // Throws NullPointerException on a null row before reading the column; kinds 2 and
                // 4 do the same.
                row.getClass();
                Long l = ((SqliteRow) row).getLong(0);
                // A null column value throws NullPointerException here instead of being returned
                // as null.
                l.getClass();
                return l;
            case 1:
                Function1 execSQL = (Function1) obj;
                execSQL.getClass();
                // The callback's own result is discarded and Unit returned; kinds 3, 5 and 6
                // behave identically.
                execSQL.invoke("SessionDao");
                return unit;
            case 2:
                RowSource row2 = (RowSource) obj;
                row2.getClass();
                Long l2 = ((SqliteRow) row2).getLong(0);
                l2.getClass();
                return l2;
            case 3:
                Function1 execSQL2 = (Function1) obj;
                execSQL2.getClass();
                execSQL2.invoke("SessionDao");
                return unit;
            case 4:
                RowSource row3 = (RowSource) obj;
                row3.getClass();
                Long l3 = ((SqliteRow) row3).getLong(0);
                l3.getClass();
                return l3;
            case 5:
                Function1 execSQL3 = (Function1) obj;
                execSQL3.getClass();
                execSQL3.invoke("SessionDao");
                return unit;
            case 6:
                Function1 execSQL4 = (Function1) obj;
                execSQL4.getClass();
                execSQL4.invoke("SessionDao");
                return unit;
            case 7:
                RowSource row4 = (RowSource) obj;
                row4.getClass();
                String string = ((SqliteRow) row4).getText(0);
                string.getClass();
                return string;
            case 8:
                Topic topic = (Topic) obj;
                topic.getClass();
                return unit;
            case 9:
                AmountHolder amountHolder = (AmountHolder) obj;
                // Turns the amount into a single property through toStop and merges it with
                // PointMath.combine. Kinds 10, 26 and 27 do the same with fee, offset and stop.
                return PointMath.combine(new NumberProperty[]{CoroutineJobKt.toStop(amountHolder.amount)});
            case 10:
                FeeHolder feeHolder = (FeeHolder) obj;
                return PointMath.combine(new NumberProperty[]{CoroutineJobKt.toStop(feeHolder.fee)});
            case 11:
                FlagHolder flagHolder = (FlagHolder) obj;
                // The cast only checks the type, so any FlagHolder, or null, yields true.
                return Boolean.TRUE;
            case 12: {
                Unit result = null;
                // Kind 12 accepts only null. Any other argument goes to UnexpectedArgument.signal,
                // and if that returns, null is returned. Kind 19 follows the same rule with
                // SignInterface.c.
                if (obj == null) {
                    result = SignInterface.d();
                } else {
                    UnexpectedArgument.signal();
                }
                return result;
            }
            case 13:
                return SignInterface.f((EnginePair) obj);
            case 14:
                return SignInterface.e((EngineApprove) obj);
            case 15:
                return SignInterface.g((EngineSessionResponse) obj);
            case 16:
                // The argument is checked but not passed on to SignInterface.h.
                ValueChecks.check(obj);
                return SignInterface.h();
            case 17:
                return SignInterface.i((EngineReject) obj);
            case 18:
                return SignInterface.a((EngineDisconnect) obj);
            case 19: {
                Unit result2 = null;
                if (obj == null) {
                    result2 = SignInterface.c();
                } else {
                    UnexpectedArgument.signal();
                }
                return result2;
            }
            case 20:
                SchemaBuilder builder = (SchemaBuilder) obj;
                builder.getClass();
                TypeQualifier typeQualifier = TypeHelper.INSTANCE;
                // Each of the nine SignRpc session classes is registered once by type and once
                // more under its method name, then the event and request value objects get their
                // own serializers.
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionPropose.class));
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionPing.class));
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionEvent.class));
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionUpdate.class));
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionRequest.class));
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionDelete.class));
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionSettle.class));
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionExtend.class));
                SchemaRegistry.registerType(builder, typeQualifier.typeOf(SignRpc$SessionAuthenticate.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionPropose", typeQualifier.typeOf(SignRpc$SessionPropose.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionSettle", typeQualifier.typeOf(SignRpc$SessionSettle.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionRequest", typeQualifier.typeOf(SignRpc$SessionRequest.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionDelete", typeQualifier.typeOf(SignRpc$SessionDelete.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionPing", typeQualifier.typeOf(SignRpc$SessionPing.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionEvent", typeQualifier.typeOf(SignRpc$SessionEvent.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionUpdate", typeQualifier.typeOf(SignRpc$SessionUpdate.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionExtend", typeQualifier.typeOf(SignRpc$SessionExtend.class));
                SchemaRegistry.registerNamedType(builder, "wc_sessionAuthenticate", typeQualifier.typeOf(SignRpc$SessionAuthenticate.class));
                SchemaRegistry.registerSerializer(builder, SessionEventVO.class, SessionEventSerializer.INSTANCE);
                SchemaRegistry.registerSerializer(builder, SessionRequestVO.class, SessionRequestSerializer.INSTANCE);
                return unit;
            case 21:
                ActionState actionState = (ActionState) obj;
                return unit;
            case 22:
                ActionEvent actionEvent = (ActionEvent) obj;
                return unit;
            case 23:
                return ((SqlClause.Companion) null).build(obj);
            case 24:
                // Kinds 24 and 25 pass the continuation straight to the matching StakeDao_Impl
                // delete preparation.
                return StakeDao_Impl.prepareDeleteAllDelegations((Continuation2) obj);
            case 25:
                return StakeDao_Impl.prepareDeleteAllValidators((Continuation2) obj);
            case 26:
                OffsetHolder offsetHolder = (OffsetHolder) obj;
                return PointMath.combine(new NumberProperty[]{CoroutineJobKt.toStop(offsetHolder.offset)});
            case 27:
                StopHolder stopHolder = (StopHolder) obj;
                return PointMath.combine(new NumberProperty[]{CoroutineJobKt.toStop(stopHolder.stop)});
            case 28:
                StakeKeys stakeKeys = (StakeKeys) obj;
                stakeKeys.getClass();
                String str = stakeKeys.validatorId;
                // Builds two properties, the validator ID and the delegation ID, keyed by
                // PropertyKeys.
                return PointMath.combine(new NumberProperty[]{new NumberProperty(PropertyKeys.ValidatorId, str), new NumberProperty(PropertyKeys.DelegationId, stakeKeys.delegationId)});
            default:
                // The argument must be a Byte. Formatting with "%02x" gives two lowercase hex
                // digits, with negatives taken as unsigned: 10 gives "0a" and -1 gives "ff".
                byte b = ((Byte) obj).byteValue();
                Object[] copyOf = Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1);
                String format = String.format("%02x", copyOf);
                return format;
        }
    }
}
