/*
 * JUnit tests that load the mod once and then check registration, the creative tab, C4 and thorns
 * placement, the detonator cycle, recipes, the work queue and saved data. JUnit creates a new
 * instance for each test method, so every test gets a fresh ServerLevel and the fixed position (3,
 * 1, 3). The registries and the mod's work queue are static, however, so they are shared by all
 * tests. The helpers place blocks through their own placement rule and advance time with runTick,
 * which fires the server tick events that drive the queue.
 */
package evdevia.apocalypsedefence;

import static evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModBlocks.C_4;
import static evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModBlocks.C_4ACTIVE;
import static evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModBlocks.THORNS;
import static evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModItems.THEDETONATOR;
import static evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModItems.THEDETONATORACTIVE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import evdevia.apocalypsedefence.block.C4Block;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModItems;
import evdevia.apocalypsedefence.init.AaApocalypseDefenceByEvdeviaModTabs;
import evdevia.apocalypsedefence.network.AaApocalypseDefenceByEvdeviaModVariables.WorldVariables;
import evdevia.apocalypsedefence.procedures.C4ENTITYPriGibieliSushchnostiProcedure;
import evdevia.apocalypsedefence.procedures.ThornsPriStolknovieniiSushchnostiSBlokomProcedure;

class ApocalypseDefenceTest {
	static final String ID = "aa_apocalypse_defence_by_samplemaker";
	final ServerLevel level = new ServerLevel();
	final BlockPos pos = new BlockPos(3, 1, 3);

	@BeforeAll
	static void loadMod() throws Exception {
		FMLJavaModLoadingContext.loadMod(AaApocalypseDefenceByEvdeviaMod.class);
	}

	static ResourceLocation id(String path) {
		return new ResourceLocation(ID, path);
	}

	/**
	 * The classpath path must exist: getResourceAsStream returns null for a missing one, and the
	 * call then throws NullPointerException, failing the test.
	 */
	static String resource(String path) throws Exception {
		return new String(ApocalypseDefenceTest.class.getResourceAsStream(path).readAllBytes());
	}

	/**
	 * Places at pos the state the block's placement method picks for a click on clickedFace while
	 * looking toward looking, then returns what the level holds there.
	 */
	BlockState place(RegistryObject<Block> block, Direction clickedFace, Direction looking) {
		level.m_7731_(pos, block.get().m_5573_(new BlockPlaceContext(clickedFace, looking)), 3);
		return level.m_8055_(pos);
	}

	/**
	 * Each runTick is one full server tick, so count is also the number of countdown steps the
	 * work queue sees.
	 */
	void ticks(int count) {
		for (int i = 0; i < count; i++)
			level.runTick();
	}

	@Test
	void loadingRegistersEveryBlockItemSoundAndTheTab() {
		// For each block id, the item under the same id must be the block's own item, so the block
		// and item registrations match.
		for (String name : List.of("barbed_wire", "stackes", "trap", "c_4", "c_4active", "closetrap", "thorns"))
			assertSame(ForgeRegistries.ITEMS.getValue(id(name)), ForgeRegistries.BLOCKS.getValue(id(name)).m_5456_());
		// The two detonator items have no block, so the test only checks that they are present.
		assertTrue(ForgeRegistries.ITEMS.getValue(id("thedetonator")) != null && ForgeRegistries.ITEMS.getValue(id("thedetonatoractive")) != null);
		// Each sound event must carry the location it was registered under.
		for (String name : List.of("detonator", "c4sound", "trapopen", "trapclose"))
			assertEquals(id(name), ForgeRegistries.SOUND_EVENTS.getValue(id(name)).location());
		assertSame(AaApocalypseDefenceByEvdeviaModTabs.APOCALYPSEDEFENCE.get(), Registries.f_279569_.getValue(id("apocalypsedefence")));
	}

