/*
 * Replays one of three composable render calls from stored arguments when Compose invokes it with
 * a Composer. Each constructor fixes kind and spreads its arguments over the shared slots second
 * to eighth. invoke switches on kind, casts the slots back and calls MultiPoint.render,
 * ComposableLambdaFactory.render or ChainListScreen.render. The slot a value sits in differs per
 * kind, so a constructor and its switch branch must be changed together.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import java.util.List;

import uniffi.gemstone.GemChainList;
import uniffi.gemstone.GemChartHeader;
import kotlin.Unit;

// Holds the arguments of one of three composable calls; kind selects which one invoke replays.
public final class ComposableInvoker implements Function2 {
    public final byte kind;
    public final String text;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Change mask of the original call; every branch sets its bit 0 before handing it to
     * Bits.updateFlags.
     */
    public final int changed;
    public final byte defaults;

    /**
     * Kind 0: text, then modifier, buttonSize, imageSource, value, style, content and provider go
     * into slots second to eighth in order.
     */
    public ComposableInvoker(String text, Modifier modifier, ButtonSize buttonSize, ImageSource imageSource, String value, StyleSpec style, Function2 content, Function0 provider, int changed, int defaults) {
        this.kind = (byte) 0;
        this.text = text;
        this.second = modifier;
        this.third = buttonSize;
        this.fourth = imageSource;
        this.fifth = value;
        this.sixth = style;
        this.seventh = content;
        this.eighth = provider;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The casts below must mirror the slot layout chosen by the matching constructor. A
        // mismatch shows up here as a ClassCastException, not at construction.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.second;
                ButtonSize buttonSize = (ButtonSize) this.third;
                ImageSource imageSource = (ImageSource) this.fourth;
                String value = (String) this.fifth;
                StyleSpec style = (StyleSpec) this.sixth;
                Function2 content = (Function2) this.seventh;
                Function0 provider = (Function0) this.eighth;
                Composer context = (Composer) composer;
                ((Integer) changedArg).intValue();
                int updated = Bits.updateFlags(this.changed | 1);
                MultiPoint.render(this.text, modifier, buttonSize, imageSource, value, style, content, provider, context, updated, this.defaults);
                return unit;
            }
            case 1: {
                // Kind 1 keeps chartState in fifth and header in third, so these reads are not in
                // slot order.
                ChartState chartState = (ChartState) this.fifth;
                GemChartHeader header = (GemChartHeader) this.third;
                ValueKind valueKind = (ValueKind) this.fourth;
                Function1 onSelect = (Function1) this.sixth;
                Modifier modifier = (Modifier) this.second;
                List list = (List) this.seventh;
                ComposableLambda contentType = (ComposableLambda) this.eighth;
                Composer context = (Composer) composer;
                ((Integer) changedArg).intValue();
                int updated = Bits.updateFlags(this.changed | 1);
                ComposableLambdaFactory.render(chartState, header, this.text, valueKind, onSelect, modifier, list, contentType, context, updated, this.defaults);
                return unit;
            }
            // Reached for kind 2, the only other value any constructor sets.
            default: {
                GemChainList chainList = (GemChainList) this.fifth;
                FilterScope filterScope = (FilterScope) this.second;
                ChainListModel model = (ChainListModel) this.third;
                Function3 content = (Function3) this.fourth;
                Function1 onSelect = (Function1) this.sixth;
                Function1 onCancel = (Function1) this.seventh;
                Function0 provider = (Function0) this.eighth;
                Composer context = (Composer) composer;
                ((Integer) changedArg).intValue();
                int updated = Bits.updateFlags(this.changed | 1);
                // text is passed fourth, after chainList, filterScope and model, matching the
                // parameter order of the kind 2 constructor.
                ChainListScreen.render(chainList, filterScope, model, this.text, content, onSelect, onCancel, provider, context, updated, this.defaults);
                return unit;
            }
        }
    }

    /**
     * Kind 2: gemChainList goes to fifth, filterScope to second, model to third, content to
     * fourth, onSelect to sixth, onCancel to seventh and provider to eighth.
     */
    public ComposableInvoker(GemChainList gemChainList, FilterScope filterScope, ChainListModel model, String text, Function3 content, Function1 onSelect, Function1 onCancel, Function0 provider, int changed, int defaults) {
        this.kind = (byte) 2;
        this.fifth = gemChainList;
        this.second = filterScope;
        this.third = model;
        this.text = text;
        this.fourth = content;
        this.sixth = onSelect;
        this.seventh = onCancel;
        this.eighth = provider;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    /**
     * Kind 1: modifier goes to second, gemChartHeader to third, valueKind to fourth, chartState to
     * fifth, onSelect to sixth, list to seventh and contentType to eighth.
     */
    public ComposableInvoker(ChartState chartState, GemChartHeader gemChartHeader, String text, ValueKind valueKind, Function1 onSelect, Modifier modifier, List list, ComposableLambda contentType, int changed, int defaults) {
        this.kind = (byte) 1;
        this.fifth = chartState;
        this.third = gemChartHeader;
        this.text = text;
        this.fourth = valueKind;
        this.sixth = onSelect;
        this.second = modifier;
        this.seventh = list;
        this.eighth = contentType;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }
}
