// Stand-in for an owner type a ListenerHolder may hold (an androidx back-dispatch owner).
package unnamed;

/** What a ListenerHolder of kind 0 belongs to; callers use no members of it. */
public interface HostOwner {
}
