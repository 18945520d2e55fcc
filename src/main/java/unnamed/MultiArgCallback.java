package unnamed;

public interface MultiArgCallback extends fb0 {
    /**
     * The five values come first, then the composer and the changed value.
     */
    Object invoke(Object first, Boolean second, Object third, Object fourth, Object fifth, pb0 composer, Integer changed);
}
