// Stand-in for the game client that hosts the plug-in (the real one can't be had here): the kind of a chat message.
package net.runelite.api;

public enum ChatMessageType {
    GAMEMESSAGE
}
