/*
 * Shared factory, built on first access and reused for later reads.
 */
package app.theme

val defaultTheme: StyleFactory by lazy { DefaultStyleFactory() }
