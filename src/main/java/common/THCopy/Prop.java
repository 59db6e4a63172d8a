package common.THCopy;

/**
 * A pick-up. When it touches the hero, onEat runs and the prop is removed.
 */
public class Prop extends Entity
{
	/** What picking it up does; nothing here. */
	public void onEat()
	{
	}
}
