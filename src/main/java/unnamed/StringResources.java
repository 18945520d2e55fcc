package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import dev.me0w.keyb.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Grab-bag of static helpers the code names StringResources: Compose's stringResource under several
 * names, the privacy page's incognito-apps section and the typing page's shortcuts note, the
 * slip finder used to learn from retyped and corrected words, and a few small Compose helpers.
 */
public final class StringResources {
    private StringResources() {}

    public static String stringResource(int id, ComposerImpl composer) {
        return ((Context) composer.consume(LocalContext.context)).getString(id);
    }

    public static String getString(int id, ComposerImpl composer) {
        return stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, ComposerImpl composer) {
        return ((Context) composer.consume(LocalContext.context)).getString(id, args);
    }

    public static String getStringFormat(int id, Object[] args, ComposerImpl composer) {
        return formattedStringResource(id, args, composer);
    }

    public static String stringFormat(int id, Object[] args, ComposerImpl composer) {
        return formattedStringResource(id, args, composer);
    }

    /**
     * The positions where a typed word and the word that replaced it differ, when the pair looks
     * like a slip: same length, at least one and at most two letters different (ignoring case).
     * Null means there is nothing to learn.
     */
    public static int[] mismatchPositions(String typed, String corrected) {
        if (typed == null || corrected == null || typed.length() != corrected.length()) {
            return null;
        }
        int[] found = new int[2];
        int count = 0;
        for (int i = 0; i < typed.length(); i++) {
            if (Character.toLowerCase(typed.charAt(i)) != Character.toLowerCase(corrected.charAt(i))) {
                if (count == 2) {
                    return null;
                }
                found[count++] = i;
            }
        }
        if (count == 0) {
            return null;
        }
        int[] positions = new int[count];
        System.arraycopy(found, 0, positions, 0, count);
        return positions;
    }

    /** Pairs deleted text with its retyped replacement when the two differ by a slip (see mismatchPositions). */
    public static int[] findMatch(String deleted, String retyped) {
        return mismatchPositions(deleted, retyped);
    }

    /** Packs two floats (x high, y low), as Compose's Velocity and Offset. */
    public static long pack(float x, float y) {
        return PackedOffset.of(x, y);
    }

    /** Sizes and counts passed to layout helpers must not be negative. */
    public static void checkValue(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must be >= 0, was " + value);
        }
    }

    /** An app's label, or its package name when it is not installed. */
    public static String labelOf(PackageManager pm, String packageName) {
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /** A trace section name, cut to the 127 characters Trace allows. */
    public static String traceSectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    /**
     * Height of a given number of lines from the measured heights of one line (first) and two
     * lines (second); the fallback stands for "no limit". The third measure (the text's own
     * height) is not needed.
     */
    public static int computeSize(float oneLine, float twoLines, float own, int lines, int fallback) {
        if (lines == fallback) {
            return fallback;
        }
        return Math.round(oneLine + (twoLines - oneLine) * (lines - 1));
    }

    /** Compose's invalidateLayout: the view bridge lays views out again on every render, so nothing is marked. */
    public static void invalidateLayout(Object node) {
    }

    /** A rounded rectangle whose four corners are circular and equal needs no path. */
    public static boolean isSimple(RoundedRect rect) {
        return rect.topLeft == rect.topRight && rect.topLeft == rect.bottomRight && rect.topLeft == rect.bottomLeft
                && PackedOffset.x(rect.topLeft) == PackedOffset.y(rect.topLeft);
    }

    /** NodeRenderer's mode 3 body; NodeRenderer is only ever built in mode 2 (StatRows), so it shows nothing. */
    public static void attach(PreferenceStore preferences, ComposerImpl composer, int changed) {
    }

    /** The gap between two groups of a settings page. */
    public static void SectionSpacer(int changed, ComposerImpl composer) {
        ComponentHelpers.VerticalSpace(null, composer, 0, 1);
    }

    /** The typing page's note under the shortcuts row. */
    public static void ShortcutsSection(int changed, ComposerImpl composer) {
        ComponentHelpers.ToggleItem(stringResource(R.string.shortcuts_explain, composer), false, composer, 0, 2);
    }

    /**
     * The privacy page's incognito apps (pref privacy.incognitoApps): one row per app, a click
     * removes it; "Add app" lists the launchable apps not yet in the set, and picking one adds it
     * (ListItemContent, ActionTask kind 7).
     */
    public static void HistorySection(PreferenceStore settings, ComposerImpl composer, int changed) {
        Context context = (Context) composer.consume(LocalContext.context);
        PackageManager pm = context.getPackageManager();
        Object apps = composer.rememberedValue();
        if (apps == CompositionMarkers.EMPTY) {
            apps = MutableStates.mutableStateOf(new HashSet<>(settings.getIncognitoApps()));
            composer.updateRememberedValue(apps);
        }
        MutableState appsState = (MutableState) apps;
        Object picking = composer.rememberedValue();
        if (picking == CompositionMarkers.EMPTY) {
            picking = MutableStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(picking);
        }
        MutableState pickingState = (MutableState) picking;

        ComponentHelpers.TitleBlock(stringResource(R.string.history_incognito, composer),
                stringResource(R.string.history_incognito_summary, composer), composer, 0, 0);
        Set current = (Set) appsState.getValue();
        List sorted = new ArrayList(current);
        sorted.sort(new SortComparator(pm, (byte) 3));
        for (Object name : sorted) {
            String packageName = (String) name;
            composer.applyKey(packageName, -1500522393);
            ComponentHelpers.PreferenceItem(labelOf(pm, packageName), packageName,
                    new IncognitoAction(settings, appsState, packageName, (byte) 0), composer, 0);
            composer.endGroup();
        }
        ComponentHelpers.PreferenceItem(stringResource(R.string.history_incognito_add, composer), "",
                new IncognitoAction(settings, pickingState, null, (byte) 1), composer, 0);
        composer.startReplaceGroup(-1500522394);
        if ((Boolean) pickingState.getValue()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            List<String> candidates = new ArrayList<>();
            for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
                String packageName = info.activityInfo.packageName;
                if (!current.contains(packageName) && !packageName.equals(context.getPackageName()) && !candidates.contains(packageName)) {
                    candidates.add(packageName);
                }
            }
            candidates.sort(new SortComparator(pm, (byte) 3));
            List items = new ArrayList();
            for (String packageName : candidates) {
                items.add(new JamoPair(packageName, labelOf(pm, packageName)));
            }
            ListItemContent row = new ListItemContent(items, settings, appsState, pickingState);
            for (int i = 0; i < items.size(); i++) {
                row.invoke(null, i, composer, 0);
            }
        }
        composer.endGroup();
    }
}
