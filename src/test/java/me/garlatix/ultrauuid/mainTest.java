/*
 * Runs the stub server's main with Steve online, feeding console lines through System.in and
 * capturing System.out, to check the plugin's command replies and its update-check messages
 * against version files reached through a file: URL.
 */
package me.garlatix.ultrauuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class mainTest {
    /**
     * The updateApi property is set before main starts, so each run can point the update check at
     * a different file: directory.
     */
    private String run(String updateApi, String input) throws Exception {
        System.setProperty("ultrauuid.updateApi", updateApi);
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(output, true));
        Server.main(new String[] {"Steve"});
        System.setOut(stdout);
        // The ChatColor stub prints each colour as a section sign plus one character, so this
        // strips every colour code before comparing.
        return output.toString().replaceAll("\u00a7.", "");
    }

    @Test
    public void commandAnswersBetweenEnableAndDisable() throws Exception {
        // Steve is online and Alex is not; the bare command with no name should give the usage
        // line.
        String output = run("file:stubs/spigot/", "ultrauuid Steve\nultrauuid Alex\nultrauuid\n");
        String uuid = Bukkit.getServer().getOfflinePlayer("Steve").getUniqueId().toString();
        // Lines mentioning Update are dropped first, so the result of the update check does not
        // affect this comparison.
        assertEquals("[UltraUUID] UltraUUID 1.0-ARES Has Been Enabled!\n[UltraUUID] Target UUID:\n[UltraUUID]" + uuid
                + "\n[UltraUUID] This Player Is Not Online!\n[UltraUUID] To Get Player's UUID - /UltraUUID <Player Name>\n"
                + "[UltraUUID] UltraUUID 1.0-ARES Has Been Disabled!\n", output.replaceAll(".*Update.*\n", ""));
    }

    @Test
    public void updateCheckComparesLatestVersionWithPluginYml() throws Exception {
        // The file named 100791 holds the latest version: 1.1 differs from the 1.0-ARES shown at
        // enable, the same string does not, and a missing directory gives the failure reason.
        Files.write(Paths.get("target/100791"), "1.1".getBytes());
        assertTrue(run("file:target/", "").contains("There Is A New Update Available!"));
        Files.write(Paths.get("target/100791"), "1.0-ARES".getBytes());
        assertTrue(run("file:target/", "").contains("There Is A Not New Update Available!"));
        assertTrue(run("file:target/missing/", "").contains("Cant Look For Update. Reason: "));
    }
}
