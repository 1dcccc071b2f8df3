// Stand-in of Minecraft 1.16, not the game.
package net.minecraft.entity.player;

import java.util.Random;

public class ServerPlayerEntity {
    private final Random random = new Random();

    public Random func_70681_au() {
        return random;
    }
}
