package app.flows.passv2.overview

import android.content.Context

/** The installed version name, as the debug panel's build information shows it. */
fun currentVersionName(context: Context): String = context.getCurrentVersionName()
