package me.garnedex.SignPower;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Fireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.util.Vector;

public class Psten implements Listener {
	/**
	 * Plugin reference given by SignPower at registration.
	 */
	SignPower littlepig;
	public Psten(SignPower pl) {
		this.littlepig = pl;
	}
	@EventHandler
	public void onBlockRedstoneChange(BlockRedstoneEvent event) {
		BlockState blockstate = event.getBlock().getState();
		Fireball fireball = null;
		Vector vector = null;
		// Only sign states are read; other blocks pass through with no effect.
		if(blockstate instanceof Sign){
			Sign sign = (Sign) blockstate;	
			// Only the text is tested here; the power check comes after placement, further down.
			if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("webup")) {
				org.bukkit.material.Sign signMat = (org.bukkit.material.Sign) sign.getData();
				org.bukkit.material.Sign signpower = (org.bukkit.material.Sign) sign.getData();
				// Supporting block: the web goes above this block, not above the sign. Example: a
				// sign at (5,64,3) on block (5,64,2) puts the web at (5,65,2).
				Block block = sign.getBlock().getRelative(signpower.getAttachedFace());
				double clickx = block.getLocation().getX();
				double clickz = block.getLocation().getZ();
				double clicky = block.getLocation().getY();
				double signpowerx = sign.getLocation().getX();
				double signpowerz = sign.getLocation().getZ();
				double signpowery = sign.getLocation().getY();
				Vector motion = new Vector(0,0,0);
				
				BlockFace direction = signMat.getFacing();
				String dir = direction.toString();
				// The web is placed on every redstone change, including the one that turns power
				// off. On that event it is placed and then replaced with air in the same call. It
				// goes only into air, and only a web is cleared, so a block standing there is kept.
				if(block.getRelative(BlockFace.UP).getTypeId() == Material.AIR.getId())
					block.getRelative(BlockFace.UP).setType(Material.WEB);
				
				
				if(!sign.getBlock().isBlockPowered() && block.getRelative(BlockFace.UP).getTypeId() == Material.WEB.getId()) {
					block.getRelative(BlockFace.UP).setType(Material.AIR);
				}
			}
			if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("webdown")) {
				org.bukkit.material.Sign signMat = (org.bukkit.material.Sign) sign.getData();
				org.bukkit.material.Sign signpower = (org.bukkit.material.Sign) sign.getData();
				Block block = sign.getBlock().getRelative(signpower.getAttachedFace());
				double clickx = block.getLocation().getX();
				double clickz = block.getLocation().getZ();
				double clicky = block.getLocation().getY();
				double signpowerx = sign.getLocation().getX();
				double signpowerz = sign.getLocation().getZ();
				double signpowery = sign.getLocation().getY();
				Vector motion = new Vector(0,0,0);
				
				BlockFace direction = signMat.getFacing();
				String dir = direction.toString();
				// Mirror of the webup step, one block below the supporting block: fill air with
				// web first, then clear it if the sign is unpowered.
				if(block.getRelative(BlockFace.DOWN).getTypeId() == Material.AIR.getId())
					block.getRelative(BlockFace.DOWN).setType(Material.WEB);
				
		
				if(!sign.getBlock().isBlockPowered() && block.getRelative(BlockFace.DOWN).getTypeId() == Material.WEB.getId()) {
					block.getRelative(BlockFace.DOWN).setType(Material.AIR);
				}
			}
}}
}
