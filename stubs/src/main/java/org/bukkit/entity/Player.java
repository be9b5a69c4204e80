// Stand-in of the Bukkit server API: a player, with a name, potion effects and an inventory.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player extends Entity {
    private final String name;
    private final List<PotionEffect> effects = new ArrayList<>();
    private final PlayerInventory inventory;

    public Player(String name, Location location) {
        // Every player here has entity id 0, while a real server gives each entity its own id.
        super(0, EntityType.PLAYER, location);
        this.name = name;
        inventory = new PlayerInventory(name);
    }

    public String getName() { return name; }
    public PlayerInventory getInventory() { return inventory; }

    public void sendMessage(String message) {
        System.out.println("message " + name + " " + message);
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        System.out.println("effect " + name + " " + effect);
    }
}
