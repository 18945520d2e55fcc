package unnamed;

import java.util.List;

/** Where flick labels are shown (pref keyboard.flickGuide): on the pressed key, above it, or always on every key. */
public enum FlickGuideMode {
    PRESSED,
    ABOVE,
    ALWAYS;

    public static final List<FlickGuideMode> OPTIONS = List.of(values());
}
