/*
 * Hosts a tabbed chat screen: a ViewPager2 with one page per ChatViewModel.InnerScreen value,
 * linked to a TabLayout by a TabLayoutMediator. Tab taps write the chosen screen into the view
 * model. The innerScreenState stream moves the pager and stores that screen in the fragment
 * arguments, so the next onViewCreated can restore it. Navigation data passed in the arguments is
 * forwarded once to the conversation container. Reply and inbox counts toggle the tab badges.
 */
package com.selvavel.kippo.app.screen.main.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.screen.base.BaseActivity
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.ConversationNavData
import com.selvavel.kippo.app.screen.main.chat.inbox.InboxFragment
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationsFragment
import app.viewmodel2.AppViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.ChatFragmentBinding
import app.nav.directions.ConversationNavDirections
import app.ext2.hideTabBadge
import com.selvavel.kippo.app.ext.navControllerScopedViewModel
import app.ext2.navigate
import app.ext2.setTabsCustomView
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import app.ext2.showTabBadge
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

class ChatFragment :
  BaseActivity<ChatViewModel>(R.layout.fragment_chat, ChatViewModel::class) {

  /**
   * Obtained with the chat_nav_graph id and returned by getViewModel, so the base class's
   * viewModel is this same instance.
   */
  private val sharedViewModel: ChatViewModel by sharedGraphViewModel(R.id.chat_nav_graph)

  override fun getViewModel(): ChatViewModel = sharedViewModel

  private val mainViewModel: AppViewModel by navControllerScopedViewModel()

  private var args : ChatFragmentArgs? = null

  /**
   * Kept so onDestroyView can detach it, and created again in initViewPager each time the view is
   * built.
   */
  private var mediator: TabLayoutMediator? = null

  private lateinit var binding: ChatFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = ChatFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Detaching the mediator and dropping the adapter stops the tab layout and pager from holding on
   * to the destroyed view's pages.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    mediator?.detach()
    mediator = null
    binding.viewPager.adapter = null
  }

  override fun onResume() {
    super.onResume()
    // Refreshes on every resume, not only when the view is first created.
    viewModel.refresh()
  }
  
  private fun initViewPager() {
    binding.viewPager.offscreenPageLimit = 1
    binding.viewPager.adapter = ChatPagerAdapter(this)
    binding.viewPager.isUserInputEnabled = true
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      // Only the first onTabSelected is skipped. After that the flag stays false for the life of
      // this listener.
      private val isInitialSet = AtomicBoolean(true)

      override fun onTabSelected(tab: TabLayout.Tab) {
        // We ignore the calls during initialization
        if (isInitialSet.get()) {
          isInitialSet.set(false)
        } else {
          // The tag is one of the enum names set by the configuration strategy below, so valueOf
          // maps it back; for example, tag "DM" gives InnerScreen.DM.
          val selectedScreen = tab.tag
          viewModel.selectedScreen =
              ChatViewModel.InnerScreen.valueOf(selectedScreen as String)
        }
      }

      override fun onTabReselected(tab: TabLayout.Tab) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
      }
    })

    // Each position gets the tab whose InnerScreen ordinal equals it; for example, if RECENT's
    // ordinal is 0, page 0 gets tag "RECENT" and the recent label. The true flags make the tabs
    // follow adapter changes and scroll smoothly.
    mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true,
      TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, i: Int ->
        if (i == ChatViewModel.InnerScreen.RECENT.ordinal) {
          tab.tag = "RECENT"
          tab.setText(getString(R.string.tab_recent))
        } else if (i == ChatViewModel.InnerScreen.REPLY.ordinal) {
          tab.tag = "REPLY"
          tab.setText(getString(R.string.tab_reply))
        } else if (i == ChatViewModel.InnerScreen.DM.ordinal) {
          tab.tag = "DM"
          tab.setText(getString(R.string.tab_dm))
        } else if (i == ChatViewModel.InnerScreen.ALL.ordinal) {
          tab.tag = "ALL"
          tab.setText(getString(R.string.tab_all))
        }
      })
    mediator?.attach()

    // Called after attach, once the mediator has created the tabs.
    binding.tabLayout.setTabsCustomView(R.layout.view_tab_with_badge)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewPager()

    // The tab saved by updateArgs under CURRENT_TAB, if there is one.
    val screenData = arguments?.get(CURRENT_TAB)
    var navDataBundle : ConversationNavData? = null
    arguments?.let {
      navDataBundle = ChatFragmentArgs.fromBundle(it).data
    }

    if (null != navDataBundle) {
      // Clearing the arguments first means the conversation opens once; a later view creation
      // finds no data and stays on the tabs.
      requireArguments().clear()
      findNavController().navigate(
        ChatFragmentDirections.actionChatFragmentToConversationContainerFragment(navDataBundle!!),
        resources)
    }

    if (null != screenData) {
      viewModel.selectedScreen = screenData as ChatViewModel.InnerScreen
    }

    // This replaces the limit of 1 set in initViewPager, so up to three pages on each side are
    // kept.
    binding.viewPager.isUserInputEnabled = true
    binding.viewPager.offscreenPageLimit = 3
  }

  /**
   * Replaces the whole arguments bundle, so any navigation data is dropped and only the current
   * tab is left for the next onViewCreated.
   */
  private fun updateArgs(
    screenToNavigateTo: ChatViewModel.InnerScreen,
  ) {
    val bundle = Bundle()
    bundle.putSerializable(CURRENT_TAB, screenToNavigateTo)
    arguments = bundle
  }

  fun goToSwipeOverlay() {
    findNavController().navigate(ConversationNavDirections.actionToSwipe(), resources)
  }

  override fun observeViewModel() {
    super.observeViewModel()
    // distinctUntilChanged skips repeated values, so the same screen does not scroll the pager or
    // rewrite the arguments again. Each change animates the pager to the page at that screen's
    // ordinal.
    viewModel.innerScreenState
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          when (it) {
            ChatViewModel.InnerScreen.ALL ->
              binding.viewPager.setCurrentItem(ChatViewModel.InnerScreen.ALL.ordinal, true)
            ChatViewModel.InnerScreen.RECENT -> binding.viewPager.setCurrentItem(
              ChatViewModel.InnerScreen.RECENT.ordinal,
              true)
            ChatViewModel.InnerScreen.DM ->
              binding.viewPager.setCurrentItem(ChatViewModel.InnerScreen.DM.ordinal, true)
            ChatViewModel.InnerScreen.REPLY -> binding.viewPager.setCurrentItem(
              ChatViewModel.InnerScreen.REPLY.ordinal, true)
          }

          // Saving after every change lets onViewCreated restore the last tab shown.
          updateArgs(it!!)
        }.withinLifecycle()

    // Only an exact zero hides the reply badge; a null count shows it.
    viewModel.replyCountState
      .observeOn(AndroidSchedulers.mainThread())
      .observe { hasReplyCount ->
        if (hasReplyCount != null && hasReplyCount == 0) {
          binding.tabLayout.hideTabBadge(ChatViewModel.InnerScreen.REPLY.ordinal)
        } else {
          binding.tabLayout.showTabBadge(ChatViewModel.InnerScreen.REPLY.ordinal)
        }
      }

    // The DM badge index comes from SocialFragment.ConversationTabs.DM's ordinal rather than
    // InnerScreen's. Zero hides the badge and any other count shows it.
    viewModel.inboxCountState.observe {
      if (it==0){
        binding.tabLayout.hideTabBadge(SocialFragment.ConversationTabs.DM.ordinal)
      } else {
        binding.tabLayout.showTabBadge(SocialFragment.ConversationTabs.DM.ordinal)
      }
    }
  }

  /**
   * Pages match InnerScreen ordinals: three are ConversationsFragment instances with different
   * sorting methods, and the DM page is an InboxFragment.
   */
  inner class ChatPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
      return when (position) {
        ChatViewModel.InnerScreen.ALL.ordinal -> {
          ConversationsFragment.newInstance(ConversationsFragment.ConversationsSortingMethod.ALL)
        }
        ChatViewModel.InnerScreen.RECENT.ordinal -> {
          ConversationsFragment.newInstance(ConversationsFragment.ConversationsSortingMethod.RECENT)
        }
        ChatViewModel.InnerScreen.DM.ordinal -> {
          InboxFragment.newInstance()
        }
        ChatViewModel.InnerScreen.REPLY.ordinal -> {
          ConversationsFragment.newInstance(ConversationsFragment.ConversationsSortingMethod.REPLY)
        }
        else -> {
          // Reached when InnerScreen has a value beyond the four handled here, since getItemCount
          // follows values().size.
          throw IllegalArgumentException("Can't create fragment for position $position")
        }
      }
    }

    override fun getItemCount(): Int = ChatViewModel.InnerScreen.values().size
  }

  companion object{

    /**
     * Key shared by updateArgs and onViewCreated for the serialized InnerScreen.
     */
    private const val CURRENT_TAB = "current_tab"

    @JvmStatic
    fun newInstance(): ChatFragment {
      return ChatFragment()
    }
  }
}
