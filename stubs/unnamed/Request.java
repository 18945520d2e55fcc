// Stand-in for Compose's paused-composition request (BaseEngine.createSession / update).
package unnamed;

/** What a composition context is asked to compose. */
public interface Request {
}
