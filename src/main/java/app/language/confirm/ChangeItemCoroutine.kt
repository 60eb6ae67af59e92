package app.language.confirm

import app.ui.language.DialogItem
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel

/**
 * Marks the picked row as the only selected one, then applies its language. Picking the language
 * already in use changes nothing.
 */
internal class ChangeItemCoroutine(
    private val viewModel: BaseChangeLanguageViewModel,
    private val items: List<Any?>,
    private val index: Int,
    private val dialogItem: DialogItem,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (dialogItem.selected) return
        val newItems = items.filterIsInstance<DialogItem>().mapIndexed { itemIndex, item ->
            item.copy(selected = itemIndex == index)
        }
        viewModel.emitCustomViewState<ChangeLanguageViewState> {
            it.copy(items = newItems, needRestartingView = true)
        }
        ChangesConfirmedCoroutine(dialogItem, viewModel).invoke()
    }
}
