// Stand-ins for the login SDK's core-kit lifecycle observer and secure preferences (com.snap.corekit),
// which no registry serves.
package com.snap.corekit

import androidx.lifecycle.DefaultLifecycleObserver
import metrics.SessionMonitor

/** Added to the process lifecycle by NorsaVel; it keeps the session monitor it was built with. */
class NorsaVelAppLifecycleObserver(val sessionMonitor: SessionMonitor) : DefaultLifecycleObserver
