/*
 * Two-outcome callback: failure receives the throwable, and success carries no value.
 */
package unnamed;

public interface ResultCallback3 {
    void failure(Throwable th);

    void success();
}
