/*
 * Completes a log message by appending the display name of the fragment's navigation graph; the
 * given builder is changed and its full text is returned.
 */
package app.ext2;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

public final class NavGraphNameHelper {
   public static String appendGraphName(Fragment $this$appendGraphName, StringBuilder message) {
      message.append(FragmentKt.findNavController($this$appendGraphName).getGraph().getDisplayName());
      return message.toString();
   }
}
