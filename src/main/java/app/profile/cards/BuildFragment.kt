/*
 * Runs the profile builder screen. It lays out photo slots, a reorderable games list with a search
 * field, profile cards, chat colour choices and premium switches, and sends each edit to
 * BuildViewModel. onCreateView inflates the binding and onViewCreated wires up the views.
 * observeViewModel turns the view model's streams back into view state and into navigation to the
 * card dialogs. A change made by the person goes through a listener into a view model call, and
 * the result comes back through a stream; the shared showingModelState flag stops those echoes
 * from being sent back. Sharing a card renders its view into a bitmap over a background image and
 * hands it out through a send intent.
 */
package app.profile.cards

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.StateSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.selvavel.kippo.R
import app.common.FileHelper
import app.common.KeyboardController
import app.common.TextInputDebouncer
import app.common.chatColorAccentRes
import app.common.chatColorBackgroundRes
import app.common.chatColorContrastRes
import app.common.chatColorForegroundRes
import app.common.toGame
import app.date.SpacingItemDecoration
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.entities.ShareTarget
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import app.ext2.PackageManagerUtils
import app.ext2.doOnApplyInsets
import app.ext2.navigate
import app.ext2.navigateWithDefaults
import app.ext2.resolveColor
import app.ext2.setSafeOnClickListener
import app.ext2.setTextIfChanged
import app.ext2.delayMatchingItems
import app.ext2.show
import app.game.list.GameDraggableAdapter
import app.game.list.GameListAdapter
import app.glide.GlideApp
import app.screen.base.BaseActivity
import com.selvavel.kippo.app.screen.main.profiles.builder.main.ProfileBuilderFragmentDirections
import app.ui.binding.FragmentBuildBinding
import app.ui.binding.TextMessageItemBinding
import com.selvavel.kippo.domain.entities.ChatColor
import com.selvavel.kippo.domain.entities.CardType
import dragreorder.FilteredReorderCallback
import dragreorder.LongPressReorderCallback
import dragreorder.ReorderCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.inject
import photos.PhotoAdapter
import picker.PhotoPicker
import java.util.concurrent.TimeUnit

