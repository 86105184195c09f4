/*
 * Keeps the summoner card's server, rank and champion in the fragment's own fields and the role in
 * a toggle group, prefilled from a passed card. Tapping one of the three fields lists every value
 * of its enum in the panel under the card. A tapped row sets that field, hides the panel and calls
 * showChoices. showChoices also runs on role changes and decides whether the input is valid. Save
 * builds the card straight from these fields.
 */
package com.selvavel.kippo.app.screen.dialogs.card.summonerprofile

import android.os.Bundle
import android.view.View
import app.common.nameRes
import app.ext2.setSafeClickListenerDefault
import app.nav.BaseCardDialogFragment
import app.profile.cards.BuildViewModel
import app.ui.binding.CardOptionSelectionsBinding
import app.ui.binding.SummonerProfileCardBinding
import app.utils.toggle.ActiveToggleGroupController
import com.selvavel.kippo.R
import com.selvavel.kippo.app.entities.CardViewData
import com.selvavel.kippo.app.ext.sharedGraphViewModel
import com.selvavel.kippo.domain.entities.SummonerChampion
import com.selvavel.kippo.domain.entities.SummonerRank
import com.selvavel.kippo.domain.entities.SummonerRegion
import com.selvavel.kippo.domain.entities.SummonerRole

/**
 * The summoner card: server, rank and favourite champion picked from the option list under the card,
 * and the role from its buttons (in SummonerRole's order). Save puts the card in the builder once all
 * four are chosen.
 */
class CreateSummonerProfileCardDialogFragment : BaseCardDialogFragment() {

    override val layoutRes = R.layout.dialog_fragment_create_summoner_profile_card
    override val learnMoreLayout = R.layout.view_card_option_selections
    override val titleRes = R.string.summoner_profile_card_title
    override val descriptionRes = R.string.summoner_profile_card_description

    private val buildViewModel: BuildViewModel by sharedGraphViewModel(R.id.build_profile_nav_graph)
    private val optionsAdapter = SummonerOptionsAdapter()
    private lateinit var content: SummonerProfileCardBinding
    private lateinit var optionsPanel: CardOptionSelectionsBinding
    private lateinit var roles: ActiveToggleGroupController
    /**
     * Null until chosen or prefilled from the passed card.
     */
    private var region: SummonerRegion? = null
    private var rank: SummonerRank? = null
    private var champion: SummonerChampion? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        content = SummonerProfileCardBinding.bind(binding.contentStub.inflate())
        optionsPanel = CardOptionSelectionsBinding.bind(binding.learnMoreStub.inflate())
        optionsPanel.options.adapter = optionsAdapter
        // The panel starts hidden.
        showOptions(emptyList())
        roles = ActiveToggleGroupController.create(content.roleGroup)
        arguments?.getParcelable<CardViewData.SummonerProfile>("card")?.let { card ->
            region = card.region
            rank = card.rank
            champion = card.favoriteChampion
            // The role maps to a button by ordinal, and save maps it back through indexOfChild.
            // For example, ordinal 2 checks the third button, and index 2 gives values()[2] again.
            roles.checkButton(card.role.ordinal)
        }
        // Each option is marked when it equals the current choice; with nothing chosen, no option
        // is marked.
        content.yourServer.setSafeClickListenerDefault {
            showOptions(SummonerRegion.values().map { SummonerOption.ServerOption(it, it == region) })
        }
        content.currentRank.setSafeClickListenerDefault {
            showOptions(SummonerRank.values().map { SummonerOption.RankOption(it, it == rank) })
        }
        content.favoriteChampion.setSafeClickListenerDefault {
            showOptions(SummonerChampion.values().map { SummonerOption.ChampionOption(it, it == champion) })
        }
        binding.saveBtn.setSafeClickListenerDefault {
            // showChoices marks the input valid only when all three fields are set and a role is
            // checked, which is the state these non-null assertions and the index rely on.
            buildViewModel.upsertCard(
                CardViewData.SummonerProfile(region!!, champion!!, rank!!, SummonerRole.values()[roleIndex()])
            )
            dismissAllowingStateLoss()
        }
        // Shows any prefilled choices and sets the initial save state.
        showChoices()
    }

    override fun onStart() {
        super.onStart()
        // A row without an item only closes the panel and re-runs the check.
        optionsAdapter.clicksObs
            .subscribe { clicked ->
                when (val option = clicked.item) {
                    is SummonerOption.ServerOption -> region = option.option
                    is SummonerOption.RankOption -> rank = option.option
                    is SummonerOption.ChampionOption -> champion = option.option
                    else -> Unit
                }
                showOptions(emptyList())
                showChoices()
            }
            .withinLifecycle()
        // Checking or clearing a role re-runs the validity check.
        roles.buttonStream.subscribe { showChoices() }.withinLifecycle()
    }

    /**
     * Gives the checked button's position in roleGroup, or -1 when none is checked; -1 keeps the
     * input invalid.
     */
    private fun roleIndex(): Int = roles.checkedButton?.let { content.roleGroup.indexOfChild(it) } ?: -1

    private fun showOptions(options: List<SummonerOption<*>>) {
        optionsAdapter.list = options
        optionsPanel.root.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The choices made so far on their fields; save once all four are made. */
    private fun showChoices() {
        // The server shows its raw constant name, while rank and champion use their string
        // resources.
        region?.let { content.yourServer.text = it.name }
        rank?.let { content.currentRank.setText(it.nameRes) }
        champion?.let { content.favoriteChampion.setText(it.nameRes) }
        if (region != null && rank != null && champion != null && roleIndex() >= 0) onInputValid() else onInputInvalid()
    }
}
