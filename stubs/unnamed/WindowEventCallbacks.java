// Stand-in for a library listener with three callbacks (obfuscated a, c, e).
package unnamed;

/** Three event callbacks; WindowLifecycleListener reacts to c and e. */
public interface WindowEventCallbacks {
    void a();

    void c();

    void e();
}
