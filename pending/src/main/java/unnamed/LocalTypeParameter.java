/*
 * A class descriptor owned by the given declaration. It has a single constructor whose result type
 * is an error class type, and its member scopes are built from the descriptor's name. Both
 * substitution methods return this unchanged.
 */
package unnamed;

public final class LocalTypeParameter extends DescriptorClassBase {
   public LocalTypeParameter(DeclarationNode owner) {
      super(TypeFactory.defaultType, owner, 3, 1, EmptyElements.instance, VisibilityLevels.standard);
      TypeFactory factory = TypeFactory.instance;
      EmptyElements elements = EmptyElements.instance;
      String[] scopeArgs = new String[2];
      AnnotationGroup annotations = AnnotationGroups.empty;
      DefaultOptionsValue options = DefaultOptions.defaultOptions;
      // The constructor is built and initialized before its name is read for the scope arguments.
      // setup then receives the scope, a set holding only that constructor, and the same
      // constructor again.
      ClassConstructor constructor = new ClassConstructor(this, null, annotations, true, 1, options);
      constructor.initialize(elements, Modalities.defaultModality);
      scopeArgs[0] = constructor.getName().identifier;
      scopeArgs[1] = "";
      TypeParamDescriptor scope = TypeFactory.scopeFor(9, scopeArgs);
      ErrorTypeRef errorType = TypeFactory.createErrorType(ErrorClassKind.ERROR_CLASS, new String[0]);
      constructor.resultType = new ErrorClassType(errorType, scope, ErrorClassKind.ERROR_CLASS, elements, false, new String[0]);
      this.setup(scope, TransactionHelper.setOf(constructor), constructor);
   }

   @Override
   public final MemberLookup getMemberScope(TypeRef typeArgument, AnnotationSet annotations) {
      // Each call builds a fresh scope from this descriptor's name and the type argument's string
      // form. The annotations are not read.
      String[] scopeArgs = new String[2];
      scopeArgs[0] = this.getName().identifier;
      scopeArgs[1] = typeArgument.toString();
      return TypeFactory.scopeFor(9, scopeArgs);
   }

   @Override
   public final String toString() {
      return this.getName().asString();
   }

   @Override
   public final SubstitutedDescriptor substitute(Substitution substitution) {
      return this;
   }

   @Override
   public final ClassifierNode substituteClassifier(Substitution substitution) {
      return this;
   }
}
