/*
 * Wraps newer Android platform calls (SDK extensions, accessibility state descriptions, waterfall
 * cutout insets, content capture, surrounding sub text, decor fitting) in static helpers, and
 * builds the inline autofill suggestion request for the keyboard service. The request builder
 * assembles nested Bundles in the androidx inline-style layout. A v1 style bundle holds the chip,
 * title and subtitle styles. It is keyed under its version string together with a list of
 * versions, then wrapped in one presentation spec and a request. setLightSystemBars changes a
 * system UI flag and then hands the same boolean to setDecorFitsSystemWindows.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InlineSuggestionsRequest;
import android.widget.inline.InlinePresentationSpec;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public abstract class InputCompat {
    public static void logSdkExtensionVersion(int extension) {
        // The returned version is discarded.
        SdkExtensions.getExtensionVersion(extension);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static InlineSuggestionsRequest createInlineSuggestionsRequest(KeybInputMethodService context, KeyboardTheme kbTheme) {
        // Each size below goes through this converter, built from the display metrics, and is then
        // truncated to an int.
        SwitchFunction converter = new SwitchFunction(context.getResources().getDisplayMetrics(), (byte) 25);
        // The chip background drawable follows the theme's dark flag.
        Icon icon = Icon.createWithResource(context, kbTheme.dark ? R.drawable.autofill_chip_dark : R.drawable.autofill_chip_light);
        Bundle between = new Bundle();
        between.putBoolean("style_v1", true);

        Bundle answer = new Bundle();
        answer.putBoolean("view_style", true);
        answer.putParcelable("background", icon);
        // Only the first and third of the four padding slots are set, both from 12.
        answer.putIntArray("padding", new int[]{((Number) converter.apply(Float.valueOf(12f))).intValue(), 0, ((Number) converter.apply(Float.valueOf(12f))).intValue(), 0});
        if (!answer.getBoolean("view_style", false)) {
            TransferCurve.throwIllegalState("Invalid style, missing bundle key view_style");
            return null;
        }
        // The chip, title and subtitle bundles all go into the same v1 style bundle under separate
        // keys.
        between.putBundle("chip_style", answer);

        Bundle answer1 = new Bundle();
        answer1.putBoolean("text_view_style", true);
        // The title takes the theme's text color at size 15, with padding only in the first slot;
        // the subtitle below uses the hint color at size 13 and no padding.
        answer1.putInt("text_color", kbTheme.textColor);
        answer1.putFloat("text_size", 15f);
        answer1.putIntArray("padding", new int[]{((Number) converter.apply(Float.valueOf(6f))).intValue(), 0, 0, 0});
        if (!answer1.getBoolean("text_view_style", false)) {
            TransferCurve.throwIllegalState("Invalid style, missing bundle key text_view_style");
            return null;
        }
        between.putBundle("title_style", answer1);

        Bundle answer2 = new Bundle();
        answer2.putBoolean("text_view_style", true);
        answer2.putInt("text_color", kbTheme.hintColor);
        answer2.putFloat("text_size", 13f);
        if (!answer2.getBoolean("text_view_style", false)) {
            TransferCurve.throwIllegalState("Invalid style, missing bundle key text_view_style");
            return null;
        }
        between.putBundle("subtitle_style", answer2);

        Bundle answer3 = between;

        // This version string must be a supported inline-style version (v1). Otherwise the illegal-argument helper is
        // called and null is returned.
        String a = "androidx.autofill.inline.ui.version:v1";
        ArrayList arrayList = new ArrayList();
        if (java.util.Set.of("androidx.autofill.inline.ui.version:v1").contains(a)) {
            arrayList.add(answer3);
            if (arrayList.isEmpty()) {
                TransferCurve.throwIllegalState("Please put at least one style in the builder");
                return null;
            }
        } else {
            TransferCurve.throwIllegalArgument("Unsupported style version: androidx.autofill.inline.ui.version:v1");
            return null;
        }

        Bundle answer4 = new Bundle();
        ArrayList<String> arrayList2 = new ArrayList<>();
        // With one style in the list, answer4 ends up holding the style bundle under the version
        // string, plus a one-entry list of that version under the version key.
        for (Object obj : arrayList) {
            Bundle style = (Bundle) obj;
            // Throws NullPointerException on a null style bundle.
            style.getClass();
            arrayList2.add(a);
            answer4.putBundle(a, style);
        }
        answer4.putStringArrayList("androidx.autofill.inline.ui.version:key", arrayList2);

        // The smallest suggestion size comes from 48 by 32 and the largest from the full screen
        // width by 40. The heights and the small width pass through the converter, while
        // widthPixels is already in pixels.
        InlinePresentationSpec inlinePresentationSpec = new InlinePresentationSpec.Builder(new Size(((Number) converter.apply(48f)).intValue(), ((Number) converter.apply(32f)).intValue()), new Size(context.getResources().getDisplayMetrics().widthPixels, ((Number) converter.apply(40f)).intValue())).setStyle(answer4).build();
        inlinePresentationSpec.getClass();
        List specs = CollectionUtil.listOf(inlinePresentationSpec);
        // At most 6 inline suggestions are requested, all sharing the single spec.
        InlineSuggestionsRequest inlineSuggestionsRequest = new InlineSuggestionsRequest.Builder(specs).setMaxSuggestionCount(6).build();
        inlineSuggestionsRequest.getClass();
        return inlineSuggestionsRequest;
    }

    public static void setLightSystemBars(Window window, boolean isLight) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // The mask keeps every other visibility bit: with flags 0x104 and isLight true the result
        // is 0x004, and with flags 0x004 and isLight false it becomes 0x104.
        decorView.setSystemUiVisibility(isLight ? (flags & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE) : (flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        // The same boolean is passed on, so light bars also make the decor fit system windows.
        InputCompat.setDecorFitsSystemWindows(window, isLight);
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void setImportantForContentCapture(View contentView) {
        contentView.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }

    public static void setInitialSurroundingSubText(EditorInfo info, CharSequence subText) {
        // Offset 0 declares that the sub text starts at the beginning of the editor's text.
        info.setInitialSurroundingSubText(subText, 0);
    }

    public static void setStateDescription(AccessibilityNodeInfo node, CharSequence stateDescription) {
        node.setStateDescription(stateDescription);
    }
}
