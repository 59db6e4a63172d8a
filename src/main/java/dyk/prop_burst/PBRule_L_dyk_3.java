/*
 * Picks one prop from a single random roll. getProp sends index 0 to rule_0 and yields null for
 * any other index.
 */
package dyk.prop_burst;

import common.TD.IPropBurstRule;
import common.TD.PropBurstRule;
import common.TD.Prop_Hp;
import common.TD.Prop_Point;
import common.TD.Prop_SW_Laser;
import common.TD.Prop_SW_Shut;
import common.TD.TDTHCopy;
import common.THCopy.Prop;
import common.lib.PJavaToolCase.PRandom;

public class PBRule_L_dyk_3 implements IPropBurstRule {

/**
 * Holds a PropBurstRule built on the first getInstance call and returned by every later call.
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
		// With rt from nextInt(1, 100): up to 2 gives Prop_Hp, 3 to 6 Prop_SW_Shut, 7 to 10
		// Prop_SW_Laser, and 11 or more Prop_Point built with 2.
		if (rt <= 2) {
			return new Prop_Hp(thCopy);
		} else if (rt < 7) {
			return new Prop_SW_Shut(TDTHCopy.getInstance());
		} else if (rt < 11) {
			return new Prop_SW_Laser(TDTHCopy.getInstance());
		} else {
			return new Prop_Point(2, thCopy);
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
