// Stand-in of the usage-statistics client: no statistics service can be reached, so nothing is sent.
package me.garnedex.SignPower;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class MetricsLite {

    public MetricsLite(Plugin plugin) throws IOException {
    }

    /** Sends nothing. */
    public void start() {
    }
}