class BuildFragment :
    BaseActivity<BuildViewModel>(
        R.layout.fragment_build,
        BuildViewModel::class
    ) {


    /**
     * Obtained with the build_profile_nav_graph id, and returned by getViewModel below, so the
     * base class and this fragment use the same instance.
     */
    private val graphViewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)

    override fun getViewModel(): BuildViewModel = graphViewModel

    /**
     * Turns the rendered share bitmap into the Uri that the share intent carries.
     */
    private val uriProvider: FileHelper by inject()
    private val photoPicker: PhotoPicker by inject()

    /**
     * These adapters are fields, so they outlive each view; onDestroyView detaches them from their
     * RecyclerViews.
     */
    private val photoAdapter = PhotoAdapter()
    private val profileGamesAdapter = GameDraggableAdapter()
    private val gameSearchAdapter = GameListAdapter()
    private val profileCardsAdapter = ProfileCardsAdapter()

    /**
     * After a drag ends, each reorder callback passes its adapter's reordered list back to the
     * view model, so the model's order follows what the person sees.
     */
    private val photoTouchCallback = FilteredReorderCallback {
        viewModel.setPhotos(photoAdapter.list)
    }
    private val gameTouchCallback = LongPressReorderCallback {
        viewModel.setGames(profileGamesAdapter.list)
    }
    private val cardTouchCallback = ReorderCallback {
        viewModel.setCards(profileCardsAdapter.list)
    }

    /**
     * Assigned in onViewCreated before setupChatColorPreviews reads them; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listItemTextMessagePreviewMyBinding: TextMessageItemBinding
    private lateinit var listItemTextMessagePreviewOtherBinding: TextMessageItemBinding

    /**
     * cardClickListener is declared further down but is initialised when the fragment is
     * constructed, so it is already set when onViewCreated calls this.
     */
    private fun setupProfileCards() {
        cardTouchCallback.setAdapter(profileCardsAdapter)
        profileCardsAdapter.listener = cardClickListener
        val caller = ItemTouchHelper(cardTouchCallback)
        binding.profileCards.adapter = profileCardsAdapter
        // Puts a spacing_normal gap between the cards.
        binding.profileCards.addItemDecoration(
            SpacingItemDecoration(
                spacing = resources.getDimensionPixelSize(R.dimen.spacing_normal)
            )
        )
        caller.attachToRecyclerView(binding.profileCards)
    }

    private fun setupChatColorPreviews() {
        // my message preview sits below the chat color selector, aligned to the end
        val myRoot = listItemTextMessagePreviewMyBinding.rootView
        (myRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = R.id.chatColorsContainer
            setMargins(
                0,
                myRoot.resources.getDimensionPixelSize(R.dimen.spacing_medium),
                0,
                0
            )
        }

        binding.chatColorPreviewMy.textMessage.setText(R.string.chat_color_my_message)
        myRoot.gravity = Gravity.END

        // the other message preview sits below my preview, aligned to the start
        val otherRoot = listItemTextMessagePreviewOtherBinding.rootView
        (otherRoot.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = R.id.chatColorPreviewMy
            setMargins(
                otherRoot.resources.getDimensionPixelSize(R.dimen.spacing_normal),
                otherRoot.resources.getDimensionPixelSize(R.dimen.spacing_normal),
                0,
                0
            )
        }

        binding.chatColorPreviewOther.textMessage.setText(R.string.chat_color_other_message)
        otherRoot.gravity = Gravity.START

        // now update the chat color selector buttons
        val buttons = listOf(
            binding.defaultChatColor to ChatColor.DEFAULT,
            binding.orangeChatColor to ChatColor.ORANGE,
            binding.yellowChatColor to ChatColor.YELLOW,
            binding.greenChatColor to ChatColor.GREEN,
            binding.tealChatColor to ChatColor.TEAL,
            binding.cyanChatColor to ChatColor.CYAN,
            binding.blueChatColor to ChatColor.BLUE,
            binding.purpleChatColor to ChatColor.PURPLE
        )

        // Each selector button gets a background that shows its colour and adds a stroke on top
        // while checked.
        buttons.forEach { (view, chatColor) ->
            val normalBackground = view.background.mutate()
            // After wrapping, the background is a StateListDrawable, so a view that already holds
            // one is skipped and the wrapping happens only once per view.
            if (normalBackground is StateListDrawable) return@forEach

            // stroke drawn on top of the tinted background while the button is checked
            val strokeOverlay = ResourcesCompat.getDrawable(
                resources, R.drawable.chat_color_checked_stroke, requireContext().theme
            )

            normalBackground.setTint(resources.resolveColor(chatColor.chatColorBackgroundRes()))

            val selector = StateListDrawable()
            val checked = LayerDrawable(arrayOf(normalBackground, strokeOverlay))

            // States match in the order they were added, so the checked layer is tried before the
            // plain background.
            selector.addState(intArrayOf(android.R.attr.state_checked), checked)
            selector.addState(StateSet.NOTHING, normalBackground)
            view.background = selector
        }
    }

    private fun setupGameSearch() {
        // The debouncer waits until typing has paused for this long before it asks the view model
        // to search.
        val searchDebounceInMILLIS = 500L
        TextInputDebouncer.debounce(
            binding.gamesSearch,
            searchDebounceInMILLIS
        ) { text -> viewModel.searchGames(text) }
        binding.gameSearchResults.visibility = GONE
        binding.clearGamesSearchBtn.visibility = GONE

        // Results stay open while the field has focus or still holds text, and the profile games
        // list is hidden whenever the results are shown.
        binding.gamesSearch.setOnFocusChangeListener { _, hasFocus ->
            val searching = hasFocus || binding.gamesSearch.text.isNotEmpty()
            binding.gameSearchResults.visibility = if (searching) VISIBLE else GONE
            binding.profileGames.visibility = if (binding.gameSearchResults.isVisible) GONE else VISIBLE
        }
        binding.gamesSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while the field holds at least one character.
                binding.clearGamesSearchBtn.visibility = if (s?.length!! > 0) VISIBLE else GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setupProfileGames() {
        gameTouchCallback.setAdapter(profileGamesAdapter)

        val gameHelper = ItemTouchHelper(gameTouchCallback)

        binding.profileGames.adapter = profileGamesAdapter
        gameHelper.attachToRecyclerView(binding.profileGames)
    }

    private fun observeKeyboardVisibility() {
        // Any earlier registration is dropped first, so a repeated onViewCreated cannot stack
        // listeners; onDestroyView unregisters as well.
        keyboardSubscription?.unregister()
        keyboardSubscription = KeyboardVisibilityEvent.registerEventListener(
            requireActivity(),
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // if keyboard visibility goes hidden then deselect the search field
                    if (!isOpen) binding.gamesSearch.clearFocus()
                }
            }
        )
    }

    /**
     * Holds the keyboard listener registration so that it can be removed later.
     */
    private var keyboardSubscription: Unregistrar? = null

    /** True while an observer below shows the model's state on a control: that is not a choice of the person. */
    private var showingModelState = false

    private fun setupPhotoList() {
        photoTouchCallback.setAdapter(photoAdapter)

        val photoHelper = ItemTouchHelper(photoTouchCallback)

        // The photo grid always holds PHOTO_SLOT_COUNT items, because observeViewModel pads it, so
        // its size does not change.
        binding.profilePhotos.setHasFixedSize(true)
        binding.profilePhotos.adapter = photoAdapter
        photoHelper.attachToRecyclerView(binding.profilePhotos)
    }

    private fun observeAdapterClicks() {
        // throttleFirst lets only the first click in each 200 ms window through, so a double tap
        // cannot delete two photos or open the picker twice.
        photoAdapter.clicksObs
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (position, uri) ->
                when (uri) {
                    // Uri.EMPTY marks the padding slots that observeViewModel adds. Request code
                    // 100 is the one that onActivityResult checks.
                    Uri.EMPTY -> {
                        // clicked placeholder, load gallery
                        startActivityForResult(photoPicker.createPickerIntent(requireContext()), 100)
                    }
                    else -> {
                        // A filled slot is removed by its position in the padded list; for
                        // example, with 2 photos, positions 0 and 1 are real.
                        viewModel.deletePhoto(position)
                    }
                }
            }
            .withinLifecycle()

        profileGamesAdapter.clicksObs
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (_, game) ->
                viewModel.removeGame(game!!)
            }
            .withinLifecycle()

        // Search result clicks are not throttled. They close the search: results hidden, text
        // cleared, focus and keyboard gone, profile list shown. Then the chosen game is added.
        gameSearchAdapter.clicksObs
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (_, game) ->
                binding.gameSearchResults.visibility = GONE
                binding.gamesSearch.setText(null)
                binding.gamesSearch.clearFocus()
                hideKeyboard()
                binding.profileGames.visibility = VISIBLE
                viewModel.addGame(game!!.toGame())
            }
            .withinLifecycle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // Matches the request code used when the picker is launched from an empty photo slot;
            // every other code goes to super.
            100 -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        // The picker result is handled together with the parent nav host
                        // controller and the photos currently shown. A false return shows a
                        // message asking the person to choose again.
                        val wasSuccess = photoPicker.handlePickerResult(
                            data,
                            findParentNavHostController(),
                            currentPhotos = photoAdapter.list
                        )
                        if (!wasSuccess) {
                            val message = getResources().getString(R.string.try_to_choose_photo_again)
                            showTransientMessage(message)
                        }
                    }

                    else -> {
                        // A cancelled pick only logs, and the photos stay as they were.
                        Logger.d("picked: canceled")
                    }
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    private val cardClickListener = object : ProfileCardsAdapter.Listener {
        // Every callback first clears focus from the search field, so the search results close
        // before another action starts.
        override fun onShare(shareCard: View, target: ShareTarget) {
            binding.gamesSearch.clearFocus()

            // generate shared card
            val sharedCardBitmap = shareCard.captureCardBitmap()
            val uri = uriProvider.getShareUri(sharedCardBitmap)

            val shareIntent = createShareIntent(uri)

            // if the user didn't choose a specific share target show native Android share chooser
            if (target == ShareTarget.Any) {
                startShareChooser(shareIntent)
            }
            // if the user chose a specific share target, attempt to share to it
            else if (target is ShareTarget.Specific) {
                shareToSpecificTarget(target, shareIntent)
            }
        }

        override fun onEdit(position: Int) {
            binding.gamesSearch.clearFocus()
            findNavController().navigate(ProfileBuilderFragmentDirections.toDeleteCardDialog(position), resources)
        }

        override fun onCardChosen(cardType: CardType, position: Int) {
            binding.gamesSearch.clearFocus()
            // STAY_HOME returns before the when, so its branch below is never reached from here.
            if (cardType == CardType.STAY_HOME) return
            // Each card type opens its own creation dialog. The three THIS_OR_THAT types share one
            // dialog and pass the type along.
            val nextDestination = when (cardType) {
                CardType.THIS_OR_THAT_ORIGINAL,
                CardType.THIS_OR_THAT_GAMER,
                CardType.THIS_OR_THAT_POKEMON -> {
                    ProfileBuilderFragmentDirections.toCreateTOTCardDialog(cardType)
                }
                CardType.PET_PROFILE -> {
                    ProfileBuilderFragmentDirections.toCreatePetProfileDialog()
                }
                CardType.MBTI -> ProfileBuilderFragmentDirections.toCreateMbtiCardDialog()
                CardType.LOVE_LANGUAGES -> {
                    ProfileBuilderFragmentDirections.toCreateLLCardDialog()
                }
                CardType.STAR_SIGN -> {
                    ProfileBuilderFragmentDirections.toCreateStarSignDialog()
                }
                CardType.SUMMONER_PROFILE ->
                    ProfileBuilderFragmentDirections.toCreateSummonerProfileCardDialog()
                CardType.WIZARDING_WORLD ->
                    ProfileBuilderFragmentDirections.toCreateWWCardDialog()
                CardType.NEW_HORIZONS ->
                    ProfileBuilderFragmentDirections.toCreateNewHorizonsCardDialog()
                CardType.STAY_HOME ->
                    ProfileBuilderFragmentDirections.toCreateStayHomeCardDialog()
                CardType.TEXT_PROMPT ->
                    ProfileBuilderFragmentDirections.toCreateTextPromptCardDialog()
                CardType.CONSOLE_COLLECTION ->
                    ProfileBuilderFragmentDirections.toCreateCCCardDialog()
                CardType.COMPATIBILITY_PROFILE ->
                    ProfileBuilderFragmentDirections.toCreateCPDialog()
                CardType.ANIME ->
                    ProfileBuilderFragmentDirections.toCreateAnimeDialog()
            }
            findNavController().navigate(nextDestination, resources)
        }

        override fun onEmptyCardClicked(position: Int) {
            binding.gamesSearch.clearFocus()
            // The view model decides what follows. Its cardTypeSelectionStream, observed below,
            // opens the dialog.
            viewModel.openCardChooser(position)
        }

        override fun onSelect(position: Int, card: CardViewData) {
            binding.gamesSearch.clearFocus()
            // The view model answers through cardPreviewStream, which opens the editing dialog for
            // that card.
            viewModel.editCard(card)
        }

    }

    private fun shareToSpecificTarget(
        target: ShareTarget.Specific,
        shareIntent: Intent
    ) {
        // Packages are tried in list order, and the first one that can handle the intent wins. If
        // none can, the person gets the system chooser instead of nothing.
        val packageName =
            target.packageNames
                // use the first package that can handle the intent
                .firstOrNull { packageName ->
                    PackageManagerUtils.canHandleIntent(
                        requireContext().packageManager,
                        packageName,
                        shareIntent
                    )
                }
        if (packageName != null) {
            shareIntent.setPackage(packageName)
            startActivity(shareIntent)
        } else {
            Logger.i("onShareCardClick: failed to use $target")
            startShareChooser(shareIntent)
        }
    }

    /**
     * Builds the send intent that shares the card image stored at [uri].
     */
    private fun createShareIntent(uri: Uri): Intent {
        // create share intent
        val shareIntent = Intent().apply {
            // The Uri goes in EXTRA_STREAM and also in ClipData. Without intent data, the read
            // grant flag set below reaches the receiving app through the ClipData.
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text))
            val contentResolver = requireContext().contentResolver
            clipData = ClipData.newUri(
                contentResolver,
                getString(R.string.my_kippo_card),
                uri
            )
            // The MIME type comes from the content resolver for that Uri, so receivers can filter
            // by it.
            type = contentResolver.getType(uri)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        return shareIntent
    }

    private fun startShareChooser(shareIntent: Intent) {
        startActivity(
            Intent.createChooser(
                shareIntent,
                resources.getText(R.string.share_chooser_title)
            )
        )
    }

    /**
     * Renders the view, clipped to rounded corners, then centres it with a blurred shadow on the
     * share background at a set height ratio.
     */
    private fun View.captureCardBitmap(): Bitmap {
        return Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        .apply {

            with(Canvas(this)) {
                val rect = Rect(0, 0, width, height)
                val rectF = RectF(rect)

                // Only the area inside a rounded rect of corner_radius_large is kept, so the
                // captured corners are transparent and the shadow follows the rounded shape.
                val cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_large).toFloat()
                val path = Path().apply {
                    addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
                    close()
                }

                // Shifts by the view's scroll offset so that the part currently scrolled into view
                // lands at the bitmap's origin.
                translate(-scrollX.toFloat(), -scrollY.toFloat())
                clipPath(path)
                this@captureCardBitmap.draw(this)
            }

        }.let { originalImage ->
            val background = loadShareBackground()
            // Filled by extractAlpha with the x and y offset of the shadow bitmap relative to the
            // card.
            val shadowInsets = IntArray(2)

            val shadowBitmap = createShadowBitmap(originalImage, shadowInsets)

            val heightRatio = this@BuildFragment.resources.getFraction(R.fraction.card_to_bg_height_ratio, 1, 1)
            // The card is scaled so that its height is a fixed fraction of the background's
            // height. For example, a 1920 px background with a ratio of 0.5 and a 480 px card
            // gives a scale of 960 / 480 = 2.
            val scale = (background.height * heightRatio) / originalImage.height

            with(Canvas(background)) {
                val sharedCardShadowMatrix = Matrix()
                // Centres the scaled shadow. For example, a 1080 px wide background and a 560 px
                // wide shadow at scale 1.5 give (1080 - 840) / 2 = 120.
                translate(
                    (background.width - shadowBitmap.width * scale) / 2,
                    (background.height - shadowBitmap.height * scale) / 2
                )
                scale(scale, scale)

                // draw the shadow first
                val paint = Paint().apply {
                    color = this@BuildFragment.resources.getColor(R.color.black26)
                }
                // The shadow is an alpha-only bitmap, so it is painted in the black26 colour of
                // the paint.
                drawBitmap(shadowBitmap, sharedCardShadowMatrix, paint)

                // now draw the source image on top
                val sharedCardMatrix = Matrix()
                // The shadow bitmap is larger than the card by the blur, so its offsets are
                // negative. Moving back by them lines the card up over the middle of its shadow.
                translate(-shadowInsets[0].toFloat(), -shadowInsets[1].toFloat())

                val positionPaint = Paint().apply {
                    isAntiAlias = true
                }
                drawBitmap(originalImage, sharedCardMatrix, positionPaint)
            }

            return@let background
        }
    }

    private fun createShadowBitmap(src: Bitmap, insets: IntArray): Bitmap {
        val blurPaint = Paint()
        // An OUTER blur gives alpha only outside the card's edge, so the shadow never darkens the
        // card itself. The 35 px radius sets how far it spreads.
        blurPaint.maskFilter = BlurMaskFilter(35f, BlurMaskFilter.Blur.OUTER)

        val shadowBitmap = src.extractAlpha(blurPaint, insets)
        return shadowBitmap
    }

    /**
     * Turns a checked selector button id back into a colour. Any id not listed, including
     * defaultChatColor's, gives DEFAULT.
     */
    private fun chatColorFromId(@IdRes id: Int): ChatColor {
        return when(id) {
            R.id.blueChatColor -> ChatColor.BLUE
            R.id.cyanChatColor -> ChatColor.CYAN
            R.id.greenChatColor -> ChatColor.GREEN
            R.id.orangeChatColor -> ChatColor.ORANGE
            R.id.purpleChatColor -> ChatColor.PURPLE
            R.id.tealChatColor -> ChatColor.TEAL
            R.id.yellowChatColor -> ChatColor.YELLOW
            else -> ChatColor.DEFAULT
        }
    }

    /**
     * The when is an expression over every ChatColor, so a new enum value will not compile until
     * it has a button id here.
     */
    private fun chatColorToId(chatColor: ChatColor): Int {
        return when(chatColor) {
            ChatColor.DEFAULT -> R.id.defaultChatColor
            ChatColor.ORANGE -> R.id.orangeChatColor
            ChatColor.YELLOW -> R.id.yellowChatColor
            ChatColor.GREEN -> R.id.greenChatColor
            ChatColor.TEAL -> R.id.tealChatColor
            ChatColor.CYAN -> R.id.cyanChatColor
            ChatColor.BLUE -> R.id.blueChatColor
            ChatColor.PURPLE -> R.id.purpleChatColor
        }
    }

    // decodes the share background unscaled into a mutable bitmap
    private fun loadShareBackground(): Bitmap {
        val options = BitmapFactory.Options()
        // Without inScaled = false, the decoder would resize the image for screen density. Here
        // the pixel size of the resource is kept, and the scale in captureCardBitmap is worked out
        // from it.
        options.inScaled = false
        // A Canvas can draw only into a mutable bitmap, so the decoded image is copied as mutable
        // ARGB_8888 before captureCardBitmap draws on it.
        return BitmapFactory.decodeResource(resources, R.drawable.bg_card_share, options)
            .copy(Bitmap.Config.ARGB_8888, true)
    }

    private fun initClicks() {
        // report the switch toggles to the view model
        binding.infinityBorderSwitch
            .setOnCheckedChangeListener { _, enabled -> if (!showingModelState) viewModel.borderOn(enabled) }

        binding.infinityBadgeSwitch
            .setOnCheckedChangeListener { _, enabled -> if (!showingModelState) viewModel.badgeOn(enabled) }

        binding.clearGamesSearchBtn.setSafeOnClickListener {
            // Clearing asks the view model for an empty search; searchTextStream then writes the
            // text back into the field.
            viewModel.searchGames("")
        }

        binding.gamesSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // IME_NULL covers the Enter key, and IME_ACTION_SEARCH covers the keyboard's
                // search key. Both search at once, without the debounce delay, and returning true
                // marks the action as handled.
                EditorInfo.IME_NULL, EditorInfo.IME_ACTION_SEARCH -> {
                    viewModel.searchGames(binding.gamesSearch.text.toString())
                    hideKeyboard()
                    true
                }
                else -> false
            }
        }

        binding.chatColorsContainer.setOnCheckedChangeListener { _, checkedId ->
            val chatColor = chatColorFromId(checkedId)
            // A check made by the colour observer below is not a choice: sent back, it would
            // queue the observer again, and two queued colours would set each other for ever
            // (the switches likewise).
            if (!showingModelState) viewModel.chatColorSlot(chatColor)
        }

        binding.onlyFriendsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!showingModelState) viewModel.onlyFriends(isChecked)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Empty Uris pad the list up to PHOTO_SLOT_COUNT. With 1 photo, 3 are added; with 4 or
        // more, none are added.
        viewModel.photos
            .observe { imgs ->
                // pad with empty uris so there are always PHOTO_SLOT_COUNT slots,
                // the empty ones show the Photo Picker tile
                val imgList = imgs.toMutableList().apply {
                    for (i in size until PHOTO_SLOT_COUNT) {
                        add(Uri.EMPTY)
                    }
                }
                photoAdapter.list = imgList

                // The first real photo, not the padding, is the avatar in the other-message
                // preview. The placeholder shows when there is none.
                GlideApp.with(requireContext())
                    .load(imgs.firstOrNull())
                    .placeholder(R.drawable.black_oval)
                    .into(binding.chatColorPreviewOther.senderAvatar)
            }

        // take(1) reacts only to the first username. Removing the argument stops a later return to
        // this screen from opening the username screen again.
        viewModel.usernameStream
            .take(1)
            .observe {
                // The builder opened from the profile tab's username goes on to the username
                // screen once the user has loaded, once.
                val args = requireParentFragment().arguments
                if (args?.getBoolean(OPEN_USERNAME) == true) {
                    args.remove(OPEN_USERNAME)
                    viewModel.publishUsername()
                }
            }

        viewModel.isDatingStream.observe { canDate ->
            binding.onlyFriendsDesc.visibility =
                if (canDate) VISIBLE else GONE
            binding.onlyFriendsSwitch.visibility =
                if (canDate) VISIBLE else GONE
        }

        viewModel.isBorderOnStream.observe { borderOn ->
            showingModelState = true
            binding.infinityBorderSwitch.isChecked = borderOn
            showingModelState = false

            binding.infinityBorder.isSelected = borderOn
        }

        viewModel.isBadgeOnStream.observe { badgeOn ->
            showingModelState = true
            binding.infinityBadgeSwitch.isChecked = badgeOn
            showingModelState = false

            binding.infinityLineBreak.isSelected = badgeOn
        }

        viewModel.hasAnyPremiumStream.observe { isPremium ->
            binding.premiumUserSettings.visibility =
                if (isPremium) VISIBLE else GONE
        }

        viewModel.chatColorStream
            .observe { chatColor ->
                showingModelState = true
                binding.chatColorsContainer.check(chatColorToId(chatColor))
                showingModelState = false

                // animate the color change
                val startColor = binding.chatColorPreviewOther.textMessage.backgroundTintList?.defaultColor ?: resources.resolveColor(R.color.dark_charcoal)
                val endColor = resources.resolveColor(chatColor.chatColorBackgroundRes())

                val colorAnimation: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
                colorAnimation.duration = 250 // milliseconds
                colorAnimation.addUpdateListener { animator ->
                    binding.chatColorPreviewOther.textMessage.backgroundTintList = ColorStateList.valueOf(animator.animatedValue as Int)
                }
                colorAnimation.start()

                binding.chatColorPreviewMy.textMessage.apply {
                    setTextColor(resources.resolveColor(chatColor.chatColorForegroundRes()))
                    backgroundTintList = ColorStateList.valueOf(resources.resolveColor(chatColor.chatColorAccentRes()))
                }
                binding.chatColorPreviewOther.textMessage.setTextColor(resources.resolveColor(chatColor.chatColorContrastRes()))
            }

        viewModel.onlyFriendsStream
            .observe { onlyFriends ->
                showingModelState = true
                binding.onlyFriendsSwitch.isChecked = onlyFriends
                showingModelState = false
            }

        viewModel.gamesStream
            .observeOn(Schedulers.computation())
            .delayMatchingItems(200) {
                binding.profileGames.visibility != VISIBLE
            }
            .observe {
                profileGamesAdapter.list = it!!
                binding.profileGames.show()
            }

        viewModel.searchTextStream.observe {
            // setTextIfChanged leaves the field alone when the text is already equal, so the
            // cursor is not reset while the person types.
            binding.gamesSearch.setTextIfChanged(it)
        }

        viewModel.searchedGamesStream.observe {
            gameSearchAdapter.list = it
            // Each new result list scrolls back to the top, so the first match is in view.
            binding.gameSearchResults.scrollToPosition(0)
        }

        viewModel.cardsStream
            .observeOn(Schedulers.computation())
            .delayMatchingItems(300) { binding.profileCards.visibility != VISIBLE }
            .observe {
                profileCardsAdapter.list = it!!
                binding.profileCards.show()
            }

        viewModel.usernameEventStream.observe { firstname ->
            val nextDestination = ProfileBuilderFragmentDirections.toChangeUserName(
                username = firstname
            )
            findNavController().navigateWithDefaults(nextDestination)
        }

        // Every selection opens the THIS_OR_THAT dialog, with both the card type and the indices
        // from the view model.
        viewModel.cardTypeSelectionStream.observe { (cardType, indices) ->
            findNavController().navigate(
                ProfileBuilderFragmentDirections.toCreateTOTCardDialog(
                    cardType,
                    indices
                ),
                resources
            )
        }


        // Each card subtype opens its editing dialog, most with the card or its data. StarSign
        // opens with no argument, and any subtype not listed throws NotImplementedError.
        viewModel.cardPreviewStream.observe { card ->

            val destination = when (card) {
                is CardViewData.PetProfile -> ProfileBuilderFragmentDirections.toCreatePetProfileDialog(card)
                is CardViewData.StarSign -> ProfileBuilderFragmentDirections.toCreateStarSignDialog()
                is CardViewData.Mbti -> ProfileBuilderFragmentDirections.toCreateMbtiCardDialog(card)
                is CardViewData.SummonerProfile -> ProfileBuilderFragmentDirections.toCreateSummonerProfileCardDialog(card)
                is CardViewData.NewHorizons -> ProfileBuilderFragmentDirections.toCreateNewHorizonsCardDialog(card)
                is CardViewData.WelsaZa -> ProfileBuilderFragmentDirections.toCreateLLCardDialog(card.data)
                is CardViewData.WizardingWorld -> ProfileBuilderFragmentDirections.toCreateWWCardDialog(card.data)
                is CardViewData.TextPrompt -> ProfileBuilderFragmentDirections.toCreateTextPromptCardDialog(card)
                is CardViewData.ConsoleCollection -> ProfileBuilderFragmentDirections.toCreateCCCardDialog(card.data)
                is CardViewData.CompatibilityProfile -> ProfileBuilderFragmentDirections.toCreateCPDialog(card.data)
                is CardViewData.Anime -> ProfileBuilderFragmentDirections.toCreateAnimeDialog(card.data)
                else -> throw NotImplementedError(
                    "Destination for ${card.javaClass} not implemented"
                )
            }

            findNavController().navigate(destination, resources)
        }
        // A new name left under username_change, from the change-username screen, is read once and
        // handed to the view model.
        liveStateHandle?.observeOnce<String>("username_change") { newName ->
            this.viewModel.setUsername(newName)
        }
    }

    private fun setupGameSearchResults() {
        binding.gameSearchResults.adapter = gameSearchAdapter
    }

    /**
     * Whether the bottom navigation is shown while this screen is visible.
     */
    override var showBottomNav = false

    /**
     * Passes the photo Uris saved on the current back stack entry to the view model.
     */
    private fun observeSavedUriList() {
        // Watches savedUriList on the parent nav host's current back stack entry.
        // handlePickerResult is given that same controller.
        findParentNavHostController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<List<Uri>?>("savedUriList")
            ?.observe(viewLifecycleOwner) { savedUriList ->
                viewModel.updatePhotos(savedUriList!!)
            }
    }

    /**
     * Set in onCreateView and read by every setup method, so none of them can run before the view
     * exists.
     */
    private lateinit var binding: FragmentBuildBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuildBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clean up adapter references onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the keyboard listener so that it no longer touches this binding once the view is
        // gone.
        keyboardSubscription?.unregister()
        binding.apply {
            profilePhotos.adapter = null
            profileGames.adapter = null
            gameSearchResults.adapter = null
            profileCards.adapter = null
        }
    }

    override fun onLifecycleStarted() {
        super.onLifecycleStarted()
        // The click subscriptions are made on each start and tied to the lifecycle through
        // withinLifecycle.
        observeAdapterClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These must be assigned before setupChatColorPreviews, which reads them further down.
        listItemTextMessagePreviewMyBinding = binding.chatColorPreviewMy
        listItemTextMessagePreviewOtherBinding = binding.chatColorPreviewOther

        // Order matters here: setupChatColorPreviews needs the preview bindings above, and
        // initClicks' listeners go onto views the earlier steps have set up.
        setupBuildScroll()
        observeSavedUriList()
        setupPhotoList()
        setupProfileGames()
        setupGameSearch()
        setupGameSearchResults()
        setupProfileCards()
        setupChatColorPreviews()
        initClicks()
        observeKeyboardVisibility()
    }

    private fun setupBuildScroll() {
        // Bottom padding becomes the view's own padding plus the system window inset. For example,
        // 16 + 48 = 64 px, so the last content scrolls clear of the navigation bar.
        binding.scrollView.doOnApplyInsets { view, insets, padding ->
            view.updatePadding(bottom = padding.padding.bottom + insets.systemWindowInsetBottom)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance() = BuildFragment()

        /**
         * The photo grid always shows this many slots; observeViewModel pads it with empty Uris.
         */
        const val PHOTO_SLOT_COUNT = 4

        /** The builder's argument that asks for the username screen on opening. */
        const val OPEN_USERNAME = "openUsername"
    }
}
