/*
 * Collects helpers around the navigation controller and system intents. They cover lazy ViewModel
 * lookups whose stores belong to a navigation graph rather than to one fragment, argument reading,
 * guarded navigation that logs instead of failing on an unknown action, back-stack checks, and
 * builders for settings, link, share, picker and contact intents. The ViewModel helpers only wrap
 * a provider object in a Lazy; that provider does the store lookup and the Koin call on the first
 * getValue, so the controller and graph must be reachable by then. Each $default variant fills
 * omitted arguments from its bit mask and then runs the same body as the full method.
 */
package app.ext2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.MainThread;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigator;

import com.selvavel.kippo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ext.TryOrNullKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.ArrayDeque;
import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n+ 2 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,269:1\n42#2,3:270\n215#3,2:273\n1747#4,3:275\n*S KotlinDebug\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt\n*L\n88#1:270,3\n125#1:273,2\n217#1:275,3\n*E\n"})
public final class NavExtensionsKt {
   // Scopes the ViewModel to the store of the back stack entry for graph idRessource, taken from
   // this fragment's own controller. Nothing is resolved until the returned Lazy is read, and
   // later reads return the cached instance.
   public static final <VM extends ViewModel> Lazy<VM> sharedGraphViewModel(Fragment $this$sharedGraphViewModel, @IdRes int idRessource, org.koin.core.qualifier.Qualifier qualifier, Function0<? extends org.koin.core.parameter.ParametersHolder> parameters) {
      Intrinsics.checkNotNullParameter($this$sharedGraphViewModel, "<this>");
      Intrinsics.needClassReification();
      return LazyKt.lazy(new SharedGraphViewModelProvider($this$sharedGraphViewModel, idRessource, qualifier, parameters));
   }

   // Unlike sharedGraphViewModel, no graph id is passed in: the provider uses the root graph id of
   // whatever controller lazyController yields. The fragment receiver is only null-checked here,
   // because the store comes entirely from lazyController.
   public static final <VM extends ViewModel> Lazy<VM> navControllerScopedViewModel(Fragment $this$navControllerScopedViewModel, Lazy<? extends NavController> lazyController, org.koin.core.qualifier.Qualifier qualifier, Function0<? extends org.koin.core.parameter.ParametersHolder> parameters) {
      Intrinsics.checkNotNullParameter($this$navControllerScopedViewModel, "<this>");
      Intrinsics.checkNotNullParameter(lazyController, "lazyController");
      Intrinsics.needClassReification();
      return LazyKt.lazy(new ScopedViewModelProvider(lazyController, qualifier, parameters));
   }

   // Wraps a controller the caller already holds in a Lazy, so it can be passed as lazyController
   // to navControllerScopedViewModel or viewModelByNavController when the fragment's own
   // controller is not the one wanted.
   @NotNull
   public static final Lazy<NavController> navControllerProvider(@NotNull NavController $this$navControllerProvider) {
      Intrinsics.checkNotNullParameter($this$navControllerProvider, "<this>");
      // Hands out the already available controller
      final class ControllerHolder extends Lambda<NavController> implements Function0<NavController> {
         ControllerHolder() {
            super(0);
         }

         @Override
         @NotNull
         public final NavController invoke() {
            return $this$navControllerProvider;
         }
      }
      return LazyKt.lazy(new ControllerHolder());
   }

   // Bit 2 of mask clears qualifier and bit 4 clears parameters; idRessource has no default, so
   // bit 1 is never read. For example, mask 6 gives a lookup with neither qualifier nor
   // parameters.
   public static Lazy sharedGraphViewModel$default(Fragment $this$sharedGraphViewModel, int idRessource, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, int mask, Object handler) {
      if ((mask & 2) != 0) {
         qualifier = null;
      }

      if ((mask & 4) != 0) {
         parameters = null;
      }

      Intrinsics.checkNotNullParameter($this$sharedGraphViewModel, "<this>");
      Intrinsics.needClassReification();
      return LazyKt.lazy(new SharedGraphViewModelProvider($this$sharedGraphViewModel, idRessource, qualifier, parameters));
   }

