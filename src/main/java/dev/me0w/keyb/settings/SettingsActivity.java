/*
 * Settings activity that holds two observable flags for its Compose content: whether any enabled
 * input method belongs to this package, and whether the default input method does. refreshImeState
 * recomputes both, and it runs on every resume and every time the window gains focus, so the flags
 * follow changes the user makes in system settings. onCreate applies the window setup, schedules
 * the pack updater and pack setup jobs, and then installs the content. onResume also restarts a
 * blocked app update once package installs are allowed, and it launches an update check.
 */
package dev.me0w.keyb.settings;

import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import unnamed.AppUpdateManager;
import unnamed.ComposeActivity;
import unnamed.ComposeContent;
import unnamed.Launcher;
import unnamed.LazyValue;
import unnamed.MutableStates;
import unnamed.ObjectUtil;
import unnamed.PackSetup;
import unnamed.PackUpdater;
import unnamed.SettingsContent;
import unnamed.SettingsLazyInit;
import unnamed.MutableState;
import unnamed.KotlinStrings;
import unnamed.ToolbarAction;
import unnamed.UpdateState.UpdateBlocked;
import unnamed.UpdateCheckJob;
import unnamed.WindowSetup;

public final class SettingsActivity extends ComposeActivity{
    public static final int MODE_NONE = 0;
    /**
     * Both lazies are built by SettingsLazyInit with selector bytes 0 and 1; the first is cast to
     * InputMethodManager when it is read.
     */
    public final LazyValue inputMethodManager = new LazyValue(new SettingsLazyInit(this, (byte)0));
    public final LazyValue secondaryLazy = new LazyValue(new SettingsLazyInit(this, (byte)1));

    public final MutableState hasKeybEnabled = MutableStates.stateOf(Boolean.FALSE);
    public final MutableState isDefaultIme = MutableStates.stateOf(Boolean.FALSE);

    /**
     * Enabled means some enabled input method has our package name. Default means the stored
     * default id starts with our package name plus '/', compared case-sensitively; for example
     * 'pkg/.Svc' matches package 'pkg'. A null setting counts as not default.
     */
    public final void refreshImeState() {
        List enabledMethods = ((InputMethodManager)this.inputMethodManager.getValue()).getEnabledInputMethodList();
        boolean enabled = false;
        if(!enabledMethods.isEmpty()) {
            for(Object info: enabledMethods) {
                if(ObjectUtil.areEqual(((InputMethodInfo)info).getPackageName(), this.getPackageName())) {
                    enabled = true;
                    break;
                }
            }
        }
        this.hasKeybEnabled.setValue(enabled);
        String defaultIme = Settings.Secure.getString(this.getContentResolver(), "default_input_method");
        this.isDefaultIme.setValue(defaultIme != null && KotlinStrings.startsWith(defaultIme, this.getPackageName() + '/', false));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSetup.apply(this);
        PackUpdater.schedule(this);
        PackSetup.schedule(this);

        SettingsContent content = new SettingsContent(this, (byte) 1);
        ComposeContent.setContent(this, new ToolbarAction(-1500522390, true, content));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.refreshImeState();

        AppUpdateManager updates = AppUpdateManager.Companion.getInstance(this);
        if(updates.updateState.getValue() instanceof UpdateBlocked && updates.context.getPackageManager().canRequestPackageInstalls()) {
            updates.startUpdate();
        }
        Launcher.launch(updates.scope, null, null, new UpdateCheckJob(false, updates, null), 3);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            this.refreshImeState();
        }
    }
}
