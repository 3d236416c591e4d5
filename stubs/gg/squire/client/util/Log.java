// Stand-in for the game client: the client's log.
package gg.squire.client.util;

public final class Log {

    public static void info(String message) {
        System.out.println("[info] " + message);
    }

    public static void error(String message) {
        System.out.println("[error] " + message);
    }
}
