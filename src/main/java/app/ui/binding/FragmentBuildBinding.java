/*
 * Wraps the view tree of the fragment_build layout and exposes each required child view as a final
 * field, so callers avoid repeated lookups. inflate creates the tree from the layout resource,
 * optionally attaches it to a parent, and passes it to bind. bind finds every required child by
 * id, wraps two of them in nested TextMessageItemBinding objects, and only then calls the
 * constructor. The root must be a NestedScrollView, and rootScroll and scrollView both refer to
 * that one root object. A missing child stops binding with a NullPointerException naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvavel.kippo.R;

/**
 * Holds no logic beyond storing fields; instances are meant to come from bind or inflate, which
 * check every view before construction.
 */
public final class FragmentBuildBinding implements ViewBinding {
  /**
   * The layout's root view; getRoot and getRootScroll both return it.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final AppCompatRadioButton blueChatColor;

  @NonNull
  public final ConstraintLayout buildContainer;

  @NonNull
  public final TextView buildDeckDesc;

  @NonNull
  public final TextView buildDeckTitle;

  /**
   * Set by bind from the root object itself rather than from a child lookup, so it is the same
   * view as rootScroll.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding built over the child view with id chatColorPreviewMy; the lookups for that
   * item's own views happen inside TextMessageItemBinding.bind.
   */
  @NonNull
  public final TextMessageItemBinding chatColorPreviewMy;

  /**
   * Second nested binding of the same type over a separate child view, independent of
   * chatColorPreviewMy.
   */
  @NonNull
  public final TextMessageItemBinding chatColorPreviewOther;

  @NonNull
  public final TextView chatColorTitle;

  @NonNull
  public final RadioGroup chatColorsContainer;

  @NonNull
  public final ImageView circuit;

  @NonNull
  public final ImageButton clearGamesSearchBtn;

  @NonNull
  public final AppCompatRadioButton cyanChatColor;

  @NonNull
  public final AppCompatRadioButton defaultChatColor;

  @NonNull
  public final TextView favoriteGamesDesc;

  @NonNull
  public final TextView favoriteGamesTitle;

  @NonNull
  public final RecyclerView gameSearchResults;

  @NonNull
  public final Barrier gamesBarrier;

  @NonNull
  public final EditText gamesSearch;

  @NonNull
  public final LinearLayout gamesSearchContainer;

  @NonNull
  public final AppCompatRadioButton greenChatColor;

  @NonNull
  public final Switch infinityBadgeSwitch;

  @NonNull
  public final ImageView infinityBorder;

  @NonNull
  public final Switch infinityBorderSwitch;

  @NonNull
  public final ImageView infinityLineBreak;

  @NonNull
  public final TextView onlyFriendsDesc;

  @NonNull
  public final Switch onlyFriendsSwitch;

  @NonNull
  public final AppCompatRadioButton orangeChatColor;

  @NonNull
  public final View premiumSwitchesBackground;

  @NonNull
  public final Group premiumUserSettings;

  @NonNull
  public final RecyclerView profileCards;

  @NonNull
  public final RecyclerView profileGames;

  @NonNull
  public final RecyclerView profilePhotos;

  @NonNull
  public final TextView profilePhotosDesc;

  @NonNull
  public final TextView profilePhotosTitle;

  @NonNull
  public final AppCompatRadioButton purpleChatColor;

  @NonNull
  public final AppCompatRadioButton tealChatColor;

  @NonNull
  public final AppCompatRadioButton yellowChatColor;

