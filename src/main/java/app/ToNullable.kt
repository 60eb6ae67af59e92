package app

/** This value when the condition holds, null otherwise (listOfNotNull then drops it). */
fun <T> T.toNullable(condition: Boolean): T? = if (condition) this else null
