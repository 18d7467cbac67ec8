/*
 * Lets a String comparator compare Any values by casting both to String.
 */
package ru.garvevo.ui.orders.order_new.pages

class RedrawClassifValuesComparator(val comparator: Comparator<String>) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return comparator.compare(o1 as String, o2 as String)
    }
}
