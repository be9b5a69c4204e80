// Stand-in of the Bukkit server API: a plug-in's plugin.yml, read as flat "key: value" lines.
package org.bukkit.plugin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PluginDescriptionFile {
    private final Map<String, String> values = new HashMap<>();

    /**
     * Bukkit parses YAML and requires name, version and main; this stub splits lines at their
     * first colon.
     */
    public PluginDescriptionFile(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int colon = line.indexOf(':');
            if (colon > 0)
                values.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
    }

    public String getName() { return values.get("name"); }
    public String getVersion() { return values.get("version"); }
    public String getMain() { return values.get("main"); }
}
