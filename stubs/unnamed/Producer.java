// Stand-in for a factory of values (node or lazy) made on demand.
package unnamed;

/** Makes a value. */
public interface Producer {
    Object create();
}
