/*
 * Renders one row of a lazy list of GemListRow items, as an item function taking the item scope,
 * index, composer and change flags. invoke first derives the change bits. It then maps the row's
 * GemRowAction to a cell: an ActionCell, the language or appearance singleton, a ToggleAction, a
 * PickerAction, or null. The cell's type picks one branch. Each branch opens its own replace
 * group, remembers its callbacks in the composer, and draws the row through RowComposables or
 * NodeInvalidator. Picker rows read their options from pickers and their selected value from
 * defaults.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemPerpetualDefaults;
import uniffi.gemstone.GemPerpetualPickers;
import uniffi.gemstone.GemPickerOption;
import uniffi.gemstone.GemRowAction;
import kotlin.Unit;

public final class PerpetualListRows implements Function4 {
   /**
    * Items are read by index, and each one is cast to GemListRow.
    */
   public final List rows;
   /**
    * Combined with the item index to pick the row's ButtonSize position.
    */
   public final int sectionIndex;
   public final Function1 onAction;
   public final Context context;
   public final EventResult theme;
   /**
    * Used as the appearance selector's callback.
    */
   public final Function1 onLeverageChange;
   public final Function1 onToggleChange;
   public final GemPerpetualPickers pickers;
   public final GemPerpetualDefaults defaults;
   public final Function2 content;

   public PerpetualListRows(List rows, int sectionIndex, Function1 onAction, Context context, EventResult theme, Function1 onLeverageChange, Function1 onToggleChange, GemPerpetualPickers pickers, GemPerpetualDefaults defaults, Function2 content) {
      this.rows = rows;
      this.sectionIndex = sectionIndex;
      this.onAction = onAction;
      this.context = context;
      this.theme = theme;
      this.onLeverageChange = onLeverageChange;
      this.onToggleChange = onToggleChange;
      this.pickers = pickers;
      this.defaults = defaults;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int flags;
      // When the caller left the scope bits (mask 6) empty, they are filled from the composer: 4
      // if the scope changed, 2 if not.
      if ((changed & 6) == 0) {
         flags = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // The index bits (mask 0x30) are filled the same way: 32 if the index changed, 16 if not.
      if ((changed & 0x30) == 0) {
         flags |= composer.changed(index) ? 32 : 16;
      }

      // Mask 0x93 covers bits 0, 1, 4 and 7, and the body is skipped only when these read 0x92
      // (146). Example: changed 0 with an unchanged index gives flags 18, which masks to 0x12, so
      // the body runs. The scope bits lie outside the mask and play no part in this decision.
      if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
         Object item = this.rows.get(index);
         // Two nested replace groups open here. Both close together at the end of the executed
         // path, after the chosen cell branch has closed its own group.
         composer.startReplaceGroup(-1689875863);
         ButtonSize position = ButtonSize.forPosition(index, this.sectionIndex);
         GemListRow row = (GemListRow)item;
         composer.startReplaceGroup(1752820204);
         // Each known action is compared in turn. Currency, Networks and Contacts wrap a fixed
         // action in an ActionCell, while Language and Appearance reuse shared singletons.
         GemRowAction action = row.action();
         boolean isCurrency = Objects2.areEqual(action, GemRowAction.Currency.INSTANCE);
         AppearanceAction appearance = AppearanceAction.instance;
         LanguageAction language = LanguageAction.instance;
         Object cell;
         if (isCurrency) {
            cell = new ActionCell(CurrencyAction.instance);
         } else if (Objects2.areEqual(action, GemRowAction.Networks.INSTANCE)) {
            cell = new ActionCell(NetworksAction.instance);
         } else if (Objects2.areEqual(action, GemRowAction.Contacts.INSTANCE)) {
            cell = new ActionCell(ContactsAction.instance);
         } else if (Objects2.areEqual(action, GemRowAction.Language.INSTANCE)) {
            cell = language;
         } else if (Objects2.areEqual(action, GemRowAction.Appearance.INSTANCE)) {
            cell = appearance;
         } else if (Objects2.areEqual(action, GemRowAction.Perpetuals.INSTANCE)) {
            // A Perpetuals action yields a ToggleAction carrying the row's isOn state, but only
            // when the row is a Toggle. Otherwise the cell is null and the row is drawn plain.
            GemListRow.Toggle toggle;
            if (row instanceof GemListRow.Toggle) {
               toggle = (GemListRow.Toggle)row;
            } else {
               toggle = null;
            }

            if (toggle != null) {
               cell = new ToggleAction(toggle.isOn());
            } else {
               cell = null;
            }
         } else if (Objects2.areEqual(action, GemRowAction.PerpetualLeverage.INSTANCE)) {
            cell = new PickerAction(PickerKind.Leverage);
         } else if (Objects2.areEqual(action, GemRowAction.PerpetualMarginType.INSTANCE)) {
            cell = new PickerAction(PickerKind.MarginType);
         } else if (Objects2.areEqual(action, GemRowAction.PerpetualTakeProfit.INSTANCE)) {
            cell = new PickerAction(PickerKind.TakeProfit);
         } else if (Objects2.areEqual(action, GemRowAction.PerpetualStopLoss.INSTANCE)) {
            cell = new PickerAction(PickerKind.StopLoss);
         } else {
            // Any action not listed above leaves the cell null.
            cell = null;
         }

         boolean isActionCell = cell instanceof ActionCell;
         Modifier.Companion fill = Modifier.Companion;
         SentinelValue empty = Composer.Companion.getEmpty();
         // ActionCell rows rebuild their click lambda when onAction or the cell changes, then draw
         // the row as clickable.
         if (isActionCell) {
            composer.startReplaceGroup(-82003887);
            Function1 actionCallback = this.onAction;
            boolean shouldUpdate = composer.changed(actionCallback) | composer.changedInstance(cell);
            Object cached = composer.rememberedValue();
            if (shouldUpdate || cached == empty) {
               cached = new ActionLambda(actionCallback, (ActionCell)cell, (byte)14);
               composer.updateRememberedValue(cached);
            }

            RowComposables.listRow(row, position, Clickables.clickable(fill, false, null, null, (Function0)cached, 15), null, null, null, null, null, composer, 0, 248);
            composer.endReplaceGroup();
         } else if (Objects2.areEqual(cell, language)) {
            composer.startReplaceGroup(-81994567);
            Context currentContext = this.context;
            boolean contextChanged = composer.changedInstance(currentContext);
            Object cached = composer.rememberedValue();
            if (contextChanged || cached == empty) {
               cached = new ContextAction(currentContext, (byte)6);
               composer.updateRememberedValue(cached);
            }

            RowComposables.listRow(row, position, Clickables.clickable(fill, false, null, null, (Function0)cached, 15), null, null, null, null, null, composer, 0, 248);
            composer.endReplaceGroup();
         } else if (Objects2.areEqual(cell, appearance)) {
            composer.startReplaceGroup(-81973268);
            ThemeStyle style = EventResult.defaultStyle;
            CurrencyAlignment alignment = CurrencyAlignment.standard;
            Function1 appearanceCallback = this.onLeverageChange;
            boolean callbackChanged = composer.changed(appearanceCallback);
            Object cached = composer.rememberedValue();
            if (callbackChanged || cached == empty) {
               cached = new CallbackDispatcher(appearanceCallback, (byte)6);
               composer.updateRememberedValue(cached);
            }

            Function1 onSelect = (Function1)cached;
            NodeInvalidator.selectorRow(row, position, this.theme, style, alignment, onSelect, composer, 0);
            composer.endReplaceGroup();
         } else if (cell instanceof ToggleAction) {
            composer.startReplaceGroup(-81959286);
            Function1 toggleCallback = this.onToggleChange;
            boolean shouldUpdate = composer.changed(toggleCallback) | composer.changedInstance(cell);
            Object cached = composer.rememberedValue();
            if (shouldUpdate || cached == empty) {
               cached = new ActionLambda(toggleCallback, (ToggleAction)cell, (byte)15);
               composer.updateRememberedValue(cached);
            }

            Modifier modifier = Clickables.clickable(fill, false, null, null, (Function0)cached, 15);
            boolean callbackChanged = composer.changed(toggleCallback);
            Object checkedCallback = composer.rememberedValue();
            if (callbackChanged || checkedCallback == empty) {
               checkedCallback = new DispatchingLambda(toggleCallback, (byte)2);
               composer.updateRememberedValue(checkedCallback);
            }

            RowComposables.listRow(row, position, modifier, (Function2)checkedCallback, null, null, null, null, composer, 0, 240);
            composer.endReplaceGroup();
         } else if (cell instanceof PickerAction) {
            composer.startReplaceGroup(1754606299);
            PickerAction picker = (PickerAction)cell;
            PickerKind kind = picker.kind;
            GemPerpetualPickers perpetualPickers = this.pickers;
            Iterable options;
            switch (kind.ordinal()) {
               case 0:
                  options = perpetualPickers.getLeverage();
                  break;
               case 1:
                  options = perpetualPickers.getMarginType();
                  break;
               case 2:
                  options = perpetualPickers.getTakeProfit();
                  break;
               case 3:
                  options = perpetualPickers.getStopLoss();
                  break;
               default:
                  Unreachable.fail();
                  return null;
            }

            GemPerpetualDefaults perpetualDefaults = this.defaults;
            byte defaultValue;
            switch (kind.ordinal()) {
               case 0:
                  defaultValue = perpetualDefaults.getLeverage_w2LRezQ();
                  break;
               case 1:
                  defaultValue = perpetualDefaults.getMarginType_w2LRezQ();
                  break;
               case 2:
                  defaultValue = perpetualDefaults.getTakeProfitPercent_w2LRezQ();
                  break;
               case 3:
                  defaultValue = perpetualDefaults.getStopLossPercent_w2LRezQ();
                  break;
               default:
                  Unreachable.fail();
                  return null;
            }

            // The byte is read as unsigned, so a default byte of -56 becomes 200.
            Integer selected = defaultValue & 0xff;
            // Each option's byte is also read as unsigned and kept in the options' order, so
            // values[i] matches option i.
            ArrayList values = new ArrayList<>(CollectionSizes.sizeOrDefault(options, 10));
            for (GemPickerOption option : (Iterable<GemPickerOption>)options) {
               values.add(Integer.valueOf(option.getValue_w2LRezQ() & 0xff));
            }

            // The mapper is created fresh on every pass. Only the selection callback is
            // remembered, and it is rebuilt when the cell or the content function changes.
            MapperLambda mapper = new MapperLambda(options, (byte)1);
            Function2 contentFunction = this.content;
            boolean contentChanged = composer.changed(contentFunction);
            boolean shouldUpdate = composer.changedInstance(cell) | contentChanged;
            Object cached = composer.rememberedValue();
            if (shouldUpdate || cached == empty) {
               cached = new DispatchFunction2(contentFunction, picker, (byte)19);
               composer.updateRememberedValue(cached);
            }

            NodeInvalidator.selectorRow(row, position, selected, values, mapper, (Function1)cached, composer, 0);
            composer.endReplaceGroup();
         } else {
            // A non-null cell that reaches this point matches none of the branches above, so the
            // call throws a group-mismatch error.
            if (cell != null) {
               throw AppendFields.groupMismatch(composer, -82004745, false);
            }

            // A null cell draws a plain row with no click handler.
            composer.startReplaceGroup(-81925593);
            RowComposables.listRow(row, position, null, null, null, null, null, null, composer, 0, 252);
            composer.endReplaceGroup();
         }

         // Closes the inner group and then the outer group opened before the cell mapping, keeping
         // the composer's groups balanced.
         composer.endReplaceGroup();
         composer.endReplaceGroup();
      } else {
         // Nothing relevant changed, so the composer skips this item's group.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
