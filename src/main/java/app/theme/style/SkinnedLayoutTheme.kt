/*
 * Lets skinned layouts use ViewTheme under the name SkinnedLayoutTheme.
 */
package app.theme.style

typealias SkinnedLayoutTheme = app.theme2.ViewTheme
