/*
 * Handles confirmation of a language dialog choice by running a ChangeItemCoroutine through the
 * fragment's view model loading runner, passing the adapter's current items and the chosen index.
 */
package app.language.confirm

import app.ui.language.DialogItem
import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment
import sk.it.arch_android.ext.vm.coroutines.runInViewModelWithLoading

class ChangeItemConfirmer(private val owner: BaseChangeLanguageFragment) : (Pair<Int, DialogItem>) -> Unit {
    override fun invoke(data: Pair<Int, DialogItem>) {
        val (index, dialogItem) = data

        val viewModel = owner.viewModel
        viewModel.runInViewModelWithLoading(
            ChangeItemCoroutine(viewModel, owner.adapter.items, index, dialogItem)
        )
    }
}
