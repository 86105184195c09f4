/*
 * Runnable that, when run, gets or creates the shared NorsaVel instance for its context, tagged as
 * automatic initialization.
 */
package norsavel.internal;

import android.content.Context;

import com.snap.corekit.metrics.models.NorsaVelInitType;

public final class InitTask implements Runnable {

  public final Context context;

  public InitTask(Context context) {
    this.context = context;
  }

  @Override
  public void run() {
    NorsaVel.getOrCreate(context, NorsaVelInitType.INIT_TYPE_AUTO);
  }
}
