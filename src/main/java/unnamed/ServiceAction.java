/*
 * Runs one of several service operations, chosen by the action byte fixed at construction, each
 * time invoke is called. Some cases return a value read from the service or built around it, such
 * as editor info, a preference, a file or a helper object. The rest perform a side effect and
 * return Unit.INSTANCE. Cases that touch the input view either check it for null or go through
 * requireInputView, so what they do depends on whether the view exists yet.
 */
package unnamed;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.inputmethod.EditorInfo;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;
import dev.me0w.keyb.settings.SettingsActivity;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ServiceAction implements Action {
    /**
     * Values 0 to 13 have their own cases; every other value falls to the default.
     */
    public final byte action;
    public final KeybInputMethodService service;

    public ServiceAction(KeybInputMethodService service, byte action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        KeybCompanion serviceCompanion;

        switch (action) {
            case 0:
                return service.editorInfo;
            case 1:
                // Read fresh from preferences on each call, giving false when the key was never
                // set.
                return service.prefs.prefs.getBoolean("typing.capitalizeEverywhere", false);
            case 2:
                // Actions 2 and 3 behave the same: they refresh only when the input view exists
                // and otherwise do nothing.
                if (service.inputView != null) service.refreshSessionMode();
                return unit;
            case 3:
                if (service.inputView != null) service.refreshSessionMode();
                return unit;
            case 4:
                // Returns null instead of the listener while no input view exists.
                return service.inputView != null ? service.imeListener : null;
            case 5:
                serviceCompanion = KeybInputMethodService.Companion;
                DisplayMetrics dm = service.getResources().getDisplayMetrics();
                float keyH = service.prefs.prefs.getFloat("appearance.keyHeight", 52.0F);
                float cellWidthPx = (float) dm.widthPixels / 10.0F;
                // Key height in dp is turned into pixels, divided by one tenth of the screen
                // width, then clamped to 0.3 to 2.5. For example, 52 dp at density 2.75 on a 1080
                // px wide screen gives 143 / 108 ≈ 1.32, which comes back unchanged.
                return FloatClamp.clamp(keyH * dm.density / cellWidthPx, 0.3F, 2.5F);
            case 6:
                service.emojiSearch.close(true);
                return unit;
            case 7:
                serviceCompanion = KeybInputMethodService.Companion;
                service.requestHideSelf(0);
                service.startActivity((new Intent(service, SettingsActivity.class)).addFlags(335544320));
                return unit;
            case 8:
                // Toggle incognito mode for the current app and announce it on the strip
                EditorInfo editorInfo = service.editorInfo;
                String pkg = editorInfo != null ? editorInfo.packageName : null;
                Object obj1 = pkg;
                // With no package name nothing is toggled, and Unit is still returned.
                if (pkg != null) {
                    PreferenceStore prefs = service.prefs;
                    Set set = prefs.getIncognitoApps();
                    // True when the app is not yet listed, so this call turns incognito on by
                    // adding the package; otherwise it removes the package.
                    boolean on = !set.contains(obj1);
                    prefs = service.prefs;
                    LinkedHashSet updated;
                    if (on) {
                        updated = new LinkedHashSet(MapUtils.mapCapacity(set.size() + 1));
                        updated.addAll((Collection) set);
                        updated.add(obj1);
                    } else {
                        updated = new LinkedHashSet(SetUtils.minus(set, obj1));
                    }
                    // Both branches store a newly built set rather than changing the one read from
                    // preferences.
                    prefs.setIncognitoApps(updated);
                    Object pkgLabel;
                    try {
                        pkgLabel = service.getPackageManager()
                                .getApplicationLabel(service.getPackageManager().getApplicationInfo(pkg, 0))
                                .toString();
                    } catch (Throwable e) {
                        // A failed label lookup, such as for an unknown package, is caught here so
                        // the raw package name is shown instead.
                        pkgLabel = new Failure(e);
                    }
                    String appName = (String) (!(pkgLabel instanceof Failure) ? pkgLabel : obj1);
                    service.requireInputView().getStrip().setIncognito(on);
                    ToolStripView strip = service.requireInputView().getStrip();
                    String string = service.getString(on ? R.string.incognito_on : R.string.incognito_off, appName);
                    strip.centerLabel = string;
                    StripRunnable hideToast = strip.stripRunnable;
                    // Cancelling the pending hide first restarts the 2.5 second timer, so a hide
                    // left over from an earlier toggle cannot clear the new label early.
                    strip.removeCallbacks(hideToast);
                    strip.postDelayed(hideToast, 2500L);
                    strip.invalidate();
                    service.refreshSessionMode();
                }
                return unit;
            case 9:
                // Any pending composition is committed before the language changes.
                service.session.commitComposition();
                service.switchLanguage();
                return unit;
            case 10:
                serviceCompanion = KeybInputMethodService.Companion;
                service.requireInputView().refresh();
                return unit;
            case 11:
                serviceCompanion = KeybInputMethodService.Companion;
                return new EmojiCatalog(service);
            case 12:
                serviceCompanion = KeybInputMethodService.Companion;
                return new File(service.getFilesDir(), "shortcuts.tsv");
            case 13:
                serviceCompanion = KeybInputMethodService.Companion;
                return new File(service.getFilesDir(), "learned-emails.tsv");
            // Builds a new mapper tied to the current session on every call.
            default:
                serviceCompanion = KeybInputMethodService.Companion;
                Object mapperCompanion = FullWidthMapper.Companion;
                return new FullWidthMapper(service.session, new ImeListenerAdapter(service));
        }
    }
}
