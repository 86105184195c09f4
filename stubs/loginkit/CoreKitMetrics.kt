// Stand-ins for the login SDK's metric models (com.snap.corekit.metrics.models), which no registry serves.
package com.snap.corekit.metrics.models

enum class KitPluginType { NO_PLUGIN, REACT_NATIVE, UNITY, FLUTTER }

enum class NorsaVelInitType { INIT_TYPE_AUTO, INIT_TYPE_FEATURE, INIT_TYPE_DEFERRED }

class OpMetric(val name: String = "", val durationMs: Long = 0, val success: Boolean = true)

class ServerEvent
