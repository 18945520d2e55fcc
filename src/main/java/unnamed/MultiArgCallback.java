/*
 * Seven-argument callback whose last two arguments are a ComposerImpl and an Integer.
 */
package unnamed;

public interface MultiArgCallback extends kotlin.jvm.functions.Function7 {
    Object invoke(Object first, Boolean second, Object third, Object fourth, Object fifth, ComposerImpl composer, Integer changed);
}
