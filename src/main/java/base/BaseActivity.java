/*
 * Gives the favourites screen its binding and keeps a network watch for as long as the activity
 * lives. onCreate inflates the layout and registers a default-network callback, and onDestroy
 * unregisters it. The callback's events do not arrive on the main thread, so each one is handed to
 * runOnUiThread before the onNetworkStateChanged hook runs.
 */
package base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import binding.ActivityFavoritesBinding;

/**
 * The favourites screen's base: inflates its binding and calls onNetworkStateChanged whenever the
 * network comes or goes while the screen exists.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected ActivityFavoritesBinding binding;

    /**
     * One instance is held for the activity's whole life because unregisterNetworkCallback must be
     * given the same object that was registered.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            runOnUiThread(() -> onNetworkStateChanged());
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> onNetworkStateChanged());
        }
    };

    /**
     * Empty by default; it always runs on the UI thread, so an override may change views directly.
     */
    public void onNetworkStateChanged() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoritesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered after setContentView because onAvailable can fire at once when a default
        // network already exists, and the hook may then read binding.
        connectivity().registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no later event queues a hook call for a destroyed
        // activity.
        connectivity().unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
