/*
 * A one-shot job that registers an emitter with the engine.
 */
package common.THCopy.job;

import common.THCopy.BarrageEmitter2;
import common.THCopy.Camp;
import common.THCopy.EntityJob;
import common.THCopy.Unit;

/**
 * Registers the emitter with the engine for holder (which may be null), then is done. The
 * arguments follow THCopy.addBarrageEmitter, with a boolean where that takes the camp: true for
 * the hero's camp, false for the enemy camp.
 */
public class J_AddBrrageEmitter extends EntityJob
{
	BarrageEmitter2	emitter;
	Unit			holder;
	/**
	 * form only tells add which overload to call. 3 selects the three-argument overload and any
	 * other value selects the located one.
	 */
	int				form;
	boolean			setLocation;
	float			x, y;
	boolean			heroCamp;

	public J_AddBrrageEmitter(BarrageEmitter2 emitter, Unit holder, boolean heroCamp)
	{
		this.emitter = emitter;
		this.holder = holder;
		this.heroCamp = heroCamp;
		form = 3;
	}

	public J_AddBrrageEmitter(BarrageEmitter2 emitter, Unit holder, boolean setLocation, float x, float y, boolean heroCamp)
	{
		this(emitter, holder, heroCamp);
		this.setLocation = setLocation;
		this.x = x;
		this.y = y;
		form = 6;
	}

	/** As above: the emitters fire at angles of their own, so the angle is not passed on. */
	public J_AddBrrageEmitter(BarrageEmitter2 emitter, Unit holder, boolean setLocation, float x, float y, boolean setAngle, float angle, boolean heroCamp)
	{
		// form stays 6 through the chained constructor, so add uses the located overload.
		this(emitter, holder, setLocation, x, y, heroCamp);
	}

	@Override
	public void onUpdate()
	{
		// Runs on the first update and finishes there, so the emitter is registered exactly once.
		add(holder);
		setDone(true);
	}

	/**
	 * J_FireBarrageEmitter also calls this, with its own holder. The engine is reached through the
	 * job's entity, so entity must be set before the first update.
	 */
	void add(Unit h)
	{
		Camp camp = heroCamp ? Camp.Hero : Camp.Enemy;
		if (form == 3)
			entity.thCopy.addBarrageEmitter(emitter, h, camp);
		else
			entity.thCopy.addBarrageEmitter(emitter, h, setLocation, x, y, camp);
	}
}
