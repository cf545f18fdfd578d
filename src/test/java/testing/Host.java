package testing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.List;

import content.ContentServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/** The host device's state for tests and the start command. */
public final class Host {
    /** The hosts of the app's images, which these machines cannot reach: the content server stand-in answers them. */
    private static final List<String> CONTENT_HOSTS = Arrays.asList("cdn.example", "assets.example", "wallpapers.example", "raw.githubusercontent.com");

    private Host() {
    }

    /**
     * Robolectric's default network is connected but lacks the internet capability: give it one.
     * The content hosts' https requests reach the content server stand-in.
     */
    public static void online() {
        routeContentHosts();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new, empty capability set that is given only the internet capability.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Replaces the capabilities of the current default network.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The network no longer reaches the internet. */
    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // An empty capability set: the network stays connected but without internet.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    /** Tells the app's network callbacks that the network changed. */
    public static void networkChanged() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only calls the callbacks; the capabilities stay as online() or offline() left them. Each
        // callback gets onAvailable, even after offline().
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
    }

    /**
     * Once per JVM (each Robolectric sandbox has its own Host class, hence the property): https
     * requests to the content hosts go to the stand-in, every other address to Java's own handler.
     */
    private static synchronized void routeContentHosts() {
        // URL.setURLStreamHandlerFactory may be called only once per JVM; a second call throws an
        // Error.
        if (System.getProperty("content.routed") != null) {
            return;
        }
        URL javaHttps;
        try {
            // Made before the factory is set, so it holds Java's own https handler.
            javaHttps = new URL("https://localhost/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        // Returning null for other protocols leaves them to Java's default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL address) throws IOException {
                // A URL made against one of the same protocol keeps that one's handler: Java's.
                return CONTENT_HOSTS.contains(address.getHost()) ? new ContentServer(address) : new URL(javaHttps, address.toExternalForm()).openConnection();
            }
        });
        // Set only after the factory is in place; synchronized guards just this sandbox's Host
        // class, the property guards the JVM.
        System.setProperty("content.routed", "true");
    }
}
