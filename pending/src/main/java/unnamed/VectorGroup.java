/*
 * An immutable node describing a group in a vector image tree: a name, rotation, pivot, scale,
 * translation, clip path data and a list of child nodes. equals and hashCode both cover every
 * field, and iteration walks the group through VectorGroupIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends VectorNode implements Iterable, MappedMarker {
   public final String name;
   public final float rotation;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float translateX;
   public final float translateY;
   public final List clipPathData;
   public final ArrayList children;

   /**
    * Both lists are stored as given, so later changes to children show up in equals, hashCode and
    * iteration.
    */
   public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY, List clipPathData, ArrayList children) {
      this.name = name;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translateX = translateX;
      this.translateY = translateY;
      this.clipPathData = clipPathData;
      this.children = children;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns early before any field is compared.
      if (this == other) {
         return true;
      } else if (other != null && other instanceof VectorGroup) {
         VectorGroup group = (VectorGroup)other;
         String otherName = group.name;
         // The floats are compared with ==, and children is dereferenced directly, so children
         // must not be null for a comparison to succeed.
         if (Objects2.areEqual(this.name, otherName) && this.rotation == group.rotation && this.pivotX == group.pivotX && this.pivotY == group.pivotY && this.scaleX == group.scaleX && this.scaleY == group.scaleY && this.translateX == group.translateX && this.translateY == group.translateY && Objects2.areEqual(this.clipPathData, group.clipPathData) && this.children.equals(group.children)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from 31 times the name's hash, so name must not be null here. It folds in,
      // each with multiplier 31, rotation, pivotX, pivotY, scaleX, scaleY, translateX and
      // translateY, then clipPathData, and finally adds the children's hash.
      return this.children.hashCode() + TextJoiner.hashWith(UniffiAsyncHelpers.hashFloat(this.translateY, UniffiAsyncHelpers.hashFloat(this.translateX, UniffiAsyncHelpers.hashFloat(this.scaleY, UniffiAsyncHelpers.hashFloat(this.scaleX, UniffiAsyncHelpers.hashFloat(this.pivotY, UniffiAsyncHelpers.hashFloat(this.pivotX, UniffiAsyncHelpers.hashFloat(this.rotation, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.clipPathData);
   }

   @Override
   public final Iterator iterator() {
      // Each call returns a new iterator over this group.
      return new VectorGroupIterator((VectorGroup) this);
   }
}
