package intro

import android.os.CountDownTimer
import com.renmerio.ui.intro.IntroActivity

/**
 * Guards the consent and SDK start before the intro's interstitial: if neither callback cancels it
 * within 10 s, the main screen opens.
 */
class LoadingTimer(private val activity: IntroActivity) : CountDownTimer(10000, 1000) {
    /**
     * The one-second ticks do nothing; only the deadline matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.openMainActivity()
    }
}
