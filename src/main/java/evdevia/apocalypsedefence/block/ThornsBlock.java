/*
 * Defines a low floor block of spikes that only has a horizontal facing and that entities can pass
 * into. Its outline comes from a per-state table that combines eleven boxes. Placement turns it
 * back toward the player. Each call to m_7892_ for an entity inside the block hands the world and
 * that entity to ThornsPriStolknovieniiSushchnostiSBlokomProcedure.
 */
package evdevia.apocalypsedefence.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import evdevia.apocalypsedefence.procedures.ThornsPriStolknovieniiSushchnostiSBlokomProcedure;

public class ThornsBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Holds one combined shape per FACING state, built once by makeShapes and read by m_5940_.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public ThornsBlock() {
		// PushReaction.DESTROY makes a pushed block break rather than move. The final predicate
		// returns false for every state and position.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_).m_60913_(2f, 10f).m_60999_()
				.m_60910_().m_60956_(0.2f).m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		// This must follow super, so that the FACING state that m_7926_ registers already exists
		// for makeShapes.
		shapes = makeShapes();
		// The default state faces NORTH.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// Builds the shape for each state by combining the corner posts, the centre stub and a
		// frame box. The four branches list the same boxes, with corners at 3–5 and 11–13 on both
		// axes, only in a different order. The last box in each, x and z 3–13 and y 0–5, encloses
		// all the others, so every facing yields the same outline.
		return m_152458_(state -> {
			switch (state.m_61143_(FACING)) {
			case NORTH:
				return Shapes.m_83124_(m_49796_(11, 0, 3, 13, 2, 5),
						m_49796_(11.5, 2, 3.5, 12.5, 5, 4.5),
						m_49796_(3, 0, 3, 5, 2, 5),
						m_49796_(7.25, 0, 7.25, 8.75, 1.5, 8.75),
						m_49796_(3.5, 2, 3.5, 4.5, 5, 4.5),
						m_49796_(11, 0, 11, 13, 2, 13),
						m_49796_(11.5, 2, 11.5, 12.5, 5, 12.5),
						m_49796_(3, 0, 11, 5, 2, 13),
						m_49796_(3.5, 2, 11.5, 4.5, 5, 12.5),
						m_49796_(7.625, 1.5, 7.625, 8.375, 3.25, 8.375),
						m_49796_(3, 0, 3, 13, 5, 13));
			
			case EAST:
				return Shapes.m_83124_(m_49796_(11, 0, 11, 13, 2, 13),
						m_49796_(11.5, 2, 11.5, 12.5, 5, 12.5),
						m_49796_(11, 0, 3, 13, 2, 5),
						m_49796_(7.25, 0, 7.25, 8.75, 1.5, 8.75),
						m_49796_(11.5, 2, 3.5, 12.5, 5, 4.5),
						m_49796_(3, 0, 11, 5, 2, 13),
						m_49796_(3.5, 2, 11.5, 4.5, 5, 12.5),
						m_49796_(3, 0, 3, 5, 2, 5),
						m_49796_(3.5, 2, 3.5, 4.5, 5, 4.5),
						m_49796_(7.625, 1.5, 7.625, 8.375, 3.25, 8.375),
						m_49796_(3, 0, 3, 13, 5, 13));
			case WEST:
				return Shapes.m_83124_(m_49796_(3, 0, 3, 5, 2, 5),
						m_49796_(3.5, 2, 3.5, 4.5, 5, 4.5),
						m_49796_(3, 0, 11, 5, 2, 13),
						m_49796_(7.25, 0, 7.25, 8.75, 1.5, 8.75),
						m_49796_(3.5, 2, 11.5, 4.5, 5, 12.5),
						m_49796_(11, 0, 3, 13, 2, 5),
						m_49796_(11.5, 2, 3.5, 12.5, 5, 4.5),
						m_49796_(11, 0, 11, 13, 2, 13),
						m_49796_(11.5, 2, 11.5, 12.5, 5, 12.5),
						m_49796_(7.625, 1.5, 7.625, 8.375, 3.25, 8.375),
						m_49796_(3, 0, 3, 13, 5, 13));
			
			// Covers every facing other than NORTH, EAST and WEST.
			default:
				return Shapes.m_83124_(m_49796_(3, 0, 11, 5, 2, 13),
						m_49796_(3.5, 2, 11.5, 4.5, 5, 12.5),
						m_49796_(11, 0, 11, 13, 2, 13),
						m_49796_(7.25, 0, 7.25, 8.75, 1.5, 8.75),
						m_49796_(11.5, 2, 11.5, 12.5, 5, 12.5),
						m_49796_(3, 0, 3, 5, 2, 5),
						m_49796_(3.5, 2, 3.5, 4.5, 5, 4.5),
						m_49796_(11, 0, 3, 13, 2, 5),
						m_49796_(11.5, 2, 3.5, 12.5, 5, 4.5),
						m_49796_(7.625, 1.5, 7.625, 8.375, 3.25, 8.375),
						m_49796_(3, 0, 3, 13, 5, 13));
			}
		});
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The shape depends only on the state; position and context are ignored.
		return shapes.get(state);
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Only FACING is registered, so this block has no FACE property.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The opposite of the player's horizontal direction is stored, so a player looking north
		// places the block facing SOUTH.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Maps FACING through the rotation; no other property exists to adjust.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is converted into a rotation from the current FACING and then applied.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Runs after the base handling for each entity inside the block. The procedure gets only
		// the world and the entity, not the position or state.
		ThornsPriStolknovieniiSushchnostiSBlokomProcedure.execute(world, entity);
	}
	
}
