/*
 * Inflates the intro page layout and fills its title and body from the page number stored in its
 * arguments. newInstance is the way to create it, since onCreateView reads that number through
 * requireArguments.
 */
package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fingerprint.animation.theme.app.lock.R

/**
 * One of the three intro pages: its title and text.
 */
class IntroPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_intro_page, container, false)
        // requireArguments throws IllegalStateException when no arguments were set, and the page
        // must be 0, 1 or 2 to index the arrays; page 3 throws ArrayIndexOutOfBoundsException.
        val page = requireArguments().getInt("page")
        view.findViewById<TextView>(R.id.intro_title).setText(TITLES[page])
        view.findViewById<TextView>(R.id.intro_body).setText(BODIES[page])
        return view
    }

    companion object {
        private val TITLES = intArrayOf(R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3)
        private val BODIES = intArrayOf(R.string.intro_body_1, R.string.intro_body_2, R.string.intro_body_3)

        /**
         * Keeping the page in arguments rather than a field lets the fragment still have it when
         * the system recreates it.
         */
        fun newInstance(page: Int) = IntroPageFragment().apply { arguments = bundleOf("page" to page) }
    }
}
