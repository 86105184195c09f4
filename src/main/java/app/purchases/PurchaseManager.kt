/*
 * Wraps the RevenueCat Purchases singleton behind ServiceContract and turns its callback APIs into
 * RxJava Completable and Single values. Store calls that need products first pass
 * checkPaymentsAvailable and then read packages from one named offering. A purchase also needs an
 * Activity, set beforehand through setActivity. Premium state reaches the BehaviorRelay from the
 * customer-info listener set in init and from restores, and is exposed as premiumStatus. SDK
 * errors become domain exceptions, with network and store problems wrapped as connectivity errors.
 */
package app.purchases

import android.app.Activity
import android.content.Context
import analytics.AdjustTracker
import com.selvavel.kippo.domain.entities.Purchase
import com.selvavel.kippo.domain.entities.SubscriptionInfo
import com.selvavel.kippo.domain.entities.SubscriptionsPeriod
import com.selvavel.kippo.domain.errors.general.ConnectivityException
import com.selvavel.kippo.domain.errors.purchase.BillingUnavailableException
import com.selvavel.kippo.domain.errors.purchase.NoPurchaseDataException
import com.selvavel.kippo.domain.errors.purchase.PurchaseCancelledException
import com.selvavel.kippo.domain.errors.purchase.PurchaseException
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.logOutWith
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.restorePurchasesWith
import contracts.ServiceContract
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.jakewharton.rxrelay2.BehaviorRelay

class PurchaseManager(private val context: Context, private val adjustTracker: AdjustTracker) : ServiceContract {

	/**
	 * Replays the latest premium flag to each new subscriber. It starts empty, so nothing is
	 * emitted until the SDK first reports customer info.
	 */
	private val premiumSubject = BehaviorRelay.create<Boolean>()

	/**
	 * Read on every access rather than cached, so each call goes to the shared SDK instance.
	 */
	private val purchases: Purchases
		get() = Purchases.sharedInstance

	override fun setAdjustId(id: String) {
		purchases.setAdjustID(id)
	}

	/**
	 * Kept only between setActivity and clearActivity. get reads it at call time to launch the
	 * store purchase flow.
	 */
	private var currentActivity: Activity? = null

	override val premiumStatus: Observable<Boolean>
		get() = premiumSubject

	override fun setActivity(activity: Activity) {
		currentActivity = activity
	}

	override fun clearActivity() {
		currentActivity = null
	}

	init {
		purchases.allowSharingPlayStoreAccount = true

		// Fires whenever the SDK reports changed customer info, keeping premiumStatus current
		// without polling.
		purchases.updatedCustomerInfoListener = UpdatedCustomerInfoListener { purchaserInfo -> premiumSubject.accept(hasPremiumEntitlement(purchaserInfo)) }
	}

	override fun restorePurchases(): Completable {
		return checkPaymentsAvailable()
				.andThen(Completable.create { emitter ->
					purchases.restorePurchasesWith({
						// The emitter may already be disposed when the SDK calls back, so each
						// callback checks isDisposed before signalling.
						if (!emitter.isDisposed) {
							emitter.onError(it.toException())
						}
					}) { info ->
						premiumSubject.accept(hasPremiumEntitlement(info))
						if (!emitter.isDisposed) {
							emitter.onComplete()
						}
					}
				})
	}

	/**
	 * The Activity is captured when get is called, not on subscription. A null Activity throws
	 * right away instead of returning a failing Completable.
	 */
	override operator fun get(period: SubscriptionsPeriod): Completable {
		val activity = currentActivity
		if (activity != null) {
			return checkPaymentsAvailable()
					.andThen(getAvailablePackages())
					.flatMapCompletable { packages ->
						Completable.create { emitter ->
							val selectedPackage = packages.first { packageDetails -> packageDetails.packageType == period.toPackageType() }
							// first throws if the offering has no package of the requested type.
							// Because this runs inside Completable.create, that exception reaches
							// subscribers as onError.
							val purchase = PurchaseParams.Builder(activity, selectedPackage)
							purchases.purchase(purchase.build(), object : PurchaseCallback {
								override fun onCompleted(storeTransaction: StoreTransaction, customerInfo: CustomerInfo) {
									// Looks up the same package again to report its price and
									// currency to the tracker.
									val packageDetails = packages.first { packageDetails -> packageDetails.packageType == period.toPackageType() }
									// A missing product id, order id or signature is sent as an
									// empty string.
									adjustTracker.onPurchaseCompleted(
										Purchase(
											packageDetails.product.price.formatted,
											packageDetails.product.price.currencyCode,
											storeTransaction.productIds.firstOrNull() ?: "",
											storeTransaction.orderId ?: "",
											storeTransaction.signature ?: "",
											storeTransaction.purchaseToken,
											storeTransaction.purchaseTime
										)
									)
									if (!emitter.isDisposed) {
										emitter.onComplete()
									}
								}

								override fun onError(error: PurchasesError, userCancelled: Boolean) {
									// A user cancellation gets its own exception type so callers
									// can tell it apart from real failures.
									val exception = if (userCancelled) PurchaseCancelledException() else error.toException()
									if (!emitter.isDisposed) {
										emitter.onError(exception)
									}
								}
							})
						}
					}
		}
		throw IllegalStateException("Activity is null")
	}

