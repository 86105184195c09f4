// Stands in for RxPermissions (com.github.tbruyelle:rxpermissions, served from JitPack only): the
// members app/common/PermissionHelper calls. requestEach asks the system through a headless
// fragment and emits one Permission per name once the answer arrives.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * Requests runtime permissions through a headless fragment found or added by tag, emitting one
 * Permission per name in order: granted ones at once, the rest when the result callback arrives.
 */
data class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean
)

class RxPermissions private constructor(private val fragmentManager: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })

    /**
     * With no names, this stub's stream just completes, unlike RxPermissions, which throws
     * IllegalArgumentException.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.defer {
        val manager = fragmentManager()
        val fragment = manager.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        fragment.request(permissions.toList())
    }.subscribeOn(AndroidSchedulers.mainThread()) // a fragment host is only touched on its main thread

    class RequestFragment : Fragment() {
        private val pending = mutableMapOf<String, PublishSubject<Permission>>()

        fun request(names: List<String>): Observable<Permission> {
            val context = requireContext()
            val answers = names.map { name ->
                if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) {
                    Observable.just(Permission(name, true, false))
                } else {
                    pending.getOrPut(name) { PublishSubject.create() }
                }
            }
            val asked = names.filter { it in pending }
            if (asked.isNotEmpty()) requestPermissions(asked.toTypedArray(), REQUEST_CODE)
            return Observable.concat(answers.map { it.take(1) })
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            permissions.forEachIndexed { index, name ->
                val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
                pending.remove(name)?.onNext(Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)))
            }
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}
