// Stand-in of the Bukkit server API: a plug-in loaded from its jar as a server does.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private PluginDescriptionFile description;

    public Server getServer() { return server; }
    public PluginDescriptionFile getDescription() { return description; }
    public void onEnable() {}
    public void onDisable() {}

    /** Reads plugin.yml from the jar (or class folder) and creates its main class through a class loader over it. */
    public static JavaPlugin load(File jar, Server server) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        URL yml = loader.findResource("plugin.yml");
        if (yml == null)
            throw new IllegalArgumentException("no plugin.yml in " + jar);
        try (InputStream stream = yml.openStream()) {
            PluginDescriptionFile description = new PluginDescriptionFile(stream);
            JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
            plugin.server = server;
            plugin.description = description;
            return plugin;
        }
    }
}
