/*
 * Maps a calendar date to one of twelve signs, each carrying a display symbol string. getByDate
 * picks a pair of signs by month, then compares the day of month against that month's cutoff; the
 * private day extension at the end only reads dayOfMonth, and the year is never consulted.
 */
package com.selvavel.kippo.domain.entities

import org.threeten.bp.LocalDate as CalendarDate

enum class StarSign(val symbol: String) {

    AQUARIUS("\u2652\uFE0E"),
    PISCES("\u2653\uFE0E"),
    ARIES("\u2648\uFE0E"),
    TAURUS("\u2649\uFE0E"),
    GEMINI("\u264A\uFE0E"),
    CANCER("\u264B\uFE0E"),
    LEO("\u264C\uFE0E"),
    VIRGO("\u264D\uFE0E"),
    LIBRA("\u264E\uFE0E"),
    SCORPIO("\u264F\uFE0E"),
    SAGITTARIUS("\u2650\uFE0E"),
    CAPRICORN("\u2651\uFE0E");

    companion object {
        /**
         * A day below the cutoff gives the month's earlier sign, otherwise the later one: 19
         * January gives CAPRICORN, 20 January gives AQUARIUS. Month 12 is handled by the else
         * branch.
         */
        fun getByDate(date: CalendarDate): StarSign = when(date.monthValue) {
            1  -> if (date.day < 20) CAPRICORN   else AQUARIUS
            2  -> if (date.day < 19) AQUARIUS    else PISCES
            3  -> if (date.day < 21) PISCES      else ARIES
            4  -> if (date.day < 20) ARIES       else TAURUS
            5  -> if (date.day < 21) TAURUS      else GEMINI
            6  -> if (date.day < 21) GEMINI      else CANCER
            7  -> if (date.day < 23) CANCER      else LEO
            8  -> if (date.day < 23) LEO         else VIRGO
            9  -> if (date.day < 23) VIRGO       else LIBRA
            10 -> if (date.day < 23) LIBRA       else SCORPIO
            11 -> if (date.day < 22) SCORPIO     else SAGITTARIUS
            else -> if (date.day < 22) SAGITTARIUS else CAPRICORN
        }
    }
}

/**
 * File-private shorthand used only by getByDate's comparisons.
 */
private val CalendarDate.day: Int get() = dayOfMonth
