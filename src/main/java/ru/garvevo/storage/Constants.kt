package ru.garvevo.storage

import ru.garvevo.R

/**
 * App-wide constant tables: order and ticket states, types, priorities and their colours and
 * icons, report colours and texts.
 */
object Constants {
    /** Customer ticket states: new (awaiting the customer), confirmed, declined. */
    val TICKET_STATES: Map<Char, String> = linkedMapOf('N' to "Ожидает подтверждения", 'R' to "Подтвержден", 'C' to "Отклонен")

    /** Runtime permission asked for on Android 13+ so that push notifications are shown. */
    val PERMISSION_POST_NOTIFICATIONS: Array<String> = arrayOf(android.Manifest.permission.POST_NOTIFICATIONS)

    /** Slices of the limits ring: spent, left, spent over the limit, the limit itself when exceeded. */
    val LIMITS_COLORS: IntArray = intArrayOf(0xFF00549F.toInt(), 0xFFE3E4E8.toInt(), 0xFFF40000.toInt(), 0xFF00549F.toInt())

    /** Colours of the cancellation reasons, one per reason in list order. */
    val CANCELS_COLORS: IntArray = intArrayOf(0xFF00549F.toInt(), 0xFFF4A300.toInt(), 0xFF69BE28.toInt(), 0xFFE02020.toInt(), 0xFF8E44AD.toInt(), 0xFF1ABC9C.toInt(), 0xFF7F8C8D.toInt())

    /** Order states by their server codes; "NW" is a new order, the only one a customer may cancel. */
    val ORDER_STATES: Map<String, String> = linkedMapOf(
        "NW" to "Создана", "AC" to "Принята", "EX" to "Выполняется", "RD" to "Выполнена",
        "RJ" to "Отклонена диспетчером", "CN" to "Отменена"
    )

    /** Order types: cargo, passenger, special machinery. */
    val ORDER_TYPES: Map<Char, String> = linkedMapOf('C' to "Грузовая", 'P' to "Пассажирская", 'S' to "Спецтехника")

    /**
     * Keyed by the same letters as ORDER_TYPES. A plain mapOf returns null for an unknown letter,
     * so a caller has to supply its own fallback icon.
     */
    val ORDER_TYPES_ICONS: Map<Char, Int> = mapOf('C' to R.drawable.ic_truck, 'P' to R.drawable.ic_bus, 'S' to R.drawable.ic_tracktor)

    /** Where an order was placed from. */
    val CONSUMER_TYPES: Map<String, String> = linkedMapOf("M" to "Мобильное приложение", "W" to "Веб-портал", "1C" to "1С")

    /**
     * Keys match CONSUMER_TYPES, including the two-character "1C". Any other source code gets null
     * here rather than a default icon.
     */
    val CONSUMER_TYPES_ICONS: Map<String, Int> = mapOf("M" to R.drawable.ic_mobile, "W" to R.drawable.ic_globus, "1C" to R.drawable.ic_logo_1c)

    /** Priorities as (PriorityId, name); an order's Priority is the name. */
    val ORDER_PRIORITIES: List<Pair<String, String>> = listOf(
        "6f1c2a10-0000-4000-8000-000000000001" to "Аварийный",
        "6f1c2a10-0000-4000-8000-000000000002" to "Высокий",
        "6f1c2a10-0000-4000-8000-000000000003" to "Обычный"
    )

    /** Outside RZD there are no emergency orders. */
    val ORDER_PRIORITIES_NON_RZD: List<Pair<String, String>> = ORDER_PRIORITIES.drop(1)

    /**
     * Keyed by the priority name, not by PriorityId, so an order's Priority string finds its
     * colour directly. The nullable key type lets a null Priority be passed; it finds nothing.
     */
    val PRIORITY_COLORS_INT: Map<String?, Int> = mapOf("Аварийный" to R.color.cl_FB5152, "Высокий" to R.color.cl_FFBC0F, "Обычный" to R.color.cl_69BE28)

    /** The cancel reason "cancelled by the customer". */
    const val CANCEL_REASON_CUSTOMER_ID = "2b0a9e4c-0000-4000-8000-000000000001"

    /**
     * The two possible answers to a confirm-or-cancel choice.
     */
    enum class ConfirmCancel { CONFIRM, CANCEL }
}
