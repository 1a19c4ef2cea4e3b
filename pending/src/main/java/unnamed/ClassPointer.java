package unnamed;

/**
 * Points to a compiled class and, for a multifile class part, to its facade class.
 */
public final class ClassPointer implements ContainerSource {
   public final ClassIdentity className;

   public final ClassIdentity fileFacadeName;

   public final BinaryClass descriptor;

   public final QualifiedClassId getClassId() {
      ClassIdentity className = this.className;
      String internalName = className.internalName;
      // Slash-separated internal names: "a/b/C" gives package a.b. Without a slash the root
      // package is used.
      int lastSlash = internalName.lastIndexOf("/");
      PackageName packageName;
      if (lastSlash == -1) {
         packageName = PackageName.ROOT;
         if (packageName == null) {
            ClassIdentity.reportNull(7);
            throw null;
         }
      } else {
         packageName = new PackageName(internalName.substring(0, lastSlash).replace('/', '.'));
      }

      String name = className.topLevelName();
      name.getClass();
      // Takes only the text after the last slash; the whole name is used if there is none.
      SimpleName simpleName = SimpleName.identifier(StringOps.substringAfterLast('/', name, name));
      return new QualifiedClassId(packageName, simpleName);
   }

   @Override
   public String getPresentableString() {
      return "Class '" + this.getClassId().toFqName().asString() + "'";
   }

   public ClassPointer(BinaryClass descriptor, PackageData packageData, ClassVisitorHolder stringTable, int abiStability) {
      descriptor.getClass();
      packageData.getClass();
      stringTable.getClass();
      // A zero ABI stability value is rejected before any field is set.
      if (abiStability == 0) {
         throw null;
      } else {
         this.className = ClassIdentity.byInternalName(ClassNames.internalName(descriptor.location));
         ClassHeader header = descriptor.header;
         String facadeName = header.multifileClassName;
         // A facade name is kept only for multifile class parts, and only if it is non-empty.
         if (header.kind != HeaderKind.MULTIFILE_CLASS_PART) {
            facadeName = null;
         }

         this.fileFacadeName = facadeName != null && facadeName.length() > 0 ? ClassIdentity.byClassName(facadeName) : null;
         this.descriptor = descriptor;
         ExtensionKey moduleNameKey = ProtoExtensions.MODULE_NAME;
         moduleNameKey.getClass();
         // The module name index is resolved against the string table when present, but the result
         // is not kept.
         Integer moduleNameIndex = (Integer) SessionRequestMapper.getExtension(packageData, moduleNameKey);
         if (moduleNameIndex != null) {
            stringTable.getString(moduleNameIndex.intValue());
         }

      }
   }

   @Override
   public String toString() {
      return new StringBuilder(ClassPointer.class.getSimpleName()).append(": ").append(this.className)
            .toString();
   }

}
