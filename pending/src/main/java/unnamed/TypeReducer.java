/*
 * Reduces a list of simple types to one common type. reduce replaces each intersection type by its
 * supertypes, folds nullability over the result, strips nullability from every type when that fold
 * ends at NOT_NULL, and merges the type arguments down to the projections shared by all inputs. It
 * then picks one type: the lone normalized element, a combination of integer literal types, or,
 * after pruning subsumed types with a type checker, the single survivor or a simplified
 * intersection, and sets the merged arguments on it. removeRedundant is the filter both pruning
 * passes use.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class TypeReducer {
   public static final TypeReducer INSTANCE = new TypeReducer();

   // Drops every type for which the predicate holds against some other type still in the list.
   public static ArrayList removeRedundant(AbstractCollection types, Function2 predicate) {
      // Works on a copy so the caller's collection is untouched; the inner loop breaks right after
      // iterator.remove(), so it never advances over the changed list.
      ArrayList result = new ArrayList(types);
      Iterator iterator = result.iterator();

      while (iterator.hasNext()) {
         SimpleType candidate = (SimpleType)iterator.next();
         if (result.isEmpty()) {
            continue;
         }

         for (Object element : result) {
            SimpleType other = (SimpleType)element;
            // Identity, not equality, skips the self-comparison, so with two equal entries where
            // the predicate holds both ways the first is removed and the second, now alone, stays:
            // one copy survives.
            if (other != candidate) {
               if ((Boolean)predicate.invoke(other, candidate)) {
                  iterator.remove();
                  break;
               }
            }
         }
      }

      return result;
   }

   public final SimpleType reduce(ArrayList types) {
      types.size();
      ArrayList flattened = new ArrayList();
      Iterator iterator = types.iterator();

      // Intersection types are replaced by their supertypes.
      while (iterator.hasNext()) {
         SimpleType type = (SimpleType)iterator.next();
         if (type.getDescriptor() instanceof IntersectionType) {
            Collection overridden = type.getDescriptor().getOverridden();
            Iterable supertypes = (Iterable)overridden;
            ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(supertypes, 10));

            for (Object element : supertypes) {
               SimpleType supertype = TypeConverter.convert((TypeElement)element);
               // A nullable intersection makes each supertype nullable so the nullability is not
               // lost by flattening.
               if (type.isNullable()) {
                  supertype = supertype.withNullability(true);
               }

               converted.add(supertype);
            }

            flattened.addAll(converted);
         } else {
            flattened.add(type);
         }
      }

      Iterator transitions = flattened.iterator();

      Nullability nullability;
      // The fold starts at START and combines every flattened type in turn; only a final NOT_NULL
      // changes the types below.
      for (nullability = Nullability.START; transitions.hasNext(); nullability = nullability.combine((Transition)transitions.next())) {
      }

      // The set drops duplicates that appear after normalizing while keeping first-seen order, so
      // types differing only in nullability can collapse to the single-element case.
      LinkedHashSet normalized = new LinkedHashSet();

      for (Object element : flattened) {
         SimpleType type = (SimpleType)element;
         if (nullability == Nullability.NOT_NULL) {
            if (type instanceof TextStyleNode) {
               TextStyleNode node = (TextStyleNode)type;
               type = new TextStyleNode(node.mode, node.style, node.fallback, node.platformStyle, node.isAuto, true);
            }

            // Tries the nullable unwrapper first, then findNotNullable, and only if both give null
            // marks the type itself non-nullable.
            SimpleType unwrapped = TypeUtils.unwrapNullable(type, false);
            if (unwrapped == null) {
               unwrapped = Nullable.findNotNullable(type);
               if (unwrapped == null) {
                  type = type.withNullability(false);
               } else {
                  type = unwrapped;
               }
            } else {
               type = unwrapped;
            }
         }

         normalized.add(type);
      }

      // Arguments come from the original types, not the flattened ones.
      ArrayList argumentsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));

      for (Object element : types) {
         argumentsList.add(((SimpleType)element).getArguments());
      }

      Iterator argumentsIterator = argumentsList.iterator();
      SimpleType result = null;
      // An empty input has no arguments, skips this block and reaches the failure at the end.
      if (argumentsIterator.hasNext()) {
         Object merged = argumentsIterator.next();

         while (argumentsIterator.hasNext()) {
            TypeArgs next = (TypeArgs)argumentsIterator.next();
            TypeArgs current = (TypeArgs)merged;
            Holder cache = TypeArgs.cache;
            // When both sides have no arguments merged is left unchanged.
            if (current.isEmpty() && next.isEmpty()) {
               continue;
            }

            // Only projections present and equal on both sides are kept.
            ArrayList projections = new ArrayList();
            // Positions come from the shared cache's map values and index both argument arrays.
            Collection indices = ((ConcurrentHashMap)cache.value).values();

            for (Object index : indices) {
               int position = ((Number)index).intValue();
               TypeProjection left = (TypeProjection)current.args.get(position);
               TypeProjection right = (TypeProjection)next.args.get(position);
               // Example: positions holding (String, String) keep String, while (String, Int) or
               // (null, Int) keep nothing at that position.
               if (left == null) {
                  if (right == null || !Intrinsics.areEqual(left, right)) {
                     right = null;
                  }
               } else {
                  if (!Intrinsics.areEqual(right, left)) {
                     left = null;
                  }

                  right = left;
               }

               if (right != null) {
                  projections.add(right);
               }
            }

            // After all inputs, merged holds only projections common to every one of them.
            merged = Holder.of(projections);
         }

         TypeArgs arguments = (TypeArgs)merged;
         if (normalized.size() == 1) {
            result = (SimpleType)CollectionJoiner.first(normalized);
         } else {
            // First pruning pass, with predicate variant 0 bound to this reducer.
            ArrayList candidates = removeRedundant(normalized, new ReductionPredicate((byte)0, 2, this));
            candidates.isEmpty();
            if (!candidates.isEmpty()) {
               Iterator candidateIterator = candidates.iterator();
               if (!candidateIterator.hasNext()) {
                  ErrorHelper.fail("Empty collection can't be reduced.");
                  return null;
               }

               // Pairs are folded left to right; any pair that cannot combine sets accumulated to
               // null, and a null current never combines again, so one failure makes the result
               // null.
               Object accumulated = candidateIterator.next();

               while (candidateIterator.hasNext()) {
                  SimpleType next = (SimpleType)candidateIterator.next();
                  SimpleType current = (SimpleType)accumulated;
                  if (current != null && next != null) {
                     CallableDescriptor currentDescriptor = current.getDescriptor();
                     CallableDescriptor nextDescriptor = next.getDescriptor();
                     boolean currentIsLiteral = currentDescriptor instanceof IntegerLiteralType;
                     // Two integer literal types combine into a new literal type over the union of
                     // their possible types, with empty arguments.
                     if (currentIsLiteral && nextDescriptor instanceof IntegerLiteralType) {
                        Set currentTypes = ((IntegerLiteralType)currentDescriptor).possibleTypes;
                        Set nextTypes = ((IntegerLiteralType)nextDescriptor).possibleTypes;
                        Set union = CollectionJoiner.toMutableSet((Iterable)currentTypes);
                        MutableCollections.addAll(union, (Iterable)nextTypes);
                        IntegerLiteralType literalType = new IntegerLiteralType(union);
                        TypeArgs.cache.getClass();
                        TypeArgs empty = TypeArgs.EMPTY;
                        accumulated = BitUtils.create(ErrorMessages.create(2, true, "unknown integer literal type"), empty, literalType, EmptyList.INSTANCE, false);
                        continue;
                     }

                     // A literal type and a type it may become yield that type; for example {Int,
                     // Long} with Int gives Int, and in the mirrored case the current type is
                     // kept.
                     if (currentIsLiteral) {
                        if (((IntegerLiteralType)currentDescriptor).possibleTypes.contains(next)) {
                           accumulated = next;
                           continue;
                        }
                     } else if (nextDescriptor instanceof IntegerLiteralType && ((IntegerLiteralType)nextDescriptor).possibleTypes.contains(current)) {
                        continue;
                     }
                  }

                  accumulated = null;
               }

               result = (SimpleType)accumulated;
            }

            // Reached when no candidates remained or literal combination failed; a second pruning
            // uses the default type checker, and with two or more survivors the whole normalized
            // set becomes a simplified intersection.
            if (result == null) {
               ReductionRules.INSTANCE.getClass();
               TypeChecker checker = TypeCheckers.DEFAULT;
               ArrayList remaining = removeRedundant(candidates, new ReductionPredicate((byte)1, 2, checker));
               remaining.isEmpty();
               result = remaining.size() < 2 ? (SimpleType)CollectionJoiner.first(remaining) : new IntersectionType(normalized).simplify();
            }
         }

         // The merged arguments replace whatever arguments the chosen type carried.
         return result.setArguments(arguments);
      }

      // Only an empty input list gets here; the failure is reported and null returned.
      ErrorHelper.fail("Empty collection can't be reduced.");
      return null;
   }
}
