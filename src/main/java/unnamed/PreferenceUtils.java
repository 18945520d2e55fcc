/*
 * Provides two static helpers. One reads a boolean preference into a new mutable state and records
 * that state with the composer. The other releases a resource by closing, shutting down, recycling
 * or releasing it, depending on its runtime type.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class PreferenceUtils {
   /**
    * The preference is read once: later changes in prefs do not reach the state, and nothing here
    * writes the state back.
    */
   public static MutableState rememberBooleanPreference(SharedPreferences prefs, String key, boolean default_, ComposerImpl composer) {
      boolean value = prefs.getBoolean(key, default_);
      MutableState state = MutableStates.mutableStateOf(value);

      // Stores the state in the composer's current slot so the composition keeps it.
      composer.updateRememberedValue(state);
      return state;
   }

   /**
    * A null argument matches no branch and ends in IllegalArgumentException.
    */
   public static void closeResource(AutoCloseable closeable) throws Exception {
      if (closeable instanceof AutoCloseable) {
         closeable.close();
         return;
      }

      if (closeable instanceof ExecutorService) {
         ExecutorService service = (ExecutorService)closeable;
         // The common ForkJoinPool is never shut down here.
         if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
               service.shutdown();
               boolean interrupted = false;
               // Wait until the executor is done; an interrupt forces shutdownNow once and is restored afterwards
               while (!terminated) {
                  try {
                     // Waits in one-day intervals and loops until termination is reported.
                     terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                  } catch (InterruptedException e) {
                     if (!interrupted) {
                        service.shutdownNow();
                        interrupted = true;
                     }
                  }
               }

               if (interrupted) {
                  Thread.currentThread().interrupt();
               }
            }
         }
         return;
      }

      if (closeable instanceof TypedArray) {
         ((TypedArray)closeable).recycle();
         return;
      }

      if (!(closeable instanceof MediaMetadataRetriever)) {
         throw new IllegalArgumentException();
      }

      ((MediaMetadataRetriever)closeable).release();
   }
}
