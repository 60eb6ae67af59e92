/*
 * State for the exceeded screen: title and body, empty by default.
 */
package app.flows.result

import sk.it.utils.StringResource

data class ExceededViewState(
    val title: StringResource = StringResource.EmptyStringResource(),
    val body: StringResource = StringResource.EmptyStringResource()
)
