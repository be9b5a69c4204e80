package me.garnedex.SignPower;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;

/**
 * Puts water above the block a "water" sign hangs on, and air there again when the sign loses
 * power, in the same order as fire in Psnine.
 */
public class WaterListener implements Listener {
	SignPower littlepig;
	/**
	 * The second line this listener answers to, and what it puts above the block. LavaListener
	 * sets its own.
	 */
	String text = "water";
	Material liquid = Material.WATER;
	public WaterListener(SignPower pl) {
		this.littlepig = pl;
	}
	@EventHandler
	public void onBlockRedstoneChange(BlockRedstoneEvent event) {
		BlockState blockstate = event.getBlock().getState();
		if(blockstate instanceof Sign){
			Sign sign = (Sign) blockstate;
			if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase(text)) {
				org.bukkit.material.Sign signpower = (org.bukkit.material.Sign) sign.getData();
				Block block = sign.getBlock().getRelative(signpower.getAttachedFace());
				if(block.getRelative(BlockFace.UP).getTypeId() == Material.AIR.getId())
					block.getRelative(BlockFace.UP).setType(liquid);
				if(!sign.getBlock().isBlockPowered() && block.getRelative(BlockFace.UP).getTypeId() == liquid.getId()) {
					block.getRelative(BlockFace.UP).setType(Material.AIR);
				}
			}
		}
	}
}
