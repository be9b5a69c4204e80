/*
 * Runs SignPower inside the test Server, which prints one line per world change, and checks those
 * printed lines against the actions each test sends. Before each test, a handler is added to the
 * Minecraft logger and System.out is pointed at a buffer, so both the log messages and the printed
 * output can be read back. act empties that buffer before each batch of actions, so every
 * assertion sees only what its own actions printed. Steve is placed at 6 64 8 before every test,
 * and the radius and message checks depend on that spot. After each test, the real console is
 * restored and the log handler is removed.
 */
package me.garnedex.SignPower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job of SignPower, loaded from plugin.yml and enabled by the stand-in server, driven by the
 * same player actions as its console; then the rules the jobs rest on.
 */
public class SignPowerTest {
    /**
     * A wall sign at 11 65 -11 hangs by its WEST side, so it is attached to the block at 10 65
     * -11, since WEST is -1 in x. The word added after this prefix becomes the sign's second line.
     */
    static final String WALL = "sign 11 65 -11 WEST PowerSign ";
    /**
     * DOWN makes a SIGN_POST at 5 64 5 that stands on the block at 5 63 5.
     */
    static final String STANDING = "sign 5 64 5 DOWN PowerSign ";

    final List<String> logged = new ArrayList<>();
    /**
     * Keeps only the text of each log message, which is enough for the enable and disable checks.
     */
    final Handler logHandler = new Handler() {
        public void publish(LogRecord record) { logged.add(record.getMessage()); }
        public void flush() {}
        public void close() {}
    };
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * Holds the real System.out so that disable can put it back.
     */
    final PrintStream console = System.out;
    Server server;

    @Before
    public void enable() throws Exception {
        // This hook and the redirect below come before the server is built, so the enable log
        // message and the "enabled ..." line are both captured.
        Logger.getLogger("Minecraft").addHandler(logHandler);
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(new PrintStream(printed, true));
        server = new Server();
        server.load(new File("target/classes"));
        // Server.handle answers sign, click, ride and exit lines with the usage text while no
        // player is set, so a player must come first.
        server.handle("player Steve 6 64 8");
    }

    @After
    public void disable() {
        System.setOut(console);
        Logger.getLogger("Minecraft").removeHandler(logHandler);
    }

    /** What the server prints for these actions. */
    String act(String... lines) {
        // Without this reset, the output of earlier actions would still be in the returned string.
        printed.reset();
        for (String line : lines)
            server.handle(line);
        return printed.toString();
    }

    @Test
    public void enablesWithEveryListenerAndDisables() {
        assertTrue(logged.contains("SignPower Version 1.0 PowerSign Enabled !"));
        // Only load has printed at this point, so the buffer holds just the listener count.
        assertEquals("enabled SignPower with 17 listeners\n", printed.toString());
        server.stop();
        assertTrue(logged.contains("SignPower PowerSign Disabled !"));
    }

    @Test
    public void makesAPowerSignAndLeavesOtherSignsAlone() {
        String out = act("sign 0 64 0 DOWN powersign Lamp");
        assertTrue(out.contains("message Steve \u00A71Sign enabled\n"));
        assertTrue(out.endsWith("sign 0 64 0 \u00A7l[PowerSign] | Lamp |  | \n"));
        // A sign with another heading keeps its lines and sends no message; the block line comes
        // from placeSign, which sets SIGN_POST (id 63).
        assertEquals("block 0 64 1 63 SIGN_POST\nsign 0 64 1 Hello | Lamp |  | \n", act("sign 0 64 1 DOWN Hello Lamp"));
    }

    @Test
    public void plainHeadingWithoutBoldDoesNothing() {
        act("sign 0 64 0 DOWN [PowerSign] Lamp");
        assertEquals("", act("power 0 64 0 on"));
    }

    @Test
    public void streetLampBuildsItsPole() {
        act(STANDING + "StreetLamp2");
        assertEquals("block 5 69 5 138 BEACON\nblock 5 68 5 113 NETHER_FENCE\nblock 5 67 5 113 NETHER_FENCE\n"
                + "block 5 66 5 113 NETHER_FENCE\n", act("power 5 64 5 on"));
        // When power goes off, only the top block changes, to glass; the fence below it is printed
        // again.
        assertTrue(act("power 5 64 5 off").startsWith("block 5 69 5 20 GLASS\nblock 5 68 5 113 NETHER_FENCE\n"));
    }

    @Test
    public void streetLampClickSequence() {
        act(STANDING + "StreetLamp", "power 5 64 5 on");
        String lit = "block 5 69 5 138 BEACON\nblock 5 68 5 139 COBBLE_WALL\nblock 5 67 5 139 COBBLE_WALL\nblock 5 66 5 139 COBBLE_WALL\n";
        // This is the same lamp with only the top block changed to glass.
        String glass = lit.replace("138 BEACON", "20 GLASS");
        // Clicks alternate while the lamp is powered: the first and third clicks end with glass on
        // top, the second leaves it lit.
        assertEquals(lit + glass, act("click 5 64 5"));
        assertEquals(lit, act("click 5 64 5"));
        assertEquals(lit + glass, act("click 5 64 5"));
        // Power goes off and one click is spent here, so the next click prints the lit lamp alone.
        act("power 5 64 5 off", "click 5 64 5");
        assertEquals(lit, act("click 5 64 5"));
    }

