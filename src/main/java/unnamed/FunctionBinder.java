/*
 * Transformer that wraps its current HorizontalBias source in a new SourceWrapper and stores it in
 * a MutableBinding, which it returns.
 */
package unnamed;

public final class FunctionBinder extends AbstractBinding implements Transformer {
    public HorizontalBias source;

    @Override
    public final Object bind(Object receiver) {
        MutableBinding binding;
        // A receiver that is already a MutableBinding is updated in place; any other value, null
        // included, gets a fresh binding.
        if (receiver instanceof MutableBinding) {
            binding = (MutableBinding) receiver;
        } else {
            binding = null;
        }
        if (binding == null) {
            binding = new MutableBinding();
        }
        HorizontalBias horizontalBias = this.source;
        binding.wrapper = new SourceWrapper(horizontalBias);
        return binding;
    }

}
