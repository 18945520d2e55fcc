// Stand-in for androidx.core.content's SharedPreferences.edit extension (core-ktx): edits and applies or commits.
package androidx.core.content

import android.content.SharedPreferences

/** Runs action on a new editor, then commits it when commit is true, else applies it. */
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
