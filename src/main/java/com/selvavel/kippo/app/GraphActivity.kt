/*
 * Hosts a navigation graph chosen by whoever launches the activity. Builder writes the graph id,
 * an optional start destination and an optional argument bundle into the Intent extras. In
 * onCreate the layout is inflated first, then the lazy navController and navGraph resolve: the
 * graph is inflated, its start destination may be overridden, and the arguments are passed to
 * setGraph. The lazies depend on that order, since the host fragment only exists after
 * setContentView.
 */
package com.selvavel.kippo.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.selvavel.kippo.R
import app.ui.binding.GraphActivityBinding

class GraphActivity : AppCompatActivity() {

    companion object {
        const val NAV_GRAPH_ID = "navGraphId"
        const val START_DESTINATION = "startDestination"
        const val START_DESTINATION_ARGS = "startDestinationArgs"
    }

    private var binding: GraphActivityBinding? = null

    /**
     * Resolved on first use, which must come after setContentView; the cast throws if the id does
     * not find a NavHostFragment.
     */
    private val navController: NavController by lazy {
        supportFragmentManager.findFragmentById(R.id.navHostFragment).let { navHost ->
            (navHost as NavHostFragment).navController
        }
    }

    private val extras: Bundle? by lazy { intent?.extras }

    private val navGraph: NavGraph by lazy {
        // A missing graph id reads as 0, which falls back to the main graph
        val graphId: Int = extras?.getInt(NAV_GRAPH_ID)?.takeIf { it != 0 } ?: R.navigation.main_nav_graph
        // Zero is also treated as absent here, so without this extra the graph keeps its own
        // startDestinationId.
        val startDestination: Int? = extras?.getInt(START_DESTINATION)?.takeIf { it != 0 }

        navController.navInflater.inflate(graphId).apply {
            setStartDestination(startDestination ?: startDestinationId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        binding = GraphActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // A null args bundle is passed when Builder.setStartDestinationArgs was never called.
        navController.setGraph(navGraph, extras?.getBundle(START_DESTINATION_ARGS))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dropped so the binding does not outlive the activity's views.
        binding = null
    }

    /**
     * Builds the launch Intent; setNavGraphId must be called before setStartDestination.
     */
    class Builder(context: Context) {
        private val intent: Intent = Intent(context, GraphActivity::class.java)
        private var graphId: Int? = null

        fun setNavGraphId(@NavigationRes graphId: Int) = this.apply {
            intent.putExtra(NAV_GRAPH_ID, graphId)
            this.graphId = graphId
        }

        fun setStartDestination(@IdRes destinationId: Int): Builder {
            // Throws IllegalArgumentException unless setNavGraphId was called earlier on this
            // builder.
            graphId ?: throw IllegalArgumentException("Must provide graphID to provide startDestinationId")
            return this.apply {
                intent.putExtra(START_DESTINATION, destinationId)
            }
        }

        fun setStartDestinationArgs(args: Bundle?) = this.apply {
            // Null args are stored as an empty Bundle, so the extra is always present once this is
            // called.
            intent.putExtra(START_DESTINATION_ARGS, args ?: Bundle())
        }

        /**
         * Returns the builder's own Intent, so setters called afterwards still change it.
         */
        fun build() = intent
    }
}
