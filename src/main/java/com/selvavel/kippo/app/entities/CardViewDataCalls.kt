package com.selvavel.kippo.app.entities

import com.selvavel.kippo.domain.entities.CardType

// Kotlin call form of the Java facade CardViewDataKt of this package.

fun CardViewData.cardType(): CardType = CardViewDataKt.cardType(this)
