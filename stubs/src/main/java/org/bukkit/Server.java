// Stand-in of the Bukkit server: loads one plug-in jar, enables it, and takes player actions,
// one a line, from standard input. Every change made through the stand-in is printed on a line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.event.vehicle.VehicleMoveEvent;
import org.bukkit.event.vehicle.VehicleUpdateEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    static final String USAGE = "usage: player NAME X Y Z | sign X Y Z DOWN|NORTH|SOUTH|EAST|WEST LINE... | power X Y Z on|off"
            + " | click X Y Z | block X Y Z MATERIAL | ride ID | exit ID | tick N | stop";

    private final World world = new World();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private Plugin plugin;
    private Player player;

    public Server() {
        // Every new Server replaces Bukkit's static server. Bukkit itself throws
        // UnsupportedOperationException if its server is set a second time.
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Every player ever named by a player line stays online, in the order first named; no action
     * takes a player offline.
     */
    public Collection<Player> getOnlinePlayers() { return players.values(); }

    /** Loads the plug-in from its jar (or class folder) and enables it. */
    public void load(File jar) throws Exception {
        plugin = JavaPlugin.load(jar, this);
        plugin.onEnable();
        System.out.println("enabled " + plugin.getDescription().getName() + " with " + pluginManager.getListenerCount() + " listeners");
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Carries out one action line; false when the line asks the server to stop. */
    public boolean handle(String line) {
        String[] w = line.trim().split("\\s+");
        try {
            switch (w[0]) {
                case "stop":
                    return false;
                case "player":
                    Location location = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
                    player = players.computeIfAbsent(w[1], name -> new Player(name, location));
                    player.teleport(location);
                    return true;
                case "block":
                    blockAt(w).setType(Material.valueOf(w[4].toUpperCase()));
                    return true;
                case "power":
                    if (!w[4].equals("on") && !w[4].equals("off"))
                        break;
                    blockAt(w).setPowered(w[4].equals("on"));
                    pluginManager.callEvent(new BlockRedstoneEvent(blockAt(w)));
                    return true;
                case "tick":
                    for (int n = Integer.parseInt(w[1]); n > 0; n--)
                        tick();
                    return true;
            }
            if (player != null)
                switch (w[0]) {
                    case "sign":
                        Sign sign = blockAt(w).placeSign(BlockFace.valueOf(w[4].toUpperCase()));
                        String[] lines = {"", "", "", ""};
                        for (int i = 0; i < 4 && i + 5 < w.length; i++)
                            lines[i] = w[i + 5];
                        SignChangeEvent event = new SignChangeEvent(player, lines);
                        pluginManager.callEvent(event);
                        for (int i = 0; i < 4; i++)
                            sign.setLine(i, event.getLine(i));
                        System.out.println("sign " + blockAt(w) + " " + sign);
                        return true;
                    case "click":
                        pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, blockAt(w)));
                        return true;
                    case "ride":
                    case "exit":
                        Vehicle vehicle = (Vehicle) world.getEntity(Integer.parseInt(w[1]));
                        if (w[0].equals("ride")) {
                            vehicle.setPassenger(player);
                        } else if (vehicle.getPassenger() == player) {
                            pluginManager.callEvent(new VehicleExitEvent(vehicle));
                            vehicle.setPassenger(null);
                        }
                        return true;
                }
        } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException | ClassCastException e) {
            // a malformed line, or an id that names no vehicle: the usage answer below
        }
        System.out.println(USAGE);
        return true;
    }

    private Block blockAt(String[] w) {
        return world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
    }

    /** Every vehicle gets an update, then every entity ages and moves; a vehicle that moved gets a move event. */
    private void tick() {
        for (Entity entity : world.entities.toArray(new Entity[0]))
            if (entity instanceof Vehicle && !entity.isDead())
                pluginManager.callEvent(new VehicleUpdateEvent((Vehicle) entity));
        for (Entity entity : world.entities.toArray(new Entity[0]))
            if (!entity.isDead() && entity.tick() && entity instanceof Vehicle)
                pluginManager.callEvent(new VehicleMoveEvent((Vehicle) entity));
        world.entities.removeIf(Entity::isDead);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s %5$s%n");
        Server server = new Server();
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && server.handle(line); ) {
        }
        server.stop();
    }
}
