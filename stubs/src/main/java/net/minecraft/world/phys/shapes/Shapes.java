// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
	public static VoxelShape m_83040_() {
		return new VoxelShape(0, 0, 0, 0, 0, 0);
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
		VoxelShape union = first;
		// Builds the bounding box of the shapes, not Minecraft's exact union.
		for (VoxelShape s : others)
			union = new VoxelShape(Math.min(union.minX(), s.minX()), Math.min(union.minY(), s.minY()), Math.min(union.minZ(), s.minZ()),
					Math.max(union.maxX(), s.maxX()), Math.max(union.maxY(), s.maxY()), Math.max(union.maxZ(), s.maxZ()));
		return union;
	}
}
