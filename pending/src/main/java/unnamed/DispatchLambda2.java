/*
 * Packs several unrelated one-argument callbacks into one class, chosen by kind, and sharing an
 * int index and two untyped slots, first and second. Kinds 0 and 3 forward to a database query
 * with the stored values. Kinds 1 and 2 build a nested message about the widget receiver and
 * append it to the builder passed in. Kind 4 prunes entries from a hash bucket and hands them to a
 * job. Kinds 5 and 7 place a child during layout, and kind 6 records a measured text width. Each
 * case casts first, second and the argument to its own types, so a kind must be paired with
 * matching objects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcel;

import com.brireria.android.data.services.store.database.ConnectionsDao_Impl;
import com.brireria.android.data.services.store.database.PerpetualDao_Impl;
import com.brireria.android.features.widgets.GemPricesWidgetReceiver;

import java.util.List;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.JobNode;

public final class DispatchLambda2 implements Function1 {
    public final int index;
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * This constructor and the next differ only in parameter order, so both fill the same fields
     * and either can build any kind.
     */
    public DispatchLambda2(Object obj, int i, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.index = i;
        this.second = obj2;
    }

    public DispatchLambda2(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }

    /**
     * Builds kind 1 only; the receiver goes into second and the text into first, which is the
     * order case 1 reads them back.
     */
    public DispatchLambda2(GemPricesWidgetReceiver gemPricesWidgetReceiver, int i, String str) {
        this.kind = (byte) 1;
        this.second = gemPricesWidgetReceiver;
        this.index = i;
        this.first = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ConnectionsDao_Impl.deleteByIds((String) this.first, (List) this.second, this.index, (Message3) obj);
            case 1:
                MessageBuilder withSubPayload = (OuterMessageBuilder) obj;
                MessageBuilder newBuilder = WidgetMessage.newBuilder();
                String canonicalName = ((GemPricesWidgetReceiver) this.second).getClass().getCanonicalName();
                // Each setter runs after copyOnWrite on its builder, and the outer builder gets
                // the same call before addWidget, so that every change lands in the builder's own
                // instance.
                newBuilder.copyOnWrite();
                ((WidgetMessage) newBuilder.instance).setClassName(canonicalName);
                newBuilder.copyOnWrite();
                ((WidgetMessage) newBuilder.instance).setIndex(this.index);
                String str = (String) this.first;
                newBuilder.copyOnWrite();
                ((WidgetMessage) newBuilder.instance).setText(str);
                WidgetMessage widgetMessage = (WidgetMessage) newBuilder.build();
                withSubPayload.copyOnWrite();
                ((OuterMessage) withSubPayload.instance).addWidget(widgetMessage);
                return unit;
            case 2:
                MessageBuilder withSubPayload2 = (OuterMessageBuilder) obj;
                MessageBuilder newBuilder2 = ExtrasMessage.newBuilder();
                String canonicalName2 = ((GemPricesWidgetReceiver) this.first).getClass().getCanonicalName();
                newBuilder2.copyOnWrite();
                ((ExtrasMessage) newBuilder2.instance).setClassName(canonicalName2);
                int i = this.index;
                newBuilder2.copyOnWrite();
                ((ExtrasMessage) newBuilder2.instance).setIndex(i);
                // The Bundle is flattened into a Parcel, its bytes are copied out with marshall,
                // and the Parcel is recycled only after the copy, because recycled Parcels go back
                // to a shared pool.
                Parcel obtain = Parcel.obtain();
                ((Bundle) this.second).writeToParcel(obtain, 0);
                byte[] marshall = obtain.marshall();
                obtain.recycle();
                ByteData byteData = ByteDataFactory.copyFrom(marshall, 0, marshall.length);
                newBuilder2.copyOnWrite();
                ((ExtrasMessage) newBuilder2.instance).setData(byteData);
                ExtrasMessage extrasMessage = (ExtrasMessage) newBuilder2.build();
                withSubPayload2.copyOnWrite();
                ((OuterMessage) withSubPayload2.instance).addExtras(extrasMessage);
                return unit;
            case 3:
                return PerpetualDao_Impl.runQuery((String) this.first, this.index, (PerpetualDao_Impl) this.second, (Message3) obj);
            case 4:
                ScopeUpdate scopeUpdate = (ScopeUpdate) this.first;
                Bucket bucket = (Bucket) this.second;
                JobNode jobNode = (JobNode) obj;
                // The pruning runs only when the update's id equals index, its key is this same
                // bucket, and the node is a Job2; in any other case nothing changes and Unit is
                // returned.
                if (scopeUpdate.id == this.index && Objects2.equal(bucket, scopeUpdate.key) && (jobNode instanceof Job2)) {
                    long[] controlBytes = bucket.controlBytes;
                    // The outer loop reads control words 0 through length, which is two less than
                    // the array size, and each word holds 8 one-byte slots, lowest byte first.
                    int length = controlBytes.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = controlBytes[i2];
                            if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                // The shift yields 8 for every word before the last and 7 for the
                                // last one: with i2 below length, ~(i2 - length) is non-negative
                                // and gives 0, while at i2 == length it is ~0 = -1 and gives 1.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A slot whose low byte is below 128 counts as filled; its
                                    // entry index is word times 8 plus slot, so slot 3 of word 2
                                    // is entry 19.
                                    if ((255 & j) < 128) {
                                        int i5 = (i2 << 3) + i4;
                                        Object obj2 = bucket.keys[i5];
                                        // Entries whose stored hash differs from index are
                                        // attached to the job's child set and then removed; a
                                        // ChildHandle not yet in the set is also queued as a
                                        // pending child and reported to the observers, if any.
                                        boolean z = bucket.hashes[i5] != this.index;
                                        if (z) {
                                            Job2 job2 = (Job2) jobNode;
                                            ChildSet childSet = job2.childSet;
                                            CoroutineJobKt.attachHandle(childSet, obj2, scopeUpdate);
                                            if (obj2 instanceof ChildHandle) {
                                                ChildHandle childHandle = (ChildHandle) obj2;
                                                if (!childSet.contains(childHandle)) {
                                                    CoroutineJobKt.addChild(job2.pendingChildren, childHandle);
                                                }
                                                ChildSet childSet2 = scopeUpdate.observers;
                                                if (childSet2 != null) {
                                                    childSet2.accept(obj2);
                                                }
                                            }
                                        }
                                        if (z) {
                                            bucket.removeAt(i5);
                                        }
                                    }
                                    // Shifting by 8 moves the next slot's control byte into the
                                    // low byte for the next check.
                                    j >>= 8;
                                }
                                // A word scanned with fewer than 8 slots can only be the last one,
                                // so the scan ends there.
                                if (i3 != 8) {
                                    return unit;
                                }
                            }
                            if (i2 == length) {
                                return unit;
                            }
                            i2++;
                        }
                    }
                }
                return unit;
            case 5:
                ChipNode chipNode = (ChipNode) this.first;
                Placeable2 placeable = (Placeable2) this.second;
                PlacementScope placeableScope = (PlacementScope) obj;
                int offset = chipNode.measure.state.getValue();
                if (offset < 0) {
                    offset = 0;
                }
                // The measured offset is clamped to the range from 0 to index and negated; with a
                // state of 30 and an index of 20 the child moves by -20.
                int i6 = -(offset <= this.index ? offset : this.index);
                boolean z2 = chipNode.reverse;
                // The negative offset goes to x when reverse is false and to y when it is true,
                // and the other axis stays 0.
                int i7 = z2 ? 0 : i6;
                int i8 = !z2 ? 0 : i6;
                placeableScope.placing = true;
                PlacementScope.placeRelative(placeableScope, placeable, i7, i8);
                placeableScope.placing = false;
                return unit;
            case 6:
                Density density = (Density) this.first;
                ChannelHolder channelHolder = (ChannelHolder) this.second;
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                long j2 = textLayoutResult.getSize();
                // The upper 32 bits of the packed layout size are the width in pixels; it is
                // converted to dp and stored under index in the channel holder.
                float dp = density.toDp((int) (j2 >> 32));
                MeasuredFloat measuredFloat = new MeasuredFloat(dp);
                channelHolder.put(this.index, measuredFloat);
                return unit;
            default:
                AnimationConfig animationConfig = (AnimationConfig) this.first;
                Placeable2 placeable2 = (Placeable2) this.second;
                PlacementScope placeableScope2 = (PlacementScope) obj;
                int i9 = animationConfig.index;
                FloatAnimation floatAnimation = animationConfig.animation;
                Anchor anchor = animationConfig.anchor;
                // The zoom provider may yield null, in which case no zoom range is passed on to
                // the menu range computation.
                ZoomTransform zoomTransform = (ZoomTransform) animationConfig.provider.invoke();
                RangeState createMenu = TextMenus.createMenu(placeableScope2, i9, anchor, zoomTransform != null ? zoomTransform.zoomRange : null, false, placeable2.width);
                floatAnimation.animate(AnimationState.Vertical, createMenu, this.index, placeable2.height);
                // The animation state is rounded and negated, so the child moves up as the
                // animated value grows.
                PlacementScope.place(placeableScope2, placeable2, 0, Math.round(-floatAnimation.state.getValue()));
                return unit;
        }
    }
}
