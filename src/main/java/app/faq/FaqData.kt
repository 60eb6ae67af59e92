/*
 * One FAQ entry: optional question and answer text plus a mutable expanded flag.
 */
package app.faq

import sk.it.utils.StringResource

data class FaqData(
   val question: StringResource? = null,
   val answer: StringResource? = null,
   var isExpanded: Boolean = false
)
