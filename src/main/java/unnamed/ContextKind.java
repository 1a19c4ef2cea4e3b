/*
 * Enumerates three context kinds: CAMERA, SCOPE and THREAD.
 */
package unnamed;

public enum ContextKind {
   CAMERA,
   SCOPE,
   THREAD;

   ContextKind() {
   }
}
