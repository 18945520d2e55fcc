/*
 * An Activity that carries a public lifecycleRegistry field, initially null.
 */
package unnamed;

public final class ComponentHolder extends android.app.Activity {
   public Registrar lifecycleRegistry;
}
