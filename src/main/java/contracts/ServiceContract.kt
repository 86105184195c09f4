/*
 * Purchase operations as Rx types: premiumStatus streams the premium flag, and the get operator,
 * written contract[period], returns a Completable for that subscription period. SetActivity and
 * clearActivity hand over and take back the activity the implementation holds.
 */
package contracts

import android.app.Activity
import com.selvavel.kippo.domain.entities.SubscriptionInfo
import com.selvavel.kippo.domain.entities.SubscriptionsPeriod
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The purchases contract that app/purchases/PurchaseManager implements. */
interface ServiceContract {
    val premiumStatus: Observable<Boolean>
    fun setAdjustId(id: String)
    fun setActivity(activity: Activity)
    fun clearActivity()
    fun restorePurchases(): Completable
    operator fun get(period: SubscriptionsPeriod): Completable
    fun getServices(): Single<List<SubscriptionInfo>>
    fun logInUser(customerId: Int): Single<Boolean>
    fun logOut(): Completable
}
