/*
 * Builds the navigation action to the people screen, carrying one showTutorial flag that defaults
 * to false.
 */
package app.nav.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvavel.kippo.R

public class PeopleNavDirections {
  public companion object {
    public fun actionToPeopleFragment(showTutorial: Boolean = false): NavDirections =
        ActionToPeopleFragment(showTutorial)
  }

  public data class ActionToPeopleFragment(
    val showTutorial: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_peopleFragment

    /**
     * Rebuilt on every access; false is still written explicitly, so the key is always present.
     */
    public override val arguments: Bundle
      get() {
          val result = Bundle()
            result.putBoolean("showTutorial", this.showTutorial)
          return result
      }
  }
}
