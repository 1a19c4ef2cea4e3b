/*
 * Java element that exposes its annotations as a collection and can look one up by its fully
 * qualified name.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationResolver extends JavaElement {

  public JavaAnnotation resolve(FqName type);

  public Collection getAnnotations();
}
