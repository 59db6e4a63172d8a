/*
 * Entity.onUpdate sets entity.thCopy before calling onUpdate, so a script may read it.
 */
package common.THCopy;

/**
 * Per-update behaviour of an entity. entity is set by Entity.setScript, before the first onUpdate.
 */
public abstract class EntityScript
{
	public Entity	entity;

	public abstract void onUpdate();
}
