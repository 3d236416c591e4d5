// Stand-in for the game client: the prayers of the game state.
package net.unethicalite.api.widgets;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class Prayers {

    public static int points;
    public static final Set<String> active = new HashSet<>();

    public static int getPoints() {
        return points;
    }

    public static List<String> getMeleePrayer() {
        return List.of("Piety");
    }

    public static List<String> getRangePrayers() {
        return List.of("Rigour");
    }

    public static List<String> getMagePrayers() {
        return List.of("Augury");
    }

    public static boolean flick(List<String> prayers) {
        return active.addAll(prayers);
    }

    public static boolean anyActive() {
        return !active.isEmpty();
    }

    public static void disableAll() {
        active.clear();
    }
}
