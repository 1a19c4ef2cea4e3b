/*
 * Maps a candle chart session's load state, together with the selected interval, open position and
 * overlay list, to a chart result. Each invocation copies its four inputs into a fresh instance
 * and runs invokeSuspend. That returns loading, an error prompt built with the view model's
 * context, a loaded chart, or empty.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

import uniffi.gemstone.GemCandleChart;
import uniffi.gemstone.GemCandleSession;
import uniffi.gemstone.GemLoadState;
import uniffi.gemstone.PerpetualPosition;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import uniffi.gemstone.Asset;

/**
 * Five-argument suspend lambda: four inputs plus the continuation, matching the arity 5 given to
 * SuspendLambda.
 */
public final class ChartLoadCollector extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public PerpetualPosition position;
    public List overlays;
    public GemCandleSession session;
    public Asset interval;
    public final PerpetualViewModel viewModel;

    public ChartLoadCollector(PerpetualViewModel perpetualViewModel, Continuation continuation) {
        super(5, continuation);
        this.viewModel = perpetualViewModel;
    }

    @Override
    public final Object invoke(Object session, Object interval, Object position, Object overlays, Object continuation) {
        ChartLoadCollector chartLoadCollector = new ChartLoadCollector(this.viewModel, (Continuation) continuation);
        chartLoadCollector.session = (GemCandleSession) session;
        chartLoadCollector.interval = (Asset) interval;
        chartLoadCollector.position = (PerpetualPosition) position;
        chartLoadCollector.overlays = (List) overlays;
        return chartLoadCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GemCandleSession session = this.session;
        Asset interval = this.interval;
        PerpetualPosition position = this.position;
        List list = this.overlays;
        ResultKt.throwOnFailure(obj);
        // The state is read directly from the session; nothing in this body suspends.
        GemLoadState state = session.viewState().getState();
        if (Objects2.areEqual(state, GemLoadState.Loading.INSTANCE)) {
            return ChartLoading.INSTANCE;
        }
        // NoData goes straight to ChartEmpty.
        if (!Objects2.areEqual(state, GemLoadState.NoData.INSTANCE)) {
            if (state instanceof GemLoadState.Error) {
                // An error state is passed through ErrorMapper, then turned into a prompt using
                // the view model's context.
                return new ChartError(ErrorMapper.map(((GemLoadState.Error) state).getError()).prompt(viewModel.context));
            }
            boolean isData = Objects2.areEqual(state, GemLoadState.Data.INSTANCE);
            PerpetualPosition noPosition = null;
            // Any state other than Loading, NoData, Error or Data reaches
            // Unreachable.throwNoBranch.
            if (!isData) {
                Unreachable.throwNoBranch();
                return null;
            }
            // Without an interval the result is ChartEmpty, and the same holds when session.chart
            // returns null.
            if (interval != null) {
                GemCandleChart chart = session.chart(interval,
                        position != null ? position : noPosition, list,
                        ZoneId.systemDefault().getRules().getOffset(Instant.now()).getTotalSeconds());
                if (chart != null) {
                    return new ChartLoaded(chart);
                }
            }
        }
        return ChartEmpty.INSTANCE;
    }
}
