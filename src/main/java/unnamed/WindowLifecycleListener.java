package unnamed;

public final class WindowLifecycleListener implements rl1 {
  public final nb0 host;

  public WindowLifecycleListener(nb0 host) {
    this.host = host;
  }

  /**
   * a does nothing; only c and e call host.w().
   */
  @Override
  public final void a() {
  }

  @Override
  public final void c() {
    this.host.w();
  }

  @Override
  public final void e() {
    this.host.w();
  }
}
