/*
 * Holds the FAQ items and the index last toggled, defaulting to -1.
 */
package app.faq

data class FaqViewState(
    val faqData: List<FaqData> = emptyList(),
    val collapseView: Int = -1
)