   // Bit 1 replaces lazyController with one that finds this fragment's controller on first read,
   // bit 2 clears qualifier and bit 4 clears parameters, so mask 7 uses all three defaults.
   public static Lazy navControllerScopedViewModel$default(Fragment $this$navControllerScopedViewModel, Lazy lazyController, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, int mask, Object handler) {
      if ((mask & 1) != 0) {
         lazyController = LazyKt.lazy(new NavControllerProvider($this$navControllerScopedViewModel));
      }

      if ((mask & 2) != 0) {
         qualifier = null;
      }

      if ((mask & 4) != 0) {
         parameters = null;
      }

      Intrinsics.checkNotNullParameter($this$navControllerScopedViewModel, "<this>");
      Intrinsics.checkNotNullParameter(lazyController, "lazyController");
      Intrinsics.needClassReification();
      return LazyKt.lazy(new ScopedViewModelProvider(lazyController, qualifier, parameters));
   }

   // Reads the arguments at once: getValue is called on the NavArgsLazy before returning, so the
   // caller gets the parsed object rather than a Lazy. A fragment without an arguments Bundle
   // fails at this call with IllegalStateException.
   @MainThread
   public static final <Args extends NavArgs> Args navArgs(Fragment $this$navArgs) {
      Intrinsics.checkNotNullParameter($this$navArgs, "<this>");
      Intrinsics.needClassReification();
      KClass<Args> argsClass = Reflection.getOrCreateKotlinClass(NavArgs.class);
      @SourceDebugExtension({"SMAP\nFragmentNavArgsLazy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt$navArgs$1\n*L\n1#1,45:1\n*E\n"})
      final class ArgumentsProducer extends Lambda<Bundle> implements Function0<Bundle> {
         ArgumentsProducer() {
            super(0);
         }

         @Override
         @NotNull
         public final Bundle invoke() {
            Bundle arguments = $this$navArgs.getArguments();
            if (arguments == null) {
               throw new IllegalStateException("Fragment " + $this$navArgs + " has null arguments");
            } else {
               return arguments;
            }
         }
      }
      Function0<Bundle> argsProducer = new ArgumentsProducer();
      return new NavArgsLazy<>(argsClass, argsProducer).getValue();
   }

   // Looks the action up from the current destination, or from the graph root when no destination
   // is current yet, and navigates only when it is found. Otherwise it hands off to
   // throwActionNotFound and returns normally, so an action that is not reachable from where the
   // controller now stands is skipped instead of crashing.
   public static final void navigateSafely(@NotNull NavController $this$navigateSafely, @IdRes int id, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras extras, @Nullable Resources resources) {
      Intrinsics.checkNotNullParameter($this$navigateSafely, "<this>");
      NavDestination currentDestination = $this$navigateSafely.getCurrentDestination();
      // getGraph throws when no graph has been set, so this fallback needs a controller whose
      // graph is already set.
      NavDestination destination = currentDestination != null ? currentDestination : $this$navigateSafely.getGraph();
      if (destination.getAction(id) != null) {
         $this$navigateSafely.navigate(id, args, navOptions, extras);
      } else {
         throwActionNotFound(id, destination, resources);
      }

   }

   // Unpacks the directions into action id and arguments and delegates to navigateSafely with no
   // NavOptions, so the same lookup-and-log rule applies.
   public static final void navigateWithExtras(@NotNull NavController $this$navigateWithExtras, @NotNull NavDirections navDirections, @Nullable Navigator.Extras extras, @Nullable Resources resources) {
      Intrinsics.checkNotNullParameter($this$navigateWithExtras, "<this>");
      Intrinsics.checkNotNullParameter(navDirections, "directions");
      navigateSafely($this$navigateWithExtras, navDirections.getActionId(), navDirections.getArguments(), null, extras, resources);
   }

