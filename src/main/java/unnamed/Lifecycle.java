/*
 * Start and stop hooks for a component with a lifecycle.
 */
package unnamed;

public interface Lifecycle {
   void start();

   void stop();
}
