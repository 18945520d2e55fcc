/*
 * Tracks whether a newer build than the installed one exists, downloads it and hands an APK file
 * to the system package installer, publishing progress through state flows. On construction it
 * restores the last saved release from preferences and turns it into a state with stateForRelease.
 * checkForUpdate refreshes that release at most every six hours unless forced, and only while the
 * state is UpToDate or UpdateAvailable. startUpdate takes the release back out of the current
 * state, checks install permission, sets UpdateDownloading and launches the download on this
 * manager's scope. installApk streams a file into an installer session and commits it, with the
 * outcome delivered by broadcast to UpdateReceiver.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import androidx.core.content.edit
import dev.me0w.keyb.update.UpdateReceiver
import java.io.File

class AppUpdateManager(@JvmField val context: Context) {
    val settings = PreferenceStore.getInstance(context)
    @JvmField val scope = Elevation.createScope(ComposeHelpers.combine(IoDispatcher, RootJob(null)))
    
    /**
     * Mutable source for the update state; state is the read-only view of it.
     */
    @JvmField val updateState = FlowFactory.stateFlow<UpdateState>(UpdateState.UpToDate)
    val state = ReadOnlyFlow(updateState)
    
    /**
     * Starts from the stored dismissed value, or 0 when none is stored.
     */
    val updateDismissed = FlowFactory.stateFlow(settings.prefs.getInt(UPDATE_DISMISSED_KEY, 0))
    val dismissed = ReadOnlyFlow(updateDismissed)
    
    val updateCheckFailed = FlowFactory.stateFlow(false)
    val checkFailed = ReadOnlyFlow(updateCheckFailed)
    
    val cachedRelease = FlowFactory.stateFlow<AppRelease?>(null)
    val cached = ReadOnlyFlow(cachedRelease)
    
    init {
        // A stored string that fails to decode is dropped by runCatching, so the state stays
        // UpToDate.
        settings.prefs.getString(LATEST_RESPONSE_KEY, null)?.let { string ->
            runCatching { JsonFormats.instance.decode(AppRelease.Companion.serializer(), string) }.getOrNull()?.let {
                updateState.setState(null, it.stateForRelease())
            }
        }
    }
    
    suspend fun checkForUpdate(force: Boolean) {
        val now = System.currentTimeMillis()
        // The interval is 3600000 * 6 = 21,600,000 ms. If the last check was 5 hours ago and force
        // is false, nothing happens; if no check was ever stored, the 0 default always passes.
        if ((force || now - settings.prefs.getLong(LAST_CHECKED_KEY, 0L) >= 3600000 * 6) &&
            (updateState.value is UpdateState.UpToDate || updateState.value is UpdateState.UpdateAvailable)) {
            
            // Yields the latest release as JSON
            val response = Launcher.runOn(IoDispatcher, IoTask(2, null, 3.toByte())) as String
            // A decode failure throws before LAST_CHECKED_KEY is written, so the next call tries
            // again.
            val release = JsonFormats.instance.decode(AppRelease.Companion.serializer(), response)
            
            settings.prefs.edit { putLong(LAST_CHECKED_KEY, now) }
            // The decoded release is encoded again with the same serializer that init uses to read
            // it back.
            val latest = JsonFormats.instance.encode(AppRelease.Companion.serializer(), release)
            settings.prefs.edit { putString(LATEST_RESPONSE_KEY, latest) }
            
            updateState.setState(null, release.stateForRelease())
        }
    }
    
    fun startUpdate() {
        // Any other state returns without doing anything.
        val release = when (val s = updateState.value) {
            is UpdateState.UpdateAvailable -> s.release
            is UpdateState.UpdateBlocked -> s.release
            is FailedResult -> s.release
            else -> return
        }
        
        // UpdateBlocked is itself accepted above, so a later call retries once permission is
        // granted.
        if (!context.packageManager.canRequestPackageInstalls()) {
            updateState.setState(null, UpdateState.UpdateBlocked(release))
            return
        }
        
        updateState.setState(null, UpdateState.UpdateDownloading(release, 0f))
        
        Launcher.launch(scope, null, null, UpdateDownloadAction(this, release, null, 1.toByte()), 3)
    }
    
    fun installApk(file: File) {
        val packageInstaller = context.packageManager.packageInstaller
        // The session id returned here also serves as the PendingIntent request code, which gives
        // each session its own PendingIntent.
        val session = packageInstaller.createSession(
            PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
                setAppPackageName(context.packageName)
                if (Build.VERSION.SDK_INT >= 31) {
                    InstallerFlags.configure(this)
                }
            }
        )
        
        packageInstaller.openSession(session).use { s ->
            try {
                // The file length is declared as the stream size, and fsync flushes the written
                // bytes before commit.
                s.openWrite("keyb.apk", 0, file.length()).use { o ->
                    file.inputStream().use { input ->
                        input.copyTo(o)
                    }
                    s.fsync(o)
                }
            } catch (e: Exception) {
                // A failed write abandons the session and rethrows, so commit and the file delete
                // are skipped.
                s.abandon()
                throw e
            }
            // FLAG_MUTABLE lets the installer add its status extras to the broadcast intent.
            val resultIntent = PendingIntent.getBroadcast(
                context, session,
                Intent(context, UpdateReceiver::class.java).setAction("dev.example.keyb.UPDATE_STATUS"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            s.commit(resultIntent.intentSender)
        }
        
        // The delete runs right after commit, while the install result only arrives later through
        // the broadcast.
        file.delete()
    }
    
    companion object {
        private const val LAST_CHECKED_KEY = "app.update.checked.9"
        private const val LATEST_RESPONSE_KEY = "app.update.latest"
        private const val UPDATE_DISMISSED_KEY = "app.update.dismissed"
        
        /**
         * Volatile so the unlocked first read in getInstance sees a fully built instance.
         */
        @Volatile
        var instance: AppUpdateManager? = null

        /** The one manager of the process, made on first use (UpdateReceiver, SettingsActivity). */
        fun getInstance(context: Context): AppUpdateManager =
            instance ?: synchronized(this) { instance ?: AppUpdateManager(context.applicationContext).also { instance = it } }
        
        @JvmStatic fun AppRelease.stateForRelease(): UpdateState {
            // Example: a release whose file ends in ".apk", whose size is 100 and whose hash has
            // 64 characters passes this check; an empty sha256 gives UpToDate.
            val isValid = file.endsWith(".apk") && size > 0 && sha256.length == 64
            if (!isValid) return UpdateState.UpToDate
            // Compared against the installed build: version code 9, version name 0.7.0
            val isNewer = when {
                // A positive versionCode decides on its own; otherwise the version names are
                // compared part by part.
                versionCode > 0 -> versionCode > 9
                else -> {
                    val c = versionParts(version)
                    val b = versionParts("0.7.0")
                    (0 until maxOf(c.size, b.size))
                        .firstOrNull { c.getOrElse(it) { 0 } != b.getOrElse(it) { 0 } }
                        ?.let { c.getOrElse(it) { 0 } > b.getOrElse(it) { 0 } } ?: false
                }
            }
            if (!isNewer) return UpdateState.UpToDate
            // The flag is true only when minVersionCode exceeds 9, with null counting as 0.
            return UpdateState.UpdateAvailable(this, (minVersionCode ?: 0) > 9)
        }

        /**
         * The numeric parts of a version name ("0.7.1" gives [0, 7, 1]); each part counts by its
         * leading digits, and a part without any counts as 0.
         */
        private fun versionParts(version: String): List<Int> = version.trim().split(".").map { part ->
            val digits = part.takeWhile { it.isDigit() }
            // Digit runs too long for an Int count as Int.MAX_VALUE. Example: "0.7" against
            // "0.7.0" gives [0,7] and [0,7,0]; the missing part counts as 0, no index differs, and
            // the result is not newer.
            if (digits.isEmpty()) 0 else digits.toIntOrNull() ?: Int.MAX_VALUE
        }
    }
}