	@Test
	void creativeTabHasItsTitleIconAndSixEntries() throws Exception {
		CreativeModeTab tab = AaApocalypseDefenceByEvdeviaModTabs.APOCALYPSEDEFENCE.get();
		// The title key must appear quoted in the English language file, so the tab's name gets
		// translated.
		assertTrue(resource("/assets/" + ID + "/lang/en_us.json").contains("\"" + tab.title.key() + "\""));
		assertEquals("item_group." + ID + ".apocalypsedefence", tab.title.key());
		assertSame(AaApocalypseDefenceByEvdeviaModItems.BARBED_WIRE.get(), tab.iconItem().m_41720_());
		// The whole list is compared in order: six entries, with no C4ACTIVE, CLOSETRAP or
		// THEDETONATORACTIVE among them.
		assertEquals(List.of(AaApocalypseDefenceByEvdeviaModItems.BARBED_WIRE.get(), AaApocalypseDefenceByEvdeviaModItems.STACKES.get(), AaApocalypseDefenceByEvdeviaModItems.TRAP.get(),
				AaApocalypseDefenceByEvdeviaModItems.THORNS.get(), AaApocalypseDefenceByEvdeviaModItems.C_4.get(), THEDETONATOR.get()), tab.displayItems().stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void c4TakesFaceAndFacingFromTheClickAndThornsFaceThePlayer() {
		// For a wall C4 facing NORTH the outline must reach maxZ 1, for SOUTH it must start at
		// minZ 0, and likewise for EAST and WEST; that is, it sits against the side opposite its
		// facing.
		Map<Direction, Predicate<VoxelShape>> againstOppositeSide = Map.of(Direction.NORTH, box -> box.maxZ() == 1, Direction.SOUTH, box -> box.minZ() == 0,
				Direction.EAST, box -> box.minX() == 0, Direction.WEST, box -> box.maxX() == 1);
		for (RegistryObject<Block> c4 : List.of(C_4, C_4ACTIVE)) {
			// A click on the top face gives FLOOR with the look direction; a click on the bottom
			// face gives CEILING.
			BlockState top = place(c4, Direction.UP, Direction.EAST), under = place(c4, Direction.DOWN, Direction.WEST);
			assertEquals(List.of(AttachFace.FLOOR, Direction.EAST, AttachFace.CEILING, Direction.WEST),
					List.of(top.m_61143_(C4Block.FACE), top.m_61143_(C4Block.FACING), under.m_61143_(C4Block.FACE), under.m_61143_(C4Block.FACING)));
			// A floor C4 rests on the bottom of the block space (minY 0), and a ceiling C4 hangs
			// from the top (maxY 1).
			assertEquals(0, c4.get().m_5940_(top, level, pos, null).minY());
			assertEquals(1, c4.get().m_5940_(under, level, pos, null).maxY());
			againstOppositeSide.forEach((face, against) -> {
				// On a wall, the facing comes from the clicked face and not from the NORTH look
				// direction.
				BlockState wall = place(c4, face, Direction.NORTH);
				assertEquals(List.of(AttachFace.WALL, face), List.of(wall.m_61143_(C4Block.FACE), wall.m_61143_(C4Block.FACING)));
				assertTrue(against.test(c4.get().m_5940_(wall, level, pos, null)), face::toString);
			});
			// From SOUTH, a clockwise quarter turn gives WEST, the LEFT_RIGHT mirror gives NORTH,
			// and the FRONT_BACK mirror leaves it SOUTH.
			BlockState south = place(c4, Direction.SOUTH, Direction.NORTH);
			assertEquals(List.of(Direction.WEST, Direction.NORTH, Direction.SOUTH), List.of(south.m_60717_(Rotation.CLOCKWISE_90).m_61143_(C4Block.FACING),
					c4.get().m_6943_(south, Mirror.LEFT_RIGHT).m_61143_(C4Block.FACING), c4.get().m_6943_(south, Mirror.FRONT_BACK).m_61143_(C4Block.FACING)));
		}
		// The active C4 gives light level 10 in its default state.
		assertEquals(10, C_4ACTIVE.get().properties.lightEmission.applyAsInt(C_4ACTIVE.get().m_49966_()));
		// Thorns use the C4 FACING property, set opposite the look direction: looking NORTH gives
		// SOUTH.
		assertEquals(Direction.SOUTH, place(THORNS, Direction.UP, Direction.NORTH).m_61143_(C4Block.FACING));
	}

	@Test
	void c4WaitsForTheDetonatorThenSwapsAndBlowsUpTenTicksLater() {
		place(C_4, Direction.EAST, Direction.NORTH);
		// Six ticks with DETONATOR at 0 leave the placed C4 unchanged.
		ticks(6);
		assertSame(C_4.get(), level.m_8055_(pos).m_60734_());
		// Setting the flag directly has the same effect on C4 as using the detonator would.
		WorldVariables.get(level).DETONATOR = 1;
		// Within two ticks the block becomes C4ACTIVE, keeping FACE and FACING, and c4sound plays
		// at the block centre (3.5, 1.5, 3.5).
		ticks(2);
		BlockState active = level.m_8055_(pos);
		assertEquals(List.of(C_4ACTIVE.get(), AttachFace.WALL, Direction.EAST), List.of(active.m_60734_(), active.m_61143_(C4Block.FACE), active.m_61143_(C4Block.FACING)));
		assertEquals(List.of(id("c4sound"), 3.5, 1.5, 3.5), List.of(level.sounds.get(0).sound().location(), level.sounds.get(0).x(), level.sounds.get(0).y(), level.sounds.get(0).z()));
		// No blast comes in the next eight ticks; it comes on the eleventh tick after the flag was
		// set.
		ticks(8);
		assertTrue(level.explosions.isEmpty());
		ticks(1);
		Explosion blast = level.explosions.get(0);
		// The blast is at the block corner (3, 1, 3), and the test accepts strength 6 or 7.
		assertTrue(List.of(new Explosion(3, 1, 3, 6, Level.ExplosionInteraction.BLOCK), new Explosion(3, 1, 3, 7, Level.ExplosionInteraction.BLOCK)).contains(blast));
		// Seven particle bursts are expected at the blast position.
		assertEquals(7, level.particles.stream().filter(burst -> burst.x() == 3 && burst.y() == 1 && burst.z() == 3).count());
	}

	@Test
	void detonatorArmsForFifteenTicksAndGoesActiveInTheHandUsed() {
		ServerPlayer player = new ServerPlayer(level, 0.5, 1, 0.5);
		// The detonator is used from the off hand, to show that the swap follows the hand passed
		// in.
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(THEDETONATOR.get()));
		player.m_21120_(InteractionHand.OFF_HAND).m_41720_().m_7203_(level, player, InteractionHand.OFF_HAND);
		assertEquals(1, WorldVariables.get(level).DETONATOR);
		assertSame(THEDETONATORACTIVE.get(), player.m_21120_(InteractionHand.OFF_HAND).m_41720_());
		assertTrue(player.m_21205_().m_41619_());
		assertEquals(id("detonator"), level.sounds.get(0).sound().location());
		// Fourteen ticks keep the flag at 1 and the fifteenth clears it, matching the queued count
		// of 15.
		ticks(14);
		assertEquals(1, WorldVariables.get(level).DETONATOR);
		ticks(1);
		assertEquals(0, WorldVariables.get(level).DETONATOR);
		// Once disarmed, a newly placed C4 stays plain for four ticks, which covers the two-tick
		// reaction seen while the flag is set.
		place(C_4, Direction.UP, Direction.NORTH);
		ticks(4);
		assertSame(C_4.get(), level.m_8055_(pos).m_60734_());
	}

	@Test
	void activeDetonatorTurnsBackOnlyWhileHeldInTheMainHand() {
		// Both players start with an active detonator in the main hand; one of them changes its
		// selected slot before the fifteenth tick.
		ServerPlayer held = new ServerPlayer(level, 0, 1, 0), moved = new ServerPlayer(level, 0, 1, 0);
		held.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(THEDETONATORACTIVE.get()));
		ItemStack movedStack = new ItemStack(THEDETONATORACTIVE.get());
		moved.m_21008_(InteractionHand.MAIN_HAND, movedStack);
		ticks(14);
		assertSame(THEDETONATORACTIVE.get(), held.m_21205_().m_41720_());
		// Selecting slot 1 moves the main hand away from slot 0, where the moved stack still sits.
		moved.m_150109_().selected = 1;
		ticks(1);
		// After fifteen ticks in the main hand, the held stack becomes a single plain detonator;
		// the moved stack keeps its identity and stays active.
		assertEquals(List.of(THEDETONATOR.get(), 1), List.of(held.m_21205_().m_41720_(), held.m_21205_().m_41613_()));
		assertSame(movedStack, moved.m_150109_().items[0]);
		assertEquals(List.of(THEDETONATORACTIVE.get(), 1), List.of(movedStack.m_41720_(), movedStack.m_41613_()));
	}

