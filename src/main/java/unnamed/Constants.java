/*
 * Exposes the shared ConstantValue.INSTANCE singleton as an interface constant.
 */
package unnamed;

public interface Constants {
    public static final ConstantValue value = ConstantValue.INSTANCE;
}
