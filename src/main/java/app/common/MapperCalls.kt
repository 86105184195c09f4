/*
 * Gives Kotlin callers extension functions and properties over the static methods of MappersKt.
 * Each one forwards its receiver and arguments unchanged and returns the facade's value, so every
 * conversion rule, including null handling, lives in MappersKt. The results are model conversions
 * and Android resource ids for hemispheres, fruits, hobbies, colours and summoner data.
 */
package app.common

import app.game.list.GameViewData
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.domain.entities.CardModule
import com.selvavel.kippo.domain.entities.ChatColor
import com.selvavel.kippo.domain.entities.Game
import com.selvavel.kippo.domain.entities.Hemisphere
import com.selvavel.kippo.domain.entities.Hobby
import com.selvavel.kippo.domain.entities.NativeFruit
import com.selvavel.kippo.domain.entities.SwitchColor

// Kotlin call forms of the mappers that the Java facade MappersKt of this package holds.

fun <T> List<T>.copyToArrayList(): ArrayList<T> = MappersKt.copyToArrayList(this)

@JvmName("copyListToArrayList")
fun <T> copyToArrayList(list: List<T>): ArrayList<T> = MappersKt.copyToArrayList(list)

fun Game.toGameSummary(): GameViewData = MappersKt.toGameSummary(this)

fun GameViewData.toGame(): Game = MappersKt.toGame(this)

/**
 * The result is nullable, so callers must handle a card module that yields no view data.
 */
fun CardModule.toCardViewData(optionsProvider: ThisOrThatOptionsProvider): CardViewData? =
    MappersKt.toCardViewData(this, optionsProvider)

fun CardViewData.toCardModule(): CardModule = MappersKt.toCardModule(this)

fun Hemisphere.hemisphereJsonFile(): String = MappersKt.hemisphereJsonFile(this)

fun Hemisphere.hemisphereImageRes(): Int = MappersKt.hemisphereImageRes(this)

fun Hemisphere.hemisphereNameRes(): Int = MappersKt.hemisphereNameRes(this)

fun NativeFruit.fruitJsonFile(): String = MappersKt.fruitJsonFile(this)

fun NativeFruit.fruitNameRes(): Int = MappersKt.fruitNameRes(this)

/**
 * Returns Any, so the concrete type of the icon source is left to the facade for each hobby and
 * hemisphere.
 */
fun Hobby.hobbyIconSource(hemisphere: Hemisphere): Any = MappersKt.hobbyIconSource(this, hemisphere)

fun Hobby.hobbyNameRes(): Int = MappersKt.hobbyNameRes(this)

fun SwitchColor.switchColorBackgroundRes(): Int = MappersKt.switchColorBackgroundRes(this)

fun ChatColor.chatColorBackgroundRes(): Int = MappersKt.chatColorBackgroundRes(this)

fun ChatColor.chatColorForegroundRes(): Int = MappersKt.chatColorForegroundRes(this)

fun ChatColor.chatColorContrastRes(): Int = MappersKt.chatColorContrastRes(this)

fun ChatColor.chatColorAccentRes(): Int = MappersKt.chatColorAccentRes(this)

/**
 * These are properties rather than functions, but each read calls the facade again; nothing is
 * cached.
 */
val com.selvavel.kippo.domain.entities.SummonerChampion.iconRes: Int get() = MappersKt.championIconRes(this)

val com.selvavel.kippo.domain.entities.SummonerChampion.nameRes: Int get() = MappersKt.championNameRes(this)

val com.selvavel.kippo.domain.entities.SummonerRank.iconRes: Int get() = MappersKt.rankIconRes(this)

val com.selvavel.kippo.domain.entities.SummonerRank.nameRes: Int get() = MappersKt.rankNameRes(this)

val com.selvavel.kippo.domain.entities.SummonerRole.iconRes: Int get() = MappersKt.roleIconRes(this)

val com.selvavel.kippo.domain.entities.SummonerRole.nameRes: Int get() = MappersKt.roleNameRes(this)

val com.selvavel.kippo.domain.entities.User.userInfinityState: com.selvavel.kippo.app.entities.InfinityState
    get() = MappersKt.userInfinityState(this)
