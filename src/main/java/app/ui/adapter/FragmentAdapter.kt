/*
 * Feeds ViewPager2 pages from the fragments list: the page count is the list's size and each
 * position returns the stored instance, so the list must be filled before pages are requested.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    @JvmField
    val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }
}
