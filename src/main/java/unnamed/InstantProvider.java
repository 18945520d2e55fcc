/*
 * Anything that can be expressed as a java.time.Instant.
 */
package unnamed;

public interface InstantProvider {
   java.time.Instant toInstant();
}
