/*
 * Shows the profile tab from two view-model streams: the current user fills the header and avatar,
 * and the hub state fills two photo carousels. Both carousels use HorizontalAutoScrollManager, the
 * second one reversed, and each new hub state swaps in fresh adapters. Edit, username and settings
 * actions each start a GraphActivity hosting a navigation graph, while the Infinity button
 * navigates within this fragment's own graph.
 */
package com.selvavel.kippo.app.screen.main.profiles.hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NavigationRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ext2.setSafeClickListenerDefault
import app.glide.GlideApp
import app.profile.cards.BuildFragment
import app.profile.cards.ScrollingPhotoViewAdapter
import app.screen.base.BaseActivity
import app.ui.binding.SettingsHubBinding
import com.selvavel.kippo.R
import com.selvavel.kippo.app.GraphActivity

/**
 * The profile tab: the user's name, age, username and first photo over two carousels of their
 * photos and game covers, with the ways to edit the profile (or its username), open the settings
 * and get Infinity.
 */
class SettingsHubFragment :
    BaseActivity<SettingsHubViewModel>(R.layout.fragment_settings_hub, SettingsHubViewModel::class) {

    /**
     * Set in [onCreateView]; reading it before then throws.
     */
    private lateinit var binding: SettingsHubBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsHubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 0 is the top carousel and 1 the bottom, so only the bottom row gets reverse
        // layout.
        listOf(binding.profileCarouselTop, binding.profileCarouselBottom).forEachIndexed { index, carousel ->
            // The rows run in opposite directions.
            carousel.layoutManager = HorizontalAutoScrollManager(context, RecyclerView.HORIZONTAL, index == 1)
        }
        binding.buildProfileButton.setSafeClickListenerDefault { openOverlay(R.navigation.overlay_profile) }
        binding.settingsButton.setSafeClickListenerDefault { openOverlay(R.navigation.overlay_settings) }
        binding.usernameContainer.setSafeClickListenerDefault {
            // Opens the same profile overlay as the build button, but its start destination gets
            // BuildFragment.OPEN_USERNAME = true.
            openOverlay(R.navigation.overlay_profile, bundleOf(BuildFragment.OPEN_USERNAME to true))
        }
        binding.infinityButton.setSafeClickListenerDefault {
            findNavController().navigate(R.id.action_to_infinity_purchasee)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.getCurrentUser()) { user ->
            binding.firstName.text = user.name
            binding.age.text = user.age.toString()
            // A null username gives an empty label rather than the text "null"; for example,
            // "player1" shows as "@player1".
            binding.username.text = user.username?.let { "@$it" }.orEmpty()
            binding.verifiedBadge.visibility = if (user.isPublicFigure) View.VISIBLE else View.GONE
            binding.diamondBadge.visibility = if (user.hasAnyPremium) View.VISIBLE else View.GONE
            // With no photos the load gets null, and the black oval placeholder stays.
            GlideApp.with(binding.avatar)
                .load(user.photos.firstOrNull())
                .placeholder(R.drawable.black_oval)
                .into(binding.avatar)
        }
        observe(viewModel.getHubState()) { carousel ->
            showCarousel(binding.profileCarouselTop, carousel.top)
            showCarousel(binding.profileCarouselBottom, carousel.bottom)
        }
    }

    /**
     * Each call builds a new adapter from a copy of the list, then smooth-scrolls to the last
     * photo. An empty list gets no scroll, since position -1 is out of range.
     */
    private fun showCarousel(carousel: RecyclerView, photos: List<ScrollingPhotoViewAdapter.PhotoUrl>) {
        carousel.adapter = ScrollingPhotoViewAdapter(ArrayList(photos))
        if (photos.isNotEmpty()) carousel.smoothScrollToPosition(photos.size - 1)
    }

    /**
     * Starts [graph] in its own GraphActivity instead of this fragment's nav controller, so
     * finishing that activity returns to this tab.
     */
    private fun openOverlay(@NavigationRes graph: Int, args: Bundle? = null) {
        startActivity(GraphActivity.Builder(requireContext()).setNavGraphId(graph).setStartDestinationArgs(args).build())
    }
}
