/*
 * Plugin entry point. On enable it sets the shared logger, registers each sign listener with the
 * server and starts metrics. It also offers withinRadius for the area-effect signs.
 */
package me.garnedex.SignPower;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SignPower extends JavaPlugin {
	public static SignPower littlepig;
	/**
	 * Assigned in onEnable and read by onDisable.
	 */
	public static Logger log;
	
	JavaPlugin jp;
	public void onDisable(){
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info(pdfFile.getName() + " PowerSign Disabled !");
	}
	public void onEnable(){
		log = Logger.getLogger("Minecraft");
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " PowerSign Enabled !");
		// Each listener gets this plugin and is registered under it, so its handlers stop when the
		// plugin is disabled.
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new PsOne(this), this);
		pm.registerEvents(new PsTwo(this), this);
		pm.registerEvents(new PsThree(this), this);
		pm.registerEvents(new PsFour(this), this);
		
		
		pm.registerEvents(new WaterListener(this), this);
		pm.registerEvents(new LavaListener(this), this);
		
		
		
		
		pm.registerEvents(new PsTwoOne(this), this);
		pm.registerEvents(new Psfive(this), this);
		pm.registerEvents(new Pssix(this), this);
		pm.registerEvents(new Psseven(this), this);
		pm.registerEvents(new Pseight(this), this);
		pm.registerEvents(new Psnine(this), this);
		pm.registerEvents(new Psten(this), this);
		pm.registerEvents(new Pseleven(this), this);
		pm.registerEvents(new Pstwelve(this), this);
		pm.registerEvents(new Psthirt(this), this);
		pm.registerEvents(new Psfourt(this), this);


		// A failed metrics start is caught and ignored, so enabling continues.
		try {
			MetricsLite metrics = new MetricsLite(this);
		    metrics.start();
		} catch (IOException e) {
		   // Failed to submit the stats :-(
		}

	}
	///for figuring out if player is with in radius on a powersign
	public boolean withinRadius(Location loc1, Location loc2, double radius)
	{
	    // A negative radius falls back to 20. Zero returns true before the world check, so it
	    // matches any location in any world.
	    if(radius < 0)
	        radius = 20.0;
	    else if(radius == 0)
	        return true;
	    // A player in another world is never within the radius.
	    if(loc1.getWorld() != loc2.getWorld())
	        return false;

	    // Each axis difference is cut to an int toward zero before squaring. Example: (0,64,0) to
	    // (7.9,64,7.9) gives dx=dz=7 and a distance of 9.9, within 10, though the exact distance
	    // is about 11.2.
	    int dx = (int) (loc2.getX() - loc1.getX());
	    int dy = (int) (loc2.getY() - loc1.getY());
	    int dz = (int) (loc2.getZ() - loc1.getZ());
	    double distance = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2) + Math.pow(dz, 2));
	    if(distance <= radius)
	        return true;
	    return false;
	}
}
