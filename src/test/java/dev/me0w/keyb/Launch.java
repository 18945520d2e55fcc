package dev.me0w.keyb;

import android.text.InputType;
import dev.me0w.keyb.settings.SettingsActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric: opens the settings, starts the keyboard on a text
 * field, types "hello world" through the keyboard view's touch events, and writes both screens to
 * target/screens/ and the field's text to the console. Not a test (surefire's patterns skip it):
 * mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp-xhdpi")
public class Launch {
    @Test
    public void launch() throws Exception {
        File screens = new File("target/screens");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ImeHarness.idle();
        ImeHarness.savePng(ImeHarness.draw(settings.getWindow().getDecorView()), new File(screens, "settings.png"));

        ImeHarness keyboard = new ImeHarness(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // the bundled dictionary installs and loads in the background on first start
        ImeHarness.waitFor(() -> keyboard.ime.wordPredictor.engine != null, 30000);
        keyboard.type("hello world");
        ImeHarness.waitFor(() -> false, 500); // lets the last word's suggestions reach the strip
        ImeHarness.savePng(keyboard.screen(), new File(screens, "keyboard.png"));
        System.out.println("Typed into the field: \"" + keyboard.text() + "\"");
        System.out.println("Screens: " + new File(screens, "settings.png").getAbsolutePath() + ", "
                + new File(screens, "keyboard.png").getAbsolutePath());
    }
}
