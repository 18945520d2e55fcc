// Stand-in for Compose UI's default provided value of a modifier-local binding.
package unnamed;

/** A binding value; CollectionUtil.DEFAULT_BINDING is the default. */
public class Binding {
}
