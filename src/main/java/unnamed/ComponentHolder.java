package unnamed;

public final class ComponentHolder extends lw {
   /**
    * Nothing in this class assigns this field, so it stays null until code outside sets it.
    */
   public kw lifecycleRegistry;
}
