/*
 * Builds, once at class load, a single class descriptor named after the short name of
 * BuiltInRefs.anyName. It sits in a fresh package container, has default visibility and one type
 * parameter T, and is published as typeDescriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TypeParameterSetup {
   public static final MutableClassNode typeDescriptor;

   static {
      AnnotationSet annotationSet = AnnotationSet.INSTANCE;
      AnnotationGroup annotations = AnnotationSet.EMPTY;
      ContainingScope scope = BuiltInRefs.scope;
      PackageNode container = new PackageNode(annotations, scope, (byte) 0);
      Identifier name = BuiltInRefs.anyName.shortName();
      ModalityValue modality = ClassKindInfo.BASE;
      MutableClassNode descriptor = new MutableClassNode(container, name, modality);
      descriptor.kindCode = 4;
      VisibilityValue visibility = VisibilityKinds.DEFAULT;
      if (visibility == null) {
         MutableClassNode.reportNull(9);
         throw null;
      }
      descriptor.visibility = visibility;
      List parameters = CommonUtils.listOfOne(TypeParams.create(descriptor, 2, Identifier.identifier("T"), 0, modality));
      // Type parameters may be set only once: they are installed only while typeParameters is
      // still null, otherwise Failures.raise reports the descriptor's name. The type constructor
      // is built after the list is stored, so it receives the single parameter T along with the
      // descriptor's current supertypes and kind info.
      if (descriptor.typeParameters == null) {
         ArrayList parameterList = descriptor.typeParameters = new ArrayList<>(parameters);
         ArrayList supertypes = descriptor.supertypes;
         ClassKindInfo kindInfo = descriptor.kindInfo;
         descriptor.typeConstructor = new TypeConstructorNode(descriptor, parameterList, supertypes, kindInfo);
         Set set = Collections.EMPTY_SET;
         if (set == null) {
            MutableClassNode.reportNull(13);
            throw null;
         }
         Iterator iterator = set.iterator();
         while (iterator.hasNext()) {
            ((MemberNode) (DeclarationNode) iterator.next()).ownerType = descriptor.defaultType();
         }
         typeDescriptor = descriptor;
      } else {
         Failures.raise("Type parameters are already set for ", descriptor.getName());
         throw null;
      }
   }
}
