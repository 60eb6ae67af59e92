/*
 * Holds a mutable list of boolean conditions, exposed to Java as conditionList.
 */
package app.validation.form

class ConditionList {
    val conditions = mutableListOf<() -> Boolean>()

    @JvmName("conditionList")
    fun getConditions(): MutableList<() -> Boolean> = conditions
}