	@Test
	void thornsHurtWhatStandsInThemWithCactusDamage() {
		// The mob stands inside the thorns block; one tick of the level's entity pass takes its
		// health from 20 to 19.
		LivingEntity mob = new LivingEntity(level, 3.5, 1, 3.5);
		place(THORNS, Direction.UP, Direction.NORTH);
		ticks(1);
		assertEquals(19, mob.m_21223_());
		assertEquals("cactus", mob.lastDamageSource.type());
		// A null entity must be ignored without throwing.
		ThornsPriStolknovieniiSushchnostiSBlokomProcedure.execute(level, null);
		Block thorns = THORNS.get();
		// Thorns have no collision, slow movement through them, and are destroyed when pushed.
		assertTrue(!thorns.properties.hasCollision && thorns.properties.speedFactor < 1 && thorns.properties.pushReaction == PushReaction.DESTROY);
	}

	@Test
	void serverPlayerGetsTheSevenRecipesAtTheEndOfItsTick() throws Exception {
		// Each recipe file name maps to the item it makes; both c_4swichercraft files make the
		// detonator.
		Map<String, String> makes = Map.of("barbedwirecraft", "barbed_wire", "stackescraft", "stackes", "trapcraft", "trap", "c_4craft", "c_4", "c_4swichercraft", "thedetonator",
				"c_4swichercraft_2", "thedetonator", "thornscraft", "thorns");
		for (Map.Entry<String, String> recipe : makes.entrySet())
			assertTrue(resource("/data/" + ID + "/recipes/" + recipe.getKey() + ".json").contains("\"result\": {\"item\": \"" + ID + ":" + recipe.getValue() + "\""));
		ServerPlayer player = new ServerPlayer(level, 0, 1, 0);
		// Neither a START tick on a server player nor an END tick on a client-side player awards
		// any recipes.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		assertTrue(player.recipes.isEmpty());
		Player client = new Player(new Level(true), 0, 1, 0);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
		assertTrue(client.recipes.isEmpty());
		// The server player's END tick during runTick awards all seven recipes, compared as a set
		// of ids.
		ticks(1);
		assertEquals(makes.keySet().stream().map(ApocalypseDefenceTest::id).collect(Collectors.toSet()), player.recipes);
	}

