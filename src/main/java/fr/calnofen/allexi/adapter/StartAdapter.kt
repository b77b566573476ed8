/*
 * Supplies the pages of a ViewPager2 start-up flow through FragmentStateAdapter, creating one
 * fragment per position. Position 0 is a welcome page, positions 1 and 2 are web pages with accept
 * texts, position 3 asks for permissions, and position 4 offers the tutorial. itemsCount sets how
 * many pages exist, so a count below 5 leaves out the later pages.
 */
package fr.calnofen.allexi.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taxisorleans.android.R
import fr.calnofen.allexi.main.start.PermissionsFragment
import fr.calnofen.allexi.main.start.StartInfoFragment
import fr.calnofen.allexi.main.start.StartWebViewFragment
import fr.calnofen.allexi.utils.Utils

class StartAdapter(
    val activity: AppCompatActivity,
    val itemsCount: Int
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = itemsCount

    /**
     * Each call builds a fresh fragment with arguments; FragmentStateAdapter decides when to call
     * it and restores saved state itself.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The welcome title takes the application name as a format argument, and null means
            // this page shows no second button.
            0 -> StartInfoFragment.newInstance(
                R.mipmap.ic_launcher_round,
                activity.getString(R.string.welcome, Utils.getApplicationName(activity)),
                activity.getString(R.string.welcome_desc),
                activity.getString(R.string.continue_txt),
                null
            )
            1 -> StartWebViewFragment.newInstance(
                activity.getString(R.string.accept_cgu_txt),
                "https://booking.company.example/cgu"
            )
            2 -> StartWebViewFragment.newInstance(
                activity.getString(R.string.accept_privacy_policy_txt),
                "https://booking.company.example/politique-de-confidentialite"
            )
            3 -> PermissionsFragment()
            // Positions past 4 get the same tutorial prompt from the else branch.
            4 -> StartInfoFragment.newInstance(
                R.drawable.ic_help_72,
                activity.getString(R.string.tutorial_title),
                activity.getString(R.string.tutorial_desc),
                activity.getString(R.string.yes),
                activity.getString(R.string.no_thanks)
            )
            else -> StartInfoFragment.newInstance(
                R.drawable.ic_help_72,
                activity.getString(R.string.tutorial_title),
                activity.getString(R.string.tutorial_desc),
                activity.getString(R.string.yes),
                activity.getString(R.string.no_thanks)
            )
        }
    }
}
