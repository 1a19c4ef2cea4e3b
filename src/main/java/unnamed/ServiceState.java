/*
 * Run state for a service: stopped or started.
 */
package unnamed;

public enum ServiceState {
    STOPPED,
    STARTED;
}
