/*
 * Abstract class that only extends Launcher and adds no members.
 */
package unnamed;

public abstract class BaseLayout extends Launcher {
}
