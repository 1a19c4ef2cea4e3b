/*
 * Captures nineteen values and a flag word. When called with a Composer and a boxed Integer, it
 * passes all nineteen values in field order to CoroutineJobKt.fiatViewContent, followed by the
 * composer and two converted flag words, and then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

import uniffi.gemstone.GemFiatQuoteRow;
import uniffi.gemstone.GemFiatViewState;
import uniffi.gemstone.GemListRow;
import kotlin.Unit;

public final class FiatViewLambda implements Function2 {
    public final AssetIdValue scope;
    public final ListRowModel viewModel;
    public final GemFiatViewState state;
    public final ButtonKindGroup buttonKind;
    public final List list;
    public final GemFiatQuoteRow quoteRow;
    public final ListItemModel listItem;
    public final GemListRow listRow;
    public final String label;
    public final List items;
    public final ChainOptionContinuation handler;
    public final StateProcessor processor;
    public final ComposableLambda contentType;
    public final Function1 callback1;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function0 provider1;
    public final ColorSource colorSource;
    public final Function0 provider2;
    /**
     * The only flag word kept; it is converted on each call and passed as the last argument.
     */
    public final int changedFlags;

    /**
     * Parameter order must stay in step with the forwarding call in invoke, which passes the
     * fields in this same sequence; swapping two parameters of the same type, such as the three
     * Function1 callbacks, would still compile but would hand them to the wrong arguments.
     */
    public FiatViewLambda(AssetIdValue scope, ListRowModel viewModel, GemFiatViewState state, ButtonKindGroup buttonKind,
                        List list, GemFiatQuoteRow quoteRow, ListItemModel listItem, GemListRow listRow,
                        String label, List items, ChainOptionContinuation handler,
                        StateProcessor processor, ComposableLambda contentType,
                        Function1 callback1, Function1 callback2, Function1 callback3,
                        Function0 provider1, ColorSource colorSource, Function0 provider2,
                        int changed, int changedFlags) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
        this.buttonKind = buttonKind;
        this.list = list;
        this.quoteRow = quoteRow;
        this.listItem = listItem;
        this.listRow = listRow;
        this.label = label;
        this.items = items;
        this.handler = handler;
        this.processor = processor;
        this.contentType = contentType;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.provider1 = provider1;
        this.colorSource = colorSource;
        this.provider2 = provider2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).intValue();
        // The first flag word is always built from the constant 1, whatever flags were captured;
        // the second comes from the captured value, and the two follow the composer in that order.
        int composerFlags = Bits.toChangedFlags(1);
        int changedFlags = Bits.toChangedFlags(this.changedFlags);

        CoroutineJobKt.fiatViewContent(this.scope, this.viewModel, this.state, this.buttonKind,
                this.list, this.quoteRow, this.listItem, this.listRow,
                this.label, this.items, this.handler,
                this.processor, this.contentType,
                this.callback1, this.callback2, this.callback3,
                this.provider1, this.colorSource, this.provider2,
                composer, composerFlags, changedFlags);

        return Unit.INSTANCE;
    }
}
