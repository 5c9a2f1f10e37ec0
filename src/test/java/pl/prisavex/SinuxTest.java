/*
 * Runs end-to-end tests that feed typed lines into the console server's standard input and match
 * what it prints. The tests cover enable and disable banners, config.yml copying, the update check
 * against a file URL, and the heal, fly and reload commands. Each run starts the server afresh, so
 * files under plugins and the sinux.updateUrl system property carry over between runs.
 */
package pl.prisavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.Test;

import pl.prisavex.utils.FileConfig;

/**
 * Runs the console server in target/server, where the build put the plugin jar.
 */
class SinuxTest {

    /** What the console server prints for these typed lines. */
    private static String run(String... lines) throws Exception {
        // The real stdout is kept so that the finally block restores it even if main throws, while
        // the next run replaces stdin.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            ConsoleServer.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return buffer.toString("UTF-8");
    }

    /** The same, without the update check's log line, which comes at any point. */
    private static String typed(String... lines) throws Exception {
        // Removes each line that starts with the plugin logger's "[Sinux] " prefix, because the
        // asynchronous update line can land between command outputs.
        return run(lines).replaceAll("\\[Sinux] .*\n", "");
    }

    /**
     * For example, told("Steve", "§2Hi") gives "[Steve] " + PREFIX + "§8» §2Hi\n", the form in
     * which a player's sendMessage prints.
     */
    private static String told(String player, String text) {
        return "[" + player + "] " + sinx.PREFIX + "§8» " + text + "\n";
    }

    @Test
    void enableCopiesConfigOnceAndPrintsBanners() throws Exception {
        Path config = Path.of("plugins/Sinux/config.yml");
        // Deleting the file first makes the run copy the default config, and the appended marker
        // then shows that the second run kept the existing file.
        Files.deleteIfExists(config);
        assertTrue(run().matches("(?s).*§aAktiv.*für das nutzen von Sinux\n.*§cDeaktiviert.*Bis Bald!\n"));
        Files.writeString(config, "# bearbeitet\n", StandardOpenOption.APPEND);
        run();
        assertTrue(Files.readString(config).matches("(?s)SinuxSOON.*FlyOn.*# bearbeitet\n"));
    }

    @Test
    void updateCheckComparesThePluginYmlVersion() throws Exception {
        assertTrue(run().contains("[Sinux] Du hast aktuell die neuste Plugin version auf deinem Server!"));
        Path update = Files.createDirectories(Path.of("update"));
        // UpdateChecker appends the resource id to the property, so it reads version 0.5 from
        // update/101324.
        Files.writeString(update.resolve("101324"), "0.5\n");
        System.setProperty("sinux.updateUrl", update.toUri().toString());
        String out = run();
        assertTrue(out.contains("§3Eine neue Version ist verfügbar!") && out.contains("\n§30.5\n"));
        // The folder does not exist, so the fetch fails, and the negative lookahead forbids both
        // update messages.
        System.setProperty("sinux.updateUrl", "file:fehlt/");
        assertTrue(run().matches("(?s)(?!.*neu).*\\[Sinux] Die Update-Prüfung ist fehlgeschlagen.*"));
    }

    @Test
    void healHealsSenderOrNamedPlayer() throws Exception {
        // Only Steve has sinux.heal; the expected text covers healing himself, healing Alex, an
        // absent player, too many arguments and Alex's refusal.
        assertTrue(typed("join Steve sinux.heal", "join Alex", "Steve /heal", "Steve /heal Alex", "Steve /heal Bob",
                "Steve /heal Alex Bob", "Alex /heal").contains("Steve health = 20.0\nSteve foodLevel = 20\n"
                + told("Steve", "§2Du wurdest geheilt!") + "Alex health = 20.0\nAlex foodLevel = 20\n"
                + told("Alex", "§2Du wurdest geheilt!") + told("Steve", "§2Du hast den Spieler §6Alex §2geheilt!")
                + told("Steve", "§cDer Spieler §6Bob §cist nicht auf diesem Server!")
                + told("Steve", "§cBitte benutze §6/heal §cSpieler!") + told("Alex", "§cDazu hast du keine Berechtigung!")));
    }

    @Test
    void flyTogglesEachSendersOwnFlight() throws Exception {
        String on = "§aDu kannst jetzt fliegen!";
        String off = "§cDu kannst nicht mehr fliegen!";
        // Each toggle is per player: Steve on, Alex on, Steve off, Alex off; Bob lacks sinux.fly
        // and the console is refused.
        assertTrue(typed("join Steve sinux.fly", "join Alex sinux.fly", "join Bob", "Steve /fly", "Alex /fly", "Steve /fly",
                "Alex /fly", "Bob /fly", "/fly").contains("Steve allowFlight = true\n" + told("Steve", on)
                + "Alex allowFlight = true\n" + told("Alex", on) + "Steve allowFlight = false\n" + told("Steve", off)
                + "Alex allowFlight = false\n" + told("Alex", off) + told("Bob", "§cDazu hast du keine Berechtigung!")
                + "Dieses Kommando dürfen nur Spieler benutzen!\n"));
    }

    @Test
    void reloadDisablesAndEnablesThePlugin() throws Exception {
        assertTrue(typed("join Steve sinux.reload", "join Alex", "Steve /srl", "Alex /srl").matches("(?s).*"
                + "\\[Steve].*wird neu geladen.*§cDeaktiviert.*§aAktiv.*\\[Steve].*wurde neu geladen!\n\\[Alex].*Berechtigung.*"));
    }

    @Test
    void fileConfigReadsAndSavesPluginsFile() throws Exception {
        // A second FileConfig rereads the saved file, which proves that set and saveConfig
        // persisted the value.
        Files.createDirectories(Path.of("plugins/Test"));
        Files.writeString(Path.of("plugins/Test/werte.yml"), "Wert: eins\n");
        FileConfig cfg = new FileConfig("Test", "werte.yml");
        assertEquals("eins", cfg.getString("Wert"));
        cfg.set("Wert", "zwei");
        cfg.saveConfig();
        assertEquals("zwei", new FileConfig("Test", "werte.yml").getString("Wert"));
    }
}
