package intro

import androidx.viewpager.widget.ViewPager
import com.fingerprint.animation.theme.app.lock.R
import com.renmerio.ui.intro.IntroActivity

/**
 * Labels the next button for the page shown: the last page starts the app.
 */
class PageChangeListener(private val activity: IntroActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Position 2 is the last of the three pages; adding a page means changing this index.
        activity.binding.next.setText(if (position == 2) R.string.intro_start else R.string.intro_next)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
