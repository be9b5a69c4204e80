// Stand-in of the Bukkit server API: the six sides of a block.
package org.bukkit.block;

public enum BlockFace {
    NORTH(0, 0, -1), EAST(1, 0, 0), SOUTH(0, 0, 1), WEST(-1, 0, 0), UP(0, 1, 0), DOWN(0, -1, 0);

    final int modX, modY, modZ;

    BlockFace(int modX, int modY, int modZ) {
        this.modX = modX;
        this.modY = modY;
        this.modZ = modZ;
    }

    /** NORTH and SOUTH, EAST and WEST stand two apart above; UP and DOWN side by side. */
    public BlockFace getOppositeFace() {
        return values()[ordinal() ^ (ordinal() < 4 ? 2 : 1)];
    }
}