  /**
   * Only stores the given references and performs no lookup or null check, so the non-null mark on
   * each field depends on the caller; bind meets it by never reaching this call when any view is
   * absent.
   */
  public FragmentBuildBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatRadioButton blueChatColor, @NonNull ConstraintLayout buildContainer,
      @NonNull TextView buildDeckDesc, @NonNull TextView buildDeckTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextMessageItemBinding chatColorPreviewMy,
      @NonNull TextMessageItemBinding chatColorPreviewOther, @NonNull TextView chatColorTitle,
      @NonNull RadioGroup chatColorsContainer, @NonNull ImageView circuit,
      @NonNull ImageButton clearGamesSearchBtn, @NonNull AppCompatRadioButton cyanChatColor,
      @NonNull AppCompatRadioButton defaultChatColor, @NonNull TextView favoriteGamesDesc,
      @NonNull TextView favoriteGamesTitle, @NonNull RecyclerView gameSearchResults,
      @NonNull Barrier gamesBarrier, @NonNull EditText gamesSearch,
      @NonNull LinearLayout gamesSearchContainer, @NonNull AppCompatRadioButton greenChatColor,
      @NonNull Switch infinityBadgeSwitch, @NonNull ImageView infinityBorder,
      @NonNull Switch infinityBorderSwitch, @NonNull ImageView infinityLineBreak,
      @NonNull TextView onlyFriendsDesc, @NonNull Switch onlyFriendsSwitch,
      @NonNull AppCompatRadioButton orangeChatColor, @NonNull View premiumSwitchesBackground,
      @NonNull Group premiumUserSettings, @NonNull RecyclerView profileCards,
      @NonNull RecyclerView profileGames, @NonNull RecyclerView profilePhotos,
      @NonNull TextView profilePhotosDesc, @NonNull TextView profilePhotosTitle,
      @NonNull AppCompatRadioButton purpleChatColor, @NonNull AppCompatRadioButton tealChatColor,
      @NonNull AppCompatRadioButton yellowChatColor) {
    // The constructor parameter rootView is stored under the name rootScroll.
    this.rootScroll = rootView;
    this.blueChatColor = blueChatColor;
    this.buildContainer = buildContainer;
    this.buildDeckDesc = buildDeckDesc;
    this.buildDeckTitle = buildDeckTitle;
    this.scrollView = scrollView;
    this.chatColorPreviewMy = chatColorPreviewMy;
    this.chatColorPreviewOther = chatColorPreviewOther;
    this.chatColorTitle = chatColorTitle;
    this.chatColorsContainer = chatColorsContainer;
    this.circuit = circuit;
    this.clearGamesSearchBtn = clearGamesSearchBtn;
    this.cyanChatColor = cyanChatColor;
    this.defaultChatColor = defaultChatColor;
    this.favoriteGamesDesc = favoriteGamesDesc;
    this.favoriteGamesTitle = favoriteGamesTitle;
    this.gameSearchResults = gameSearchResults;
    this.gamesBarrier = gamesBarrier;
    this.gamesSearch = gamesSearch;
    this.gamesSearchContainer = gamesSearchContainer;
    this.greenChatColor = greenChatColor;
    this.infinityBadgeSwitch = infinityBadgeSwitch;
    this.infinityBorder = infinityBorder;
    this.infinityBorderSwitch = infinityBorderSwitch;
    this.infinityLineBreak = infinityLineBreak;
    this.onlyFriendsDesc = onlyFriendsDesc;
    this.onlyFriendsSwitch = onlyFriendsSwitch;
    this.orangeChatColor = orangeChatColor;
    this.premiumSwitchesBackground = premiumSwitchesBackground;
    this.premiumUserSettings = premiumUserSettings;
    this.profileCards = profileCards;
    this.profileGames = profileGames;
    this.profilePhotos = profilePhotos;
    this.profilePhotosDesc = profilePhotosDesc;
    this.profilePhotosTitle = profilePhotosTitle;
    this.purpleChatColor = purpleChatColor;
    this.tealChatColor = tealChatColor;
    this.yellowChatColor = yellowChatColor;
  }

  /**
   * Typed accessor for the root, which spares callers a cast of the View that getRoot returns.
   */
  @NonNull
  public NestedScrollView getRootScroll() {
    return rootScroll;
  }

  /**
   * Satisfies ViewBinding and returns the same object as getRootScroll.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentBuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params from it. Attaching is done separately below, so that root stays the layout's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_build, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only if all are found.
   * rootView must be a NestedScrollView, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentBuildBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message relies on.
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path after the
    // block.
    missingId: {
      id = R.id.blueChatColor;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; a view of another class would fail the implicit cast to the declared type.
      AppCompatRadioButton blueChatColor = ViewBindings.findChildViewById(rootView, id);
      if (blueChatColor == null) {
        break missingId;
      }

      id = R.id.buildContainer;
      ConstraintLayout buildContainer = ViewBindings.findChildViewById(rootView, id);
      if (buildContainer == null) {
        break missingId;
      }

      id = R.id.buildDeckDesc;
      TextView buildDeckDesc = ViewBindings.findChildViewById(rootView, id);
      if (buildDeckDesc == null) {
        break missingId;
      }

      id = R.id.buildDeckTitle;
      TextView buildDeckTitle = ViewBindings.findChildViewById(rootView, id);
      if (buildDeckTitle == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast. A root that is not a NestedScrollView throws
      // ClassCastException here, but only after the four lookups above succeed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.chatColorPreviewMy;
      // Kept as a plain View because it is only handed to the nested binding, never stored
      // directly.
      View chatColorPreviewMy = ViewBindings.findChildViewById(rootView, id);
      if (chatColorPreviewMy == null) {
        break missingId;
      }
      // The nested bind runs at once; any exception it throws propagates out of this method
      // unchanged, and the remaining lookups are skipped.
      TextMessageItemBinding binding_chatColorPreviewMy = TextMessageItemBinding.bind(chatColorPreviewMy);

      id = R.id.chatColorPreviewOther;
      View chatColorPreviewOther = ViewBindings.findChildViewById(rootView, id);
      if (chatColorPreviewOther == null) {
        break missingId;
      }
      // Built the same way as the first preview but over a different child, giving a second
      // independent nested binding.
      TextMessageItemBinding binding_chatColorPreviewOther = TextMessageItemBinding.bind(chatColorPreviewOther);

      id = R.id.chatColorTitle;
      TextView chatColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatColorTitle == null) {
        break missingId;
      }

      id = R.id.chatColorsContainer;
      RadioGroup chatColorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatColorsContainer == null) {
        break missingId;
      }

      id = R.id.circuit;
      ImageView circuit = ViewBindings.findChildViewById(rootView, id);
      if (circuit == null) {
        break missingId;
      }

      id = R.id.clearGamesSearchBtn;
      ImageButton clearGamesSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearGamesSearchBtn == null) {
        break missingId;
      }

      id = R.id.cyanChatColor;
      AppCompatRadioButton cyanChatColor = ViewBindings.findChildViewById(rootView, id);
      if (cyanChatColor == null) {
        break missingId;
      }

      id = R.id.defaultChatColor;
      AppCompatRadioButton defaultChatColor = ViewBindings.findChildViewById(rootView, id);
      if (defaultChatColor == null) {
        break missingId;
      }

      id = R.id.favoriteGamesDesc;
      TextView favoriteGamesDesc = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGamesDesc == null) {
        break missingId;
      }

      id = R.id.favoriteGamesTitle;
      TextView favoriteGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGamesTitle == null) {
        break missingId;
      }

      id = R.id.gameSearchResults;
      RecyclerView gameSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (gameSearchResults == null) {
        break missingId;
      }

      id = R.id.gamesBarrier;
      Barrier gamesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (gamesBarrier == null) {
        break missingId;
      }

      id = R.id.gamesSearch;
      EditText gamesSearch = ViewBindings.findChildViewById(rootView, id);
      if (gamesSearch == null) {
        break missingId;
      }

      id = R.id.gamesSearchContainer;
      LinearLayout gamesSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamesSearchContainer == null) {
        break missingId;
      }

      id = R.id.greenChatColor;
      AppCompatRadioButton greenChatColor = ViewBindings.findChildViewById(rootView, id);
      if (greenChatColor == null) {
        break missingId;
      }

      id = R.id.infinityBadgeSwitch;
      Switch infinityBadgeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (infinityBadgeSwitch == null) {
        break missingId;
      }

      id = R.id.infinityBorder;
      ImageView infinityBorder = ViewBindings.findChildViewById(rootView, id);
      if (infinityBorder == null) {
        break missingId;
      }

      id = R.id.infinityBorderSwitch;
      Switch infinityBorderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (infinityBorderSwitch == null) {
        break missingId;
      }

      id = R.id.infinityLineBreak;
      ImageView infinityLineBreak = ViewBindings.findChildViewById(rootView, id);
      if (infinityLineBreak == null) {
        break missingId;
      }

      id = R.id.onlyFriendsDesc;
      TextView onlyFriendsDesc = ViewBindings.findChildViewById(rootView, id);
      if (onlyFriendsDesc == null) {
        break missingId;
      }

      id = R.id.onlyFriendsSwitch;
      Switch onlyFriendsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyFriendsSwitch == null) {
        break missingId;
      }

      id = R.id.orangeChatColor;
      AppCompatRadioButton orangeChatColor = ViewBindings.findChildViewById(rootView, id);
      if (orangeChatColor == null) {
        break missingId;
      }

      id = R.id.premiumSwitchesBackground;
      // Typed as plain View, so any widget class with this id satisfies the lookup.
      View premiumSwitchesBackground = ViewBindings.findChildViewById(rootView, id);
      if (premiumSwitchesBackground == null) {
        break missingId;
      }

      id = R.id.premiumUserSettings;
      Group premiumUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (premiumUserSettings == null) {
        break missingId;
      }

      id = R.id.profileCards;
      RecyclerView profileCards = ViewBindings.findChildViewById(rootView, id);
      if (profileCards == null) {
        break missingId;
      }

      id = R.id.profileGames;
      RecyclerView profileGames = ViewBindings.findChildViewById(rootView, id);
      if (profileGames == null) {
        break missingId;
      }

      id = R.id.profilePhotos;
      RecyclerView profilePhotos = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotos == null) {
        break missingId;
      }

      id = R.id.profilePhotosDesc;
      TextView profilePhotosDesc = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotosDesc == null) {
        break missingId;
      }

      id = R.id.profilePhotosTitle;
      TextView profilePhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotosTitle == null) {
        break missingId;
      }

      id = R.id.purpleChatColor;
      AppCompatRadioButton purpleChatColor = ViewBindings.findChildViewById(rootView, id);
      if (purpleChatColor == null) {
        break missingId;
      }

      id = R.id.tealChatColor;
      AppCompatRadioButton tealChatColor = ViewBindings.findChildViewById(rootView, id);
      if (tealChatColor == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every preceding check passed.
      id = R.id.yellowChatColor;
      AppCompatRadioButton yellowChatColor = ViewBindings.findChildViewById(rootView, id);
      if (yellowChatColor == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so rootScroll and scrollView hold the same
      // object.
      return new FragmentBuildBinding((NestedScrollView) rootView, blueChatColor, buildContainer,
          buildDeckDesc, buildDeckTitle, scrollView, binding_chatColorPreviewMy,
          binding_chatColorPreviewOther, chatColorTitle, chatColorsContainer, circuit,
          clearGamesSearchBtn, cyanChatColor, defaultChatColor, favoriteGamesDesc,
          favoriteGamesTitle, gameSearchResults, gamesBarrier, gamesSearch, gamesSearchContainer,
          greenChatColor, infinityBadgeSwitch, infinityBorder, infinityBorderSwitch,
          infinityLineBreak, onlyFriendsDesc, onlyFriendsSwitch, orangeChatColor,
          premiumSwitchesBackground, premiumUserSettings, profileCards, profileGames,
          profilePhotos, profilePhotosDesc, profilePhotosTitle, purpleChatColor, tealChatColor,
          yellowChatColor);
    }
    // Example: if the layout lacks chatColorTitle, the break happens with id equal to
    // R.id.chatColorTitle, and getResourceName turns that id into a package:type/name string
    // ending in id/chatColorTitle. Only this first missing view is reported; lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
