/*
 * Walks a directory one level deep, returning the root on the first step, then its children in
 * listing order, and null once nothing is left.
 */
package unnamed;

import java.io.File;

/** Yields the directory itself first, then each of its direct children. */
public final class DirectoryFileIterator extends WalkState {
   public boolean rootEmitted;
   public File[] children;
   public int index;

   public DirectoryFileIterator(File root) {
      super(root);
   }

   @Override
   public final File step() {
      if (!this.rootEmitted) {
         this.rootEmitted = true;
         return this.root;
      } else {
         File[] listed = this.children;
         // After the last child, every later step returns null.
         if (listed != null && this.index >= listed.length) {
            return null;
         } else {
            // Children are listed lazily on the second step. A null listing, as for a
            // non-directory, or an empty one ends the walk.
            if (listed == null) {
               listed = this.root.listFiles();
               this.children = listed;
               if (listed == null || listed.length == 0) {
                  return null;
               }
            }

            return listed[this.index++];
         }
      }
   }
}
