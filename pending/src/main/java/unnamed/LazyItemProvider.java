/*
 * Serves a lazy list from interval content plus a key-to-index map. The item count comes from the
 * intervals. Keys come first from the map's cached window and otherwise from the content's default
 * key. Each item's content is composed inside a wrapper that also receives the state owner's
 * state. Equality and hashing look only at items.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LazyItemProvider implements ItemProvider {
   public final StateOwner stateOwner;
   public final IntervalContent items;
   public final KeyIndexMap slotTable;

   public LazyItemProvider(StateOwner stateOwner, IntervalContent items, KeyIndexMap slotTable) {
      this.stateOwner = stateOwner;
      this.items = items;
      this.slotTable = slotTable;
   }

   @Override
   public final int itemCount() {
      return this.items.intervals().size;
   }

   @Override
   public final Object key(int index) {
      Object key;
      found: {
         KeyIndexMap slotTable = this.slotTable;
         Object[] keys = (Object[])slotTable.keys;
         // The keys array covers indices from slotTable.first onward. For example, with first 10
         // and three keys, index 12 reads keys[2], while index 13, or a null slot, falls back to
         // defaultKey.
         int localIndex = index - slotTable.first;
         if (localIndex >= 0 && localIndex < keys.length) {
            key = keys[localIndex];
            if (key != null) {
               break found;
            }
         }

         key = this.items.defaultKey(index);
      }

      return key;
   }

   @Override
   public final Object contentType(int index) {
      return this.items.contentType(index);
   }

   @Override
   public final void itemContent(int index, Object key, Composer composer, int changed) {
      composer.startRestartGroup(1493551140);
      // Builds Compose change bits for each parameter: index gives 4 when changed or 2 when not,
      // key gives 32 or 16, and this gives 256 or 128.
      int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
      // Body work is skipped only when dirty & 147 equals 146, that is, when all three parameters
      // are reported unchanged and bit 0 is clear.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         LazyItemWrapper.wrap(key, index, this.stateOwner.state, ComposableLambdaFactory.create(726189336, new ItemContentLambda((byte)1, index, this), composer), composer, dirty >> 3 & 14 | 0xc00 | dirty << 3 & 112);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // On invalidation the restart lambda recomposes this item with the same index, key and
         // changed arguments.
         scopeUpdate.updateScope(new RestartLambda(this, index, key, changed, (byte)6));
      }
   }

   @Override
   public final int indexOfKey(Object key) {
      return this.slotTable.indexOf(key);
   }

   @Override
 public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyItemProvider)) {
         return false;
      } else {
         // slotTable and stateOwner are ignored, so two providers over equal items compare equal
         // and hash alike.
         return Objects2.areEqual(this.items, ((LazyItemProvider)other).items);
      }
   }

   @Override
 public final int hashCode() {
      return this.items.hashCode();
   }
}
