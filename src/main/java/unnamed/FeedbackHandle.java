package unnamed;

import java.util.List;

/** Key vibration (pref keyboard.vibration): OFF, LIGHT (direct, weak), NORMAL (the view's haptic), STRONG (direct). HapticFeedbackHelper switches on ordinal(). */
public enum FeedbackHandle {
    OFF,
    LIGHT,
    NORMAL,
    STRONG;

    public static final List<FeedbackHandle> OPTIONS = List.of(values());
}
