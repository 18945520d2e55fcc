/*
 * Pairs a source Gate with a TaggedState cache created with tag 3.
 */
package unnamed;

public final class ResultHolder2 {
   public final Gate source;
   public final TaggedState cache;

   public ResultHolder2(Gate source) {
      super();
      this.source = source;
      this.cache = new TaggedState((byte)3);
   }
}
