// Stand-in of the Bukkit server API: a thing in a world that moves by its velocity and ages by ticks.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
    private final int id;
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private int ticksLived;
    private Entity passenger;
    private boolean dead;

    public Entity(int id, EntityType type, Location location) {
        this.id = id;
        this.type = type;
        this.location = location;
    }

    public int getEntityId() { return id; }
    public Location getLocation() { return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ()); }
    public void teleport(Location location) { this.location = location; }
    public int getTicksLived() { return ticksLived; }
    public Entity getPassenger() { return passenger; }
    public void setPassenger(Entity passenger) { this.passenger = passenger; }
    public boolean isEmpty() { return passenger == null; }
    public boolean isDead() { return dead; }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
        System.out.println("velocity " + id + " " + velocity);
    }

    /** On the ground when the block below is not air. */
    public boolean isOnGround() {
        return location.getWorld().getBlockAt(location.getBlockX(), location.getBlockY() - 1, location.getBlockZ()).getTypeId() != 0;
    }

    public void remove() {
        if (!dead)
            System.out.println("remove " + id + " " + type);
        dead = true;
    }

    /** One tick: ages a tick and moves by the velocity; true when it moved. */
    public boolean tick() {
        ticksLived++;
        location.add(velocity.getX(), velocity.getY(), velocity.getZ());
        return velocity.length() > 0;
    }
}
