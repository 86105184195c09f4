/*
 * Registers one Koin factory per screen ViewModel so screens can ask Koin for a ViewModel by its
 * type instead of building it themselves. Each `viewModel` entry pairs a class with a lambda that
 * Koin's AndroidX integration runs only when a screen requests that type and its ViewModelStore
 * holds no instance yet. Every lambda calls a no-argument constructor and resolves nothing through
 * `get()`, so the entries share no state and their order has no effect. The definitions take
 * effect only once this module is loaded into Koin.
 */
package app.di2

import app.account.viewmodel.AccountRefreshViewModel
import app.account.viewmodel.AccountViewModel
import age.AgeViewModel
import reactive.BirthdayViewModel
import builder.ProfileBuilderStepViewModel
import chatextras.ChatExtrasViewModel
import chatroom.ChatRoomViewModel
import com.selvavel.kippo.app.screen.dialogs.report.chooser.ReportChooserViewModelHolder
import com.selvavel.kippo.app.screen.main.chat.ChatViewModel
import com.selvavel.kippo.app.screen.main.chat.SocialViewModel
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationContainerViewModel
import com.selvavel.kippo.app.screen.main.chat.conversation.ConversationViewModel
import com.selvavel.kippo.app.screen.main.chat.conversation.KippoverseInviteViewModel
import com.selvavel.kippo.app.screen.main.chat.inbox.InboxViewModel
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationsViewModel
import com.selvavel.kippo.app.screen.main.profiles.builder.main.ProfilesBuilderViewModelHolder
import com.selvavel.kippo.app.screen.main.profiles.builder.username.UsernameViewModelHolder
import com.selvavel.kippo.app.screen.main.profiles.hub.SettingsHubViewModelHolder
import com.selvavel.kippo.app.screen.main.profiles.people.PeopleViewModelHolder
import com.selvavel.kippo.app.screen.main.settings.SettingsViewModelHolder
import com.selvavel.kippo.app.screen.main.swipe.elmeTo.ElmeToViewModelHolder
import com.selvavel.kippo.app.screen.main.unity.overlays.home.UnityHomeOverlayViewModelHolder
import com.selvavel.kippo.app.screen.misc.splash.SplashViewModelHolder
import com.selvavel.kippo.app.screen.onboarding.complete.OnboardingCompleteViewModelHolder
import com.selvavel.kippo.app.screen.onboarding.phone.PhoneOnboardingViewModelHolder
import com.selvavel.kippo.app.screen.onboarding.success.SuccessViewModelHolder
import crop.CropViewModel
import app.onboarding.FirstNameViewModel
import app.onboarding2.GenderSelectionViewModel
import home.HomeViewModel
import app.api.LastNameViewModel
import app.welsaza.WelsaZaViewModel
import matches.MatchesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.petcard.PetCardViewModel
import photoloading.PhotoLoadingViewModel
import preview.ProfilePreviewViewModel
import app.dating.AddPhotosViewModel
import profile.ProfileViewModel
import app.photo.nav.PhotoCyclingViewModel
import projects.ProjectsViewModel
import app.purchase.PurchaseViewModel
import report.ReportViewModel
import social.SocialCardViewModel
import social.SocialListViewModel
import app.auth.phone.PhoneVerificationViewModel

/**
 * Factory ViewModel definitions for the app screens.
 */
val viewModelModules = module {
    // Because the instance lives in the owner's ViewModelStore, a screen that is recreated after
    // rotation gets the same HomeViewModel back without running this lambda again. A new screen
    // gets a fresh one, and the instance is cleared when its owner is finally destroyed.
    viewModel { HomeViewModel() }
    viewModel { MatchesViewModel() }
    // Koin keys each definition by the type the lambda returns. Holder classes are therefore
    // looked up by their own class name, and a lambda typed to return a supertype would change the
    // key that screens must request.
    viewModel { PhoneOnboardingViewModelHolder() }
    viewModel { PhoneVerificationViewModel() }
    viewModel { SuccessViewModelHolder() }
    viewModel { SplashViewModelHolder() }
    viewModel { ProfileViewModel() }
    viewModel { AddPhotosViewModel() }
    viewModel { PeopleViewModelHolder() }
    viewModel { ElmeToViewModelHolder() }
    viewModel { ChatViewModel() }
    viewModel { FirstNameViewModel() }
    viewModel { LastNameViewModel() }
    viewModel { BirthdayViewModel() }
    viewModel { ProjectsViewModel() }
    viewModel { PhotoCyclingViewModel() }
    viewModel { PhotoLoadingViewModel() }
    viewModel { GenderSelectionViewModel() }
    // To give one of these view models a constructor dependency, resolve it here with `get()`.
    // That dependency must itself be declared in a loaded module, otherwise creating the view
    // model fails when a screen requests it.
    viewModel { AgeViewModel() }
    viewModel { OnboardingCompleteViewModelHolder() }
    viewModel { SettingsViewModelHolder() }
    viewModel { SettingsHubViewModelHolder() }
    viewModel { ProfilesBuilderViewModelHolder() }
    viewModel { ProfileBuilderStepViewModel() }
    viewModel { SocialListViewModel() }
    viewModel { ProfilePreviewViewModel() }
    viewModel { ReportChooserViewModelHolder() }
    viewModel { ReportViewModel() }
    viewModel { ConversationsViewModel() }
    viewModel { InboxViewModel() }
    viewModel { ConversationContainerViewModel() }
    viewModel { ConversationViewModel() }
    viewModel { ChatRoomViewModel() }
    viewModel { ChatExtrasViewModel() }
    viewModel { AccountViewModel() }
    viewModel { AccountRefreshViewModel() }
    viewModel { PurchaseViewModel() }
    viewModel { PetCardViewModel() }
    viewModel { WelsaZaViewModel() }
    viewModel { CropViewModel() }
    viewModel { UsernameViewModelHolder() }
    viewModel { SocialViewModel() }
    viewModel { SocialCardViewModel() }
    viewModel { KippoverseInviteViewModel() }
    // A screen that requests a ViewModel type not declared here fails at lookup time, so each new
    // screen ViewModel needs its own entry in this block.
    viewModel { UnityHomeOverlayViewModelHolder() }
}
