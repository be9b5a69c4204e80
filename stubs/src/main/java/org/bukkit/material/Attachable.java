// Stand-in of the Bukkit server API: material data that hangs on a side of another block.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public interface Attachable {
    BlockFace getAttachedFace();
}
