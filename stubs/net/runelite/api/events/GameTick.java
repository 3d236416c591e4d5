// Stand-in for the game client that hosts the plug-in (the real one can't be had here): the game-tick event.
package net.runelite.api.events;

public class GameTick {
}
