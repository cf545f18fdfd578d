/*
 * Holds two unrelated callbacks, and the constructor used decides what the five Object fields
 * hold. One is a consent-info success listener built from a ConsentManager. The other is a Tasks
 * continuation built from a FetchHandler, which runs a remote-config fetch once the installation
 * ID and token tasks finish. Each method casts the fields back to the types its own constructor
 * stored, so calling the other method throws ClassCastException. On consent success, regions that
 * require privacy options check the stored answer and either allow ads or schedule a delayed step;
 * all other regions allow ads at once.
 */
package app.consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.mediation.h_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import fetch.FetchHandler;
import fetch.FetchResponse;

import installation.InstallationToken;

import java.util.Date;
import java.util.Map;

import listener.AdPaidEventListener;

public final class ConsentUpdateCallback
	implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
			   Continuation {

	public final Object owner;
	public final Object onConsentInfoUpdate;
	public final Object activity;
	public final Object onDialogCMPShowing;
	public final Object onDisableAds;

	public ConsentUpdateCallback(
		Activity activity,
		ConsentManager consentManager,
		Function0 onCanShowAds,
		Function0 onDialogCMPShowing,
		Function0 onDisableAds) {
		owner = consentManager;
		onConsentInfoUpdate = onCanShowAds;
		this.activity = activity;
		this.onDialogCMPShowing = onDialogCMPShowing;
		this.onDisableAds = onDisableAds;
	}

	@Override
	public final void onConsentInfoUpdateSuccess() {
		ConsentManager consentManager = (ConsentManager)owner;
		Function0 onCanShowAds =
			(Function0)onConsentInfoUpdate;
		Activity activity = (Activity)this.activity;
		Function0 onDialogCMPShowing =
			(Function0)this.onDialogCMPShowing;
		Function0 onDisableAds = (Function0)this.onDisableAds;
		Intrinsics.checkNotNullParameter(consentManager, "this$0");
		Intrinsics.checkNotNullParameter(onCanShowAds, "$onCanShowAds");
		Intrinsics.checkNotNullParameter(activity, "$activity");
		Intrinsics.checkNotNullParameter(onDialogCMPShowing, "$onDialogCMPShowing");
		Intrinsics.checkNotNullParameter(onDisableAds, "$onDisableAds");

        // Check whether consent may be required in this region
		if (consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
			// When preferences.c() is false, a runnable with the activity, manager and all three
			// callbacks is posted to the main looper to run 3000 ms later; otherwise ads are
			// allowed immediately.
			if (!consentManager.preferences.c()) {
				new Handler(
					Looper.getMainLooper())
					.postDelayed(
						new h_2(
							activity,
							consentManager,
							onDialogCMPShowing,
							onCanShowAds,
							onDisableAds),
						3000L);
			} else {
				onCanShowAds.invoke();
			}
		} else {
			Log.e("CMP", "Không nằm trong vùng Yêu cầu");
			onCanShowAds.invoke();
		}
	}

	public ConsentUpdateCallback(
		FetchHandler fetchHandler,
		Task task,
		Task task2,
		Date date,
		Map map) {
		// The fields take a different order here: ID task in onConsentInfoUpdate, token task in
		// onDialogCMPShowing, date in onDisableAds, map in activity.
		owner = fetchHandler;
		onConsentInfoUpdate = task;
		onDialogCMPShowing = task2;
		onDisableAds = date;
		activity = map;
	}

	@Override
    public final Object then(Task task) {
		FetchHandler fetchHandler = (FetchHandler)owner;
		Task installationIdTask = (Task)onConsentInfoUpdate;
		Task installationTokenTask = (Task)onDialogCMPShowing;
		Date date = (Date)onDisableAds;
		Map map = (Map)activity;
		int[] intervals = FetchHandler.backoffIntervals;
		// The ID task is checked first, so if both tasks failed the returned error names only the
		// ID failure.
		if (!installationIdTask.isSuccessful()) {
			return Tasks.forException(
				new FirebaseRemoteConfigClientException(
					"Firebase Installations failed to get installation ID for fetch.",
					installationIdTask.getException()));
		} else if (!installationTokenTask.isSuccessful()) {
			return Tasks.forException(
				new FirebaseRemoteConfigClientException(
					"Firebase Installations failed to get installation auth token for fetch.",
					installationTokenTask.getException()));
		} else {
			String installationId = (String)installationIdTask.getResult();
			String installationToken = ((InstallationToken)installationTokenTask.getResult()).token;
			try {
				FetchResponse response =
					fetchHandler.fetchFromBackend(
						installationId,
						installationToken,
						date,
						map);
				// A nonzero status returns the response unchanged. Status 0 first stores
				// response.configs in configCache, then on the handler's executor continues with
				// an AdPaidEventListener task built from the response.
				return response.status != 0
					   ? Tasks.forResult(response)
					   : fetchHandler.configCache.put(response.configs).onSuccessTask(
							 fetchHandler.executor,
							 new AdPaidEventListener(response, 25));
			} catch (FirebaseRemoteConfigException e) {
				// Fetch errors are returned as a failed task, so the exception never leaves then.
				return Tasks.forException(e);
			}
		}
	}
}
