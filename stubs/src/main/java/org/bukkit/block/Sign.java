// Stand-in of the Bukkit server API: a sign's four lines and the side it hangs on.
package org.bukkit.block;

public class Sign extends BlockState {
    private final String[] lines = {"", "", "", ""};
    private final BlockFace attachedFace;

    Sign(Block block, BlockFace attachedFace) {
        super(block);
        this.attachedFace = attachedFace;
    }

    public String getLine(int index) { return lines[index]; }

    public void setLine(int index, String line) { lines[index] = line; }

    public org.bukkit.material.Sign getData() {
        return new org.bukkit.material.Sign(attachedFace);
    }

    @Override
    public String toString() {
        return String.join(" | ", lines);
    }
}
