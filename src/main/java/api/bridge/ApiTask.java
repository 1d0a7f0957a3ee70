/*
 * Abstract unit of work whose subclasses supply the body of execute.
 */
package api.bridge;

public abstract class ApiTask {
   public abstract void execute();
}
