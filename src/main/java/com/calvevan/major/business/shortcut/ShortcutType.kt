package com.calvevan.major.business.shortcut

/** The app's home-screen shortcuts. */
enum class ShortcutType {
    PIN_SHORT_WIFI
}