   public static final void navigate(@NotNull NavController $this$navigate, @NotNull NavDirections navDirections, @Nullable Resources resources) {
      Intrinsics.checkNotNullParameter($this$navigate, "<this>");
      Intrinsics.checkNotNullParameter(navDirections, "directions");
      // Mask 12 sets bits 4 and 8, clearing navOptions and extras; bits 2 and 16 are clear, so the
      // arguments from the directions and the given resources pass through unchanged.
      navigateSafely$default($this$navigate, navDirections.getActionId(), navDirections.getArguments(), null, null, resources, 12, null);
   }

   // Bit 2 clears args, bit 4 navOptions, bit 8 extras and bit 16 resources; id has no default, so
   // bit 1 is ignored.
   public static void navigateSafely$default(NavController $this$navigateSafely, int id, Bundle args, NavOptions navOptions, Navigator.Extras extras, Resources resources, int mask, Object handler) {
      if ((mask & 2) != 0) {
         args = null;
      }

      if ((mask & 4) != 0) {
         navOptions = null;
      }

      if ((mask & 8) != 0) {
         extras = null;
      }

      if ((mask & 16) != 0) {
         resources = null;
      }

      navigateSafely($this$navigateSafely, id, args, navOptions, extras, resources);
   }

   // Only bit 2 is read, and it clears resources; the directions are always required.
   public static void navigate$default(NavController $this$navigate, NavDirections navDirections, Resources resources, int mask, Object handler) {
      if ((mask & 2) != 0) {
         resources = null;
      }

      navigate($this$navigate, navDirections, resources);
   }

   // Bit 2 clears extras and bit 4 clears resources before delegating.
   public static void navigateWithExtras$default(NavController $this$navigateWithExtras, NavDirections navDirections, Navigator.Extras extras, Resources resources, int mask, Object handler) {
      if ((mask & 2) != 0) {
         extras = null;
      }

      if ((mask & 4) != 0) {
         resources = null;
      }

      navigateWithExtras($this$navigateWithExtras, navDirections, extras, resources);
   }

   // Does nothing when id is null. Otherwise, if the back stack holds destination id, the most
   // recent entry for it and everything above it are popped first, so the new copy replaces it
   // instead of stacking on top. Example: stack A, B, C with id B pops C and B, then pushes a new
   // B, leaving A, B.
   public static final void popAndNavigate(@NotNull NavController $this$popAndNavigate, @Nullable @IdRes Integer id, @Nullable Bundle args, @Nullable NavOptions navOptions) {
      Intrinsics.checkNotNullParameter($this$popAndNavigate, "<this>");
      if (id != null) {
         // Takes the back stack as it stands at this moment; the scan stops at the first entry
         // whose destination id matches.
         java.util.List<NavBackStackEntry> backQueue = $this$popAndNavigate.getCurrentBackStack().getValue();
         boolean inBackStack = false;
         for (NavBackStackEntry entry : backQueue) {
            if (entry.getDestination().getId() == id.intValue()) {
               inBackStack = true;
               break;
            }
         }

         if (inBackStack) {
            $this$popAndNavigate.popBackStack(id.intValue(), true);
         }

         // Navigates by destination id directly, not through navigateSafely, so an id the graph
         // does not contain is not caught here.
         $this$popAndNavigate.navigate(id.intValue(), args, navOptions);
      }

   }

   // Bit 2 clears args and bit 4 clears navOptions; id is always taken as given, and a null id
   // still makes the call do nothing.
   public static void popAndNavigate$default(NavController $this$popAndNavigate, Integer id, Bundle args, NavOptions navOptions, int mask, Object handler) {
      if ((mask & 2) != 0) {
         args = null;
      }

      if ((mask & 4) != 0) {
         navOptions = null;
      }

      popAndNavigate($this$popAndNavigate, id, args, navOptions);
   }

   // Opens the system location source settings; the fragment must be attached to an activity for
   // startActivity to work.
   public static final void openLocationSettings(@NotNull Fragment $this$openLocationSettings) {
      Intrinsics.checkNotNullParameter($this$openLocationSettings, "<this>");
      $this$openLocationSettings.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
   }

