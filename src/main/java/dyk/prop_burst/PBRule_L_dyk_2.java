/*
 * Picks at most one prop from a single random roll. getProp routes index 0 to rule_0 and returns
 * null for every other index.
 */
package dyk.prop_burst;

import common.TD.IPropBurstRule;
import common.TD.PropBurstRule;
import common.TD.Prop_Point;
import common.TD.TDTHCopy;
import common.THCopy.Prop;
import common.lib.PJavaToolCase.PRandom;

public class PBRule_L_dyk_2 implements IPropBurstRule {

/**
 * getInstance creates this PropBurstRule on its first call and hands back the same object
 * afterwards.
 */
private static PropBurstRule _instance = null;
	public static PropBurstRule getInstance(){
		if( _instance==null){
			_instance = new PropBurstRule();
		}
		return _instance;
	}
	
	public Prop rule_0(){
		int rt = PRandom.nextInt(1, 100);
		TDTHCopy thCopy = TDTHCopy.getInstance();
		// rt up to 5 gives Prop_Hp, 6 to 9 Prop_SW_Shut, 10 to 14 Prop_SW_Laser, and 15 to 79
		// Prop_Point with 1. Any roll of 80 or more returns null, so the caller gets no prop.
		if (rt <= 5) {
			return new common.TD.Prop_Hp(thCopy);
		} else if (rt < 10) {
			return new common.TD.Prop_SW_Shut(TDTHCopy.getInstance());
		} else if (rt < 15) {
			return new common.TD.Prop_SW_Laser(TDTHCopy.getInstance());
		} else if (rt < 80) {
			return new Prop_Point(1, thCopy);
		}else{
			return null;
		}
	}
	
	@Override
	public Prop getProp(int ruleIndex) {
		switch (ruleIndex) {
		case 0:
			return this.rule_0();
		default:
			return null;
		}
	}
}
