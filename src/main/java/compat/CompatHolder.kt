package compat

import platform.PlatformCompat

/**
 * One shared PlatformCompat, created when this file's class first loads.
 */
@JvmField
val instance = PlatformCompat()
