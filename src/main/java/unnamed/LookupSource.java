/*
 * A composer that can test for and resolve keys, and that reports a tag.
 */
package unnamed;

public interface LookupSource extends Composer {
    String getTag();

    boolean contains(String key);

    ComposeResult resolve(String key);
}
