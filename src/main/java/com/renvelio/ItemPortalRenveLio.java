/*
 * Defines a single-stack, unrepairable item that, when used on the server, sends the player to the
 * renvelio digging dimension at a fixed spot next to the world origin.
 */
package com.renvelio;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemPortalRenveLio extends Item {

    public ItemPortalRenveLio() {
        super(new Item.Properties().stacksTo(1).setNoRepair());
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
        // Only the server moves the player; on the client the method falls through to the default
        // result.
        if (!world.isClientSide && player instanceof ServerPlayer serverPlayer) {
            ResourceKey<Level> dimKey = ResourceKey.create(Registries.DIMENSION,
                    ResourceLocation.tryBuild("renvelio", "digging_dimension"));
            ServerLevel target = player.getServer().getLevel(dimKey);
            if (target != null) {
                // The player keeps their facing; if the dimension is not loaded, nothing happens,
                // and unlike /digdim the item only goes one way.
                serverPlayer.teleportTo(target, 0.5, 77, 0.5, player.getYRot(), player.getXRot());
            }
        }
        // The inherited use passes without consuming the stack, so the item can be reused.
        return super.use(world, player, hand);
    }
}
