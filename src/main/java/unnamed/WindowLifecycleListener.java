/*
 * Window callback that calls the host's refresh from c and from e, and ignores a.
 */
package unnamed;

public final class WindowLifecycleListener implements WindowEventCallbacks {
  public final RefreshableHost host;

  public WindowLifecycleListener(RefreshableHost host) {
    this.host = host;
  }

  @Override
  public final void a() {
  }

  @Override
  public final void c() {
    this.host.refresh();
  }

  @Override
  public final void e() {
    this.host.refresh();
  }
}
