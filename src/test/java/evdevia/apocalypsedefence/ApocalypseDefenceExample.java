/*
 * Walks through a single detonation from main. It loads the mod and prints the creative tab, then
 * builds a level with a player holding the detonator. It places C4 on a floor and on a wall, and
 * thorns at a mob's position. Next it uses the detonator and advances fifteen server ticks.
 * printState and name report blocks and items by their Forge registry keys, so the output shows
 * ids instead of object strings.
 */
package evdevia.apocalypsedefence;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModBlocks;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModItems;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModTabs;
import evdevia.apocalypsedefence.network.AaApocalypseDefenceByEvdeviaModVariables.WorldVariables;

/**
 * Plays the host's part with the stand-in in stubs/: loads the mod, places two C4s and a thorns block
 * with a mob in it, sets the C4s off with the detonator and prints what came of it.
 */
public class ApocalypseDefenceExample {
	public static void main(String[] args) throws Exception {
		// The registry objects read below are only fetched after this load has run the mod's
		// constructor.
		FMLJavaModLoadingContext.loadMod(AaApocalypseDefenceByEvdeviaMod.class);
		CreativeModeTab tab = AaApocalypseDefenceByEvdeviaModTabs.APOCALYPSEDEFENCE.get();
		System.out.println("Tab " + tab.title.key() + ", icon " + name(tab.iconItem()) + ", entries " + tab.displayItems().stream().map(ApocalypseDefenceExample::name).toList());
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level, 0.5, 1, 0.5);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AaApocalypseDefenceByEvdeviaModItems.THEDETONATOR.get()));
		Block c4 = AaApocalypseDefenceByEvdeviaModBlocks.C_4.get();
		BlockPos floor = new BlockPos(2, 1, 0), wall = new BlockPos(0, 1, 3);
		// Clicking the UP face gives a floor C4 facing EAST; clicking the NORTH face gives a wall
		// C4, which the tests show taking its facing from the clicked face, here NORTH.
		level.m_7731_(floor, c4.m_5573_(new BlockPlaceContext(Direction.UP, Direction.EAST)), 3);
		level.m_7731_(wall, c4.m_5573_(new BlockPlaceContext(Direction.NORTH, Direction.EAST)), 3);
		LivingEntity mob = new LivingEntity(level, 4.5, 1, 4.5);
		// The thorns go at the mob's own block position, so the level's per-tick check of the
		// block each entity is in reaches it.
		level.m_7731_(mob.m_20183_(), AaApocalypseDefenceByEvdeviaModBlocks.THORNS.get().m_5573_(new BlockPlaceContext(Direction.UP, Direction.SOUTH)), 3);
		printState(level, floor, wall, player);
		// The item's use method is called directly, as a right-click would, from the main hand
		// that holds the detonator.
		player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		// This prints DETONATOR 1.0 and the active detonator, because the procedure has only just
		// run.
		System.out.println("Right-click with the detonator: DETONATOR " + WorldVariables.get(level).DETONATOR + ", main hand " + name(player.m_21205_()));
		// After fifteen ticks the queued reset has brought the flag back to 0, and the
		// active-detonator test shows the main hand returning to the plain detonator by then.
		for (int tick = 0; tick < 15; tick++)
			level.runTick();
		System.out.println("After 15 server ticks:");
		printState(level, floor, wall, player);
		// Sounds and explosions are read from the lists the level records, in the order they
		// happened.
		level.sounds.forEach(sound -> System.out.println("Sound " + sound.sound().location() + " at " + sound.x() + " " + sound.y() + " " + sound.z()));
		level.explosions.forEach(blast -> System.out.println("Explosion of strength " + blast.radius() + " at " + blast.x() + " " + blast.y() + " " + blast.z()));
		// The player's recipes are awarded at its END tick during runTick, as the recipe test
		// shows; the mob's health shows any thorns damage taken.
		System.out.println("Recipes " + player.recipes + ", mob health " + mob.m_21223_());
	}

	/**
	 * Each position is looked up twice: once for the block's registry key and once for the state's
	 * property values.
	 */
	private static void printState(ServerLevel level, BlockPos floor, BlockPos wall, ServerPlayer player) {
		for (BlockPos pos : new BlockPos[] {floor, wall})
			System.out.println("At " + pos + ": " + ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()) + " " + level.m_8055_(pos).m_61148_());
		System.out.println("DETONATOR " + WorldVariables.get(level).DETONATOR + ", main hand " + name(player.m_21205_()));
	}

	/**
	 * String.valueOf prints "null" when the registry returns no key for the item.
	 */
	private static String name(ItemStack stack) {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
	}
}