	/**
	 * For example, an offering with MONTHLY, ANNUAL and LIFETIME packages yields two
	 * SubscriptionInfo entries, because LIFETIME has no period.
	 */
	override fun getServices(): Single<List<SubscriptionInfo>> {
		return checkPaymentsAvailable()
				.andThen(getAvailablePackages())
				.map { packages ->
					packages.mapNotNull { packageDetails ->
						val period = try {
							packageDetails.packageType.toPeriod()
						} catch (e: Exception) {
							// Packages without a matching period are skipped
							return@mapNotNull null
						}
						SubscriptionInfo(period, packageDetails.product.price.formatted)
					}
				}
	}

	/**
	 * The numeric id is sent as a string app user id. Success emits whether the premium
	 * entitlement is active, and the created flag is ignored.
	 */
	override fun logInUser(customerId: Int): Single<Boolean> {
		return Single.create { emitter ->
			purchases.logInWith(customerId.toString(), { error -> if (!emitter.isDisposed) emitter.onError(error.toException()) }) { customerInfo, created ->
				if (!emitter.isDisposed) emitter.onSuccess(hasPremiumEntitlement(customerInfo))
			}
		}
	}

	override fun logOut(): Completable {
		return Completable.create { emitter ->
			purchases.logOutWith({ error -> if (!emitter.isDisposed) emitter.onError(error.toException()) }) {
				emitter.onComplete()
			}
		}
	}

	// Network and store problems are reported as connectivity errors
	private fun PurchasesError.toException(): Exception {
		val purchaseException = PurchaseException(this.message)
		// For example, a NetworkError becomes a ConnectivityException wrapping a PurchaseException
		// that carries the SDK message. Every other code stays a plain PurchaseException.
		return if (code == PurchasesErrorCode.NetworkError || code == PurchasesErrorCode.StoreProblemError) {
			ConnectivityException(purchaseException)
		} else {
			purchaseException
		}
	}

	/**
	 * Asks the SDK whether billing is usable on this device and fails with
	 * BillingUnavailableException when it is not.
	 */
	private fun checkPaymentsAvailable() = Completable.create { emitter ->
		Purchases.canMakePayments(context) { canMake ->
			if (!emitter.isDisposed) {
				if (canMake) {
					emitter.onComplete()
				} else {
					emitter.onError(BillingUnavailableException())
				}
			}
		}
	}

	private fun getAvailablePackages() = Single.create<List<Package>> { emitter ->
		purchases.getOfferingsWith({ error ->
			if (!emitter.isDisposed) {
				emitter.onError(error.toException())
			}
		}) { offerings ->
			if (!emitter.isDisposed) {
				// No offerings at all means the store returned nothing to sell.
				if (offerings.all.isEmpty()) {
					emitter.onError(NoPurchaseDataException())
				} else {
					// Only the packages of the offering named by FOUNDERS_PACK_OFFERING_ID are
					// returned, and other offerings are ignored.
					emitter.onSuccess(offerings[FOUNDERS_PACK_OFFERING_ID]!!.availablePackages)
				}
			}
		}
	}

	private fun hasPremiumEntitlement(purchaserInfo: CustomerInfo): Boolean {
		// A missing entitlement counts as not premium, the same as an inactive one.
		return purchaserInfo.entitlements[PREMIUM_ENTITLEMENT_ID]?.isActive ?: false
	}

	private fun SubscriptionsPeriod.toPackageType(): PackageType = when (this) {
		SubscriptionsPeriod.MONTH -> PackageType.MONTHLY
		SubscriptionsPeriod.SIX_MONTHS -> PackageType.SIX_MONTH
		SubscriptionsPeriod.ANNUAL -> PackageType.ANNUAL
	}

	/**
	 * Package types other than these three throw, which is how getServices drops them.
	 */
	private fun PackageType.toPeriod(): SubscriptionsPeriod = when (this) {
		PackageType.MONTHLY -> SubscriptionsPeriod.MONTH
		PackageType.SIX_MONTH -> SubscriptionsPeriod.SIX_MONTHS
		PackageType.ANNUAL -> SubscriptionsPeriod.ANNUAL
		else -> throw IllegalArgumentException("Can't convert $this to a SubscriptionPeriod")
	}

	companion object {
		// RevenueCat ids
		private const val PREMIUM_ENTITLEMENT_ID = "isPaidPremium"
		private const val FOUNDERS_PACK_OFFERING_ID = "kippo_v2_monthly_founders_pack_sku"
	}
}
