/*
 * Describes what a preview shows: a user in the default or spaces layout, or nothing at all, each
 * carrying a bottom-navigation flag.
 */
package app.account.viewmodel

import com.selvavel.kippo.domain.entities.User
import java.io.Serializable

sealed class PreviewData : Serializable {
    abstract val user: User?
    abstract val showBottomNav: Boolean

    data class Default(override val user: User, override val showBottomNav: Boolean = true) : PreviewData()
    data class Spaces(override val user: User, override val showBottomNav: Boolean = true) : PreviewData()
    data class None(override val showBottomNav: Boolean = true) : PreviewData() {
        /**
         * Having no user here makes `buildPreviewItems` return an empty list.
         */
        override val user = null
    }
}
