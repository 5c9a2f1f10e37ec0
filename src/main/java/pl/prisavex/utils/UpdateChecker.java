package pl.prisavex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Fetches the version published for a resource, asynchronously on the server's scheduler. The
 * system property sinux.updateUrl replaces the address in front of the resource id.
 */
public class UpdateChecker {

    private final JavaPlugin plugin;
    private final int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId) {
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    /**
     * Hands the first line of the answer to the consumer. A failed fetch is only logged.
     */
    public void getVersion(final Consumer<String> consumer) {
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            String url = System.getProperty("sinux.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=");
            try (InputStream inputStream = new URL(url + this.resourceId).openStream();
                 Scanner scanner = new Scanner(inputStream, StandardCharsets.UTF_8)) {
                if (scanner.hasNextLine()) {
                    consumer.accept(scanner.nextLine());
                }
            } catch (IOException ex) {
                this.plugin.getLogger().info("Die Update-Prüfung ist fehlgeschlagen: " + ex.getMessage());
            }
        });
    }
}
