// Stand-in (compile only) for Firebase Remote Config's internal ConfigContainer (firebase-config, not served), under the decompile's placeholder name.
package configs;

import java.util.Date;

public final class ConfigContainer {
    public final Date fetchTime;

    public ConfigContainer(Date fetchTime) {
        this.fetchTime = fetchTime;
    }
}
