// Stand-in for the login SDK's kit info (see ../Services.kt).
package kitinfo

import com.snap.corekit.metrics.models.KitPluginType
import gi.AuthorizationApi

class KitInfo(val clientId: String, val pluginType: KitPluginType, val enabled: Boolean) : AuthorizationApi
