// Stand-in for Compose disposable handle: a subscription or a decoder handle.
package unnamed;

/** A handle: disposed to stop what it stands for; some carry a binding and their inputs. */
public class Handle {
    public Decoders decoders;
    public Initializers initializers;
    public VisibilityConfig visibilityConfig;
    public Target binding;

    public Handle() {
    }

    public Handle(Decoders decoders, Initializers initializers, VisibilityConfig visibilityConfig) {
        this.decoders = decoders;
        this.initializers = initializers;
        this.visibilityConfig = visibilityConfig;
    }

    public void dispose() {
    }
}
