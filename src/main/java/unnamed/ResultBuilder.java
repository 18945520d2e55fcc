/*
 * A mutable result record: name is fixed and must not be null, since getClass on it throws
 * otherwise, while subResults starts empty, level at 1, label empty, and metrics as
 * EmptyList.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultBuilder {
   public int count;
   public List metrics;
   public final String name;
   public final ArrayList subResults;
   public int level;
   public String label;
   public int offset;

   public ResultBuilder(String name) {
      name.getClass();
      this.name = name;
      this.subResults = new ArrayList<>();
      this.level = 1;
      this.metrics = EmptyList.INSTANCE;
      this.label = "";
   }
}