   // Opens the system details page for this app's own package, addressed by a package: URI built
   // from the activity's package name.
   public static final void openAppSettings(@NotNull Activity $this$openAppSettings) {
      Intrinsics.checkNotNullParameter($this$openAppSettings, "<this>");
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.fromParts("package", $this$openAppSettings.getPackageName(), null));
      $this$openAppSettings.startActivity(intent);
   }

   // Opens the same screen as the Activity overload; requireActivity throws IllegalStateException
   // on a detached fragment before any intent is sent.
   public static final void openAppSettings(@NotNull Fragment $this$openAppSettings) {
      Intrinsics.checkNotNullParameter($this$openAppSettings, "<this>");
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.fromParts("package", $this$openAppSettings.requireActivity().getPackageName(), null));
      $this$openAppSettings.startActivity(intent);
   }

   // Uri.parse does not validate the link, so a malformed string still reaches startActivity. That
   // call throws ActivityNotFoundException when no installed app handles VIEW for the link.
   public static final void openLink(@NotNull Context $this$openLink, @NotNull String link) {
      Intrinsics.checkNotNullParameter($this$openLink, "<this>");
      Intrinsics.checkNotNullParameter(link, "link");
      $this$openLink.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
   }

   // Shares the share_text string as plain text through a chooser titled by share_chooser_title.
   // requireActivity makes the call fail on a detached fragment.
   public static final void shareText(@NotNull Fragment $this$shareText) {
      Intrinsics.checkNotNullParameter($this$shareText, "<this>");
      ShareCompat.IntentBuilder.from($this$shareText.requireActivity()).setType("text/plain").setText($this$shareText.getString(R.string.share_text)).setChooserTitle($this$shareText.getString(R.string.share_chooser_title)).startChooser();
   }

   // The two openers differ only in which string resource holds the handle that
   // createTwitterIntent appends to the profile address.
   public static final void openSupportTwitter(@NotNull Fragment $this$openSupportTwitter) {
      Intrinsics.checkNotNullParameter($this$openSupportTwitter, "<this>");
      $this$openSupportTwitter.startActivity(createTwitterIntent($this$openSupportTwitter, R.string.support_twitter));
   }

   public static final void openShopTwitter(@NotNull Fragment $this$openShopTwitter) {
      Intrinsics.checkNotNullParameter($this$openShopTwitter, "<this>");
      $this$openShopTwitter.startActivity(createTwitterIntent($this$openShopTwitter, R.string.shop_twitter));
   }

   // Builds a VIEW intent for the profile page of the handle in handleRes and always wraps it in a
   // chooser. If reading the resource or building the intent throws, the error is logged and the
   // chooser wraps the empty Intent created first, so the exception is not passed on.
   @NotNull
   public static final Intent createTwitterIntent(@NotNull Fragment $this$createTwitterIntent, int handleRes) {
      Intrinsics.checkNotNullParameter($this$createTwitterIntent, "<this>");
      Intent intent = new Intent();

      try {
         intent = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + $this$createTwitterIntent.getResources().getString(handleRes)));
         intent.addFlags(268435456);
      } catch (Exception e) {
         timber.log.Timber.e(e);
      }

      Intent chooser = Intent.createChooser(intent, null);
      Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
      return chooser;
   }

   // Offers one chooser with three sources. The GET_CONTENT intent is the main target, and the
   // camera capture, then the MediaStore picker, are added as extra initial entries. The camera is
   // told to write its photo to cameraImageUri through the output extra, so the caller must create
   // that URI beforehand.
   @NotNull
   public static final Intent createImagePickerIntent(@NotNull Context context, @NotNull Uri cameraImageUri) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intrinsics.checkNotNullParameter(cameraImageUri, "cameraImageUri");
      Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
      contentIntent.setType("image/*");
      Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      pickIntent.setType("image/*");
      Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
      cameraIntent.putExtra("output", cameraImageUri);
      // Grants the camera app read and write access to cameraImageUri, which it needs in order to
      // store the photo at a URI it does not own.
      cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      Intent chooser = Intent.createChooser(contentIntent, context.getResources().getString(R.string.choose_a_photo));
      // The cast to Parcelable[] selects the array overload of putExtra; these intents are listed
      // in the chooser alongside the targets matching the main intent.
      chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])(new Intent[]{cameraIntent, pickIntent}));
      Intrinsics.checkNotNullExpressionValue(chooser, "apply(...)");
      return chooser;
   }

   // Builds the same chooser as createImagePickerIntent without the camera entry, titled by
   // choose_from_gallery.
   @NotNull
   public static final Intent createGalleryIntent(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
      contentIntent.setType("image/*");
      Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      pickIntent.setType("image/*");
      Intent chooser = Intent.createChooser(contentIntent, context.getResources().getString(R.string.choose_from_gallery));
      chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])(new Intent[]{pickIntent}));
      Intrinsics.checkNotNullExpressionValue(chooser, "apply(...)");
      return chooser;
   }

   @NotNull
   public static final Intent createContactIntent(@NotNull Fragment $this$createContactIntent, @NotNull String address) {
      Intrinsics.checkNotNullParameter($this$createContactIntent, "<this>");
      Intrinsics.checkNotNullParameter(address, "address");
      Intent intent;

      // Prefers the support Twitter intent and falls back to an e-mail intent
      try {
         intent = createTwitterIntent($this$createContactIntent, R.string.support_twitter);
      } catch (Exception e) {
         // Leaves the mailto: URI empty and passes the recipient in the EMAIL extra as a
         // one-element array.
         intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "", null));
         intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
      }

      Intent chooser = Intent.createChooser(intent, null);
      Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
      return chooser;
   }

   // An e-mail to address, for the user to write; the recipient goes in EXTRA_EMAIL.
   @NotNull
   public static final Intent createEmailIntent(@NotNull Fragment $this$createEmailIntent, @NotNull String address) {
      // SENDTO with a mailto: scheme restricts the chooser to apps that send e-mail.
      Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "", null));
      intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
      return Intent.createChooser(intent, null);
   }

   // Reports the missing action through the logger instead of throwing it
   public static final void throwActionNotFound(int id, NavDestination destination, Resources resources) {
      // Resolves the id to its resource entry name only when invoked, and yields null when no
      // Resources were given. getResourceName throws Resources.NotFoundException for an id with no
      // entry, which is why the call goes through tryOrNull.
      final class ResourceNameProvider extends Lambda<String> implements Function0<String> {
         final Resources $resources;
         final int $id;

         ResourceNameProvider(Resources resources, int id) {
            super(0);
            this.$resources = resources;
            this.$id = id;
         }

         @Override
         @Nullable
         public final String invoke() {
            Resources resources = this.$resources;
            return resources != null ? resources.getResourceName(this.$id) : null;
         }
      }

      String resourceName = TryOrNullKt.tryOrNull(new ResourceNameProvider(resources, id));
      // With a resource name the message names the action; otherwise it shows the raw integer id.
      // Both forms add a hint about nested navigation hosts.
      String message = resourceName != null ? "Navigation action " + resourceName + " cannot be found from the current destination " + destination + ". If this is a global action make sure to use the globalNavController extension ( Fragment.findGlobalNavController() ) if calling from within a nested navHostFragment" : "Navigation action (id=" + id + ") cannot be found from the current destination " + destination + "If this is a global action make sure to use the globalNavController extension ( Fragment.findGlobalNavController() ) if calling from within a nested navHostFragment";
      // The exception only carries the message and stack trace to Timber, so navigateSafely
      // returns normally and that navigation is skipped.
      timber.log.Timber.e(new IllegalArgumentException(message));
   }

   // Probes getBackStackEntry, which throws when no entry for destination id is on the back stack;
   // any Throwable from the call counts as absent.
   public static final boolean hasBackStackEntry(@NotNull NavController $this$hasBackStackEntry, @IdRes int id) {
      Intrinsics.checkNotNullParameter($this$hasBackStackEntry, "<this>");
      boolean found = false;

      try {
         $this$hasBackStackEntry.getBackStackEntry(id);
         found = true;
      } catch (Throwable ignored) {
         // no back stack entry with this id
      }

      return found;
   }

   // Works like navControllerScopedViewModel, except that the store comes from the back stack
   // entry of graph id instead of the root graph, on the controller yielded by lazyController.
   public static final <VM extends ViewModel> Lazy<VM> viewModelByNavController(Fragment $this$viewModelByNavController, Lazy<? extends NavController> lazyController, @IdRes int id, org.koin.core.qualifier.Qualifier qualifier, Function0<? extends org.koin.core.parameter.ParametersHolder> parameters) {
      Intrinsics.checkNotNullParameter($this$viewModelByNavController, "<this>");
      Intrinsics.checkNotNullParameter(lazyController, "lazyController");
      Intrinsics.needClassReification();
      return LazyKt.lazy(new ViewModelByNavControllerProvider(lazyController, id, qualifier, parameters));
   }

   // Bit 1 substitutes a Lazy that finds this fragment's controller, bit 4 clears qualifier and
   // bit 8 clears parameters; id (bit 2) has no default.
   public static Lazy viewModelByNavController$default(Fragment $this$viewModelByNavController, Lazy lazyController, int id, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters, int mask, Object handler) {
      if ((mask & 1) != 0) {
         @SourceDebugExtension({"SMAP\nNavExtensions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NavExtensions.kt\ncom/covalent/kippo/app/ext/NavExtensionsKt$viewModelByNavController$1\n*L\n1#1,269:1\n*E\n"})
         final class FragmentNavControllerProvider extends Lambda<NavController> implements Function0<NavController> {
            FragmentNavControllerProvider() {
               super(0);
            }

            @Override
            @NotNull
            public final NavController invoke() {
               return FragmentKt.findNavController($this$viewModelByNavController);
            }
         }
         lazyController = LazyKt.lazy(new FragmentNavControllerProvider());
      }

      if ((mask & 4) != 0) {
         qualifier = null;
      }

      if ((mask & 8) != 0) {
         parameters = null;
      }

      Intrinsics.checkNotNullParameter($this$viewModelByNavController, "<this>");
      Intrinsics.checkNotNullParameter(lazyController, "lazyController");
      Intrinsics.needClassReification();
      return LazyKt.lazy(new ViewModelByNavControllerProvider(lazyController, id, qualifier, parameters));
   }

   // Builds new Extras holding the existing shared elements plus the given pairs, without changing
   // the receiver. MapsKt.plus lets a given pair replace the existing entry for the same view, so
   // a view already present gets the new transition name.
   @NotNull
   public static final FragmentNavigator.Extras addSharedElements(@NotNull FragmentNavigator.Extras $this$addSharedElements, @NotNull Pair<? extends View, String>... sharedElements) {
      Intrinsics.checkNotNullParameter($this$addSharedElements, "<this>");
      Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
      FragmentNavigator.Extras.Builder builder = new FragmentNavigator.Extras.Builder();

      for (Map.Entry entry : MapsKt.plus($this$addSharedElements.getSharedElements(), sharedElements).entrySet()) {
         builder.addSharedElement((View) entry.getKey(), (String) entry.getValue());
      }

      return builder.build();
   }

   // Builds a CustomNavUI from menuMap and binds this view and the controller through it.
   public static final void setupBottomNavigation(@NotNull BottomNavigationView $this$setupBottomNavigation, @NotNull NavController navController, @NotNull Map<Integer, Integer> menuMap) {
      Intrinsics.checkNotNullParameter($this$setupBottomNavigation, "<this>");
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(menuMap, "menuMap");
      (new CustomNavUI(menuMap)).setupWithNavController($this$setupBottomNavigation, navController);
   }
}
