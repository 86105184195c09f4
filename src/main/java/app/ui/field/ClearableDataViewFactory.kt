/*
 * Returns a new ClearableDataView on each create call, so no two rows share a view.
 */
package app.ui.field

import android.content.Context
import app.contacts.SplashViewModel

internal object ClearableDataViewFactory : ChatEntity.Factory<SplashViewModel.Type, SplashViewModel>  {

    override fun create(context: Context): ChatEntity<SplashViewModel.Type, SplashViewModel> {
        return ClearableDataView(context)
    }
}