    @Test
    public void streetLightLightsGlowstone() {
        assertTrue(act(STANDING + "StreetLight3", "power 5 64 5 on").contains("block 5 69 5 89 GLOWSTONE\nblock 5 68 5 101 IRON_FENCE\n"));
        assertTrue(act("power 5 64 5 off").startsWith("block 5 69 5 20 GLASS\n"));
    }

    @Test
    public void lampAndLight() {
        assertTrue(act(STANDING + "Light1", "power 5 64 5 on").endsWith("block 5 67 5 89 GLOWSTONE\nblock 5 66 5 85 FENCE\n"));
        assertTrue(act(STANDING + "Lamp", "power 5 64 5 off").endsWith("block 5 67 5 20 GLASS\nblock 5 66 5 139 COBBLE_WALL\n"));
        act(STANDING + "Lamp4");
        assertEquals("block 5 67 5 138 BEACON\n", act("power 5 64 5 on"));
    }

    @Test
    public void trapDoorFillsAndClears() {
        String on = act(STANDING + "TrapDoor8", "power 5 64 5 on");
        for (int x = 5; x <= 8; x++)
            for (int z = 5; z <= 8; z++)
                assertTrue(on.contains("block " + x + " 67 " + z + " 42\n"));
        assertFalse(on.contains(" 0 AIR"));
        String off = act("power 5 64 5 off");
        // Turning it off clears the same 16 blocks, from 5 67 5 through 8 67 8.
        assertEquals(16, off.split("\n").length);
        assertTrue(off.startsWith("block 5 67 5 0 AIR\n") && off.endsWith("block 8 67 8 0 AIR\n"));
        // 6 64 5 is east of the sign; Block.isBlockIndirectlyPowered counts a powered neighbour,
        // and the blocks are expected to stay while it is on.
        act("power 6 64 5 on", "power 5 64 5 on");
        assertFalse(act("power 5 64 5 off").contains("AIR"));
    }

    /** The wall sign hangs on (10, 65, -11), so it launches east, away from the wall. */
    String launched(String type) {
        // The entity id is 1 because World numbers spawns from 1 and each test starts with a fresh
        // world.
        return "spawn 1 " + type + " at 11.0 65.0 -11.0\nvelocity 1 1.0 0.0 0.0\n";
    }

    @Test
    public void arrows() {
        assertTrue(act(WALL + "Arrow", "power 11 65 -11 on").endsWith(launched("ARROW")));
    }

    @Test
    public void minecart() {
        assertTrue(act(WALL + "cart", "power 11 65 -11 on").endsWith(launched("MINECART")));
    }

    @Test
    public void boat() {
        assertTrue(act(WALL + "boat", "power 11 65 -11 on").endsWith(launched("BOAT")));
    }

    @Test
    public void lightning() {
        assertTrue(act(WALL + "explosion", "power 11 65 -11 on").endsWith(launched("LIGHTNING")));
    }

    /** A wall sign on any side of a block in any quadrant, or on an axis, launches one, level and away from the wall, only on power. */
    @Test
    public void standingSignLaunchesNothingAndWallSignOneAwayFromTheWall() {
        String[] faces = {"NORTH 0 -1", "EAST 1 0", "SOUTH 0 1", "WEST -1 0"};
        for (String text : new String[] {"Arrow", "cart", "boat", "explosion"}) {
            assertFalse(act(STANDING + text, "power 5 64 5 on").contains("spawn"));
            // Four quadrants and three on-axis spots, each tried with all four faces.
            for (int[] block : new int[][] {{5, -5}, {5, 5}, {-5, 5}, {-5, -5}, {0, 0}, {0, 5}, {-5, 0}})
                for (String face : faces) {
                    String[] f = face.split(" ");
                    int dx = Integer.parseInt(f[1]), dz = Integer.parseInt(f[2]);
                    // The sign stands one step against the face from its block. For example, block
                    // {5, -5} with "WEST -1 0" puts the sign at 6 64 -5, and the expected velocity
                    // is 1 0 0.
                    String at = (block[0] - dx) + " 64 " + (block[1] - dz);
                    String out = act("sign " + at + " " + f[0] + " PowerSign " + text, "power " + at + " on");
                    // Splitting on "spawn" gives one more piece than there are matches, so this
                    // checks that exactly one entity was launched.
                    assertEquals(out, 1, out.split("spawn").length - 1);
                    // After "velocity" come the id and then x, y and z, so indexes 2 to 4 are the
                    // components.
                    String[] v = out.substring(out.indexOf("velocity")).trim().split(" ");
                    assertEquals(-dx, Double.parseDouble(v[2]), 1e-9);
                    assertEquals(0, Double.parseDouble(v[3]), 1e-9);
                    assertEquals(-dz, Double.parseDouble(v[4]), 1e-9);
                    // Turning power off must launch nothing more.
                    assertEquals("", act("power " + at + " off"));
                }
        }
    }

