/*
 * Base for tab fragments that build their view through createBinding and react to connectivity.
 * The default-network callback is registered in onViewCreated and unregistered in onDestroyView,
 * so it lives only as long as the view and not as long as the fragment. Events arrive off the main
 * thread, and onNetworkChanged posts them to the view's message queue before updateConnectionView
 * runs.
 */
package base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A tab's fragment: inflates its binding and calls updateConnectionView whenever the network comes
 * or goes while its view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            onNetworkChanged();
        }

        @Override
        public void onLost(Network network) {
            onNetworkChanged();
        }
    };

    public final VB getBinding() {
        return binding;
    }

    public abstract VB createBinding();

    public void updateConnectionView() {
    }

    /**
     * Drops the event when there is no view. The second getView check inside the posted task
     * covers a view that is destroyed between posting and running.
     */
    private void onNetworkChanged() {
        View view = getView();
        if (view != null) {
            view.post(() -> {
                if (getView() != null) {
                    updateConnectionView();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass must return a non-null binding, because getRoot is called on it straight
        // away.
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here, not in onCreate, because the hook touches views. Each onViewCreated
        // pairs with the unregister in onDestroyView, so a fragment that gets a new view registers
        // only once per view.
        connectivity().registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void onDestroyView() {
        connectivity().unregisterNetworkCallback(networkCallback);
        super.onDestroyView();
    }

    private ConnectivityManager connectivity() {
        // requireContext throws when the fragment is detached; both register and unregister run
        // while it is attached.
        return (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
