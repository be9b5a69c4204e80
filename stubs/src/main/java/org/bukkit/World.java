// Stand-in of the Bukkit server API: one world of blocks, air until set, and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Minecart;

public class World {
    private final Map<String, Block> blocks = new HashMap<>();
    final List<Entity> entities = new ArrayList<>();
    private int lastEntityId;

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public Entity spawnEntity(Location location, EntityType type) {
        // Entity ids count up from 1 in spawn order, so the ride and exit lines can name them; a
        // real server assigns its own ids.
        int id = ++lastEntityId;
        Entity entity = type == EntityType.MINECART ? new Minecart(id, location)
                : type == EntityType.BOAT ? new Boat(id, location) : new Entity(id, type, location);
        entities.add(entity);
        System.out.println("spawn " + id + " " + type + " at " + location);
        return entity;
    }

    /** The living entity with this id, or null. */
    Entity getEntity(int id) {
        for (Entity entity : entities)
            if (entity.getEntityId() == id)
                return entity;
        return null;
    }
}
