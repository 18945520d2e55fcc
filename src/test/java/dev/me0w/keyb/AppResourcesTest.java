/*
 * Starts the app under Robolectric and checks three things: the application class, one formatted
 * string, and the language tags of the subtype entries in the input-method XML. Those tags must be
 * exactly en, de, fr, ja and ko, in that order, with no extra or repeated entry.
 */
package dev.me0w.keyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.XmlResourceParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    @Test
    public void appStartsWithItsResourcesAndOneSubtypePerLanguageCode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KeybApp);
        assertEquals("Downloading German dictionary…",
                app.getString(R.string.strip_dictionary_downloading, "German"));
        List<String> tags = new ArrayList<>();
        try (XmlResourceParser xml = app.getResources().getXml(R.xml.method)) {
            for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == XmlPullParser.START_TAG && xml.getName().equals("subtype")) {
                    // The attribute is read by the Android namespace URI. A subtype with no
                    // languageTag adds null, which fails the list comparison.
                    tags.add(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "languageTag"));
                }
            }
        }
        assertEquals(List.of("en", "de", "fr", "ja", "ko"), tags);
    }
}
