/*
 * Runs one teardown step when disposed. Kind 0 detaches a lifecycle observer and cancels whatever
 * the shared reference holds at that moment. Any other kind copies a provider's saved values into
 * a registry's map under its key, but only while that provider is still the one registered.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Ref;

public final class DisposableAction implements Disposable {

	public final byte kind;
	public final Object owner;
	public final Object key;
	public final Object snapshot;

	public DisposableAction(Object owner, Object key, Object snapshot, byte kind) {
		this.kind = kind;
		this.owner = owner;
		this.key = key;
		this.snapshot = snapshot;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
				((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleListener) key);
				// Read at run time, so a cancellable stored into the reference after construction
				// is still cancelled; null means there is nothing to cancel.
				Cancellable cancellable = (Cancellable) ((Ref.ObjectRef) snapshot).element;
				if (cancellable != null) {
					cancellable.cancel();
				}
				return;

			default:
				StateRegistry registry = (StateRegistry) owner;
				Object current = registry.providers.lookup(key);
				ValueProvider provider = (ValueProvider) snapshot;
				// Only the provider still registered for the key stores its values.
				if (current == provider) {
					Map map = registry.values;
					Map saved = provider.save();
					// An empty save removes the key instead of storing an empty map.
					if (saved.isEmpty()) {
						map.remove(key);
					} else {
						map.put(key, saved);
					}
				}
		}
	}
}
