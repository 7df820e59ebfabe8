/*
 * Asks the launcher to pin a shortcut, and checks whether a shortcut id is already pinned. The
 * shortcut's intent is the app's own launch intent, tagged with a ShortcutType name under
 * EXTRA_SHORTCUT_TYPE. Both calls answer false instead of throwing when the system level, the
 * service or the launcher lacks support.
 */
package com.calvevan.major.business.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

/** Pins the app's shortcuts on the launcher; each opens the app with its ShortcutType. */
object ShortcutManagerHelper {
    const val EXTRA_SHORTCUT_TYPE = "shortcut_type"

    @JvmStatic
    fun isShortcutAdded(context: Context, id: String): Boolean {
        // Pinned shortcuts can only be queried from API 25 on, so older systems answer false, the
        // same as "not pinned".
        if (Build.VERSION.SDK_INT < 25) return false
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return false
        return manager.pinnedShortcuts.any { it.id == id }
    }

    @JvmStatic
    fun addShortcut(context: Context, id: String, type: ShortcutType, iconRes: Int, label: String): Boolean {
        // Pin requests need API 26; a true result means the request went to the launcher, not that
        // the user accepted it.
        if (Build.VERSION.SDK_INT < 26) return false
        val manager = context.getSystemService(ShortcutManager::class.java) ?: return false
        if (!manager.isRequestPinShortcutSupported) return false
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        // An action is set explicitly because ShortcutInfo rejects an intent that has none.
        intent.action = Intent.ACTION_MAIN
        intent.putExtra(EXTRA_SHORTCUT_TYPE, type.name)
        // An empty label falls back to the type's name, so PIN_SHORT_WIFI labels the shortcut when
        // label is "".
        val info = ShortcutInfo.Builder(context, id)
            .setShortLabel(label.ifEmpty { type.name })
            .setIcon(Icon.createWithResource(context, iconRes))
            .setIntent(intent)
            .build()
        return manager.requestPinShortcut(info, null)
    }
}
