/*
 * Picks a kill's drop with one PRandom roll; each branch builds a fresh prop bound to the shared
 * engine.
 */
package common.TD;

import common.THCopy.Prop;
import common.lib.PJavaToolCase.PRandom;

/**
 * The default drop table. Rule 0 (an ordinary kill): rolls of 1–2 give Hp, 3–4 Shut, 5–6 Laser,
 * 7–40 a Point of 1, and anything higher nothing. Other indices drop nothing.
 */
public class PropBurstRule implements IPropBurstRule
{
	@Override
	public Prop getProp(int ruleIndex)
	{
		// Only ordinary kills roll; TDTHCopy always asks for index 0.
		if (ruleIndex != 0)
			return null;
		TDTHCopy thCopy = TDTHCopy.getInstance();
		int rt = PRandom.nextInt(1, 100);
		if (rt <= 2)
			return new Prop_Hp(thCopy);
		else if (rt <= 4)
			return new Prop_SW_Shut(thCopy);
		else if (rt <= 6)
			return new Prop_SW_Laser(thCopy);
		else if (rt <= 40)
			return new Prop_Point(1, thCopy);
		return null;
	}
}
