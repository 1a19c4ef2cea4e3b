/*
 * Base tree node that collects children in insertion order and keeps alias sets and a selected
 * name for its list-store role. Getters hand back the stored fields directly, so callers share the
 * same collections, and every set is null until its setter runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseNode extends NodeBase implements TreeNode, ListStore {
   public ArrayList children = new ArrayList();
   public HashSet attributes = null;
   public String name = null;
   public HashSet required = null;
   public HashSet optional = null;

   @Override
   public void accept(ChildNode child) throws TreeException {
      // Appends without checks, so null or repeated children are kept in order.
      this.children.add(child);
   }

   @Override
   public final Set getAliases() {
      // Always null; no field backs this set.
      return null;
   }

   @Override
   public final List getChildren() {
      return this.children;
   }

   /**
    * Selected aliases live in the field named optional, hidden ones in attributes and pinned ones
    * in required.
    */
   @Override
   public final Set getSelectedAliases() {
      return this.optional;
   }

   @Override
   public final Set getHiddenAliases() {
      return this.attributes;
   }

   @Override
   public final Set getPinnedAliases() {
      return this.required;
   }

   @Override
   public final String getSelectedName() {
      return this.name;
   }

   /**
    * The given set is discarded; no field stores favorite aliases.
    */
   @Override
   public final void setFavoriteAliases(HashSet aliases) {
   }

   @Override
   public final void setHiddenAliases(HashSet aliases) {
      this.attributes = aliases;
   }

   @Override
   public final void setPinnedAliases(HashSet aliases) {
      this.required = aliases;
   }

   @Override
   public final void setSelectedAliases(HashSet aliases) {
      this.optional = aliases;
   }

   @Override
   public final void setSelectedName(String name) {
      this.name = name;
   }
}
