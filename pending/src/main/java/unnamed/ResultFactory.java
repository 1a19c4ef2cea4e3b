/*
 * Declares one factory method that turns a ResultRequest into a CreatedResult.
 */
package unnamed;

public interface ResultFactory {

    CreatedResult create(ResultRequest request);
}
