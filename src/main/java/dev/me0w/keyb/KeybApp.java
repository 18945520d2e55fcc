/*
 * Empty Application subclass; the platform Application class supplies all of its behaviour.
 */
package dev.me0w.keyb;

import android.app.Application;

public final class KeybApp extends Application{}
