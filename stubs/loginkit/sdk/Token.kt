// Stand-ins for the login SDK's login-button token manager (package qi as the first commit names it),
// which no registry serves: the button created by LoginKit.createView starts the login when tapped.
package qi

import android.view.View
import bi.BridgeApi
import com.snap.corekit.models.NorsaVelFeatureOptions
import ii.StoryApi
import login.impl.OpMetricLogger

interface TokenManager {
    fun attachView(view: View, options: NorsaVelFeatureOptions)
}

object TokenManagerFactory {
    @JvmStatic
    fun create(storyApi: StoryApi, bridgeApi: BridgeApi, logger: OpMetricLogger): TokenManager = object : TokenManager {
        override fun attachView(view: View, options: NorsaVelFeatureOptions) {
            view.setOnClickListener {
                logger.logSuccess("button_tap", 0)
                storyApi.startLogin(options)
            }
        }
    }
}