	@Test
	void queuedWorkRunsOnceAtItsNthEndTick() {
		// The counter is an array so the lambdas can change it.
		int[] runs = {0};
		AaApocalypseDefenceByEvdeviaMod.queueServerWork(3, () -> {
			runs[0]++;
			AaApocalypseDefenceByEvdeviaMod.queueServerWork(1, () -> runs[0] += 10);
		});
		// Nothing has run after two ticks. The third tick runs the first action (giving 1), and
		// the entry it queues is counted from the next tick, so it runs on the fourth and adds 10,
		// giving 11.
		ticks(2);
		assertEquals(0, runs[0]);
		ticks(1);
		assertEquals(1, runs[0]);
		ticks(3);
		assertEquals(11, runs[0]);
	}

	@Test
	void c4EntityBlastExplodesOnlyOnAServerLevel() {
		// On a server level the blast is a strength-4 block explosion at the exact coordinates,
		// with 15 to 30 particles in the first burst.
		C4ENTITYPriGibieliSushchnostiProcedure.execute(level, 1.5, 2, 3.5);
		assertEquals(List.of(new Explosion(1.5, 2, 3.5, 4, Level.ExplosionInteraction.BLOCK)), level.explosions);
		assertTrue(level.particles.get(0).count() >= 15 && level.particles.get(0).count() <= 30);
		Level client = new Level(true);
		// The same call on a client-side Level produces no explosion.
		C4ENTITYPriGibieliSushchnostiProcedure.execute(client, 1.5, 2, 3.5);
		assertTrue(client.explosions.isEmpty());
	}

	@Test
	void worldVariablesAreSavedDataOfTheirServerLevel() {
		WorldVariables variables = WorldVariables.get(level);
		// A new level starts at 0. get returns the same instance every time, a save followed by a
		// load keeps the value, and a different ServerLevel has its own data.
		assertEquals(0, variables.DETONATOR);
		variables.DETONATOR = 1;
		assertSame(variables, WorldVariables.get(level));
		assertEquals(1, WorldVariables.load(variables.m_7176_(new CompoundTag())).DETONATOR);
		assertEquals(0, WorldVariables.get(new ServerLevel()).DETONATOR);
	}

	@Test
	void plainBlocksArePlacedFromTheirBlockItems() {
		// CLOSETRAP is missing from the creative tab but is still a block item that places its
		// block.
		for (RegistryObject<Item> item : List.of(AaApocalypseDefenceByEvdeviaModItems.BARBED_WIRE, AaApocalypseDefenceByEvdeviaModItems.STACKES, AaApocalypseDefenceByEvdeviaModItems.TRAP,
				AaApocalypseDefenceByEvdeviaModItems.CLOSETRAP)) {
			Block block = ((BlockItem) item.get()).getBlock();
			level.m_7731_(pos, block.m_5573_(new BlockPlaceContext(Direction.UP, Direction.NORTH)), 3);
			assertSame(item.get(), level.m_8055_(pos).m_60734_().m_5456_());
		}
	}
}
