/*
 * Defines a charge block that mounts on a floor, wall or ceiling. Placement records both the
 * attachment face and a horizontal facing, and the outline comes from a per-state box table built
 * once in the constructor. Once placed, the block starts a self-repeating scheduled tick. m_6807_
 * schedules the first tick, and each m_213897_ call runs C4PriObnovlieniiTikaProcedure with the
 * block's coordinates and then schedules the next tick, so the procedure keeps firing every 2
 * ticks.
 */
package evdevia.apocalypsedefence.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import evdevia.apocalypsedefence.procedures.C4PriObnovlieniiTikaProcedure;

public class C4Block extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
	/**
	 * Holds one precomputed box per block state, keyed by the full state, so m_5940_ needs only a
	 * map lookup at run time.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public C4Block() {
		// The trailing predicate returns false for every state, reader and position.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_)
				.m_60913_(2f, 10f).m_60955_().m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.IRON_XYLOPHONE));
		// This must run after super, so that the state definition that m_7926_ fills with FACING
		// and FACE already exists for makeShapes to walk.
		shapes = makeShapes();
		// The default state is NORTH facing, attached to a WALL.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// Maps each state by FACING and then by FACE, using boxes on the 0–16 grid of one block.
		// FLOOR shares its case with default, so any FACE value not listed gets the floor box. The
		// wall box hugs the side opposite FACING: for example, NORTH/WALL spans z 13–16, the south
		// edge.
		return m_152458_(state -> {
			switch (state.m_61143_(FACING)) {
			case NORTH:
				switch (state.m_61143_(FACE)) {
				case FLOOR:
				default:
					return m_49796_(5, 0, 4, 11, 3, 12);
				case WALL:
					return m_49796_(5, 4, 13, 11, 12, 16);
				case CEILING:
					return m_49796_(5, 13, 4, 11, 16, 12);
				}
			case EAST:
				switch (state.m_61143_(FACE)) {
				case FLOOR:
				default:
					// The EAST and WEST floor and ceiling boxes are the NORTH ones turned a
					// quarter turn, with the x span 5–11 and z span 4–12 swapped.
					return m_49796_(4, 0, 5, 12, 3, 11);
				case WALL:
					return m_49796_(0, 4, 5, 3, 12, 11);
				case CEILING:
					return m_49796_(4, 13, 5, 12, 16, 11);
				}
			case WEST:
				switch (state.m_61143_(FACE)) {
				case FLOOR:
				default:
					return m_49796_(4, 0, 5, 12, 3, 11);
				case WALL:
					return m_49796_(13, 4, 5, 16, 12, 11);
				case CEILING:
					return m_49796_(4, 13, 5, 12, 16, 11);
				}
			// Covers every facing other than NORTH, EAST and WEST; its wall box spans z 0–3, the
			// mirror of NORTH's 13–16.
			default:
				switch (state.m_61143_(FACE)) {
				case FLOOR:
				default:
					return m_49796_(5, 0, 4, 11, 3, 12);
				case WALL:
					return m_49796_(5, 4, 0, 11, 12, 3);
				case CEILING:
					return m_49796_(5, 13, 4, 11, 16, 12);
				}
			}
		});
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The result depends only on the state; position and context are ignored. Every state has
		// an entry because the table is built per state.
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
		// Both properties must be registered here, or makeShapes and the m_61124_ calls in
		// placement would find no FACING or FACE to read or set.
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Clicking a vertical face picks FLOOR or CEILING. A clicked face of DOWN has UP as its
		// opposite, which gives CEILING. FACING then comes from context.m_8125_(), because the
		// clicked face has no horizontal direction.
		if (context.m_43719_().m_122434_() == Direction.Axis.Y) {
			return super.m_5573_(context).m_61124_(FACE, context.m_43719_().m_122424_() == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(FACING, context.m_8125_());
		}
		// On a side face, FACING is the clicked face itself. Clicking the east side of a block
		// gives EAST/WALL, whose box spans x 0–3 and rests against that block.
		return super.m_5573_(context).m_61124_(FACE, AttachFace.WALL).m_61124_(FACING, context.m_43719_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is turned; FACE stays the same, so a ceiling charge remains on the ceiling.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is converted into a rotation based on the current FACING, and that rotation
		// is applied to the state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the tick chain that m_213897_ continues, with a delay of 2.
		world.m_186460_(pos, this, 2);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// Only the world and the raw x, y and z are passed; the procedure does not receive the
		// block state.
		C4PriObnovlieniiTikaProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Rescheduling on each tick is what keeps the procedure repeating. Without this line it
		// would run only once after placement.
		world.m_186460_(pos, this, 2);
	}
}
