package me.garnedex.SignPower;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Fireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.util.Vector;


/**
 * Listener for "fire" and "firedown" signs, which put fire above or below the block the sign hangs
 * on.
 */
public class Psnine implements Listener {
	
	public Psnine(SignPower plugin){
		
		littlepig = plugin;
		
		}
	SignPower littlepig;

	    
	    @EventHandler
		public void onBlockRedstoneChange(BlockRedstoneEvent event) {
			World w = event.getBlock().getWorld();
			BlockState state = event.getBlock().getState();
			
			Fireball fb = null;
			Vector vec = null;
			
			if (state instanceof Sign) {
				Sign sign = (Sign) state;
				if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("fire")) {
					
					
		                // The cast assumes the block data is a material Sign; any other data
		                // throws ClassCastException.
					 org.bukkit.material.Sign sign1 = (org.bukkit.material.Sign) sign.getData();
		                Block face = sign.getBlock().getRelative(sign1.getAttachedFace());

		                double x = face.getLocation().getX();
		                double z = face.getLocation().getZ();
		                double y = face.getLocation().getY();
		                

		                double sx = sign.getLocation().getX();
		                double sz = sign.getLocation().getZ();
		                double sy = sign.getLocation().getY();
		                
		                
		                Vector rec = new Vector(0,0,0);
		               
		                
		                BlockFace f = sign1.getFacing();
		                String facing = f.toString();
		                
		             
		                // Fire is set before the power check, so on an unpowered sign the same
		                // call ends with air there; the spot holds fire only while the sign is
		                // powered. Fire goes only into air and only fire is put out, so a block
		                // standing there, such as a standing sign itself, is kept.
		                if(face.getRelative(BlockFace.UP).getTypeId() == Material.AIR.getId())
		                	face.getRelative(BlockFace.UP).setType(Material.FIRE);
		                // put the fire out again once the sign loses power
		                if(!sign.getBlock().isBlockPowered() && face.getRelative(BlockFace.UP).getTypeId() == Material.FIRE.getId()){
		                	face.getRelative(BlockFace.UP).setType(Material.AIR);

		            
		                }
				}
				
		        // Checked separately from "fire"; a sign's second line can match only one of the
		        // two.
		        if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("firedown")) {
					
					
					 org.bukkit.material.Sign sign1 = (org.bukkit.material.Sign) sign.getData();
		                Block face = sign.getBlock().getRelative(sign1.getAttachedFace());

		                double x = face.getLocation().getX();
		                double z = face.getLocation().getZ();
		                double y = face.getLocation().getY();
		                

		                double sx = sign.getLocation().getX();
		                double sz = sign.getLocation().getZ();
		                double sy = sign.getLocation().getY();
		                
		                
		                Vector rec = new Vector(0,0,0);
		               
		                
		                BlockFace f = sign1.getFacing();
		                String facing = f.toString();
		                // Same order as "fire" but below the attached block; losing power puts the
		                // fire below it out.
		                if(face.getRelative(BlockFace.DOWN).getTypeId() == Material.AIR.getId())
		                	face.getRelative(BlockFace.DOWN).setType(Material.FIRE);
		                if(!sign.getBlock().isBlockPowered() && face.getRelative(BlockFace.DOWN).getTypeId() == Material.FIRE.getId()){
		                	face.getRelative(BlockFace.DOWN).setType(Material.AIR);

		            
		                }
				}
		        
			}
		}
}
