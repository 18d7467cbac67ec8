package ru.garvevo.utils

object RusDeclensionTextUtils {

    /*
    * КА:
    * ends with:
    * '1', except 11
    *
    * КИ:
    * ends with:
    * '2', except 12
    * '3', except 13
    * '4', except 14
    *
    * ОК:
    * ends with:
    * other rules
    */
    fun zajavOkKaKi(strNumber: String): String {
        // Order matters: the "11" exclusion keeps 11 and 111 in "ОК". For example 21 gives "КА",
        // 22 gives "КИ", 12 and 25 give "ОК". Only the last characters are checked, so an empty
        // string gives "ОК".
        return when {
            strNumber.endsWith("1") && !strNumber.endsWith("11") -> "КА"
            (strNumber.endsWith("2") && !strNumber.endsWith("12"))
                    ||
            (strNumber.endsWith("3") && !strNumber.endsWith("13"))
                    ||
            (strNumber.endsWith("4") && !strNumber.endsWith("14")) -> "КИ"
            else -> "ОК"
        }
    }

    /*
    * (nothing):
    * ends with:
    * '1', except 11
    *
    * А:
    * ends with:
    * '2', except 12
    * '3', except 13
    * '4', except 14
    *
    * ОВ:
    * ends with:
    * other rules
    */
    fun talonOvA(strNumber: String): String {
        // Same endings as zajavOkKaKi: 1 and 31 give "", 3 gives "А", 13 and 0 give "ОВ".
        return when {
            strNumber.endsWith("1") && !strNumber.endsWith("11") -> ""
            (strNumber.endsWith("2") && !strNumber.endsWith("12"))
                    ||
            (strNumber.endsWith("3") && !strNumber.endsWith("13"))
                    ||
            (strNumber.endsWith("4") && !strNumber.endsWith("14")) -> "А"
            else -> "ОВ"
        }
    }

}
