/*
 * Callback that receives a failure described only by a message string.
 */
package unnamed;

public interface ErrorListener {
    public void onError(String message);
}
