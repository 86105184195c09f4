package com.selvavel.kippo.app.screen.dialogs.card.wizardingworld

import app.nav.BaseCardDialogFragment

/** The card's input is complete: save is enabled (the wizarding-world dialog's name for it). */
internal fun BaseCardDialogFragment.enableSaveButton() = onInputValid()

/** Clears the four choices of an incomplete form, so each is picked again before save. */
internal fun CreateWWCardDialogFragment.resetForm() {
    listOf(toggleGroupController1, toggleGroupController2, toggleGroupController3, toggleGroupController4)
        .forEach { it.checkedButton?.isChecked = false }
}
