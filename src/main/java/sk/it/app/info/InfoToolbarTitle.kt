/*
 * Reads and writes the title text view of the binding that ToolbarHelper.bindingOf returns for
 * this helper.
 */
package sk.it.app.info

import app.ui.skinned.ToolbarHelper

/**
 * The toolbar's title text.
 */
var ToolbarHelper.title: CharSequence?
    get() = ToolbarHelper.bindingOf(this).skitToolbarTvTitle.text
    set(value) {
        ToolbarHelper.bindingOf(this).skitToolbarTvTitle.text = value
    }
