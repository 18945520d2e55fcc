// Stand-in for a colour space transfer function.
package unnamed;

/** Maps a channel value through a transfer curve. */
public interface Transfer {
    double transfer(double value);
}