    @Test
    public void fireAndWebComeAndGoWithPower() {
        // fire and webup target the block above 10 65 -11; firedown and webdown target the block
        // below it.
        String[][] cases = {{"fire", "10 66 -11", "51 FIRE"}, {"firedown", "10 64 -11", "51 FIRE"},
                {"webup", "10 66 -11", "30 WEB"}, {"webdown", "10 64 -11", "30 WEB"}};
        for (String[] c : cases) {
            assertTrue(act(WALL + c[0], "power 11 65 -11 on").endsWith("block " + c[1] + " " + c[2] + "\n"));
            assertEquals("block " + c[1] + " 0 AIR\n", act("power 11 65 -11 off"));
        }
    }

    @Test
    public void aBlockWhereFireWebOrLiquidGoesIsKept() {
        act(STANDING + "fire");
        // The block above the post's support, 5 63 5, is the sign itself, not air, so nothing is
        // expected to print.
        assertEquals("", act("power 5 64 5 on", "power 5 64 5 off"));
        // Stone fills both targets, and WaterListener, for one, places only into air and clears
        // only its own liquid.
        act("block 10 66 -11 STONE", "block 10 64 -11 STONE");
        for (String text : new String[] {"fire", "firedown", "webup", "webdown", "water", "lava"}) {
            act(WALL + text);
            assertEquals("", act("power 11 65 -11 on", "power 11 65 -11 off"));
        }
    }

    @Test
    public void waterAndLava() {
        assertTrue(act(WALL + "water", "power 11 65 -11 on").endsWith("block 10 66 -11 8 WATER\n"));
        assertTrue(act("power 11 65 -11 off").endsWith("block 10 66 -11 0 AIR\n"));
        assertTrue(act(WALL + "lava", "power 11 65 -11 on").endsWith("block 10 66 -11 10 LAVA\n"));
        assertTrue(act("power 11 65 -11 off").endsWith("block 10 66 -11 0 AIR\n"));
    }

    @Test
    public void blindSickPoisonReachPlayersWithinTheRadius() {
        // Alex is 16 blocks from the sign, while Steve is exactly 10 away (the square root of 36 +
        // 64), so only Steve gets the effect.
        act("player Alex 0 64 16");
        String[][] cases = {{"blind", "BLINDNESS"}, {"sick", "CONFUSION"}, {"poison", "POISON"}};
        for (String[] c : cases) {
            act("sign 0 64 0 DOWN PowerSign " + c[0]);
            assertEquals("effect Steve " + c[1] + " 500 1\n", act("power 0 64 0 on"));
            assertEquals("", act("power 0 64 0 off"));
        }
    }

    @Test
    public void withinRadius() {
        SignPower plugin = new SignPower();
        Location sign = new Location(null, 0, 64, 0);
        // Steve's spot at exactly distance 10 counts as inside radius 10.
        assertTrue(plugin.withinRadius(sign, new Location(null, 6, 64, 8), 10));
        assertTrue(plugin.withinRadius(sign, new Location(null, 10.9, 64, 0), 10));
        assertTrue(plugin.withinRadius(sign, new Location(null, -10.9, 64, 0), 10));
        // 10.9 passes and 11 fails at radius 10; radius -1 reaches 20 but not 21, and radius 0
        // accepts 1000.
        assertFalse(plugin.withinRadius(sign, new Location(null, 11, 64, 0), 10));
        assertTrue(plugin.withinRadius(sign, new Location(null, 20, 64, 0), -1));
        assertFalse(plugin.withinRadius(sign, new Location(null, 21, 64, 0), -1));
        assertTrue(plugin.withinRadius(sign, new Location(null, 1000, 64, 0), 0));
    }

    /** The cart from this sign flies north, level and away from the wall, never over a block. */
    static final String CART = "sign -3 70 8 SOUTH PowerSign ";

    @Test
    public void vehicleCleanUp() {
        // This sign hangs on -3 70 9, so the cart leaves at y 70 heading north over air.
        act(CART + "cart", "power -3 70 8 on");
        // Entity.tick prints nothing, so 300 silent ticks show the cart was not removed yet.
        assertEquals("", act("tick 300"));
        assertEquals("remove 1 MINECART\n", act("tick 1"));
        act(CART + "boat", "power -3 70 8 on", "ride 2");
        // Leaving the boat is expected to give Steve a boat item and remove the boat.
        assertEquals("item Steve BOAT 1\nremove 2 BOAT\n", act("exit 2"));
        // The cart has not ticked yet, so it still sits at -3 70 8; the stone below makes
        // Entity.isOnGround true, and the cart is removed on the next tick even with a rider.
        act(CART + "cart", "power -3 70 8 on", "ride 3", "block -3 69 8 STONE");
        assertEquals("remove 3 MINECART\n", act("tick 1"));
    }

    @Test
    public void vehicleWithARiderStays() {
        act(CART + "cart", "power -3 70 8 on", "ride 1");
        // A ridden cart in the air is expected to outlast the 301 ticks that removed the empty
        // one.
        assertEquals("", act("tick 400"));
    }
}
