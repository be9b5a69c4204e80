// Stand-in of the Bukkit server API: a sign's material data, the side it hangs on and the side it faces.
package org.bukkit.material;

import org.bukkit.block.BlockFace;

public class Sign implements Attachable {
    private final BlockFace attachedFace;

    public Sign(BlockFace attachedFace) {
        this.attachedFace = attachedFace;
    }

    public BlockFace getAttachedFace() { return attachedFace; }

    public BlockFace getFacing() {
        return attachedFace.getOppositeFace();
    }
}
