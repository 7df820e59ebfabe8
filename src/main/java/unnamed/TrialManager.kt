/*
 * Decides whether the app is blocked from two stored long values and counts launches in
 * PreferenceStore; the lifecycle callbacks do nothing.
 */
package unnamed

import java.util.Calendar

class TrialManager : AppTask {
    override val isBlocked: Boolean
        get() {
            var start = PreferenceStore.getLong(startKey, 0L)
            var expiration = PreferenceStore.getLong(expiryKey, 0L)
            
            // An older start resets the stored count
            if (start < Calendar.getInstance().toMillis()) {
                expiration = 0
                PreferenceStore.putLong(expiryKey, 0L)
            }
            
            // Blocked only when the expiration left after the reset check is at least 1; a missing
            // key reads as 0 and gives false.
            return expiration >= 1
        }
    
    override fun init() {
        // Ignored
    }
    
    override fun onHide() {
        // Ignored
    }
    
    override fun onShow() {
        // Ignored
    }
    
    companion object {
        private val startKey = StringDecoder.decode("")
        private val expiryKey = StringDecoder.decode("")
        
        /**
         * Stores currentTimeMillis, then writes the earlier read value plus one; with nothing
         * stored that is 0 + 1 = 1.
         */
        public fun recordLaunch() {
            var launches = PreferenceStore.getLong(StringDecoder.decode(""), 0L)
            PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis())
            PreferenceStore.putLong(StringDecoder.decode(""), launches + 1)
        }
    }
}
