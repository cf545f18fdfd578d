/*
 * Acts as both the completion and the failure listener of a Remote Config task and turns its
 * outcome into integer ad settings in the private preferences file "AdsConfigUtils". On completion
 * it reads sixteen long values from the FirebaseRemoteConfig singleton and stores each under the
 * same key. On failure it stores fixed defaults under the same sixteen keys. Each path ends by
 * calling the activity's loadAds, after every setting for that path has been applied. Every key is
 * written through its own editor and apply call, so the writes are sixteen separate updates rather
 * than one batch.
 */
package app.splash;

import android.content.SharedPreferences;

import com.renmerio.ui.splash.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SplashConfigWriter implements OnCompleteListener<Boolean>, OnFailureListener {
    /**
     * Activity whose context opens the preferences file and whose loadAds runs after each round of
     * writes; both callbacks use it and check it for null before touching any setting.
     */
    public final SplashActivity activity;

    public SplashConfigWriter(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs once the fetch task finishes; the task is checked for null but its result is never
     * read, so the stored values are whatever getLong reports for each key at this moment.
     */
    @Override
    public final void onComplete(Task<Boolean> task) {
        SplashActivity splashActivity = this.activity;
        // Both checks throw before any preference is read or written, so a null activity or task
        // leaves the stored settings untouched and loadAds is not reached.
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // getLong returns the active value for the key, or 0 when neither a fetched nor a default
        // value exists, so a key absent from the remote template is stored as 0 rather than
        // skipped.
        long defPosition = FirebaseRemoteConfig.getInstance().getLong("def_position");
        long nativeLanguageStatus = FirebaseRemoteConfig.getInstance().getLong("native_language_status");
        long openSplashStatus = FirebaseRemoteConfig.getInstance().getLong("open_splash_status");
        long bannerIntroStatus = FirebaseRemoteConfig.getInstance().getLong("banner_intro_status");
        long interIntroStartStatus = FirebaseRemoteConfig.getInstance().getLong("inter_intro_start_status");
        long bannerHomeStatus = FirebaseRemoteConfig.getInstance().getLong("banner_home_status");
        long bannerDetailEditAnimStatus = FirebaseRemoteConfig.getInstance().getLong("banner_detail_edit_anim_status");
        long nativeEditAnimStatus = FirebaseRemoteConfig.getInstance().getLong("native_edit_anim_status");
        long interSetAnimStatus = FirebaseRemoteConfig.getInstance().getLong("inter_set_anim_status");
        long rewardAppStatus = FirebaseRemoteConfig.getInstance().getLong("reward_app_status");
        long interLikeStatus = FirebaseRemoteConfig.getInstance().getLong("inter_like_status");
        long interBackStatus = FirebaseRemoteConfig.getInstance().getLong("inter_back_status");
        long openResumeStatus = FirebaseRemoteConfig.getInstance().getLong("open_resume_status");
        long nativeViewAnimStatus = FirebaseRemoteConfig.getInstance().getLong("native_view_anim_status");
        long nativeSellectStatus = FirebaseRemoteConfig.getInstance().getLong("native_sellect_status");
        long nativeHomeStatus = FirebaseRemoteConfig.getInstance().getLong("native_home_status");
        // Copy the fetched ad settings into the local preferences.
        SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        // Throws if getSharedPreferences returned null; mode 0 is Context.MODE_PRIVATE, and every
        // block below opens the same file name and so gets the same cached instance within the
        // process.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The plain cast keeps only the low 32 bits: 3 stays 3, but 4294967297 becomes 1 and
        // 2147483648 becomes -2147483648, so values outside the int range are stored wrapped
        // rather than rejected.
        edit.putInt("def_position", (int) defPosition);
        // apply updates the in-memory map at once and writes to disk in the background, so a later
        // read through the same instance sees the value before the disk write ends; no result
        // reports whether that write succeeded.
        edit.apply();
        // Reopening the file per key yields the same instance, so each block only adds one more
        // editor and one more background write; the order of blocks does not matter since each
        // touches a distinct key.
        SharedPreferences sharedPreferences2 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        edit2.putInt("native_language_status", (int) nativeLanguageStatus);
        edit2.apply();
        SharedPreferences sharedPreferences3 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
        edit3.putInt("open_splash_status", (int) openSplashStatus);
        edit3.apply();
        SharedPreferences sharedPreferences4 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit4 = sharedPreferences4.edit();
        edit4.putInt("banner_intro_status", (int) bannerIntroStatus);
        edit4.apply();
        SharedPreferences sharedPreferences5 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit5 = sharedPreferences5.edit();
        edit5.putInt("inter_intro_start_status", (int) interIntroStartStatus);
        edit5.apply();
        SharedPreferences sharedPreferences6 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences6, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit6 = sharedPreferences6.edit();
        edit6.putInt("banner_home_status", (int) bannerHomeStatus);
        edit6.apply();
        SharedPreferences sharedPreferences7 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences7, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit7 = sharedPreferences7.edit();
        edit7.putInt("banner_detail_edit_anim_status", (int) bannerDetailEditAnimStatus);
        edit7.apply();
        SharedPreferences sharedPreferences8 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences8, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit8 = sharedPreferences8.edit();
        edit8.putInt("native_edit_anim_status", (int) nativeEditAnimStatus);
        edit8.apply();
        SharedPreferences sharedPreferences9 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences9, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit9 = sharedPreferences9.edit();
        edit9.putInt("inter_set_anim_status", (int) interSetAnimStatus);
        edit9.apply();
        SharedPreferences sharedPreferences10 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences10, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit10 = sharedPreferences10.edit();
        edit10.putInt("reward_app_status", (int) rewardAppStatus);
        edit10.apply();
        SharedPreferences sharedPreferences11 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences11, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit11 = sharedPreferences11.edit();
        edit11.putInt("inter_like_status", (int) interLikeStatus);
        edit11.apply();
        SharedPreferences sharedPreferences12 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences12, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit12 = sharedPreferences12.edit();
        edit12.putInt("inter_back_status", (int) interBackStatus);
        edit12.apply();
        SharedPreferences sharedPreferences13 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences13, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit13 = sharedPreferences13.edit();
        edit13.putInt("open_resume_status", (int) openResumeStatus);
        edit13.apply();
        SharedPreferences sharedPreferences14 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences14, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit14 = sharedPreferences14.edit();
        edit14.putInt("native_view_anim_status", (int) nativeViewAnimStatus);
        edit14.apply();
        SharedPreferences sharedPreferences15 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences15, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit15 = sharedPreferences15.edit();
        edit15.putInt("native_sellect_status", (int) nativeSellectStatus);
        edit15.apply();
        SharedPreferences sharedPreferences16 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences16, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit16 = sharedPreferences16.edit();
        // Last key written on this path; onFailure writes the same sixteen keys, so the two lists
        // must stay in step for the fallback to cover every setting.
        edit16.putInt("native_home_status", (int) nativeHomeStatus);
        edit16.apply();
        // Called after all sixteen apply calls, so if loadAds reads these keys through the same
        // preferences file it already sees the new values in memory.
        splashActivity.loadAds();
    }

    /**
     * Runs when the fetch task fails; the exception is checked for null but otherwise ignored, and
     * nothing is read from Remote Config on this path.
     */
    @Override
    public final void onFailure(Exception exception) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        // Fetch failed: store default ad settings.
        SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Fallback values: def_position gets 2 and each of the other fifteen keys gets 1,
        // overwriting whatever an earlier successful run stored under the same keys.
        edit.putInt("def_position", 2);
        edit.apply();
        SharedPreferences sharedPreferences2 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
        // From here on every key repeats the same open, edit, put 1, apply steps; no narrowing is
        // needed because the values are int literals.
        edit2.putInt("native_language_status", 1);
        edit2.apply();
        SharedPreferences sharedPreferences3 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit3 = sharedPreferences3.edit();
        edit3.putInt("open_splash_status", 1);
        edit3.apply();
        SharedPreferences sharedPreferences4 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit4 = sharedPreferences4.edit();
        edit4.putInt("banner_intro_status", 1);
        edit4.apply();
        SharedPreferences sharedPreferences5 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences5, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit5 = sharedPreferences5.edit();
        edit5.putInt("inter_intro_start_status", 1);
        edit5.apply();
        SharedPreferences sharedPreferences6 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences6, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit6 = sharedPreferences6.edit();
        edit6.putInt("banner_home_status", 1);
        edit6.apply();
        SharedPreferences sharedPreferences7 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences7, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit7 = sharedPreferences7.edit();
        edit7.putInt("banner_detail_edit_anim_status", 1);
        edit7.apply();
        SharedPreferences sharedPreferences8 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences8, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit8 = sharedPreferences8.edit();
        edit8.putInt("native_edit_anim_status", 1);
        edit8.apply();
        SharedPreferences sharedPreferences9 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences9, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit9 = sharedPreferences9.edit();
        edit9.putInt("inter_set_anim_status", 1);
        edit9.apply();
        SharedPreferences sharedPreferences10 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences10, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit10 = sharedPreferences10.edit();
        edit10.putInt("reward_app_status", 1);
        edit10.apply();
        SharedPreferences sharedPreferences11 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences11, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit11 = sharedPreferences11.edit();
        edit11.putInt("inter_like_status", 1);
        edit11.apply();
        SharedPreferences sharedPreferences12 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences12, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit12 = sharedPreferences12.edit();
        edit12.putInt("inter_back_status", 1);
        edit12.apply();
        SharedPreferences sharedPreferences13 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences13, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit13 = sharedPreferences13.edit();
        edit13.putInt("open_resume_status", 1);
        edit13.apply();
        SharedPreferences sharedPreferences14 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences14, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit14 = sharedPreferences14.edit();
        edit14.putInt("native_view_anim_status", 1);
        edit14.apply();
        SharedPreferences sharedPreferences15 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences15, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit15 = sharedPreferences15.edit();
        edit15.putInt("native_sellect_status", 1);
        edit15.apply();
        SharedPreferences sharedPreferences16 = splashActivity.getSharedPreferences("AdsConfigUtils", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences16, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit16 = sharedPreferences16.edit();
        edit16.putInt("native_home_status", 1);
        edit16.apply();
        // As on the success path, loadAds comes only after every default has been applied, so the
        // activity continues with a full set of settings even when the fetch failed.
        splashActivity.loadAds();
    }
}
