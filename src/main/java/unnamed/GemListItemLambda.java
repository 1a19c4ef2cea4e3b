/*
 * Draws one row of a lazy list, with kind choosing how the element at the given index is shown.
 * Collectible attributes become a title and value, connection permissions become localized text
 * with a check icon, and Function3 entries are invoked. Every other kind draws a GemListRow
 * through GemListRowHost.listRow. Each case computes the same changed flags and asks the composer
 * whether to run. It wraps the row in an outer replace group with a shared key and an inner group
 * with a key of its own. The element type in items must match kind, because each case casts
 * without checking.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import com.duewallet.app.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import uniffi.gemstone.GemCollectibleAttribute;
import uniffi.gemstone.GemCollectibleAttributeValue;
import uniffi.gemstone.GemConnectionPermission;
import uniffi.gemstone.GemListRow;

public final class GemListItemLambda implements Function4 {
  /**
   * Passed with each index to ButtonSize.forPosition to pick that row's paddings; invoke reads it
   * into headerId.
   */
  public final int itemCount;
  public final List items;
  /**
   * Selects the case in invoke: 0 for attributes, 2 for permissions, 6 for Function3 items, and 1,
   * 3 to 5, 7, 8 or any other value for GemListRow items.
   */
  public final byte kind;

  public GemListItemLambda(List items, int itemCount, byte kind) {
    this.kind = kind;
    this.items = items;
    this.itemCount = itemCount;
  }

  @Override
  public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object nObj) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    int headerId = this.itemCount;
    ButtonSize.Companion paddings = ButtonSize.Companion;
    switch (kind) {
      case 0: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        // When bits 1 and 2 of n are clear, 4 is added if the scope changed and 2 if not; bits 4
        // and 5 are filled the same way for index, with 32 or 16.
        int combined = (n & 6) == 0 ? n | (!composer.changed(scope) ? 2 : 4) : n;
        // Example: n = 0 with the scope unchanged and the index changed gives 2 | 32 = 34.
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        // The mask keeps bits 0, 1, 4 and 7, and the row may be skipped only when they read 146.
        // For example, n = 128 with scope and index unchanged gives 128 | 2 | 16 = 146, while a
        // changed index gives 162, which masks to 130 and runs.
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          // get throws if index is out of range, and the cast fails unless items holds
          // GemCollectibleAttribute values for kind 0.
          GemCollectibleAttribute attrOld = (GemCollectibleAttribute) items.get(index);
          // The outer group key is the same in every case, while the inner key differs per case so
          // each row layout keeps its own slot state.
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          // Paddings are chosen from the row's index and headerId.
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          GemCollectibleAttribute attr = attrOld;
          composer.startReplaceGroup(460928209);
          String attrName = attr.getName();
          GemCollectibleAttributeValue attrVal = attr.getValue();
          String valueStr;
          // Text values are shown as they are. Date values are taken as milliseconds since the
          // epoch and formatted in the default locale's medium date style.
          if (attrVal instanceof GemCollectibleAttributeValue.Text) {
            valueStr = ((GemCollectibleAttributeValue.Text) attrVal).getValue();
          } else {
            if (!(attrVal instanceof GemCollectibleAttributeValue.Date)) {
              // Any other value subtype ends here; if Fail.unreachable returns, null is returned
              // instead of Unit.
              Fail.unreachable();
              return null;
            }
            DateFormat dateFormat = DateFormat.getDateInstance(2);
            long millis = ((GemCollectibleAttributeValue.Date) attrVal).getDate();
            valueStr = dateFormat.format(new Date(millis));
            valueStr.getClass();
          }
          // The attribute name fills the first slot and the formatted value the seventh; all other
          // optional slots are null.
          ListItemModel model = new ListItemModel(
              attrName,
              null, null, null, null, null,
              valueStr,
              null, null, null, null, null, null, null, null,
              261630);
          CoroutineJobKt.listItem(model, paddings1, null, 0.0F, null, composer, 0, 28);
          // Groups close in reverse order of opening; an unbalanced pair would break the
          // composer's group structure.
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          // When skipping, skipToGroupEnd keeps the row's previous slots in place.
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        // Same flag rule as case 0, written with the condition flipped: 4 if the scope changed,
        // else 2.
        int combined = (n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          // Kinds 1, 3, 4, 5, 7, 8 and default differ only in the inner group key; each draws a
          // GemListRow with every optional listRow argument null.
          GemListRow row = (GemListRow) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          composer.startReplaceGroup(-1890130751);
          GemListRowHost.listRow(row, paddings1, null, null, null, null, null, null, composer, 0, 252);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        int combined = (n & 6) == 0 ? n | (!composer.changed(scope) ? 2 : 4) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          // For kind 2, items must hold GemConnectionPermission values, or the cast fails.
          GemConnectionPermission permission = (GemConnectionPermission) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          GemConnectionPermission perm = permission;
          composer.startReplaceGroup(1940191293);
          perm.getClass();
          int resId;
          // The ordinal is mapped through a switch table. Entries mapped to 1 and 2 get the
          // view-balance and approval-requests strings, and any other entry reaches
          // Fail.unreachable and a null result.
          switch (ConnectionPermissionSwitchMap.$SwitchMap$uniffi$gemstone$GemConnectionPermission[perm.ordinal()]) {
            case 1: {
              resId = R.string.wallet_connect_permissions_view_balance;
              break;
            }
            case 2: {
              resId = R.string.wallet_connect_permissions_approval_requests;
              break;
            }
            default:
              Fail.unreachable();
              return null;
          }
          String localizedText = StringResources.load(resId, composer);
          VectorIcon icon = VectorIcon.Check;
          // The check icon goes into the fourteenth model slot and the localized text into the
          // first.
          VectorImage vectorImage = new VectorImage(icon, null, 6);
          ListItemModel model = new ListItemModel(
              localizedText,
              null, null, null, null, null, null, null, null, null, null, null, null,
              vectorImage,
              null,
              196606);
          // Unlike the attribute case, this passes 56.0F as the fourth argument and 20 as the
          // last.
          CoroutineJobKt.listItem(model, paddings1, null, 56.0F, null, composer, 0, 20);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 3: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        int combined = (n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          GemListRow row = (GemListRow) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          // Case 3's own inner key; its row drawing matches case 1.
          composer.startReplaceGroup(-105572139);
          GemListRowHost.listRow(row, paddings1, null, null, null, null, null, null, composer, 0, 252);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 4: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        int combined = (n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          GemListRow row = (GemListRow) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          // Case 4's own inner key; otherwise identical to case 1.
          composer.startReplaceGroup(-1290590150);
          GemListRowHost.listRow(row, paddings1, null, null, null, null, null, null, composer, 0, 252);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 5: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        int combined = (n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          GemListRow row = (GemListRow) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          // Case 5's own inner key; otherwise identical to case 1.
          composer.startReplaceGroup(-487533719);
          GemListRowHost.listRow(row, paddings1, null, null, null, null, null, null, composer, 0, 252);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 6: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        int combined = (n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          // Kind 6 stores composable lambdas; each is invoked with the row paddings, the composer
          // and 0 as its flags.
          Function3 itemFn = (Function3) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          composer.startReplaceGroup(406534668);
          // The lambda's return value is ignored; the case returns Unit.
          itemFn.invoke(paddings1, composer, 0);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 7: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        int combined = (n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          GemListRow row = (GemListRow) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          // Case 7's own inner key; otherwise identical to case 1.
          composer.startReplaceGroup(100434429);
          GemListRowHost.listRow(row, paddings1, null, null, null, null, null, null, composer, 0, 252);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 8: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        int combined = (n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          GemListRow row = (GemListRow) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          // Case 8's own inner key; otherwise identical to case 1.
          composer.startReplaceGroup(-844706220);
          GemListRowHost.listRow(row, paddings1, null, null, null, null, null, null, composer, 0, 252);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Any kind above 8 lands here and is drawn as a GemListRow.
      default: {
        LazyItemScope scope = (LazyItemScope) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int n = ((Number) nObj).intValue();
        int combined = (n & 6) == 0 ? n | (composer.changed(scope) ? 4 : 2) : n;
        if ((n & 0x30) == 0) {
          if (composer.changed(index)) {
            combined |= 32;
          } else {
            combined |= 16;
          }
        }
        if (composer.shouldExecute((combined & 0x93) != 146, combined & 1)) {
          GemListRow row = (GemListRow) items.get(index);
          composer.startReplaceGroup(-1689875863);
          paddings.getClass();
          ButtonSize paddings1 = ButtonSize.forPosition(index, headerId);
          composer.startReplaceGroup(1481724564);
          GemListRowHost.listRow(row, paddings1, null, null, null, null, null, null, composer, 0, 252);
          composer.endReplaceGroup();
          composer.endReplaceGroup();
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
