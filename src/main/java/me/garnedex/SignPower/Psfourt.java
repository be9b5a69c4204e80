/*
 * Removes boats and minecarts in three separate handlers. While a vehicle moves, it is removed
 * once it has lived more than 300 ticks with no player aboard. When a player gets out, a matching
 * minecart or boat item goes into that player's inventory and the vehicle is removed. On each
 * vehicle update, one that is on the ground is removed with no item given back. The handlers keep
 * no state.
 */
package me.garnedex.SignPower;

import org.bukkit.Material;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.event.vehicle.VehicleMoveEvent;
import org.bukkit.event.vehicle.VehicleUpdateEvent;
import org.bukkit.inventory.ItemStack;

public class Psfourt implements Listener {
	
	public Psfourt(SignPower plugin){
		
		littlepig = plugin;
		
		}
	 SignPower littlepig;

	 
	 
	 @EventHandler
		public void cartbegone(VehicleMoveEvent e){
			// remove old minecarts and boats that carry no player

		 		if(e.getVehicle() instanceof Minecart){
		 			Minecart m = (Minecart) e.getVehicle();
		 			
		 			// 300 ticks is 15 seconds at the normal 20 ticks per second; an empty vehicle
		 			// and one carrying any non-player both match.
		 			if(m.getTicksLived()>300 && !(m.getPassenger() instanceof Player)){
		 				m.remove();
		 			}
		 			if(m.getTicksLived()>300 && m.isEmpty()){
		 				m.remove();
		 			}
		 			
		 			
		 			
		 		}
		 	
		 		if(e.getVehicle() instanceof Boat){
		 			
	 			Boat bt = (Boat) e.getVehicle();
	 			
	 			if(bt.getTicksLived()>300 && !(bt.getPassenger() instanceof Player)){
	 				bt.remove();
	 			}

	 			if(bt.getTicksLived()>300 && bt.isEmpty()){
	 				bt.remove();
	 			}
	 			
		 		}
		 		
		}
	 @EventHandler
		public void getout(VehicleExitEvent e){
		 		if(e.getVehicle() instanceof Minecart && e.getVehicle().getPassenger() instanceof Player){
		 			Player p = (Player) e.getVehicle().getPassenger();
		 			p.getInventory().addItem(new ItemStack(Material.MINECART, 1));
		 			e.getVehicle().remove();
		 		}
		 
		 		if(e.getVehicle() instanceof Boat && e.getVehicle().getPassenger() instanceof Player){
		 			Player p = (Player) e.getVehicle().getPassenger();
		 			p.getInventory().addItem(new ItemStack(Material.BOAT, 1));
		 			e.getVehicle().remove();
		 		}
		 		
		}
	 @EventHandler
		public void nolandboat(VehicleUpdateEvent e){
		 		if(e.getVehicle() instanceof Boat && e.getVehicle().isOnGround()){
		 			e.getVehicle().remove();
		 		}
		 		if(e.getVehicle() instanceof Minecart&& e.getVehicle().isOnGround()){
		 			e.getVehicle().remove();
		 		}
		 		
		}
	 
}
