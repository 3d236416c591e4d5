// Stand-in for the game client that hosts the plug-in (the real one can't be had here): the client's log.
package gg.squire.client.util;

public final class Log {

    private Log() {
    }

    public static void info(String message) {
        System.out.println("[info] " + message);
    }

    public static void error(String message) {
        System.out.println("[error] " + message);
    }
}
