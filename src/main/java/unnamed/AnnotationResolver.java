package unnamed;

import java.util.Collection;

/**
 * Annotated element whose type can be resolved in a context.
 */
public interface AnnotationResolver extends Annotated {

  public ResolvedType resolve(ResolveContext type);

  public Collection getAnnotations();
}
