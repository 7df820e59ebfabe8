/*
 * Reads the license and playback time left from a DRM session's key status map and returns them as
 * a pair. It returns null when the session gives no key status map. Each value is parsed as a
 * long, and a missing or non-numeric value becomes a sentinel.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Map;

public final class DrmSessionUtil {
   @Nullable

   public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession) {
      Map<String, String> keyStatus = drmSession.queryKeyStatus();
      if (keyStatus == null) {
         return null;
      } else {
         return new Pair<>(
            parseRemainingDuration(keyStatus,"LicenseDurationRemaining"),
            parseRemainingDuration(keyStatus, "PlaybackDurationRemaining")
         );
      }
   }

   
   /**
    * Used for both keys of the pair. A null map, an absent key and an unparsable string all give
    * the same result.
    */
   public static long parseRemainingDuration(@Nullable Map<String, String> keyStatus,String drt) {
      if (keyStatus != null) {
         try {
            String drtString = keyStatus.get(drt);    
            if (drtString != null) {        
               return Long.parseLong(drtString);
            }
         } catch (NumberFormatException e) {
         }
      }

      // Sentinel equal to Long.MIN_VALUE + 1, which is ExoPlayer's C.TIME_UNSET.
      return -9223372036854775807L;
   }
   
}
