// Stand-in for a float position function (offset = resolve(offset, size, containerSize)).
package unnamed;

/** Resolves a position along an axis. */
public interface PositionResolver {
    float resolve(float offset, float size, float containerSize);
}
