/*
 * Names the app's skinned layout as this kit's skinned constraint layout.
 */
package design.kit.ui.components.base

typealias SkinnedConstraintLayout = app.ui.skinned.SkinnedLayout
