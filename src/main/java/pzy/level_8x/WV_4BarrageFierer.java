/*
 * Spawns four ring-firing enemies at x = 96, 192, 288 and 384 that enter from y = -20 and stop at
 * y = 200. Odd-numbered ones (the first and third) fire red bullets, and the others fire blue.
 */
package pzy.level_8x;

import common.TD.TDWave;

public class WV_4BarrageFierer extends TDWave {
    public WV_4BarrageFierer(){
        for(int i = 1;i<=4;i++){
            boolean isR = false;
            if(i%2 == 1)
                isR = true;
            newEnemy(new ME_RingBarrageFirer(i*96, -20, i*96, 200, isR));
        }
    }
}
