/*
 * Contract for a billing source exposed only as Observable streams: purchase errors, subscription
 * info keyed by period, a data-less Unit stream for the current purchase, and whether billing is
 * ready.
 */
package app.purchase;

import com.selvavel.kippo.domain.entities.SubscriptionInfo;
import com.selvavel.kippo.domain.entities.SubscriptionsPeriod;
import com.selvavel.kippo.domain.errors.purchase.PurchaseException;

import kotlin.Unit;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface PurchaseDataSource {

  @NotNull
  Observable<PurchaseException> observePurchaseErrors();

  @NotNull
  Observable<Map<SubscriptionsPeriod, SubscriptionInfo>> observeSubscriptions();

  @NotNull
  Observable<Unit> observeCurrentPurchase();

  @NotNull
  Observable<Boolean> observeBillingReady();

}
