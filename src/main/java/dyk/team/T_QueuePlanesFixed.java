/*
 * Builds a grid of numPH columns by numPV rows of E_PlaneMove enemies, each scripted to travel
 * from its start to a point 200 further in y.
 */
package dyk.team;

import common.TD.TDTeam;

import dyk.enemy.E_PlaneMove;
import dyk.script.S_MoveNoWeapon;

/**
 * 矩阵型的飞机阵，到指定位置再待命
 * 
 */
public class T_QueuePlanesFixed extends TDTeam {
	
	public T_QueuePlanesFixed(float startX,float startY,int numPH,int numPV){
		for (int i = 0; i < numPH; i++) {
			for (int j = 0; j < numPV; j++) {
				// Column 1, row 1 goes from (startX+100, startY-70) to (startX+100, startY+130).
				newEnemy(0, new E_PlaneMove(i*100+startX, startY-j*70),new S_MoveNoWeapon(i*100+startX, startY-j*70, i*100+startX, 200+startY-j*70, 2));
			}
		}
	}
}
