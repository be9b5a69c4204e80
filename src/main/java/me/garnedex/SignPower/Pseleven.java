/*
 * Blinds the players near a powered sign that reads a bold "[PowerSign]" and "blind". On each
 * redstone change whose block is such a sign, every online player is checked with the plugin's
 * withinRadius against the sign's location and radius. Those that pass receive a blindness effect
 * while the sign is powered.
 */
package me.garnedex.SignPower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Pseleven implements Listener {
	public Pseleven(SignPower plugin){
		
		littlepig = plugin;
		
		}
	SignPower littlepig;

	/**
	 * Range handed to withinRadius for every player check.
	 */
	double radius = 10.0;
	    
	    @EventHandler
		public void onBlockRedstoneChange(BlockRedstoneEvent event) {
			BlockState state = event.getBlock().getState();
			
			Fireball fb = null;
			Vector vec = null;
			
			if (state instanceof Sign) {
				Sign sign = (Sign) state;
				// There is no power test here, unlike in the loop body, so an unpowered sign still
				// walks the player list but blinds no one.
				if (sign.getLine(0).equalsIgnoreCase(ChatColor.BOLD + "[PowerSign]") && sign.getLine(1).equalsIgnoreCase("blind")) {
					
					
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
		                
		              
		                Location sl = sign.getLocation();
		                
		                // blind every player near the sign while it is powered
		                for(Player player : Bukkit.getOnlinePlayers()){
		                	Location ploc = player.getLocation();
		                	if(littlepig.withinRadius(sl, ploc, radius)){
		                		if(sign.getBlock().isBlockPowered()){
									// 500 ticks is 25 seconds at the normal 20 ticks per second;
									// amplifier 1 is the effect's second level.
									player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 500, 1));
		                		}
							}
		                }

		               
				}
			}
		}
}
