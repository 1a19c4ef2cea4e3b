package unnamed;

import java.lang.reflect.Method;

/**
 * An immutable snapshot of one service method's descriptor. The parameters array is shared, not
 * copied, so changing it also changes the descriptor's view.
 */
public final class ServiceMethodInfo {
   public final Class serviceClass;

   public final Method method;

   public final ServiceConverter converter;

   public final String path;

   public final String httpMethod;

   public final ReturnType returnType;

   public final ResponseType responseType;

   public final boolean isSuspend;

   public final boolean isStreaming;

   public final boolean isDeprecated;

   public final ParamBinding[] parameters;

   public final boolean isEmpty;

   public ServiceMethodInfo(final MethodDescriptor descriptor) {
      this.serviceClass = descriptor.serviceClass;
      this.method = descriptor.method;
      // The converter comes from the descriptor's owner, not from the descriptor itself.
      this.converter = descriptor.owner.converter;
      this.path = descriptor.path;
      this.httpMethod = descriptor.httpMethod;
      this.returnType = descriptor.returnType;
      this.responseType = descriptor.responseType;
      this.isSuspend = descriptor.isSuspend;
      this.isStreaming = descriptor.isStreaming;
      this.isDeprecated = descriptor.isDeprecated;
      this.parameters = descriptor.parameters;
      this.isEmpty = descriptor.isEmpty;
   }
}
