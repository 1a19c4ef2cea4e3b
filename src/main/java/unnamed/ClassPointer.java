/*
 * Describes where a deserialized Kotlin package part comes from. The constructor turns the binary
 * class's ClassId into a JVM class name, keeps a facade name only for multifile class parts, and
 * holds the binary class. getClassId splits that internal name back into a package and a simple
 * name, and getPresentableString builds its text from that ClassId. toString uses the class name
 * directly.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;

public final class ClassPointer implements DeserializedContainerSource {
   public final JvmClassName className;

   public final JvmClassName fileFacadeName;

   public final KotlinJvmBinaryClass descriptor;

   /**
    * Splits at the last slash. "a/b/C" gives package a.b and name C. "C" gives the root package
    * and, because substringAfterLast falls back to the whole string, name C.
    */
   public final ClassId getClassId() {
      JvmClassName className = this.className;
      String internalName = className.getInternalName();
      int lastSlash = internalName.lastIndexOf("/");
      FqName packageName;
      if (lastSlash == -1) {
         packageName = FqName.ROOT;
         if (packageName == null) {
            // FqName.ROOT is never null (JvmClassName's own null report is private).
            throw null;
         }
      } else {
         packageName = new FqName(internalName.substring(0, lastSlash).replace('/', '.'));
      }

      String name = className.getInternalName();
      // The getClass call only throws, with a NullPointerException, if the name is null.
      name.getClass();
      Name simpleName = Name.identifier(StringsKt.substringAfterLast(name, '/', name));
      return new ClassId(packageName, simpleName);
   }

   @Override
   public String getPresentableString() {
      // Gives text such as Class 'a.b.C'.
      return "Class '" + this.getClassId().asSingleFqName().asString() + "'";
   }

   public ClassPointer(KotlinJvmBinaryClass descriptor, ProtoBuf.Package packageData, NameResolver stringTable, int abiStability) {
      // These three calls throw NullPointerException when an argument is null.
      descriptor.getClass();
      packageData.getClass();
      stringTable.getClass();
      // An abiStability of 0 is rejected with the NullPointerException raised by throw null.
      if (abiStability == 0) {
         throw null;
      } else {
         this.className = JvmClassName.byInternalName(JvmClassName.internalNameByClassId(descriptor.getClassId()));
         KotlinClassHeader header = descriptor.getClassHeader();
         String facadeName = header.getMultifileClassName();
         // A multifile class name read from any other kind of class is dropped.
         if (header.getKind() != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
            facadeName = null;
         }

         // An empty name is treated like a missing one, so fileFacadeName stays null.
         this.fileFacadeName = facadeName != null && facadeName.length() > 0 ? JvmClassName.byInternalName(facadeName) : null;
         this.descriptor = descriptor;
         GeneratedMessageLite.GeneratedExtension moduleNameKey = JvmProtoBuf.packageModuleName;
         moduleNameKey.getClass();
         Integer moduleNameIndex = (Integer) ProtoBufUtilKt.getExtensionOrNull(packageData, moduleNameKey);
         if (moduleNameIndex != null) {
            stringTable.getString(moduleNameIndex.intValue());
         }

      }
   }

   /**
    * A compiled class part has no source file.
    */
   @Override
   public SourceFile getContainingFile() {
      return SourceFile.NO_SOURCE_FILE;
   }

   @Override
   public String toString() {
      // Prints the simple class name, a colon and the JVM class name.
      return new StringBuilder(ClassPointer.class.getSimpleName()).append(": ").append(this.className)
            .toString();
   }

}
