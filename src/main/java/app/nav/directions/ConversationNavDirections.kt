/*
 * Navigation actions from the conversation screen: companion functions build NavDirections objects
 * whose actionId selects the destination and whose arguments getter packs the parameters into a
 * fresh Bundle on each access.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ConversationNavData
import java.io.Serializable

public class ConversationNavDirections {
  public companion object {
    /**
     * Swipe carries no arguments, so the plain ActionOnlyNavDirections suffices.
     */
    public fun actionToSwipe(): NavDirections = ActionOnlyNavDirections(R.id.action_to_swipe)

    public fun actionToInfinityPurchasee(isFromDM: Boolean = false): NavDirections =
        ActionToInfinityPurchasee(isFromDM)

    public fun actionToChats(data: ConversationNavData? = null): NavDirections =
        ActionToChats(data)
  }

  public data class ActionToInfinityPurchasee(
    val isFromDM: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_infinity_purchasee

    public override val arguments: Bundle
      get() {
          val result = Bundle()
            result.putBoolean("isFromDM", this.isFromDM)
          return result
      }
  }

  public data class ActionToChats(
    val `data`: ConversationNavData? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_chats

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          // Chooses the Bundle method from ConversationNavData's class at runtime; Parcelable is
          // checked first, so a type implementing both is stored as Parcelable, and a type
          // implementing neither leaves the Bundle empty.
          if (Parcelable::class.java.isAssignableFrom(ConversationNavData::class.java)) {
              result.putParcelable("data", this.data as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(ConversationNavData::class.java)) {
              result.putSerializable("data", this.data as Serializable?)
          }
          return result
      }
  }
}
