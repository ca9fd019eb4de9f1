// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Properties properties) {}

    /**
     * A fresh stack here, not the held one.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(new ItemStack(this)); }

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties setNoRepair() { return this; }
    }
}
