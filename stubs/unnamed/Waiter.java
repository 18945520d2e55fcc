// Stand-in for kotlinx.coroutines' channel Waiter: a suspended sender or receiver parked in a channel cell.
package unnamed;

/** A party waiting in a channel cell (a cancellable continuation or a select clause). */
public interface Waiter {
}
