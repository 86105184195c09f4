/*
 * Cycles through a fixed list of drawable resources on a timer and publishes each one through a
 * BehaviorRelay. The same stream serves as currentPhotoIndex and as the ProgressSource progress
 * stream.
 */
package app.photo.nav

import android.content.res.Resources
import app.common.FileHelper
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.screen.base.BaseViewModel
import com.selvavel.kippo.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import java.io.File
import java.util.concurrent.TimeUnit

class PhotoCyclingViewModel(
  loadingStateManager: KeyboardStateHolder,
  maintenanceStateManager: MaintenanceErrorController,
  resources: Resources,
  private val fileHelper: FileHelper,
) : BaseViewModel(
    loadingStateManager = loadingStateManager,
    maintenanceStateManager = maintenanceStateManager,
    resources = resources,
),
    ProgressSource {

  private val photoSubject =
    BehaviorRelay.create<File>()

  /**
   * A BehaviorRelay replays its latest value to each new subscriber, so an observer that attaches
   * mid-cycle gets the current drawable at once.
   */
  private val indexSubject = BehaviorRelay.create<Int>()

  private val drawableIds = listOf(
      R.drawable.img_vic_photos,
      R.drawable.img_celine_photos,
      R.drawable.img_clinton_photos,
      R.drawable.img_coco_photos,
      R.drawable.img_evan_photos,
      R.drawable.img_jason_photos,
      R.drawable.img_kimi_photos,
      R.drawable.img_kobe_photos,
  )

  val currentPhotoIndex: Observable<Int> = indexSubject

  override fun observeProgress(): Observable<Int> = currentPhotoIndex

  init {
    // Emits the next drawable of the list every 1.5 seconds, wrapping around at the end
    Observable.interval(0L, 1500L, TimeUnit.MILLISECONDS)
        .map { drawableIds[it.toInt() % drawableIds.size] }
        .observeOn(AndroidSchedulers.mainThread())
        .handleErrorAndRetry()
        .subscribe {
          // Values accepted here are entries of drawableIds, not positions in the list.
          indexSubject.accept(it)
        }
        .untilCleared()
  }
}
