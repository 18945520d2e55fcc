// Stand-in for Compose's ParagraphInfo as the intrinsic-size helpers read it.
package unnamed;

/** A paragraph with its measured width and line metrics. */
public final class SizedEntry {
    public final Content content;

    public SizedEntry(Content content) {
        this.content = content;
    }

    /** The measured paragraph. */
    public static final class Content {
        public final float width;
        public final Metrics metrics;

        public Content(float width, Metrics metrics) {
            this.width = width;
            this.metrics = metrics;
        }

        public float width() {
            return width;
        }
    }

    /** Line metrics of a measured paragraph. */
    public static final class Metrics {
        public final float height;

        public Metrics(float height) {
            this.height = height;
        }

        public float height() {
            return height;
        }
    }
}
