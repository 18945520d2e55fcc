/*
 * Declares translate, which shifts an implementing node by one long offset.
 */
package unnamed;

public interface Offsettable extends BaseNode {
   void translate(long translation);
}
