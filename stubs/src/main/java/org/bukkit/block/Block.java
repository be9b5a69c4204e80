// Stand-in of the Bukkit server API: one block of a world, with its type id, redstone power and sign.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private final World world;
    private final int x, y, z;
    private int typeId;
    private boolean powered;
    private Sign sign;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }

    /** A new Location on every call. */
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.modX, y + face.modY, z + face.modZ);
    }

    public BlockState getState() {
        return sign != null ? sign : new BlockState(this);
    }

    public int getTypeId() { return typeId; }

    public void setType(Material type) {
        setTypeId(type.getId());
    }

    /** Any new type takes the sign away. */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
        sign = null;
        System.out.println("block " + x + " " + y + " " + z + " " + Material.describe(typeId));
    }

    /** Places a sign here that hangs on its attachedFace side, with four empty lines. */
    public Sign placeSign(BlockFace attachedFace) {
        setType(attachedFace == BlockFace.DOWN ? Material.SIGN_POST : Material.WALL_SIGN);
        return sign = new Sign(this, attachedFace);
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }

    public boolean isBlockPowered() {
        return powered;
    }

    /** Powered itself, or next to a powered block. */
    public boolean isBlockIndirectlyPowered() {
        for (BlockFace face : BlockFace.values())
            if (getRelative(face).powered)
                return true;
        return powered;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
