/*
 * Fetches the latest published version string for a resource id off the main thread and hands it
 * to a caller-supplied callback. The request runs as a Bukkit async task, so the callback also
 * runs on that worker thread, not the server thread. The nested try/finally blocks close the
 * scanner, then the stream, the way try-with-resources would.
 */
package me.garlatix.ultrauuid.Other;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Update {
    private Plugin plugin;
    private int resourceId;

    public Update(Plugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }


    public void getVersion(final Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            try {
                // The base URL comes from the ultrauuid.updateApi system property when set, else
                // the default endpoint. The resource id is appended as-is, so id 100791 becomes
                // the trailing query value.
                InputStream inputStream = new URL(System.getProperty("ultrauuid.updateApi", "https://api.spigotmc.org/legacy/update.php?resource=") + this.resourceId).openStream();
                Throwable streamError = null;
                try {
                    Scanner scanner = new Scanner(inputStream);
                    Throwable scannerError = null;
                    try {
                        // The consumer gets only the first whitespace-separated token, and on an
                        // empty response it is never called.
                        if (scanner.hasNext()) {
                            consumer.accept(scanner.next());
                        }
                    }
                    catch (Throwable readError) {
                        scannerError = readError;
                        throw readError;
                    }
                    finally {
                        // Close the scanner, keeping a close failure as suppressed when a read failure is pending
                        if (scanner != null) {
                            if (scannerError != null) {
                                try {
                                    scanner.close();
                                }
                                catch (Throwable closeError) {
                                    scannerError.addSuppressed(closeError);
                                }
                            }
                            else {
                                scanner.close();
                            }
                        }
                    }
                }
                catch (Throwable innerError) {
                    // Recording the failure lets the finally block attach a close error as
                    // suppressed instead of losing the original one.
                    streamError = innerError;
                    throw innerError;
                }
                finally {
                    if (inputStream != null) {
                        if (streamError != null) {
                            try {
                                inputStream.close();
                            }
                            catch (Throwable closeError) {
                                streamError.addSuppressed(closeError);
                            }
                        }
                        else {
                            inputStream.close();
                        }
                    }
                }
            }
            catch (IOException exception) {
                plugin.getServer().getConsoleSender().sendMessage("[UltraUUId] Cant Look For Update. Reason: " + exception.getMessage());
            }
        });
    }
}
