package app.di2

import android.content.res.Resources
import app.chat2.ChatRepository
import app.common.KeyboardStateHolder
import app.common.MaintenanceErrorController
import app.flags.repository.UserRepository
import app.elmeto.ElmeToRepository
import com.selvavel.kippo.app.screen.main.swipe.elmeTo.ElmeToViewModel
import io.reactivex.Observable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import user.SwipeActions

class ElmeToViewModelDef : (Scope, ParametersHolder) -> ElmeToViewModel {

    companion object {
        val INSTANCE: ElmeToViewModelDef = ElmeToViewModelDef()
    }

    /**
     * Arguments are positional, so they must follow ElmeToViewModel's constructor order. Each
     * get throws if nothing is registered for that type and qualifier. The observable is found
     * only with the "reportSuccessObservable" name, the same name AppModule binds it under.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ElmeToViewModel {
        return ElmeToViewModel(scope.get(KeyboardStateHolder::class, null, null),
        scope.get(MaintenanceErrorController::class, null, null),
        scope.get(Resources::class, null, null),
        scope.get(ElmeToRepository::class, null, null),
        scope.get(UserRepository::class, null, null),
        scope.get(SwipeActions::class, null, null),
        scope.get(ChatRepository::class, null, null),
        scope.get(Observable::class, named("reportSuccessObservable"), null))
    }
}
